/*
 * Converts Date fields to and from text in one fixed pattern, using a single SimpleDateFormat for
 * both directions. Because the pattern has no seconds, a date that is written and then read back
 * comes back cut to the minute.
 */
package br.com.quatano.h4a.orm.engine.model.inf.parser;

import br.com.quatano.utils.log.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class DateParser implements IParser {

    DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd yyyy hh:mm a");

    private Date parseDate(String in) {

        Date date = null;

        if (in != null) {
            try {
                // Null input, or text that does not match the pattern, gives null. A parse failure
                // is logged rather than thrown.
                date = dateFormat.parse(in);
            } catch (ParseException e) {
                Logger.getDefaultLogger()
                        .e("ConvertValueDate<from>", e);
            }
        }

        return date;

    }

    @Override
    final public Object from(Object o) {
        return parseDate((String) o);
    }

    @Override
    final public Object to(Object o) {

        Date d = (Date) o;
        return d == null ? null : dateFormat.format(d);

    }

    @Override
    final public String toSQLParameter(Object parameter) {
        return null;
    }

}
