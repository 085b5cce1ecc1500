/*
 * JPA entity for one_time_passwords. Each row holds an OTP value sent over a channel to a target,
 * keyed by a unique UUID. It tracks wrong attempts, a verified flag, and verification and expiry
 * times. isValidNow combines these with the inherited isActive flag to decide whether the code can
 * still be used.
 */
package com.dortavik.pilotapp.common.model;

import com.dortavik.pilotapp.common.pojo.AbstractEntityWithDelete;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Getter
@Setter
@Entity
@Table(name = "one_time_passwords")
public class OneTimePassword extends AbstractEntityWithDelete {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @GeneratedValue(generator = "uuid2")
  @GenericGenerator(name = "uuid2", strategy = "uuid2")
  @Column(name = "otp_key", columnDefinition = "BINARY(16)", unique = true)
  private UUID otpKey;

  @Column(name = "otp_value")
  private String otpValue;

  @Column(name = "otp_channel")
  private String otpChannel;

  @Column(name = "target_id")
  private String targetId;

  /**
   * The DDL gives this a default of 0. Once the count reaches 10, isValidNow returns false.
   */
  @Column(name = "wrong_attempt_count", columnDefinition = "tinyint(2) not null default 0")
  private int wrongAttemptCount;

  /**
   * Only the value 1 counts as verified, and a verified code is no longer valid.
   */
  @Column(name = "is_verified", columnDefinition = "tinyint(1) not null default 0")
  private int isVerified;

  @Column(name = "verification_date", nullable = true)
  @Type(type = "com.dortavik.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime verificationDate;

  /**
   * The column allows null, but isValidNow calls isAfterNow on this field, so it must be set
   * before that call.
   */
  @Column(name = "expiry_date", nullable = true)
  @Type(type = "com.dortavik.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime expiryDate;

  /**
   * True only if the code is unverified, isActive equals 1, there are fewer than 10 wrong
   * attempts, and expiry is strictly in the future. For example, 9 wrong attempts with expiry a
   * minute ahead gives true; a 10th attempt makes it false.
   */
  public boolean isValidNow() {
    return !(this.isVerified == 1 || this.isActive != 1 || this.wrongAttemptCount >= 10
        || !this.expiryDate.isAfterNow());
  }
}
