/*
 * Runnable example that starts the application with PilotAppCommonConfig imported. It saves an
 * access token for user 42 in the relational store and reads it back by its hex form. It then
 * saves an in-progress duty for EMP42 in MongoDB and prints the first open one. The tests also use
 * this class as their Spring Boot configuration.
 */
package com.dortavik.pilotapp;

import com.dortavik.pilotapp.common.config.PilotAppCommonConfig;
import com.dortavik.pilotapp.common.enums.PilotDutyStatus;
import com.dortavik.pilotapp.common.model.AccessToken;
import com.dortavik.pilotapp.common.mongo.model.PilotDuty;
import com.dortavik.pilotapp.common.repository.mongo.PilotDutyMongoRepository;
import com.dortavik.pilotapp.common.repository.mysql.AccessTokenRepository;

import java.util.UUID;

import org.joda.time.DateTime;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;

/**
 * Example of an application using the library: saves an access token and a pilot duty, and prints
 * what comes back.
 */
@SpringBootApplication
@Import(PilotAppCommonConfig.class)
public class PilotAppExample {

  public static void main(String[] args) {
    // try-with-resources closes the context once both demos have run.
    try (ConfigurableApplicationContext context = SpringApplication.run(PilotAppExample.class, args)) {
      AccessTokenRepository tokens = context.getBean(AccessTokenRepository.class);
      UUID value = UUID.randomUUID();
      tokens.save(new AccessToken(value, 42, DateTime.now().plusDays(1)));
      // The token query takes the UUID without hyphens and the current millis as the instant at
      // which the token must still be valid; this token expires a day later.
      AccessToken token = tokens.findByAccessToken(value.toString().replace("-", ""),
          System.currentTimeMillis());
      System.out.println("Access token " + token.getAccessToken() + " of user " + token.getClientUserId()
          + " expires " + token.getExpiryDate());

      PilotDutyMongoRepository duties = context.getBean(PilotDutyMongoRepository.class);
      PilotDuty duty = new PilotDuty();
      duty.setPilotEmpCode("EMP42");
      duty.setDutyStatus(PilotDutyStatus.IN_PROGRESS);
      duty.setActive(true);
      duty.setStartTime(DateTime.now());
      duties.save(duty);
      // Prints the oldest active, not completed duty of EMP42, which may be one from an earlier
      // run if the store already held open duties for that code.
      System.out.println("Open duty: " + duties.findFirstByPilotEmpCodeIsAndDutyStatusNotAndIsActiveIsOrderByStartTimeAsc(
          "EMP42", PilotDutyStatus.COMPLETED, true));
    }
  }
}
