/*
 * Exercises the JPA and custom repositories on MariaDB through the shared Spring context of
 * AbstractLibraryTest. Each test seeds its own rows through the repositories, the EntityManager,
 * or plain JDBC for tables it has no entity for. It then checks the lookups: access tokens and
 * one-time passwords until they expire or are deactivated, users as active drivers, availability,
 * scores, hindi text, trip data per tracking hop, and the created and updated stamps. The
 * class-level @Transactional rolls each test back, so fixed ids such as 7001 or 4001 can recur
 * across runs.
 */
package com.dortavik.pilotapp;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.pilotapp.common.enums.PilotDutyAvailabilityStatus;
import com.dortavik.pilotapp.common.model.AccessToken;
import com.dortavik.pilotapp.common.model.LocaleHub;
import com.dortavik.pilotapp.common.model.LocalePilot;
import com.dortavik.pilotapp.common.model.OneTimePassword;
import com.dortavik.pilotapp.common.model.PerformanceMatrix;
import com.dortavik.pilotapp.common.model.PilotAvailability;
import com.dortavik.pilotapp.common.model.User;
import com.dortavik.pilotapp.common.model.VehicleTrackingData;
import com.dortavik.pilotapp.common.pojo.TripData;
import com.dortavik.pilotapp.common.repository.mysql.AccessTokenRepository;
import com.dortavik.pilotapp.common.repository.mysql.LocaleHubMysqlRepository;
import com.dortavik.pilotapp.common.repository.mysql.LocalePilotMysqlRepository;
import com.dortavik.pilotapp.common.repository.mysql.OneTimePasswordRepository;
import com.dortavik.pilotapp.common.repository.mysql.PerformanceMatrixRepository;
import com.dortavik.pilotapp.common.repository.mysql.PilotAvailabilityRepository;
import com.dortavik.pilotapp.common.repository.mysql.UserAuthenticationRepository;
import com.dortavik.pilotapp.common.repository.mysql.custom.TripDataRepository;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;

import org.joda.time.DateTime;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * The relational jobs on MariaDB; each test runs in a transaction that is rolled back.
 */
@Transactional
public class MysqlRepositoriesTest extends AbstractLibraryTest {

  @Autowired private AccessTokenRepository accessTokens;
  @Autowired private OneTimePasswordRepository oneTimePasswords;
  @Autowired private UserAuthenticationRepository users;
  @Autowired private PilotAvailabilityRepository availabilities;
  @Autowired private PerformanceMatrixRepository performance;
  @Autowired private LocaleHubMysqlRepository localeHubs;
  @Autowired private LocalePilotMysqlRepository localePilots;
  @Autowired private TripDataRepository tripData;
  /**
   * Used to flush pending writes and to clear cached entities, so that later reads come from the
   * database.
   */
  @Autowired private EntityManager entityManager;
  @Autowired private JdbcTemplate jdbc;

  /**
   * Turns a UUID into the 32-digit form without hyphens that the token queries take, e.g.
   * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
   */
  private static String hex(UUID uuid) {
    return uuid.toString().replace("-", "");
  }

  private AccessToken token(int userId, DateTime expiry) {
    return accessTokens.save(new AccessToken(UUID.randomUUID(), userId, expiry));
  }

  @Test
  public void accessTokenIsFoundUntilRevoked() {
    AccessToken first = token(7001, DateTime.now().plusHours(1));
    AccessToken second = token(7001, DateTime.now().plusHours(1));
    // One instant serves as both the lookup time and the revocation time; both tokens expire an
    // hour after it.
    long now = System.currentTimeMillis();
    AccessToken found = accessTokens.findByAccessToken(hex(first.getAccessToken()), now);
    assertThat(found.getClientUserId()).isEqualTo(7001);

    // Revokes only the given token; the second token of user 7001 stays findable.
    accessTokens.deleteAccessToken(now, hex(first.getAccessToken()));
    assertThat(accessTokens.findByAccessToken(hex(first.getAccessToken()), now)).isNull();
    assertThat(accessTokens.findByAccessToken(hex(second.getAccessToken()), now)).isNotNull();

    // Revokes whatever is still active for user 7001, which catches the second token.
    accessTokens.deleteActiveByUserId(now, 7001);
    assertThat(accessTokens.findByAccessToken(hex(second.getAccessToken()), now)).isNull();
  }

