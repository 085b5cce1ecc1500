/*
 * Gives Spring Data CRUD access to SaftyData documents, keyed by their BigInteger id.
 */
package com.dortavik.pilotapp.common.repository.mongo;

import com.dortavik.pilotapp.common.mongo.model.SaftyData;

import java.math.BigInteger;

import org.springframework.data.repository.CrudRepository;

public interface SaftyDataMongoRepository extends CrudRepository<SaftyData, BigInteger> {}
