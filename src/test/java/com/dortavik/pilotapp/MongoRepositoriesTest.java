/*
 * Checks the Spring Data MongoDB repositories against the in-memory server started by
 * AbstractLibraryTest. Before every test, saveDuties empties the duty collection and stores six
 * fixed duties. The duty and tracking query tests then trace which of those duties each derived
 * finder picks. One test pins down that a start-time lower bound includes its value while Between
 * excludes both ends. The remaining tests save a reporting, GPS, safety, event and sensor document
 * and read each back by id or by pilot, checking that nested objects, arrays and Joda times
 * survive the round trip.
 */
package com.dortavik.pilotapp;

import static com.dortavik.pilotapp.common.enums.PilotDutyStatus.COMPLETED;
import static com.dortavik.pilotapp.common.enums.PilotDutyStatus.CREATED;
import static com.dortavik.pilotapp.common.enums.PilotDutyStatus.IN_PROGRESS;
import static com.dortavik.pilotapp.common.enums.PilotDutyType.DRIVING;
import static com.dortavik.pilotapp.common.enums.PilotDutyType.FUEL_FILLING;
import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.pilotapp.common.enums.EventType;
import com.dortavik.pilotapp.common.enums.PilotDutyStatus;
import com.dortavik.pilotapp.common.enums.PilotDutyType;
import com.dortavik.pilotapp.common.mongo.model.AllSensorData;
import com.dortavik.pilotapp.common.mongo.model.EventData;
import com.dortavik.pilotapp.common.mongo.model.GPSData;
import com.dortavik.pilotapp.common.mongo.model.PilotDuty;
import com.dortavik.pilotapp.common.mongo.model.PilotReporting;
import com.dortavik.pilotapp.common.mongo.model.PilotTracking;
import com.dortavik.pilotapp.common.mongo.model.SaftyData;
import com.dortavik.pilotapp.common.pojo.GPS;
import com.dortavik.pilotapp.common.pojo.RawAccelerometer;
import com.dortavik.pilotapp.common.pojo.RawGyrometer;
import com.dortavik.pilotapp.common.repository.mongo.EventDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.GPSDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.PilotDutyMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.PilotReportingMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.PilotTrackingRepository;
import com.dortavik.pilotapp.common.repository.mongo.SaftyDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.SensorDataMongoRepository;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The MongoDB jobs on mongo-java-server. Pilot P1's duties, by start time: an inactive one at T-1h, a
 * completed one at T (ended T+1h), an open fuel filling at T+1h, a driving duty in progress at T+2h and a
 * completed driving duty at T+3h (ended T+4h); pilot P2 has one completed duty at T+5h.
 */
public class MongoRepositoriesTest extends AbstractLibraryTest {

  /**
   * Fixed base instant in the JVM's default zone; every duty time is a whole-hour offset from it,
   * so the expected orders below never change.
   */
  private static final DateTime T = new DateTime(2026, 3, 1, 8, 0);

  @Autowired private PilotDutyMongoRepository duties;
  @Autowired private PilotTrackingRepository trackings;
  @Autowired private PilotReportingMongoRepository reportings;
  @Autowired private GPSDataMongoRepository gpsData;
  @Autowired private EventDataMongoRepository events;
  @Autowired private SaftyDataMongoRepository safety;
  @Autowired private SensorDataMongoRepository sensors;

  /**
   * Builds and saves one duty with times at T plus the given hours; a null endHour leaves
   * actualEndTime null, as for a duty not yet finished.
   */
  private void duty(String remarks, String pilot, PilotDutyType type, PilotDutyStatus status, boolean active,
      int startHour, Integer endHour) {
    PilotDuty duty = new PilotDuty();
    duty.setRemarks(remarks);
    duty.setPilotEmpCode(pilot);
    duty.setPilotDutyType(type);
    duty.setDutyStatus(status);
    duty.setActive(active);
    duty.setStartTime(T.plusHours(startHour));
    duty.setActualEndTime(endHour == null ? null : T.plusHours(endHour));
    duties.save(duty);
  }

  @Before
  public void saveDuties() {
    // Nothing rolls Mongo documents back between tests, so without this each run of the method
    // would add six more duties and lists such as done-last, done-first would repeat.
    duties.deleteAll();
    duty("inactive", "P1", DRIVING, CREATED, false, -1, null);
    duty("done-first", "P1", DRIVING, COMPLETED, true, 0, 1);
    duty("open", "P1", FUEL_FILLING, CREATED, true, 1, null);
    duty("driving", "P1", DRIVING, IN_PROGRESS, true, 2, null);
    duty("done-last", "P1", DRIVING, COMPLETED, true, 3, 4);
    duty("other-pilot", "P2", DRIVING, COMPLETED, true, 5, 6);
  }

