CREATE TABLE IF NOT EXISTS driver (
  driver_id BIGINT PRIMARY KEY AUTO_INCREMENT,
  generated_pilot_id VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS driver_document (
  driver_id BIGINT,
  document_type VARCHAR(255),
  document_url VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS Vehicle_Planning (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  client_code VARCHAR(255),
  route_id BIGINT
);

CREATE TABLE IF NOT EXISTS Route (
  id BIGINT PRIMARY KEY AUTO_INCREMENT
);