  @Test
  public void expiredOrInactiveTokenIsNotFound() {
    AccessToken expired = token(7002, DateTime.now().minusMinutes(1));
    // Built without token() because that helper saves at once, and the active flag has to be 0
    // before the save.
    AccessToken inactive = new AccessToken(UUID.randomUUID(), 7002, DateTime.now().plusHours(1));
    inactive.setIsActive(0);
    accessTokens.save(inactive);
    long now = System.currentTimeMillis();
    assertThat(accessTokens.findByAccessToken(hex(expired.getAccessToken()), now)).isNull();
    assertThat(accessTokens.findByAccessToken(hex(inactive.getAccessToken()), now)).isNull();
  }

  /**
   * Builds an unsaved password whose verified and active flags are 0 or 1; every copy targets the
   * same number, which the deactivation below matches on.
   */
  private static OneTimePassword otp(int verified, int active, int wrongAttempts, DateTime expiry) {
    OneTimePassword otp = new OneTimePassword();
    otp.setOtpKey(UUID.randomUUID());
    otp.setOtpValue("1234");
    otp.setOtpChannel("SMS");
    otp.setTargetId("9876543210");
    otp.setIsVerified(verified);
    otp.setIsActive(active);
    otp.setWrongAttemptCount(wrongAttempts);
    otp.setExpiryDate(expiry);
    return otp;
  }

  @Test
  public void oneTimePasswordIsValidUntilDeactivated() {
    OneTimePassword saved = oneTimePasswords.save(otp(0, 1, 0, DateTime.now().plusMinutes(5)));
    assertThat(oneTimePasswords.findByOtpKey(saved.getOtpKey()).isValidNow()).isTrue();

    // Deactivates by the target id string, not by the key.
    oneTimePasswords.deleteActiveByUserId(System.currentTimeMillis(), "9876543210");
    // Drops the managed copy saved above, so the re-read loads the row as the deactivating query
    // left it rather than the in-memory instance that still has isActive 1.
    entityManager.clear();
    OneTimePassword reread = oneTimePasswords.findByOtpKey(saved.getOtpKey());
    assertThat(reread.getIsActive()).isZero();
    assertThat(reread.getDeleteDate()).isNotNull();
    assertThat(reread.isValidNow()).isFalse();
  }

  @Test
  public void oneTimePasswordValidityRules() {
    DateTime later = DateTime.now().plusMinutes(5);
    // Nine wrong attempts still leave the password valid while ten do not, so the limit lies
    // between them.
    assertThat(otp(0, 1, 9, later).isValidNow()).isTrue();
    assertThat(otp(1, 1, 0, later).isValidNow()).as("verified").isFalse();
    assertThat(otp(0, 0, 0, later).isValidNow()).as("inactive").isFalse();
    assertThat(otp(0, 1, 10, later).isValidNow()).as("10 wrong attempts").isFalse();
    assertThat(otp(0, 1, 0, DateTime.now().minusSeconds(1)).isValidNow()).as("expired").isFalse();
  }

  /**
   * Saves a user with the given code, number, designation and active flag, and returns the saved
   * instance for its id.
   */
  private User user(String empCode, long contactNo, String designation, int active) {
    User user = new User();
    user.setEmpCode(empCode);
    user.setContactNo(BigInteger.valueOf(contactNo));
    user.setDesignation(designation);
    user.setIsActive(active);
    return users.save(user);
  }

