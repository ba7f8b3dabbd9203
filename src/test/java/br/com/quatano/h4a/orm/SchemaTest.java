/*
 * Checks the DDL and the update scripts that the schema classes derive from entity annotations,
 * without opening a database. columns() parses a CREATE TABLE statement into a set of normalized
 * column definitions, so column order does not affect the comparison. Wheel is an entity defined
 * here, with a custom id column and a foreign key into Car's table. A logger of type NONE is
 * created before each test.
 */
package br.com.quatano.h4a.orm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.Entity;
import br.com.quatano.h4a.orm.annotation.ddl.ForeignKey;
import br.com.quatano.h4a.orm.annotation.ddl.Id;
import br.com.quatano.h4a.orm.engine.model.inf.impl.DatabaseInfo;
import br.com.quatano.h4a.orm.engine.model.inf.impl.TableInfo;
import br.com.quatano.h4a.orm.enumeration.validation.FKOnActions;
import br.com.quatano.log.android.LogTypeEnum;
import br.com.quatano.log.android.SCLog4A;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

public class SchemaTest {

    @Entity
    public static class Wheel {
        @Id(name = "_wid")
        Long id;
        /**
         * The expected DDL below gives this Long field a TEXT column. allowNulls = false adds NOT
         * NULL, and the REFERENCES clause lists both column names followed by the CASCADE action.
         */
        @Column(name = "_car", allowNulls = false)
        @ForeignKey(foreignTable = "tb_car_1_", columnNames = {"_id", "_name"}, onDelete = FKOnActions.CASCADE)
        Long car;
    }

    @Before
    public void logger() {
        SCLog4A.getNew(LogTypeEnum.NONE, "test");
    }

    private static HashSet<String> columns(Class entity) throws Exception {
        // 7 is the schema version, and it becomes part of the generated table name: WHEEL_7_ for
        // Wheel.
        String ddl = TableInfo.newTableInfo(entity, 7).createSql();
        String body = ddl.substring(ddl.indexOf('(') + 1, ddl.lastIndexOf(')'));
        HashSet<String> columns = new HashSet<String>();
        // Splits only at a comma followed by a word and a space, which is where a new column
        // starts. The comma inside "(_id, _name)" is kept, because "_name" is followed by ")" and
        // not by a space.
        for (String column : body.split(", (?=\\w+ )")) {
            // Runs of spaces collapse to one, so padding in the DDL does not change the expected
            // strings.
            columns.add(column.replaceAll(" +", " ").trim());
        }
        return columns;
    }

    @Test
    public void eachBehaviourWritesItsColumnDefinition() throws Exception {
        assertEquals(new HashSet<String>(Arrays.asList("_id INTEGER PRIMARY KEY AUTOINCREMENT", "_name VARCHAR(20) NOT NULL",
                "_active INTEGER", "_bought TEXT", "_kind INTEGER", "_fuel_enum VARCHAR(255)", "DOORS INTEGER", "_price REAL")),
                columns(Car.class));
        assertEquals(new HashSet<String>(Arrays.asList("_wid INTEGER PRIMARY KEY AUTOINCREMENT",
                "_car TEXT NOT NULL REFERENCES tb_car_1_ (_id, _name) ON DELETE CASCADE")), columns(Wheel.class));
        // 23 is the length of "CREATE TABLE WHEEL_7_ (": 13 + 8 + 2.
        assertEquals("CREATE TABLE WHEEL_7_ (", TableInfo.newTableInfo(Wheel.class, 7).createSql().substring(0, 23));
    }

    @Test
    public void updateScriptsAreKeptByEntityAndVersion() throws Exception {
        // Car has an update script for version 2 that copies tb_car_1_ into tb_car_2_ and sets
        // DOORS to 5. There is none for version 3 or for Wheel, and getUpdateScript then returns
        // null, not an empty array. createSql gives one statement per entity.
        DatabaseInfo info = DatabaseInfo.newDatabaseInfo(new Class[] {Car.class, Wheel.class}, "db", 2);
        assertArrayEquals(new String[] {"INSERT INTO tb_car_2_ SELECT * FROM tb_car_1_;", "UPDATE tb_car_2_ SET DOORS = 5;"},
                info.getUpdateScript(Car.class, 2));
        assertNull(info.getUpdateScript(Car.class, 3));
        assertNull(info.getUpdateScript(Wheel.class, 2));
        assertEquals(2, info.createSql().length);
    }
}
