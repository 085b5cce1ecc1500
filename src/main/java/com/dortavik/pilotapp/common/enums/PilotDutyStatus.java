/*
 * Lifecycle stages of a pilot duty, from creation to completion.
 */
package com.dortavik.pilotapp.common.enums;

public enum PilotDutyStatus {
    CREATED,
    IN_PROGRESS,
    COMPLETED;
}
