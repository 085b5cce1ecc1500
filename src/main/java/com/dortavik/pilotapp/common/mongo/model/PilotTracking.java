/*
 * Maps one pilot duty record to a MongoDB document in the "pilot_tracking" collection, as a plain
 * bean with no behaviour beyond field access. It holds identifiers for the record, its duty group
 * and two other duties, plus status and type enums, trip and vehicle codes, source and destination
 * codes, planned and actual times, audit fields, pilot-side timestamps and three geo-indexed
 * coordinate arrays. The 25-argument constructor fills the core and audit fields; version, the
 * pilot-side times and the locations are set only through setters. The no-argument constructor
 * leaves every field at its Java default.
 */
package com.dortavik.pilotapp.common.mongo.model;

import com.dortavik.pilotapp.common.enums.PilotDutyStatus;
import com.dortavik.pilotapp.common.enums.PilotDutyType;

import java.math.BigInteger;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.index.GeoSpatialIndexed;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Spring Data binds this class to the "pilot_tracking" collection by that explicit name, so
 * renaming the class does not move the stored documents.
 */
@Document(collection = "pilot_tracking")
public class PilotTracking {

	/**
	 * Spring Data treats this field as the document's _id; a BigInteger id that is null on insert
	 * gets a store-generated ObjectId, which is converted back into this field after the save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private BigInteger id;

	@Field
	private BigInteger dutyGroupId;

	/**
	 * Holds the id of another duty record rather than an embedded object, so reading the linked
	 * duty takes a separate lookup.
	 */
	@Field
	private BigInteger previousDutyId;

	@Field
	private BigInteger nextDutyId;

	@Field
	private String pilotEmpCode;

	/**
	 * Enum fields are written as the constant's name, so renaming a PilotDutyStatus or
	 * PilotDutyType constant leaves stored documents that no longer map back.
	 */
	@Field
	private PilotDutyStatus dutyStatus;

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

    /**
     * The key stored in MongoDB is this exact spelling, and the getter, setter and toString all
     * use it too, so all of them must change together with any stored data.
     */
    @Field
    private DateTime lastUpddatedAt;

    /**
     * A primitive boolean, so a document without this key reads back as false, and a bean built
     * with the no-argument constructor starts inactive.
     */
    @Field
    private boolean isActive;

    @Field
    private String deletedByEmpCode;

    /**
     * Together with deletedByEmpCode, this records a removal inside the document itself; nothing
     * in this class clears or checks isActive when these are set.
     */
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
    
    @Field
    private DateTime estimatedTimeOfCompletion;
    
    @Field
    private String remarks;
    
    /**
     * A primitive int that neither constructor assigns, so it stays 0 until setVersionNumber is
     * called or a stored value is read in.
     */
    @Field
    private int versionNumber;
    
    @Transient
    private String additionalCWHDuty;

    @Field
    private DateTime startTimePilot;
    
    @Field
    private String startedByPilot;
    
    @Field
    private DateTime endTimePilot;
    
    @Field
    private DateTime displayTimePilot;

    /**
     * Each geo-indexed field gets its own geospatial index on that key when Spring Data index
     * creation runs; the array is expected to hold a coordinate pair, but no length check is done
     * here.
     */
    @GeoSpatialIndexed
    private double[] pilotStartLocation;
    
    @GeoSpatialIndexed
    private double[] pilotEndLocation;
    
    @GeoSpatialIndexed
    private double[] pilotDutyDisplayLocation;
    
