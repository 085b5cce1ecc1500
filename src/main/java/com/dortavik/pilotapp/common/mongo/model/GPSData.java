/*
 * Stores one GPS value against a trip code in gps_data, with the GPS object embedded as a
 * subdocument and Lombok providing the accessors and toString.
 */
package com.dortavik.pilotapp.common.mongo.model;

import com.dortavik.pilotapp.common.pojo.GPS;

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
@Document(collection = "gps_data")
public class GPSData {

  /**
   * If this id is left null before saving, it is filled with a generated ObjectId that is
   * converted to a BigInteger.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private BigInteger id;

  @Field
  private String tripCode;

  @Field
  private GPS gps;
}
