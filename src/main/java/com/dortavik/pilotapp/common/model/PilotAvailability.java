/*
 * JPA entity for the Pilot_availability table, recording a pilot's current and parent hubs,
 * current and next availability times, and availability status. Unlike the other entities here, it
 * implements Serializable directly instead of extending a shared base class. Status is kept in two
 * independent columns: a raw integer and a PilotDutyAvailabilityStatus name.
 */
package com.dortavik.pilotapp.common.model;

import com.dortavik.pilotapp.common.enums.PilotDutyAvailabilityStatus;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Setter
@Getter
@Entity
@Table(name = "Pilot_availability")
public class PilotAvailability implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer id;

  /**
   * Hubs are held as strings here, while LocaleHub uses an Integer hubId.
   */
  @Column(name = "current_hub")
  private String currentHub;

  /**
   * Both time fields use the Jadira PersistentDateTime type, not the millisecond user type used by
   * the other entities.
   */
  @Column(name = "next_availability_time")
  @Type(type = "org.jadira.usertype.dateandtime.joda.PersistentDateTime")
  private DateTime pilotNextAvailabilityTime;

  @Column(name = "current_availability_time")
  @Type(type = "org.jadira.usertype.dateandtime.joda.PersistentDateTime")
  private DateTime pilotCurrentAvailabilityTime;

  /**
   * A raw integer code; nothing in this class ties it to dutyAvailabilityStatus.
   */
  @Column(name = "availability_status")
  private Integer pilotAvailabilityStatus;

  /**
   * An Integer here, while LocalePilot stores pilotId as a Long.
   */
  @Column(name = "pilot_id")
  private Integer pilotId;

  @Column(name = "parent_hub")
  private String parentHub;

  /**
   * Stored by constant name, so renaming a constant breaks reading existing rows, while reordering
   * constants does not.
   */
  @Enumerated(EnumType.STRING)
  @Column(name = "pilot_availability_status")
  private PilotDutyAvailabilityStatus dutyAvailabilityStatus;

  /**
   * Boxed, so a row can hold null as well as true or false.
   */
  @Column(name = "reported_by_pilot_app")
  private Boolean reportedByPilotApp;

}
