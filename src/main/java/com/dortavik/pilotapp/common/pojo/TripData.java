/*
 * Lombok-generated bean with boxed fields, so each may be null, plus a no-argument constructor and
 * an all-fields constructor whose arguments follow field order.
 */
package com.dortavik.pilotapp.common.pojo;

import java.math.BigInteger;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TripData {

	private Integer sequence;
	private Integer totalHops;
	private String clientCode;
	private BigInteger trackingId;

}