  /**
   * Null-safe, so a finder that returns nothing fails the assertion as a comparison with null
   * instead of throwing NullPointerException.
   */
  private static String remarks(PilotDuty duty) {
    return duty == null ? null : duty.getRemarks();
  }

  private static String remarks(PilotTracking tracking) {
    return tracking == null ? null : tracking.getRemarks();
  }

  @Test
  public void pilotDutyQueries() {
    // the open duty is neither the earlier completed one nor the earlier inactive one
    PilotDuty open = duties.findFirstByPilotEmpCodeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc("P1", COMPLETED, true);
    assertThat(remarks(open)).isEqualTo("open");
    // Compares instants via getMillis because Joda's DateTime.equals also compares chronology and
    // zone, which need not survive storage.
    assertThat(open.getStartTime().getMillis()).isEqualTo(T.plusHours(1).getMillis());
    assertThat(open.isActive()).isTrue();
    // The latest start among P1's duties is done-last at T+3h; no status or active filter applies
    // here.
    assertThat(remarks(duties.findFirstByPilotEmpCodeOrderByStartTimeDesc("P1"))).isEqualTo("done-last");
    // Only done-first (ended T+1h) and done-last (ended T+4h) are P1's completed duties, and the
    // newest end comes first.
    assertThat(duties.findFirst10ByPilotEmpCodeIsAndDutyStatusOrderByActualEndTimeDesc("P1", COMPLETED))
        .extracting("remarks").containsExactly("done-last", "done-first");
    // The inactive duty at T-1h would come first by start time, so active=true is what makes
    // driving (T+2h) the answer.
    assertThat(remarks(duties.findFirstByPilotEmpCodeIsAndPilotDutyTypeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(
        "P1", DRIVING, COMPLETED, true))).isEqualTo("driving");
    // Both completed driving duties match; ascending start puts done-first (T) ahead of done-last
    // (T+3h).
    assertThat(remarks(duties.findFirstByPilotEmpCodeIsAndPilotDutyTypeIsAndDutyStatusIsAndIsActiveIsOrderByStartTimeAsc(
        "P1", DRIVING, COMPLETED, true))).isEqualTo("done-first");
    // open is P1's only fuel-filling duty, so the descending order has a single candidate.
    assertThat(remarks(duties.findFirstByPilotEmpCodeIsAndPilotDutyTypeIsOrderByStartTimeDesc("P1", FUEL_FILLING)))
        .isEqualTo("open");
    // done-first starts exactly at T and is still returned, showing that GreaterThanEqual includes
    // its bound.
    assertThat(duties.findByPilotEmpCodeIsAndPilotDutyTypeIsAndStartTimeGreaterThanEqualAndDutyStatusIsAndIsActiveIsOrderByActualEndTimeDesc(
        "P1", DRIVING, T, COMPLETED, true)).extracting("remarks").containsExactly("done-last", "done-first");
    // done-first at T lies before T+30m. Of the rest, other-pilot (P2, ended T+6h) and done-last
    // (ended T+4h) are completed, so this query spans pilots.
    assertThat(duties.findByStartTimeBetweenAndDutyStatusOrderByActualEndTimeDesc(T.plusMinutes(30), T.plusHours(6), COMPLETED))
        .extracting("remarks").containsExactly("other-pilot", "done-last");
  }

  @Test
  public void pilotTrackingQueries() {
    // The expected remarks are those saveDuties stored through the duty repository, so these
    // assertions hold only while PilotTracking reads the same documents; each trace matches the
    // duty query of the same shape above.
    assertThat(remarks(trackings.findFirstByPilotEmpCodeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc("P1", COMPLETED, true)))
        .isEqualTo("open");
    assertThat(remarks(trackings.findFirstByPilotEmpCodeOrderByStartTimeDesc("P1"))).isEqualTo("done-last");
    assertThat(trackings.findFirst10ByPilotEmpCodeIsAndDutyStatusOrderByActualEndTimeDesc("P1", COMPLETED))
        .extracting("remarks").containsExactly("done-last", "done-first");
    assertThat(remarks(trackings.findFirstByPilotEmpCodeIsAndPilotDutyTypeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(
        "P1", DRIVING, COMPLETED, true))).isEqualTo("driving");
    // There is no status or active filter: of P1's four driving duties, done-last has the latest
    // start (T+3h).
    assertThat(remarks(trackings.findFirstByPilotEmpCodeIsAndPilotDutyTypeIsOrderByStartTimeDesc("P1", DRIVING)))
        .isEqualTo("done-last");
    // done-first starts at T, before the T+1h bound, which leaves only done-last.
    assertThat(trackings.findByPilotEmpCodeIsAndStartTimeGreaterThanEqualAndDutyStatusOrderByActualEndTimeDesc(
        "P1", T.plusHours(1), COMPLETED)).extracting("remarks").containsExactly("done-last");
    // Without a pilot filter, P2's other-pilot joins the result and sorts first by its later end
    // (T+6h against T+4h).
    assertThat(trackings.findByStartTimeGreaterThanEqualAndDutyStatusOrderByActualEndTimeDesc(T.plusHours(1), COMPLETED))
        .extracting("remarks").containsExactly("other-pilot", "done-last");
  }