  @Test
  public void driverLookUps() {
    User driver = user("PILOT-T1", 9000000001L, "Driver", 1);
    // The driver row ties driver id 8001 to the employee code; the photo and driver-id lookups
    // reach it only through this link.
    jdbc.update("INSERT INTO driver (driver_id, generated_pilot_id) VALUES (?, ?)", 8001, "PILOT-T1");
    // A PHOTO_ID document of driver 8001 supplies the URL that findPhotoUrlByEmpCode returns.
    jdbc.update("INSERT INTO driver_document (driver_id, document_type, document_url) VALUES (?, ?, ?)",
        8001, "PHOTO_ID", "http://photos/8001.jpg");

    assertThat(users.findByContactNo(BigInteger.valueOf(9000000001L))).extracting("id").containsExactly(driver.getId());
    assertThat(users.findByEmpCode("PILOT-T1").getId()).isEqualTo(driver.getId());
    assertThat(users.findById(driver.getId()).getEmpCode()).isEqualTo("PILOT-T1");
    assertThat(users.findPhotoUrlByEmpCode("PILOT-T1")).isEqualTo("http://photos/8001.jpg");
    assertThat(users.findDriverIdByEmpCode("PILOT-T1")).isEqualTo(8001L);

    // Neither a contact number nor an active flag is set; the user is still found, so an unset
    // flag is stored as active.
    User unset = new User();
    unset.setEmpCode("PILOT-T3");
    unset.setDesignation("Driver");
    assertThat(users.findById(users.save(unset).getId())).as("active unless set otherwise").isNotNull();
  }

  @Test
  public void nonDriverOrInactiveUserIsNotFound() {
    // The clerk differs from a found driver by designation and code, and the former pilot by its
    // active flag 0; neither is returned by id or by contact number.
    User clerk = user("CLERK-T1", 9000000002L, "Clerk", 1);
    User former = user("PILOT-T2", 9000000003L, "Driver", 0);
    assertThat(users.findById(clerk.getId())).isNull();
    assertThat(users.findById(former.getId())).isNull();
    assertThat(users.findByContactNo(BigInteger.valueOf(9000000002L))).isEmpty();
    assertThat(users.findByContactNo(BigInteger.valueOf(9000000003L))).isEmpty();
  }

  @Test
  public void pilotAvailabilityIsFoundByPilot() {
    // Truncated to whole seconds, so the compared millis don't depend on whether the stored
    // columns keep fractions of a second.
    DateTime current = DateTime.now().withMillisOfSecond(0);
    PilotAvailability availability = new PilotAvailability();
    availability.setPilotId(6001);
    availability.setCurrentHub("HUB-1");
    availability.setPilotCurrentAvailabilityTime(current);
    availability.setPilotNextAvailabilityTime(current.plusHours(8));
    availability.setDutyAvailabilityStatus(PilotDutyAvailabilityStatus.AT_PITSTOP);
    availabilities.save(availability);
    // flush writes the insert and clear empties the cache, so findByUser really reads the row and
    // exercises the time and enum mappings.
    entityManager.flush();
    entityManager.clear();

    PilotAvailability found = availabilities.findByUser(6001);
    assertThat(found.getCurrentHub()).isEqualTo("HUB-1");
    assertThat(found.getPilotCurrentAvailabilityTime().getMillis()).isEqualTo(current.getMillis());
    assertThat(found.getPilotNextAvailabilityTime().getMillis()).isEqualTo(current.plusHours(8).getMillis());
    assertThat(found.getDutyAvailabilityStatus()).isEqualTo(PilotDutyAvailabilityStatus.AT_PITSTOP);
  }

  private void score(long dutyId, int score) {
    PerformanceMatrix matrix = new PerformanceMatrix();
    matrix.setDutyId(BigInteger.valueOf(dutyId));
    matrix.setScore(score);
    performance.save(matrix);
  }

