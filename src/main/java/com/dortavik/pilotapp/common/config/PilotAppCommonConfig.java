/*
 * Spring configuration for the shared module. It turns on repository scanning for MongoDB and for
 * JPA from two separate packages, enables annotation-driven transactions, and scans the whole
 * common package for components.
 */
package com.dortavik.pilotapp.common.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The package decides the store: a repository interface under the mongo package is backed by
 * MongoDB, and one under mysql by JPA.
 */
@Configuration
@EnableMongoRepositories(basePackages = "com.dortavik.pilotapp.common.repository.mongo")
@EnableJpaRepositories(basePackages = "com.dortavik.pilotapp.common.repository.mysql")
@EnableTransactionManagement
@ComponentScan("com.dortavik.pilotapp.common")
public class PilotAppCommonConfig {

}