  @Test
  public void startTimeFromIsInclusiveAndBetweenExclusive() {
    // done-last starts exactly at T+3h and is included.
    assertThat(duties.findByPilotEmpCodeIsAndPilotDutyTypeIsAndStartTimeGreaterThanEqualAndDutyStatusIsAndIsActiveIsOrderByActualEndTimeDesc(
        "P1", DRIVING, T.plusHours(3), COMPLETED, true)).extracting("remarks").containsExactly("done-last");
    // The only completed duties in reach start exactly at T and at T+3h, so the empty result shows
    // that Between excludes both ends.
    assertThat(duties.findByStartTimeBetweenAndDutyStatusOrderByActualEndTimeDesc(T, T.plusHours(3), COMPLETED)).isEmpty();
  }

  @Test
  public void pilotReportingOfPilot() {
    PilotReporting reporting = new PilotReporting();
    reporting.setPilotEmpCode("P3");
    reporting.setReportTime(T);
    reporting.setReportLocation(new double[] {28.6, 77.2});
    reportings.save(reporting);
    // Reportings are never cleared here, so the lookup uses findFirst, which still works if the
    // store holds more than one reporting for P3.
    PilotReporting found = reportings.findFirstByPilotEmpCode("P3");
    assertThat(found.getReportTime().getMillis()).isEqualTo(T.getMillis());
    // containsExactly also checks that the two coordinates keep their order in the stored array.
    assertThat(found.getReportLocation()).containsExactly(28.6, 77.2);
    // An unknown pilot gives null rather than an exception.
    assertThat(reportings.findFirstByPilotEmpCode("P4")).isNull();
  }

  @Test
  public void telemetryIsSavedAndReadBack() {
    GPS gps = new GPS();
    gps.setLatitude(28.6);
    gps.setLongitude(77.2);
    gps.setTimestamp(T);
    GPSData point = new GPSData();
    point.setTripCode("TRIP-1");
    point.setGps(gps);
    // save returns the document with its generated id, and findOne uses that id to re-read it, so
    // the nested GPS object and its Joda timestamp must map both ways.
    GPS read = gpsData.findOne(gpsData.save(point).getId()).getGps();
    assertThat(read.getLatitude()).isEqualTo(28.6);
    assertThat(read.getTimestamp().getMillis()).isEqualTo(T.getMillis());

    SaftyData safe = new SaftyData();
    safe.setTripCode("TRIP-1");
    safe.setGps(gps);
    // The same GPS object is reused here; only its longitude is checked on the safety copy.
    assertThat(safety.findOne(safety.save(safe).getId()).getGps().getLongitude()).isEqualTo(77.2);

    EventData event = new EventData();
    event.setTripCode("TRIP-1");
    event.setEventType(EventType.SHARP_LEFT);
    event.setTimestamp(T);
    EventData readEvent = events.findOne(events.save(event).getId());
    assertThat(readEvent.getEventType()).isEqualTo(EventType.SHARP_LEFT);
    assertThat(readEvent.getTimestamp().getMillis()).isEqualTo(T.getMillis());

    AllSensorData sensor = new AllSensorData();
    sensor.setTripCode("TRIP-1");
    sensor.setDate(T);
    // Only z and, below, the gyrometer's x are set; the other axes stay 0.0 as primitive doubles.
    sensor.setRawAccelerometer(new RawAccelerometer());
    sensor.getRawAccelerometer().setZ(9.8);
    sensor.setRawGyrometer(new RawGyrometer());
    sensor.getRawGyrometer().setX(0.5);
    AllSensorData readSensor = sensors.findOne(sensors.save(sensor).getId());
    assertThat(readSensor.getRawAccelerometer().getZ()).isEqualTo(9.8);
    assertThat(readSensor.getRawGyrometer().getX()).isEqualTo(0.5);
    assertThat(readSensor.getDate().getMillis()).isEqualTo(T.getMillis());
  }
}
