/*
 * Where a pilot stands with respect to taking a duty.
 */
package com.dortavik.pilotapp.common.enums;

public enum PilotDutyAvailabilityStatus {
  AT_HOME, AT_PITSTOP, ON_DUTY, NOT_AVAILABLE;
}
