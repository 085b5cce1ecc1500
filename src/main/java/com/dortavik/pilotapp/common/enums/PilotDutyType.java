/*
 * Kinds of work a pilot duty can be, such as driving or maintenance.
 */
package com.dortavik.pilotapp.common.enums;

public enum PilotDutyType {
  CWH_ECOM_DUTY, CWH_NON_ECOM_DUTY, DRIVING, FUEL_FILLING, MAINTENANCE,ON_TRIP;
}
