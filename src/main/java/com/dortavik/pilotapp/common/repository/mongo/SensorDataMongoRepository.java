/*
 * Spring Data CRUD repository for AllSensorData with BigInteger ids, exposing only inherited
 * methods.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.mongo.model.AllSensorData;

import java.math.BigInteger;

import org.springframework.data.repository.CrudRepository;

public interface SensorDataMongoRepository extends CrudRepository<AllSensorData, BigInteger> {

}
