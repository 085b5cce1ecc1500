/*
 * JPQL lookup of the hindi text for one hub id; no match gives null, and several rows for the hub
 * make the single-result query fail.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.LocaleHub;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface LocaleHubMysqlRepository extends CrudRepository<LocaleHub, Long > {

	@Query("SELECT lh.hindi FROM LocaleHub lh WHERE lh.hubId = :hubId")
	String findHindiByHubId(@Param("hubId") Integer hubId);

}