  @Test
  public void performanceScoresByDuty() {
    score(5001, 80);
    score(5002, 65);
    score(5003, 90);
    // Duty ids are stored as BigInteger but passed here as strings.
    assertThat(performance.findByDutyId("5002").getScore()).isEqualTo(65);
    // No order is checked, only the scores of the two requested ids, which leaves out 5002's 65.
    assertThat(performance.findAllByDutyId(Arrays.asList("5001", "5003"))).extracting("score")
        .containsExactlyInAnyOrder(80, 90);
  }

  @Test
  public void hindiNamesOfHubAndPilot() {
    LocaleHub hub = new LocaleHub();
    hub.setHubId(4001);
    // Non-Latin text checks that the stored value keeps such characters intact.
    hub.setHindi("दिल्ली हब");
    localeHubs.save(hub);
    LocalePilot pilot = new LocalePilot();
    pilot.setPilotId(4002L);
    pilot.setHindi("रमेश");
    localePilots.save(pilot);
    assertThat(localeHubs.findHindiByHubId(4001)).isEqualTo("दिल्ली हब");
    assertThat(localePilots.findHindiByPilotId(4002L)).isEqualTo("रमेश");
  }

  /**
   * Persists one hop of a vehicle planning straight through the EntityManager and returns the id
   * it got on persist.
   */
  private long tracking(long planningId, int sequence) {
    VehicleTrackingData hop = new VehicleTrackingData();
    hop.setVehiclePlanningId(planningId);
    hop.setSequence(sequence);
    entityManager.persist(hop);
    return hop.getId();
  }

  @Test
  public void tripDataPerTrackingId() {
    // Route and Vehicle_Planning rows are written by JDBC; the planning points to the route row
    // and carries the client code that the trip data reports.
    jdbc.update("INSERT INTO Route (id) VALUES (?)", 3001);
    jdbc.update("INSERT INTO Vehicle_Planning (id, client_code, route_id) VALUES (?, ?, ?)", 3002, "CLIENT-A", 3001);
    tracking(3002, 1);
    long second = tracking(3002, 2);
    tracking(3002, 3);
    // Makes the persisted hops visible in the database before the trip-data query reads them.
    entityManager.flush();

    // Planning 3002 has three hops with sequences 1 to 3; asking only for the second yields one
    // row with sequence 2, totalHops 3 and the planning's client code.
    List<TripData> trips = tripData.findTripDataByTrackingId(Collections.singletonList(BigInteger.valueOf(second)));
    assertThat(trips).hasSize(1);
    assertThat(trips.get(0).getSequence()).isEqualTo(2);
    assertThat(trips.get(0).getTotalHops()).isEqualTo(3);
    assertThat(trips.get(0).getClientCode()).isEqualTo("CLIENT-A");
    assertThat(trips.get(0).getTrackingId()).isEqualTo(BigInteger.valueOf(second));
    // An empty id list gives an empty result instead of failing.
    assertThat(tripData.findTripDataByTrackingId(Collections.<BigInteger>emptyList())).isEmpty();
  }

  @Test
  public void createdAndUpdatedStamps() throws InterruptedException {
    LocaleHub hub = new LocaleHub();
    hub.setHubId(4003);
    localeHubs.save(hub);
    // On insert, both stamps get the same value.
    assertThat(hub.getCreatedDate()).isNotNull().isEqualTo(hub.getLastUpdatedDate());
    DateTime created = hub.getCreatedDate();

    // Waits a few milliseconds so that the update stamp is strictly later at millisecond
    // resolution.
    Thread.sleep(5);
    hub.setHindi("नया");
    // Flushing writes the changed hindi text, which must refresh lastUpdatedDate and leave
    // createdDate as it was.
    entityManager.flush();
    assertThat(hub.getCreatedDate()).isEqualTo(created);
    assertThat(hub.getLastUpdatedDate()).isGreaterThan(created);
  }
}
