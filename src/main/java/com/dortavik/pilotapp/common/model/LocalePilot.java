/*
 * JPA entity for locale_pilot rows. Each row pairs a pilot id with the Hindi text kept in the
 * column named hi.
 */
package com.dortavik.pilotapp.common.model;

import com.dortavik.pilotapp.common.pojo.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Getter
@Setter
@ToString
@Table(name = "locale_pilot")
public class LocalePilot extends AbstractEntity{
  /**
   * The JPA provider picks the generation strategy (AUTO).
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer id;

  /**
   * A Long with no relationship mapping, so JPA checks no link to any pilot row.
   */
  @Column(name = "pilot_id")
  private Long pilotId;

  @Column(name = "hi")
  private String hindi;

}
