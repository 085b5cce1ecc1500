/*
 * User lookups by contact number, employee code and id: the JPQL queries keep only active users
 * whose designation is Driver, and the native queries join driver tables through
 * generated_pilot_id, which holds the employee code.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.User;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserAuthenticationRepository extends CrudRepository<User, Integer> {

	/**
	 * A list, because one contact number may belong to several active drivers.
	 */
	@Query("SELECT u FROM User u WHERE u.contactNo = :contactNo AND u.isActive = 1 AND u.designation = 'Driver'")
	List<User> findByContactNo(@Param("contactNo") BigInteger contactNo);

	/**
	 * Derived query without the active or Driver filters the other lookups apply.
	 */
	User findByEmpCode(String empCode);

	@Query("SELECT u FROM User u WHERE id = :id AND u.isActive = 1 AND u.designation = 'Driver'")
	User findById(@Param("id") Integer id);

	/**
	 * Returns the PHOTO_ID document URL; a driver without one gives null, and several such
	 * documents make the single-result query fail.
	 */
	@Query(value = "select dd.document_url from driver d, driver_document dd "
			+ "where d.generated_pilot_id = ?1 "
			+ "and dd.driver_id = d.driver_id "
			+ "and dd.document_type = 'PHOTO_ID';",
			nativeQuery = true)
	String findPhotoUrlByEmpCode(String empCode);

	/**
	 * Maps an employee code to the numeric driver_id, or null when no driver has that code.
	 */
	@Query(value = "select driver_id from driver where generated_pilot_id = ?1", nativeQuery = true)
	Long findDriverIdByEmpCode(String empCode);

}
