/*
 * Lombok-generated bean for one GPS reading; the constructor puts -1 into speed, heading, course
 * and both accuracies as a sentinel distinct from a real zero, while distance and average speed
 * start at 0.
 */
package com.dortavik.pilotapp.common.pojo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;

@Getter
@Setter
@ToString
public class GPS {

	double latitude, longitude;
	int altitude;
	double rawSpeed;
	int heading, course;
	int horizontalAccuracy, verticalAccuracy;
	DateTime timestamp;
	double distance, averageSpeed;

	public GPS() {
		this.rawSpeed = -1;
		this.heading = -1;
		this.course = -1;
		this.horizontalAccuracy = -1;
		this.verticalAccuracy = -1;
		this.distance = 0;
		this.averageSpeed = 0;
	}

}
