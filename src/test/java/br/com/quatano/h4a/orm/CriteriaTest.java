/*
 * Checks that a Query built from Restriction objects renders SQL text and a bind-value array that
 * SQLite accepts. Each test first opens a persistence manager so that the Car table exists. It
 * then builds a Query through query() and compares toSql() and getValue() with the expected
 * strings. The first test also runs the rendered SQL through rawQuery and counts the rows it
 * selects.
 */
package br.com.quatano.h4a.orm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import br.com.quatano.h4a.orm.engine.criterya.Query;
import br.com.quatano.h4a.orm.engine.criterya.Restriction;
import br.com.quatano.h4a.orm.enumeration.VersionBeaviorEnum;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CriteriaTest {

    /**
     * Every test starts from tb_car_1_, the Car table at schema version 1. setClassEntity lets
     * each restriction map a field name to its column, so doors becomes DOORS and name becomes
     * _name in the rendered SQL.
     */
    private static Query query() {
        Query query = new Query("tb_car_1_");
        query.setClassEntity(Car.class);
        return query;
    }

    @Test
    public void restrictionsRenderIntoAQueryThatSelectsTheirRows() throws Exception {
        H4APersistenceManager pm = H4APersistenceManagerTest.open("criteria", 1, VersionBeaviorEnum.MANAGED);
        pm.insertAll(new Object[] {new Car("alpha", 2), new Car("beta", 4), new Car("gamma", 5), new Car("o'neil", null)});
        Query query = query();
        // Only ge and lt bind values, so getValue holds just "2" and "5". lk and ni write their
        // values inline, and ni doubles the quote in o'neil. Of the four cars only alpha and beta
        // pass every filter: gamma fails both lt and ni, and o'neil has null doors.
        query.add(Restriction.ge("doors", 2)).add(Restriction.lt("doors", 5)).add(Restriction.lk("name", "a"))
                .add(Restriction.ni("name", new Object[] {"gamma", "o'neil"}));
        assertEquals("SELECT * FROM tb_car_1_ WHERE 1 = 1 AND (DOORS >= ?) AND (DOORS < ?)"
                + " AND ( _name LIKE '%a%' ) AND NOT (_name IN('gamma', 'o''neil'))", query.toSql());
        assertArrayEquals(new String[] {"2", "5"}, query.getValue());
        Cursor rows = pm.getReadableDatabase().rawQuery(query.toSql(), query.getValue());
        assertEquals(2, rows.getCount());
        rows.close();
        Query isNull = query();
        // Only o'neil both has null doors and is in the name list, so one row matches; beta is in
        // the list but has 4 doors.
        isNull.add(Restriction.isNull("doors")).add(Restriction.in("name", new Object[] {"o'neil", "beta"}));
        rows = pm.getReadableDatabase().rawQuery(isNull.toSql(), isNull.getValue());
        assertEquals(1, rows.getCount());
        rows.close();
    }

    @Test
    public void eachComparisonWritesItsOperatorAndBindsItsStoredValue() throws Exception {
        H4APersistenceManagerTest.open("operators", 1, VersionBeaviorEnum.MANAGED);
        Date date = new Date(0);
        Query query = query();
        // Every value is bound as a string: true as 1, SEDAN as 0, the double as 1.5 and the date
        // through the pattern below. Changing that pattern therefore changes what is compared in
        // SQL.
        query.add(Restriction.eq("active", true)).add(Restriction.ne("kind", Car.Kind.SEDAN)).add(Restriction.gt("price", 1.5))
                .add(Restriction.le("bought", date));
        assertEquals("SELECT * FROM tb_car_1_ WHERE 1 = 1 AND (_active = ?) AND (_kind <> ?) AND (_price > ?) AND (_bought <= ?)",
                query.toSql());
        assertArrayEquals(new String[] {"1", "0", "1.5", new SimpleDateFormat("EEE MMM dd yyyy hh:mm a").format(date)},
                query.getValue());
    }
}
