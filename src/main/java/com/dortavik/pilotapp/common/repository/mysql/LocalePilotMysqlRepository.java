/*
 * JPQL lookup of the hindi text for one pilot id; no match gives null, and several rows for the
 * pilot make the single-result query fail.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.LocalePilot;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface LocalePilotMysqlRepository extends CrudRepository<LocalePilot, Long > {

	@Query("SELECT lp.hindi FROM LocalePilot lp WHERE lp.pilotId = :pilotId")
	String findHindiByPilotId(@Param("pilotId") Long pilotId);

}
