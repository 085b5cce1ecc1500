package com.dortavik.pilotapp;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The example's Spring context, on MariaDB and on an in-process mongo-java-server at a free port.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = PilotAppExample.class)
public abstract class AbstractLibraryTest {

  static {
    MongoServer mongo = new MongoServer(new MemoryBackend());
    System.setProperty("spring.data.mongodb.port", String.valueOf(mongo.bind().getPort()));
  }
}
