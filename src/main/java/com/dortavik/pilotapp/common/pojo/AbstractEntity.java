/*
 * Base mapping that gives JPA entities non-null creation and last-update timestamps, stored
 * through a Hibernate user type for Joda DateTime. Lifecycle callbacks fill both in before insert
 * and update, so callers need not set them; the setters allow explicit values.
 */
package com.dortavik.pilotapp.common.pojo;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@MappedSuperclass
public abstract class AbstractEntity {

	@Column(nullable = false, name = "created_date")
	@Type(type = "com.dortavik.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime createdDate;

	@Column(nullable = false, name = "last_updated_date")
	@Type(type = "com.dortavik.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime lastUpdatedDate;

	@PrePersist
	protected void onCreate() {
		// Both fields get one shared instant, so a newly inserted row has equal created and
		// updated dates and neither non-null column is empty.
		lastUpdatedDate = createdDate = DateTime.now();
	}

	@PreUpdate
	protected void onUpdate() {
		// Only the update time moves on later writes; createdDate keeps its first value.
		lastUpdatedDate = DateTime.now();
	}

	public DateTime getCreatedDate() {
		return createdDate;
	}

	public DateTime getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setCreatedDate(DateTime createdDate) {
		this.createdDate = createdDate;
	}

	public void setLastUpdatedDate(DateTime lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

}
