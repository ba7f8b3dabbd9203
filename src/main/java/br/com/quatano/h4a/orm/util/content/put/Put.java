/*
 * Finds the PutI converter for a Java type by reflection. As the default converter itself, it
 * reports String as its type and turns any value into String.valueOf text. Lookup failures are
 * logged and give null.
 */
package br.com.quatano.h4a.orm.util.content.put;

import br.com.quatano.h4a.orm.util.content.put.i.PutI;
import br.com.quatano.utils.log.Logger;

/**
 *
 * @作用::Put信息
 **/
public class Put implements PutI {

    /**
     * @说明：根據類型的簡單名稱創建對應的Put實例<br>
     * @param type 類對象
     * @return Put實例，找不到或無法創建時為null
     **/
    public static PutI getPutClass(Class<?> type) {
        PutI putR = null;
        try {
            // The class name is this class's full name plus the type's simple name. So Integer
            // resolves to br.com.quatano.h4a.orm.util.content.put.PutInteger.
            String className = String.format("%s%s",
                    Put.class.getName(),
                    type.getSimpleName());
            putR = (PutI) Class.forName(className).newInstance();
        } catch (ClassNotFoundException ex) {
            Logger.getDefaultLogger().e("Put-<getPutClass>", ex);
            putR = null;
        } catch (InstantiationException ex) {
            Logger.getDefaultLogger().e("Put-<getPutClass>", ex);
            putR = null;
        } catch (IllegalAccessException ex) {
            Logger.getDefaultLogger().e("Put-<getPutClass>", ex);
            putR = null;
        }
        return putR;
    }

    @Override
    public Class<?> getClasss() {
        return String.class;
    }

    @Override
    public String getValue(Object t) {
        return String.valueOf(t);
    }
}
