/*
 * Maps one pilot report in pilot_reporting: the employee code, when the report was recorded and
 * made, the allotted reporting time and the report location.
 */
package com.dortavik.pilotapp.common.mongo.model;

import lombok.Getter;
import lombok.Setter;
import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@Document(collection = "pilot_reporting")
public class PilotReporting {
  /**
   * If this String id is left null, it is assigned a generated ObjectId on insert and read back as
   * its hex string.
   */
  @Id
  private String id;

  @Field
  private String pilotEmpCode;

  @Field
  private DateTime timestamp;

  @Field
  private DateTime reportTime;

  @Field
  private DateTime allotedReportingTime;

  @Field
  private double[] reportLocation;

}