    /**
     * Assigns only the 25 fields it takes, in declaration order; versionNumber stays 0,
     * additionalCWHDuty and the pilot-side times stay null, and the three location arrays stay
     * null.
     */
    public PilotTracking(BigInteger id, BigInteger dutyGroupId, BigInteger previousDutyId, BigInteger nextDutyId,
                         String pilotEmpCode, PilotDutyStatus dutyStatus, String associatedTripCode, String vehicleNumber,
                         PilotDutyType pilotDutyType, BigInteger trackingId, String createdByEmpCode, DateTime createdAt,
                         String lastUpdatedByEmpCode, DateTime lastUpddatedAt, boolean isActive,
                         String deletedByEmpCode, DateTime deletedAt, String sourceType, String sourceCode, String destType, String destCode,
                         DateTime startTime, DateTime actualEndTime, DateTime estimatedTimeOfCompletion, String remarks) {
        this.id = id;
        this.dutyGroupId = dutyGroupId;
        this.previousDutyId = previousDutyId;
        this.nextDutyId = nextDutyId;
        this.pilotEmpCode = pilotEmpCode;
        this.dutyStatus = dutyStatus;
        this.associatedTripCode = associatedTripCode;
        this.vehicleNumber = vehicleNumber;
        this.pilotDutyType = pilotDutyType;
        this.trackingId = trackingId;
        this.createdByEmpCode = createdByEmpCode;
        this.createdAt = createdAt;
        this.lastUpdatedByEmpCode = lastUpdatedByEmpCode;
        this.lastUpddatedAt = lastUpddatedAt;
        this.isActive = isActive;
        this.deletedByEmpCode = deletedByEmpCode;
        this.deletedAt = deletedAt;
        this.sourceType = sourceType;
        this.sourceCode = sourceCode;
        this.destType = destType;
        this.destCode = destCode;
        this.startTime = startTime;
        this.actualEndTime = actualEndTime;
        this.estimatedTimeOfCompletion = estimatedTimeOfCompletion;
        this.remarks = remarks;
    }

	public BigInteger getId() {
		return id;
	}

	public BigInteger getDutyGroupId() {
		return dutyGroupId;
	}

	public BigInteger getPreviousDutyId() {
		return previousDutyId;
	}

	public BigInteger getNextDutyId() {
		return nextDutyId;
	}

	public String getPilotEmpCode() {
		return pilotEmpCode;
	}

	public PilotDutyStatus getDutyStatus() {
		return dutyStatus;
	}

