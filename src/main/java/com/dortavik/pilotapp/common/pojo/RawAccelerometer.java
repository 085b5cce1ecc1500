/*
 * Mutable x, y, z accelerometer reading; unset axes stay 0.0 as primitives.
 */
package com.dortavik.pilotapp.common.pojo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RawAccelerometer {

	double x, y, z;

}
