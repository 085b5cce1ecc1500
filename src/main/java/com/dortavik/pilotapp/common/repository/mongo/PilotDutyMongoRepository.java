/*
 * Mongo repository for PilotDuty whose queries are all derived from method names, so renaming a
 * method changes the query it runs. Lookups filter a pilot's duties by employee code, duty type,
 * status and active flag; single-result methods return one document or null, with the start-time
 * ordering choosing the earliest or the latest.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.enums.PilotDutyStatus;
import com.dortavik.pilotapp.common.enums.PilotDutyType;
import com.dortavik.pilotapp.common.mongo.model.PilotDuty;

import java.math.BigInteger;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PilotDutyMongoRepository extends MongoRepository<PilotDuty, BigInteger> {

	/**
	 * Earliest-starting duty with the given active flag whose status differs from the one passed;
	 * the parameter named completed is simply the status excluded.
	 */
	PilotDuty findFirstByPilotEmpCodeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(String empCode,
			PilotDutyStatus completed, Boolean isActive);

	/**
	 * Latest-starting duty for the pilot regardless of type, status or active flag.
	 */
	PilotDuty findFirstByPilotEmpCodeOrderByStartTimeDesc(String empCode);

	/**
	 * At most ten duties with the given status, most recently ended first.
	 */
	List<PilotDuty> findFirst10ByPilotEmpCodeIsAndDutyStatusOrderByActualEndTimeDesc(String empCode,
			PilotDutyStatus dutyStatus);

	PilotDuty findFirstByPilotEmpCodeIsAndPilotDutyTypeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(
			String empCode, PilotDutyType type, PilotDutyStatus completed, Boolean isActive);

	PilotDuty findFirstByPilotEmpCodeIsAndPilotDutyTypeIsAndDutyStatusIsAndIsActiveIsOrderByStartTimeAsc(
			String empCode, PilotDutyType type, PilotDutyStatus dutyStatus, Boolean isActive);

	PilotDuty findFirstByPilotEmpCodeIsAndPilotDutyTypeIsOrderByStartTimeDesc(String empCode, PilotDutyType type);

	/**
	 * Duties starting at or after startTime that match type, status and active flag, latest actual
	 * end first.
	 */
	List<PilotDuty> findByPilotEmpCodeIsAndPilotDutyTypeIsAndStartTimeGreaterThanEqualAndDutyStatusIsAndIsActiveIsOrderByActualEndTimeDesc(
			String empCode, PilotDutyType type, DateTime startTime, PilotDutyStatus status, Boolean isActive);

	/**
	 * Not limited to one pilot: every duty with the status whose start falls in the range.
	 */
	List<PilotDuty> findByStartTimeBetweenAndDutyStatusOrderByActualEndTimeDesc(DateTime date, DateTime endDate,
			PilotDutyStatus status);

}
