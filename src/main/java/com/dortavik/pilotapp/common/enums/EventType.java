/*
 * Kinds of turns, speed changes and manoeuvres a driving event can be.
 */
package com.dortavik.pilotapp.common.enums;

public enum EventType {
  LEFT,
  SHARP_LEFT,
  RIGHT,
  SHARP_RIGHT,
  ACCELERATION,
  DEACCELERATION,
  BREAK,
  REVERSE,
  LEFT_LANE,
  RIGHT_LANE,
  SPEED_BERAKER,
  UTURN,
  STRAIGHT_DRIVE;
}
