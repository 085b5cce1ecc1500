/*
 * Native SQL lookups of pilot performance rows by duty id, which is held as a string in
 * pilot_duty_id.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.PerformanceMatrix;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface PerformanceMatrixRepository extends CrudRepository<PerformanceMatrix, Long> {

	/**
	 * Single result: no row gives null, and more than one row for the duty makes the query fail.
	 */
	@Query(value = "SELECT * FROM pilot_performance_matrix WHERE pilot_duty_id = ?1", nativeQuery = true)
	PerformanceMatrix findByDutyId(String dutyId);

	/**
	 * Fetches rows for many duties in one query; ids with no row are just absent from the list.
	 */
	@Query(value = "SELECT * from pilot_performance_matrix WHERE pilot_duty_id IN (:dutyIds)", nativeQuery = true)
	List<PerformanceMatrix> findAllByDutyId(@Param("dutyIds") final List<String> dutyIds);

}
