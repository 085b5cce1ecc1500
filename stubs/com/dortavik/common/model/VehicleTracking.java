/*
 * Stand-in for the maker's shared library, which can't be had here: the mapped superclass of the
 * Vehicle_Tracking table, with its id and the columns TripDataRepository reads.
 */
package com.dortavik.common.model;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@MappedSuperclass
public abstract class VehicleTracking {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id")
  private Long id;

  @Column(name = "sequence")
  private Integer sequence;

  @Column(name = "vehicle_planning_id")
  private Long vehiclePlanningId;

}
