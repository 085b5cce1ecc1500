/*
 * Spring Data CRUD repository for EventData with BigInteger ids, exposing only the inherited save,
 * find and delete methods.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.mongo.model.EventData;

import java.math.BigInteger;

import org.springframework.data.repository.CrudRepository;

public interface EventDataMongoRepository extends CrudRepository<EventData, BigInteger> {

}
