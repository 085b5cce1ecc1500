/*
 * JPA entity for pilot_performance_matrix, holding driving metrics for one pilot duty. These are a
 * score, counts of over-speeding, high acceleration and high deceleration, the number of valid
 * data points, over-speeding and speed-volatility measures, distance, and a safety badge flag.
 * Boxed types let each metric be null.
 */
package com.dortavik.pilotapp.common.model;

import com.dortavik.pilotapp.common.pojo.AbstractEntity;

import java.math.BigInteger;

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
@Table(name = "pilot_performance_matrix")
public class PerformanceMatrix extends AbstractEntity {
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer id;

  /**
   * Stored as a plain BigInteger value, so JPA keeps no relationship to a duty row.
   */
  @Column(name = "pilot_duty_id")
  private BigInteger dutyId;

  @Column(name = "score")
  private Integer score;

  @Column(name = "over_speeding_count")
  private Integer overSpeedingCount;

  @Column(name = "valid_data_points")
  private Integer validDataPoints;

  @Column(name = "high_acceleration_count")
  private Integer highAccelerationCount;

  @Column(name = "high_deceleration_count")
  private Integer highDecelerationCount;

  @Column(name = "over_speeding")
  private Double overSpeeding;

  @Column(name = "speed_volatility")
  private Double speedVolatility;

  @Column(name = "distance")
  private Double distance;
  
  /**
   * Starts as false on newly built objects, so a new row saves false unless it is set; loaded rows
   * take the stored value.
   */
  @Column(name = "safety_badge")
  private Boolean safetyBadge = false;
}
