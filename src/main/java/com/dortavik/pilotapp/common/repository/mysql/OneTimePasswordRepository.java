/*
 * JPA repository for one-time passwords: a native soft-delete over a target plus a derived lookup
 * by UUID key.
 */
package com.dortavik.pilotapp.common.repository.mysql;

import com.dortavik.pilotapp.common.model.OneTimePassword;

import java.util.UUID;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface OneTimePasswordRepository extends CrudRepository<OneTimePassword, Long> {

	/**
	 * The parameter named mobileNo is matched against target_id; every active row for it is
	 * deactivated in one update using the given millis as delete date.
	 */
	@Modifying
	@Query(value = "UPDATE one_time_passwords SET is_active=0, delete_date = ?1 WHERE target_id = ?2 and is_active = 1",
			nativeQuery = true)
	void deleteActiveByUserId(long currentTimeMillis, String mobileNo);

	/**
	 * Derived query with no active filter, so a deactivated key is still found.
	 */
	OneTimePassword findByOtpKey(UUID otpKey);

}
