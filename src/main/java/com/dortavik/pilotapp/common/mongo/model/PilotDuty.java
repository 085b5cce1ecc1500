/*
 * Holds one pilot duty in pilot_tracking: who performs it, its status and type, the trip and
 * vehicle it covers, and where it runs from and to. It also holds audit stamps for creation,
 * update and deletion, plus planned, actual and pilot-reported times and locations. Duties point
 * to each other through previous and next ids and share a group id, but only by value; nothing
 * here loads or checks the linked records. The accessors are hand-written plain reads and writes
 * with no validation, and Lombok adds toString.
 */
package com.dortavik.pilotapp.common.mongo.model;

import com.dortavik.pilotapp.common.enums.PilotDutyStatus;
import com.dortavik.pilotapp.common.enums.PilotDutyType;

import java.math.BigInteger;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.ToString;
import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.index.GeoSpatialIndexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "pilot_tracking")
@ToString
public class PilotDuty {
  /**
   * If the id is null on save, MongoDB assigns an ObjectId, which is converted back into this
   * BigInteger.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private BigInteger id;

  @Field
  private BigInteger dutyGroupId;

  /**
   * Together with nextDutyId this forms a two-way chain by raw id. Setting one side does not
   * update the neighbour, so callers must save both duties to keep the links matching.
   */
  @Field
  private BigInteger previousDutyId;

  @Field
  private BigInteger nextDutyId;

  @Field
  private String pilotEmpCode;

  @Field
  private PilotDutyStatus dutyStatus;

  /**
   * The trip is held by its code only, with no reference mapping, so the trip itself is not loaded
   * with the duty.
   */
  @Field
  private String associatedTripCode;

  @Field
  private String vehicleNumber;

  @Field
  private PilotDutyType pilotDutyType;

  @Field
  private BigInteger trackingId;

  @Field
  private String createdByEmpCode;

  @Field
  private DateTime createdAt;

  @Field
  private String lastUpdatedByEmpCode;

  @Field
  private DateTime lastUpddatedAt;

  /**
   * This is a primitive, so a document without the key loads as false. Its accessors isActive and
   * setActive follow the JavaBeans pattern, so bean-based tools expose it as a property named
   * active, while the Mongo mapping reads the field and stores it as isActive.
   */
  @Field
  private boolean isActive;

  @Field
  private String deletedByEmpCode;

  @Field
  private DateTime deletedAt;

  @Field
  private String sourceType;

  @Field
  private String sourceCode;

  @Field
  private String destType;

  @Field
  private String destCode;

  @Field
  private DateTime startTime;

  @Field
  private DateTime actualEndTime;

  /**
   * Nothing here keeps estimatedTimeOfCompletion, actualEndTime and pilotEndTime ordered or
   * consistent, since each is set independently.
   */
  @Field
  private DateTime estimatedTimeOfCompletion;

  @Field
  private String remarks;

  @Field
  private int versionNumber;

  @Transient
  private String additionalCWHDuty;

  @Field
  private DateTime pilotStartTime;

  @Field
  private DateTime pilotEndTime;

  @Field
  private DateTime pilotDutyDisplayTime;

  @GeoSpatialIndexed
  private double[] pilotStartLocation;

  @GeoSpatialIndexed
  private double[] pilotEndLocation;

  @GeoSpatialIndexed
  private double[] pilotDutyDisplayLocation;

  @Field
  private String startedBy;

  @Field
  private DateTime actualStartTime;

  /**
   * This is a Boolean wrapper, so null means never set, which is distinct from false. Its getter
   * is getIsAttendanceMarked, not the is-form used for isActive.
   */
  @Field
  private Boolean isAttendanceMarked;

  public BigInteger getId() {
    return this.id;
  }

  public BigInteger getDutyGroupId() {
    return this.dutyGroupId;
  }

  public BigInteger getPreviousDutyId() {
    return this.previousDutyId;
  }

  public BigInteger getNextDutyId() {
    return this.nextDutyId;
  }

  public String getPilotEmpCode() {
    return this.pilotEmpCode;
  }

  public PilotDutyStatus getDutyStatus() {
    return this.dutyStatus;
  }

  public String getAssociatedTripCode() {
    return this.associatedTripCode;
  }

  public String getVehicleNumber() {
    return this.vehicleNumber;
  }

  public PilotDutyType getPilotDutyType() {
    return this.pilotDutyType;
  }

  public BigInteger getTrackingId() {
    return this.trackingId;
  }

  public String getCreatedByEmpCode() {
    return this.createdByEmpCode;
  }

  public DateTime getCreatedAt() {
    return this.createdAt;
  }

  public String getLastUpdatedByEmpCode() {
    return this.lastUpdatedByEmpCode;
  }

  public DateTime getLastUpddatedAt() {
    return this.lastUpddatedAt;
  }

  public boolean isActive() {
    return this.isActive;
  }

  public String getDeletedByEmpCode() {
    return this.deletedByEmpCode;
  }

  public DateTime getDeletedAt() {
    return this.deletedAt;
  }

  public String getSourceType() {
    return this.sourceType;
  }

  public String getSourceCode() {
    return this.sourceCode;
  }

  public String getDestType() {
    return this.destType;
  }

  public String getDestCode() {
    return this.destCode;
  }

  public DateTime getStartTime() {
    return this.startTime;
  }

