/*
 * Maps one reading in the sensor_data collection: a trip code, a Joda timestamp, and embedded raw
 * accelerometer and gyrometer values. Lombok supplies the accessors and toString, and SensorData
 * maps the same collection with fewer fields.
 */
package com.dortavik.pilotapp.common.mongo.model;

import com.dortavik.pilotapp.common.pojo.RawAccelerometer;
import com.dortavik.pilotapp.common.pojo.RawGyrometer;

import java.math.BigInteger;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@ToString
@Document(collection = "sensor_data")
public class AllSensorData {
  /**
   * If the id is null on save, MongoDB generates an ObjectId, and Spring Data converts it back to
   * a BigInteger when reading.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private BigInteger id;

  @Field
  private String tripCode;

  @Field
  DateTime date;

  @Field
  private RawAccelerometer rawAccelerometer;

  @Field
  private RawGyrometer rawGyrometer;
}
