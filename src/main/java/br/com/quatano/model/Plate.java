package br.com.quatano.model;

import br.com.quatano.h4a.orm.annotation.ddl.Column;
import br.com.quatano.h4a.orm.annotation.ddl.Entity;
import br.com.quatano.h4a.orm.annotation.ddl.Id;
import br.com.quatano.h4a.orm.annotation.ddl.Table;

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(value = "tb_plate_")
public class Plate implements Serializable {

	private static final long serialVersionUID = 107814404729494978L;
	/**
	 * Starts null, and no constructor sets it.
	 */
	@Id
	private Long id;
	/**
	 * At most 8 characters and not null. The no-argument constructor leaves it null.
	 */
	@Column(name = "_plate", length = 8, allowNulls = false)
	private String plate;
	@Column(name = "_last", length = 8, allowNulls = false)
	private Date last;

	public Plate() {
	}

	/**
	 * Sets last to the time of construction.
	 */
	public Plate(final String plate) {
		setPlate(plate);
		setLast(new Date());
	}

	/**
	 * Last is taken as given, and may be null.
	 */
	public Plate(final String plate, final Date last) {
		setPlate(plate);
		setLast(last);
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the last
	 */
	public Date getLast() {
		return last;
	}

	/**
	 * @return the plate
	 */
	public String getPlate() {
		return plate;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * @param last
	 *            the last to set
	 */
	public void setLast(final Date last) {
		this.last = last;
	}

	/**
	 * @param plate
	 *            the plate to set
	 */
	public void setPlate(final String plate) {
		this.plate = plate;
	}

}
