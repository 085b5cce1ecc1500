/*
 * Checks that the shared test context, built from the example application and its imported config,
 * defines a bean for each of the fifteen repository types the repository tests use.
 */
package com.dortavik.pilotapp;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.pilotapp.common.repository.mongo.EventDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.GPSDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.PilotDutyMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.PilotReportingMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.PilotTrackingRepository;
import com.dortavik.pilotapp.common.repository.mongo.SaftyDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mongo.SensorDataMongoRepository;
import com.dortavik.pilotapp.common.repository.mysql.AccessTokenRepository;
import com.dortavik.pilotapp.common.repository.mysql.LocaleHubMysqlRepository;
import com.dortavik.pilotapp.common.repository.mysql.LocalePilotMysqlRepository;
import com.dortavik.pilotapp.common.repository.mysql.OneTimePasswordRepository;
import com.dortavik.pilotapp.common.repository.mysql.PerformanceMatrixRepository;
import com.dortavik.pilotapp.common.repository.mysql.PilotAvailabilityRepository;
import com.dortavik.pilotapp.common.repository.mysql.UserAuthenticationRepository;
import com.dortavik.pilotapp.common.repository.mysql.custom.TripDataRepository;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Inherits the Spring runner and configuration from AbstractLibraryTest, so it loads the same
 * cached context as the repository tests.
 */
public class PilotAppExampleTest extends AbstractLibraryTest {

  @Autowired
  private ApplicationContext context;

  @Test
  public void contextHoldsEveryRepository() {
    // getBean(Class) itself throws when no bean, or more than one, matches the type, so a failure
    // usually surfaces there; the as label names the type if the null check fails.
    for (Class<?> type : new Class<?>[] {AccessTokenRepository.class, OneTimePasswordRepository.class,
        UserAuthenticationRepository.class, PilotAvailabilityRepository.class, PerformanceMatrixRepository.class,
        LocaleHubMysqlRepository.class, LocalePilotMysqlRepository.class, TripDataRepository.class,
        PilotDutyMongoRepository.class, PilotTrackingRepository.class, PilotReportingMongoRepository.class,
        GPSDataMongoRepository.class, EventDataMongoRepository.class, SaftyDataMongoRepository.class,
        SensorDataMongoRepository.class}) {
      assertThat(context.getBean(type)).as(type.getSimpleName()).isNotNull();
    }
  }
}
