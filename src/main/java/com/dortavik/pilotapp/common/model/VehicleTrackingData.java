/*
 * Entity mapped onto the Vehicle_Tracking table that reuses every field of VehicleTracking. It
 * mainly exists to declare the TripData result-set mapping, which native queries use to build
 * TripData objects through their constructor.
 */
package com.dortavik.pilotapp.common.model;

import com.dortavik.common.model.VehicleTracking;
import com.dortavik.pilotapp.common.pojo.TripData;

import java.math.BigInteger;

import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

@Entity
@Table(name = "Vehicle_Tracking")
@SqlResultSetMapping(name = "TripData",
    classes = @ConstructorResult(targetClass = TripData.class,
        columns = {@ColumnResult(name = "sequence", type = Integer.class),
            @ColumnResult(name = "totalHops", type = Integer.class),
            @ColumnResult(name = "clientCode", type = String.class),
            @ColumnResult(name = "trackingId", type = BigInteger.class)}))
public class VehicleTrackingData extends VehicleTracking {

    // Returns a fixed string and prints none of the inherited fields.
    @Override
    public String toString() {
        return "VehicleTrackingData()";
    }
}
