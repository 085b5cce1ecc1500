/*
 * Records one trip event in event_data, holding the trip code, an EventType and when the event
 * happened, with Lombok getters, setters and toString.
 */
package com.dortavik.pilotapp.common.mongo.model;

import com.dortavik.pilotapp.common.enums.EventType;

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
@Document(collection = "event_data")
public class EventData {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private BigInteger id;

  @Field
  private String tripCode;

  /**
   * Spring Data stores the enum by its constant name, so renaming a constant leaves older
   * documents unreadable.
   */
  @Field
  private EventType eventType;

  @Field
  private DateTime timestamp;
}