	public String getAssociatedTripCode() {
		return associatedTripCode;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public PilotDutyType getPilotDutyType() {
		return pilotDutyType;
	}

	public BigInteger getTrackingId() {
		return trackingId;
	}

	public String getCreatedByEmpCode() {
		return createdByEmpCode;
	}

	public DateTime getCreatedAt() {
		return createdAt;
	}

	public String getLastUpdatedByEmpCode() {
		return lastUpdatedByEmpCode;
	}

	public DateTime getLastUpddatedAt() {
		return lastUpddatedAt;
	}

	/**
	 * Named isActive() rather than getIsActive(), so bean tools see the property as "active",
	 * while MongoDB still stores the field as "isActive".
	 */
	public boolean isActive() {
		return isActive;
	}

	public String getDeletedByEmpCode() {
		return deletedByEmpCode;
	}

	public DateTime getDeletedAt() {
		return deletedAt;
	}

	public String getSourceType() {
	    return sourceType;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getDestType() {
        return destType;
    }

    public String getDestCode() {
        return destCode;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getActualEndTime() {
        return actualEndTime;
    }

    public DateTime getEstimatedTimeOfCompletion() {
        return estimatedTimeOfCompletion;
    }

    public String getRemarks() {
	    return remarks;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    /**
     * Returns whatever was set in memory; for an instance loaded from MongoDB this is null because
     * the field is never persisted.
     */
    public String getAdditionalCWHDuty() { return additionalCWHDuty; }

    public DateTime getStartTimePilot() {
        return startTimePilot;
    }

    public String getStartedByPilot() { return startedByPilot; }

    public DateTime getEndTimePilot() { return endTimePilot; }

    public DateTime getDisplayTimePilot() { return displayTimePilot; }

    /**
     * Returns the stored array reference itself, so a caller that changes an element also changes
     * this record's location before the next save.
     */
    public double[] getPilotStartLocation() {
        return pilotStartLocation;
    }

    public double[] getPilotEndLocation() { return pilotEndLocation; }

    public double[] getPilotDutyDisplayLocation() { return pilotDutyDisplayLocation; }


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

    /**
     * Sets the same isActive field that isActive() reads; the parameter name differs only because
     * of the bean naming convention.
     */
    public void setActive(boolean active) {
        isActive = active;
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

    /**
     * Nothing here increments the number; any versioning rule lives with the caller that sets it.
     */
    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setAdditionalCWHDuty(String additionalCWHDuty) {
        this.additionalCWHDuty = additionalCWHDuty;
    }

    public void setStartTimePilot(DateTime startTimePilot) {
        this.startTimePilot = startTimePilot;
    }

    public void setStartedByPilot(String startedByPilot) {
        this.startedByPilot = startedByPilot;
    }

    public void setEndTimePilot(DateTime endTimePilot) {
        this.endTimePilot = endTimePilot;
    }

    public void setDisplayTimePilot(DateTime displayTimePilot) {
        this.displayTimePilot = displayTimePilot;
    }

    /**
     * Keeps the caller's array reference rather than copying it, so later changes to that array by
     * the caller show up in this record.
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

    /**
     * Gives Spring Data a constructor with no arguments to build instances from stored documents,
     * after which fields are filled from the document's keys.
     */
    public PilotTracking() {
	}

    @Override
    public String toString() {
        // Prints every field, the transient one included, in declaration order; the arrays go
        // through Arrays.toString, so a null location prints as "null" and {77.5, 12.9} prints as
        // "[77.5, 12.9]" instead of an array identity hash.
        return "PilotTracking(id=" + this.getId() + ", dutyGroupId=" + this.getDutyGroupId() + ", previousDutyId=" + this.getPreviousDutyId() + ", nextDutyId=" + this.getNextDutyId() + ", pilotEmpCode=" + this.getPilotEmpCode() + ", dutyStatus=" + this.getDutyStatus() + ", associatedTripCode=" + this.getAssociatedTripCode() + ", vehicleNumber=" + this.getVehicleNumber() + ", pilotDutyType=" + this.getPilotDutyType() + ", trackingId=" + this.getTrackingId() + ", createdByEmpCode=" + this.getCreatedByEmpCode() + ", createdAt=" + this.getCreatedAt() + ", lastUpdatedByEmpCode=" + this.getLastUpdatedByEmpCode() + ", lastUpddatedAt=" + this.getLastUpddatedAt() + ", isActive=" + this.isActive() + ", deletedByEmpCode=" + this.getDeletedByEmpCode() + ", deletedAt=" + this.getDeletedAt() + ", sourceType=" + this.getSourceType() + ", sourceCode=" + this.getSourceCode() + ", destType=" + this.getDestType() + ", destCode=" + this.getDestCode() + ", startTime=" + this.getStartTime() + ", actualEndTime=" + this.getActualEndTime() + ", estimatedTimeOfCompletion=" + this.getEstimatedTimeOfCompletion() + ", remarks=" + this.getRemarks() + ", versionNumber=" + this.getVersionNumber() + ", additionalCWHDuty=" + this.getAdditionalCWHDuty() + ", startTimePilot=" + this.getStartTimePilot() + ", startedByPilot=" + this.getStartedByPilot() + ", endTimePilot=" + this.getEndTimePilot() + ", displayTimePilot=" + this.getDisplayTimePilot() + ", pilotStartLocation=" + java.util.Arrays.toString(this.getPilotStartLocation()) + ", pilotEndLocation=" + java.util.Arrays.toString(this.getPilotEndLocation()) + ", pilotDutyDisplayLocation=" + java.util.Arrays.toString(this.getPilotDutyDisplayLocation()) + ")";
    }
}
