/*
 * A test entity mapped to tb_car. Its fields cover an @Id, named and typed columns, two enum
 * mappings, an unannotated field and a @Transient one. Its version-2 update scripts copy every row
 * from the version-1 table into the version-2 table and then set DOORS to 5 on all rows.
 * H4APersistenceManager.onUpgrade runs those scripts after it creates the new tables.
 */
package br.com.quatano.h4a.orm;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.Entity;
import br.com.quatano.h4a.orm.annotation.ddl.Enumerated;
import br.com.quatano.h4a.orm.annotation.ddl.Id;
import br.com.quatano.h4a.orm.annotation.ddl.Table;
import br.com.quatano.h4a.orm.annotation.ddl.Transient;
import br.com.quatano.h4a.orm.annotation.update.NativeQuery;
import br.com.quatano.h4a.orm.annotation.update.UpdateNativeQueries;
import br.com.quatano.h4a.orm.enumeration.validation.TypeColumn;
import br.com.quatano.h4a.orm.enumeration.validation.TypeEnum;

import java.util.Date;

/** A test entity with a field of each mapped kind. */
@Entity
@Table("tb_car")
@UpdateNativeQueries({@NativeQuery(version = 2, queries = {
        "INSERT INTO tb_car_2_ SELECT * FROM tb_car_1_;", "UPDATE tb_car_2_ SET DOORS = 5;"})})
public class Car {
    public enum Kind { SEDAN, TRUCK }

    @Id
    Long id;
    @Column(name = "_name", typeColumn = TypeColumn.VARCHAR, length = 20, allowNulls = false)
    String name;
    @Column(name = "_active", typeColumn = TypeColumn.INTEGER)
    Boolean active;
    @Column(name = "_bought")
    Date bought;
    @Enumerated(name = "_kind")
    Kind kind;
    // TypeEnum.STRING makes EnumerateUtils read this field back by constant name rather than by
    // ordinal.
    @Enumerated(type = TypeEnum.STRING)
    Kind fuel;
    Integer doors;
    @Column(name = "_price", typeColumn = TypeColumn.REAL)
    Double price;
    @Transient
    String note;

    // Kept public and empty because findById and H4CursorWrapper.parse build entities with
    // Class.newInstance.
    public Car() {
    }

    Car(String name, Integer doors) {
        this.name = name;
        this.doors = doors;
    }
}
