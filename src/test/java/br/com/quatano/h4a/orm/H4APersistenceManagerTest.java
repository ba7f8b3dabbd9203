/*
 * Exercises H4APersistenceManager against a real SQLite database under Robolectric, using the Car
 * entity. open() builds a manager for a database name, a schema version and a version behavior.
 * byName() loads a Car by example with only its name set. Most tests write through insert, update,
 * merge or native SQL and read back through byName or findAllList. Each test uses a database name
 * of its own, so rows written by one test are not read by another.
 */
package br.com.quatano.h4a.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import br.com.quatano.h4a.orm.engine.cursor.i.H4ACursorI;
import br.com.quatano.h4a.orm.engine.utils.H4ACursorArrayListI;
import br.com.quatano.h4a.orm.enumeration.VersionBeaviorEnum;
import br.com.quatano.h4a.orm.exception.NotEntityException;
import br.com.quatano.log.android.LogTypeEnum;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H4APersistenceManagerTest {

    /**
     * Package-private so that CriteriaTest opens its database the same way. The entity list holds
     * only Car, and LogTypeEnum.NONE keeps logging from printing.
     */
    static H4APersistenceManager open(String name, int version, VersionBeaviorEnum behavior) throws Exception {
        return new H4APersistenceManager(RuntimeEnvironment.getApplication(), name, version,
                Arrays.asList(Car.class), behavior, LogTypeEnum.NONE);
    }

    /**
     * Finds by example: fields left null do not filter. find returns null when no row matches, as
     * the lookup of "z" in readsByExampleAndBySql shows.
     */
    private static Car byName(H4APersistenceManager pm, String name) throws Exception {
        return (Car) pm.find(new Car(name, null));
    }

    @Test
    public void createsTheTablesOfTheEntitiesAndRefusesOthers() throws Exception {
        H4APersistenceManager pm = open("schema", 1, VersionBeaviorEnum.MANAGED);
        // The table name carries the schema version, _1_ here. The name is passed as a bind
        // argument.
        Cursor c = pm.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {"tb_car_1_"});
        assertEquals(1, c.getCount());
        c.close();
        try {
            // A class that is not an entity, String here, makes the constructor throw
            // NotEntityException.
            new H4APersistenceManager(RuntimeEnvironment.getApplication(), "other", 1, Arrays.asList(String.class),
                    VersionBeaviorEnum.MANAGED, LogTypeEnum.NONE);
            fail();
        } catch (NotEntityException expected) {
        }
    }

    @Test
    public void managedUpgradeRunsTheScriptsOfEachVersionAndNoneLeavesTheSchema() throws Exception {
        H4APersistenceManager v1 = open("upgrade", 1, VersionBeaviorEnum.MANAGED);
        v1.insert(new Car("old", 2));
        v1.close();
        // Opening the same database at version 2 in MANAGED mode runs Car's version-2 update
        // script. As SchemaTest shows, that script copies the rows into tb_car_2_ and sets DOORS
        // to 5, so the car inserted with 2 doors comes back with 5.
        H4APersistenceManager v2 = open("upgrade", 2, VersionBeaviorEnum.MANAGED);
        assertEquals(Integer.valueOf(5), byName(v2, "old").doors);
        v2.close();
        // With NONE the schema is left at version 2, so finding a Car at version 3 raises
        // SQLiteException.
        H4APersistenceManager v3 = open("upgrade", 3, VersionBeaviorEnum.NONE);
        try {
            byName(v3, "old");
            fail();
        } catch (SQLiteException expected) {
        }
    }

    @Test
    public void insertSetsTheIdAndEveryTypeMakesTheRoundTrip() throws Exception {
        H4APersistenceManager pm = open("types", 1, VersionBeaviorEnum.MANAGED);
        Car car = new Car("full", 4);
        car.active = true;
        // The subtraction rounds down to a whole minute, so the bought assertion still holds if
        // dates are kept only to the minute. Here 1500000000000 % 60000 is 0, so this value is
        // unchanged.
        car.bought = new Date(1500000000000L - 1500000000000L % 60000);
        car.kind = Car.Kind.TRUCK;
        car.fuel = Car.Kind.SEDAN;
        car.price = 12.5;
        // note has no column in the DDL that SchemaTest checks, so it reads back as null.
        car.note = "not stored";
        assertNotNull(((Car) pm.insert(car)).id);
        Car read = byName(pm, "full");
        assertEquals(car.id, read.id);
        assertEquals(Boolean.TRUE, read.active);
        assertEquals(car.bought, read.bought);
        assertEquals(Car.Kind.TRUCK, read.kind);
        assertEquals(Car.Kind.SEDAN, read.fuel);
        assertEquals(12.5, read.price, 0);
        assertNull(read.note);
        // The raw row shows how each value is stored: _active holds true as 1, _kind holds TRUCK
        // as the integer 1, and _fuel_enum holds the constant's name.
        Cursor raw = pm.getReadableDatabase().rawQuery("SELECT _active, _kind, _fuel_enum FROM tb_car_1_", null);
        raw.moveToFirst();
        assertEquals(1, raw.getInt(0));
        assertEquals(1, raw.getInt(1));
        assertEquals("SEDAN", raw.getString(2));
        raw.close();
    }

    @Test
    public void writesInsertAllUpdateAndMerge() throws Exception {
        H4APersistenceManager pm = open("writes", 1, VersionBeaviorEnum.MANAGED);
        // insertAll and updateAll each take either an array or a collection, and both forms are
        // run here.
        pm.insertAll(new Object[] {new Car("a", 1), new Car("b", 1)});
        pm.insertAll(Arrays.asList(new Car("c", 1)));
        Car a = byName(pm, "a");
        a.doors = 3;
        pm.update(a);
        assertEquals(Integer.valueOf(3), byName(pm, "a").doors);
        Car b = byName(pm, "b");
        Car c = byName(pm, "c");
        b.doors = 7;
        c.doors = 8;
        pm.updateAll(new Object[] {b});
        pm.updateAll(Arrays.asList(c));
        assertEquals(Integer.valueOf(7), byName(pm, "b").doors);
        assertEquals(Integer.valueOf(8), byName(pm, "c").doors);
        // The first merge gets a Car not yet stored and adds it. The second gets the loaded d and
        // changes that row, so the count stays at four (a, b, c and d) and d has 9 doors.
        pm.merge(new Car("d", 1));
        Car d = byName(pm, "d");
        d.doors = 9;
        pm.merge(d);
        assertEquals(4, pm.findAllList(new Car()).size());
        assertEquals(Integer.valueOf(9), byName(pm, "d").doors);
    }

    @Test
    public void updateAllRollsBackWhenOneFails() throws Exception {
        H4APersistenceManager pm = open("rollback", 1, VersionBeaviorEnum.MANAGED);
        pm.insertAll(new Object[] {new Car("a", 1), new Car("b", 1)});
        Car a = byName(pm, "a");
        Car b = byName(pm, "b");
        a.doors = 2;
        b.name = null;
        // _name is NOT NULL, so b's update fails. The test expects updateAll to return without
        // throwing and a's change to be undone as well.
        pm.updateAll(new Object[] {a, b});
        assertEquals(Integer.valueOf(1), byName(pm, "a").doors);
    }

    @Test
    public void readsByExampleAndBySql() throws Exception {
        H4APersistenceManager pm = open("reads", 1, VersionBeaviorEnum.MANAGED);
        pm.insertAll(new Object[] {new Car("a", 2), new Car("b", 2), new Car("c", 4)});
        assertNull(byName(pm, "z"));
        // Rows come back in insert order here, a then b.
        H4ACursorArrayListI two = pm.findAllList(new Car(null, 2));
        assertEquals(2, two.size());
        assertEquals("b", ((Car) two.get(1)).name);
        // findAll returns a cursor that also implements H4ACursorI. parse maps the current row, so
        // moveToFirst has to come before it.
        Cursor cursor = (Cursor) pm.findAll(new Car(null, 4));
        assertTrue(cursor.moveToFirst());
        assertEquals("c", ((Car) ((H4ACursorI) cursor).parse(Car.class)).name);
        // This overload takes the class first and the SQL second and returns an iterable; ORDER BY
        // _name DESC puts c first.
        Iterator all = pm.findAll(Car.class, "SELECT * FROM tb_car_1_ ORDER BY _name DESC").iterator();
        assertEquals("c", ((Car) all.next()).name);
        ListIterator rows = pm.findAllList(new Car(null, 2)).listIterator();
        assertEquals("a", ((Car) rows.next()).name);
        assertFalse(rows.hasPrevious());
        assertEquals("b", ((Car) rows.next()).name);
        assertFalse(rows.hasNext());
        // With the SQL first and the class second, findAll returns an H4ACursorI instead.
        H4ACursorI bySql = pm.findAll("SELECT * FROM tb_car_1_ WHERE _name = 'a'", Car.class);
        assertTrue(((Cursor) bySql).moveToFirst());
        assertEquals(Integer.valueOf(2), ((Car) bySql.parse(Car.class)).doors);
    }

    @Test
    public void removesByObjectIdArrayAndList() throws Exception {
        H4APersistenceManager pm = open("deletes", 1, VersionBeaviorEnum.MANAGED);
        pm.insertAll(new Object[] {new Car("a", 1), new Car("b", 1), new Car("c", 1), new Car("d", 1), new Car("e", 1)});
        // remove returns the number of deleted rows: 1 for a stored object or an existing id.
        assertEquals(1, pm.remove(byName(pm, "a")));
        assertEquals(1, pm.remove(byName(pm, "b").id, Car.class));
        // c's id plus 100 matches no row, since only five cars were inserted, so the result is 0.
        assertEquals(0, pm.remove(byName(pm, "c").id + 100, Car.class));
        pm.removeAll(new Object[] {byName(pm, "c")});
        pm.removeAll(Arrays.asList(byName(pm, "d")));
        assertEquals(1, pm.findAllList(new Car()).size());
        assertNotNull(byName(pm, "e"));
    }

    @Test
    public void executesNativeSqlAndRollsBackAFailingBatch() throws Exception {
        H4APersistenceManager pm = open("native", 1, VersionBeaviorEnum.MANAGED);
        // Columns are named as in the DDL: the name field maps to _name and doors maps to DOORS.
        pm.executeNativeSql("INSERT INTO tb_car_1_ (_name, DOORS) VALUES ('n', 3)");
        // This batch succeeds, so its UPDATE changes n to 4 doors and its INSERT adds m.
        pm.executeManyNativeSql(new String[] {"UPDATE tb_car_1_ SET DOORS = 4", "INSERT INTO tb_car_1_ (_name) VALUES ('m')"});
        assertEquals(Integer.valueOf(4), byName(pm, "n").doors);
        try {
            // The second statement names a table that does not exist. The SQLiteException reaches
            // the caller, and the earlier UPDATE in the batch is undone, so n still has 4 doors.
            pm.executeManyNativeSql(new String[] {"UPDATE tb_car_1_ SET DOORS = 6", "INSERT INTO missing VALUES (1)"});
            fail();
        } catch (SQLiteException expected) {
        }
        assertEquals(Integer.valueOf(4), byName(pm, "n").doors);
        assertFalse(pm.findAllList(new Car("m", null)).isEmpty());
    }
}
