/*
 * JPA entity for the access_tokens table, linking a UUID token to a client user id and an expiry
 * time. It inherits an active flag from AbstractEntityWithDelete, which the full constructor
 * switches on.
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
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Getter
@Setter
@NoArgsConstructor
@Entity
@Table(name = "access_tokens")
public class AccessToken extends AbstractEntityWithDelete {

  /**
   * The database fills this from an identity column, so it stays null until the row is first
   * saved.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id")
  private Long id;

  /**
   * Stored as 16 raw bytes with a unique constraint. The full constructor sets the value from the
   * caller.
   */
  @GeneratedValue(generator = "uuid2")
  @GenericGenerator(name = "uuid2", strategy = "uuid2")
  @Column(name = "access_token", columnDefinition = "BINARY(16)", unique = true)
  private UUID accessToken;

  @Column(name = "client_user_id")
  private int clientUserId;

  /**
   * Required by the column and stored through the JodaDateTimeAsMillis user type.
   */
  @Column(name = "expiry_date", nullable = false)
  @Type(type = "com.dortavik.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime expiryDate;

  /**
   * Calls this() first, then sets the token, user and expiry, and sets isActive to 1 so a new
   * token starts out active.
   */
  public AccessToken(UUID accessToken, int userId, DateTime expireTime) {
    this();
    setAccessToken(accessToken);
    setClientUserId(userId);
    setExpiryDate(expireTime);
    setIsActive(1);
  }

}
