/*
 * Adds soft-delete state to the timestamped base: an integer active flag and a nullable delete
 * time. Unlike the timestamps, no lifecycle callback sets these, so code that deactivates a row
 * sets both itself.
 */
package com.dortavik.pilotapp.common.pojo;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@MappedSuperclass
public abstract class AbstractEntityWithDelete extends AbstractEntity {

	/**
	 * Soft-delete flag stored in a tinyint(1) column; a new entity starts at 1, like the column default.
	 */
	@Column(name = "is_active", columnDefinition = " tinyint(1) NOT NULL DEFAULT 1")
	protected int isActive = 1;

	/**
	 * Null while the row is active, since the column is nullable.
	 */
	@Column(nullable = true, name = "delete_date")
	@Type(type = "com.dortavik.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime deleteDate;

	public int getIsActive() {
		return isActive;
	}

	public DateTime getDeleteDate() {
		return deleteDate;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setDeleteDate(DateTime deleteDate) {
		this.deleteDate = deleteDate;
	}

}
