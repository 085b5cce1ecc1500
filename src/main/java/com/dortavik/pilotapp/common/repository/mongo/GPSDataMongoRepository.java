/*
 * Spring Data CRUD repository for GPSData with BigInteger ids, exposing only inherited methods.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.mongo.model.GPSData;

import java.math.BigInteger;

import org.springframework.data.repository.CrudRepository;

public interface GPSDataMongoRepository extends CrudRepository<GPSData, BigInteger> {

}
