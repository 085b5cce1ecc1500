/*
 * JPA repository for PilotAvailability whose JPQL lookup matches on the pilotId field; it returns
 * null when absent and fails if one pilot has several rows.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.PilotAvailability;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface PilotAvailabilityRepository extends CrudRepository<PilotAvailability, Integer >  {
    @Query("SELECT p FROM PilotAvailability p WHERE p.pilotId = :pilotId")
    PilotAvailability findByUser(@Param("pilotId") Integer pilotId);
}