  public DateTime getActualEndTime() {
    return this.actualEndTime;
  }

  public DateTime getEstimatedTimeOfCompletion() {
    return this.estimatedTimeOfCompletion;
  }

  public String getRemarks() {
    return this.remarks;
  }

  public int getVersionNumber() {
    return this.versionNumber;
  }

  public String getAdditionalCWHDuty() {
    return this.additionalCWHDuty;
  }

  public DateTime getPilotStartTime() {
    return this.pilotStartTime;
  }

  public DateTime getPilotEndTime() {
    return this.pilotEndTime;
  }

  public DateTime getPilotDutyDisplayTime() {
    return this.pilotDutyDisplayTime;
  }

  /**
   * Returns the stored array itself, not a copy, so changing an element changes this duty; the
   * same holds for the other two location getters.
   */
  public double[] getPilotStartLocation() {
    return this.pilotStartLocation;
  }

  public double[] getPilotEndLocation() {
    return this.pilotEndLocation;
  }

  public double[] getPilotDutyDisplayLocation() {
    return this.pilotDutyDisplayLocation;
  }

  public String getStartedBy() {
    return this.startedBy;
  }

  public DateTime getActualStartTime() {
    return this.actualStartTime;
  }

  public Boolean getIsAttendanceMarked() {
    return this.isAttendanceMarked;
  }

  public void setId(BigInteger id) {
    this.id = id;
  }

  public void setDutyGroupId(BigInteger dutyGroupId) {
    this.dutyGroupId = dutyGroupId;
  }

  public void setPreviousDutyId(BigInteger previousDutyId) {
    this.previousDutyId = previousDutyId;
  }

  public void setNextDutyId(BigInteger nextDutyId) {
    this.nextDutyId = nextDutyId;
  }

  public void setPilotEmpCode(String pilotEmpCode) {
    this.pilotEmpCode = pilotEmpCode;
  }

  public void setDutyStatus(PilotDutyStatus dutyStatus) {
    this.dutyStatus = dutyStatus;
  }

  public void setAssociatedTripCode(String associatedTripCode) {
    this.associatedTripCode = associatedTripCode;
  }

  public void setVehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  public void setPilotDutyType(PilotDutyType pilotDutyType) {
    this.pilotDutyType = pilotDutyType;
  }

  public void setTrackingId(BigInteger trackingId) {
    this.trackingId = trackingId;
  }

  public void setCreatedByEmpCode(String createdByEmpCode) {
    this.createdByEmpCode = createdByEmpCode;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setLastUpdatedByEmpCode(String lastUpdatedByEmpCode) {
    this.lastUpdatedByEmpCode = lastUpdatedByEmpCode;
  }

  public void setLastUpddatedAt(DateTime lastUpddatedAt) {
    this.lastUpddatedAt = lastUpddatedAt;
  }

  public void setActive(boolean isActive) {
    this.isActive = isActive;
  }

  public void setDeletedByEmpCode(String deletedByEmpCode) {
    this.deletedByEmpCode = deletedByEmpCode;
  }

  public void setDeletedAt(DateTime deletedAt) {
    this.deletedAt = deletedAt;
  }

  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  public void setSourceCode(String sourceCode) {
    this.sourceCode = sourceCode;
  }

  public void setDestType(String destType) {
    this.destType = destType;
  }

  public void setDestCode(String destCode) {
    this.destCode = destCode;
  }

  public void setStartTime(DateTime startTime) {
    this.startTime = startTime;
  }

  public void setActualEndTime(DateTime actualEndTime) {
    this.actualEndTime = actualEndTime;
  }

  public void setEstimatedTimeOfCompletion(DateTime estimatedTimeOfCompletion) {
    this.estimatedTimeOfCompletion = estimatedTimeOfCompletion;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setVersionNumber(int versionNumber) {
    this.versionNumber = versionNumber;
  }

  public void setAdditionalCWHDuty(String additionalCWHDuty) {
    this.additionalCWHDuty = additionalCWHDuty;
  }

  public void setPilotStartTime(DateTime pilotStartTime) {
    this.pilotStartTime = pilotStartTime;
  }

  public void setPilotEndTime(DateTime pilotEndTime) {
    this.pilotEndTime = pilotEndTime;
  }

  public void setPilotDutyDisplayTime(DateTime pilotDutyDisplayTime) {
    this.pilotDutyDisplayTime = pilotDutyDisplayTime;
  }

  /**
   * Keeps the caller's array by reference, so any later change the caller makes to it shows up in
   * this duty.
   */
  public void setPilotStartLocation(double[] pilotStartLocation) {
    this.pilotStartLocation = pilotStartLocation;
  }

  public void setPilotEndLocation(double[] pilotEndLocation) {
    this.pilotEndLocation = pilotEndLocation;
  }

  public void setPilotDutyDisplayLocation(double[] pilotDutyDisplayLocation) {
    this.pilotDutyDisplayLocation = pilotDutyDisplayLocation;
  }

  public void setStartedBy(String startedBy) {
    this.startedBy = startedBy;
  }

  public void setActualStartTime(DateTime actualStartTime) {
    this.actualStartTime = actualStartTime;
  }

  public void setIsAttendanceMarked(Boolean isAttendanceMarked) {
    this.isAttendanceMarked = isAttendanceMarked;
  }
}
