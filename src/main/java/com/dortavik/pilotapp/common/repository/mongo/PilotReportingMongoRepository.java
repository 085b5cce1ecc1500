/*
 * Mongo repository for PilotReporting with one derived lookup by employee code; with no ordering,
 * which document is returned when several match is not fixed, and null comes back when none match.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.mongo.model.PilotReporting;

import java.math.BigInteger;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PilotReportingMongoRepository extends MongoRepository<PilotReporting, BigInteger> {

	PilotReporting findFirstByPilotEmpCode(String empCode);

}
