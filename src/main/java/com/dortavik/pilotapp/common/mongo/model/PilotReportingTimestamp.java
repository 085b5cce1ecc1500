/*
 * A plain Lombok holder for a report's timestamp, report time and location, with no collection
 * mapping of its own.
 */
package com.dortavik.pilotapp.common.mongo.model;

import lombok.Getter;
import lombok.Setter;
import org.joda.time.DateTime;

@Getter
@Setter
public class PilotReportingTimestamp {

  private DateTime timestamp;

  private DateTime reportTime;

  private double[] reportLocation;

}
