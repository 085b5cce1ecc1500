/*
 * JPA repository for access tokens using native SQL: tokens arrive as hex strings and are compared
 * through UNHEX with the binary column, and revoking is a soft delete that clears is_active and
 * stamps delete_date with the caller's milliseconds.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.AccessToken;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface AccessTokenRepository extends CrudRepository<AccessToken, Long> {

	/**
	 * Modifying queries need a transaction opened by the caller; this one revokes every active
	 * token of the user at once.
	 */
	@Modifying
	@Query(value = "UPDATE access_tokens SET is_active=0, delete_date = ?1 WHERE client_user_id = ?2 and is_active = 1", nativeQuery = true)
	void deleteActiveByUserId(long currentTimeMillis, int clientUserId);

	/**
	 * Matches only an active token whose expiry_date is later than the given millis, so an expired
	 * or revoked token gives null.
	 */
	@Query(value = "SELECT * FROM access_tokens WHERE access_token = UNHEX(?1) AND is_active = 1 AND expiry_date > ?2",
			nativeQuery = true)
	AccessToken findByAccessToken(String accessToken, long currentTimeMillis);

	/**
	 * Revokes one token whether or not it is still active.
	 */
	@Modifying
	@Query(value = "UPDATE access_tokens SET is_active = 0, delete_date = ?1 WHERE access_token = UNHEX(?2)", nativeQuery = true)
	void deleteAccessToken(long currentTimeMillis, String accessToken);

}
