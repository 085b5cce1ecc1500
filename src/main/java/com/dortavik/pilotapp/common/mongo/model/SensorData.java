/*
 * Maps sensor_data, the same collection AllSensorData uses, but only with the id, trip code and
 * raw accelerometer reading, using Lombok for accessors and toString.
 */
package com.dortavik.pilotapp.common.mongo.model;

import com.dortavik.pilotapp.common.pojo.RawAccelerometer;

import java.math.BigInteger;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@ToString
@Document(collection = "sensor_data")
public class SensorData {
  /**
   * Saving through this class replaces the whole document, so a record holding date or gyrometer
   * values loses them if it is saved via this type.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private BigInteger id;

  @Field
  private String tripCode;

  @Field
  private RawAccelerometer rawAccelerometer;

}
