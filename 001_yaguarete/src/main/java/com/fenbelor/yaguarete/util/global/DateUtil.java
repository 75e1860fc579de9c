/*
 * Gives the current instant as milliseconds since the Unix epoch through a static method.
 */
package com.fenbelor.yaguarete.util.global;

import java.time.Instant;

import org.springframework.stereotype.Component;

@Component(value="dateUtil")
public class DateUtil {
	
	
	public static long getFechaMillis(){
		Instant instant = Instant.now();
	    long timeStampMillis = instant.toEpochMilli();
	    return timeStampMillis;
	}
}
