/*
 * Maps a trip's GPS reading to a document in the safty_data MongoDB collection; Lombok supplies
 * the getters, setters and toString.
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

@Document(collection = "safty_data")
@Getter
@Setter
@ToString(of = {"id", "tripCode", "gps"})
public class SaftyData {

  // A null id is filled in by Spring Data MongoDB on insert.
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private BigInteger id;

  @Field private String tripCode;

  // Stored as a subdocument nested inside each record.
  @Field private GPS gps;
}
