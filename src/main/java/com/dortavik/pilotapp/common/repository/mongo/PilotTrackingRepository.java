/*
 * Spring Data MongoDB builds each query from its method name, filtering tracking records by pilot
 * employee code, duty type, duty status and active flag, and sorting by start or actual end time;
 * single-result methods return null when nothing matches.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.enums.PilotDutyStatus;
import com.dortavik.pilotapp.common.enums.PilotDutyType;
import com.dortavik.pilotapp.common.mongo.model.PilotTracking;

import java.math.BigInteger;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PilotTrackingRepository extends MongoRepository<PilotTracking, BigInteger> {

  /**
   * Returns the earliest-starting record with the given active flag whose status differs from the
   * one passed.
   */
  PilotTracking findFirstByPilotEmpCodeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(
      String pilotEmpCode, PilotDutyStatus status, Boolean isActive);

  /**
   * Returns the latest-starting record, ignoring status and active flag.
   */
  PilotTracking findFirstByPilotEmpCodeOrderByStartTimeDesc(String pilotEmpCode);

	/**
	 * At most 10 results, latest actual end first.
	 */
	List<PilotTracking> findFirst10ByPilotEmpCodeIsAndDutyStatusOrderByActualEndTimeDesc(
			String pilotEmpCode, PilotDutyStatus dutyStatus);

  PilotTracking findFirstByPilotEmpCodeIsAndPilotDutyTypeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(
      String pilotEmpCode, PilotDutyType pilotDutyType, PilotDutyStatus dutyStatus,
      Boolean isActive);

  PilotTracking findFirstByPilotEmpCodeIsAndPilotDutyTypeIsOrderByStartTimeDesc(String pilotEmpCode,
      PilotDutyType pilotDutyType);

	/**
	 * Start time bound is inclusive and the list has no size limit.
	 */
	List<PilotTracking> findByPilotEmpCodeIsAndStartTimeGreaterThanEqualAndDutyStatusOrderByActualEndTimeDesc(
			String pilotEmpCode, DateTime startTime, PilotDutyStatus dutyStatus);

  /**
   * Matches records of every pilot, not just one.
   */
  List<PilotTracking>  findByStartTimeGreaterThanEqualAndDutyStatusOrderByActualEndTimeDesc(DateTime date,
      PilotDutyStatus dutyStatus);
}
