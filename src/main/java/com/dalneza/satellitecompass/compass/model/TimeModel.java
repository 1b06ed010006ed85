/*
 * A mutable, Serializable bean filled through setters only; nothing here reads a value back or
 * checks that the year, month, day and clock fields form a real moment.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

/**
 * Holds one PPCNT sentence: GPS week and time of week, whether UTC is valid, and the UTC date and
 * time.
 */
public class TimeModel implements Serializable {
    private int gpsWeek;
    /**
     * As a float, a time of week near 604800 s is held only to steps of 0.0625 s, since floats
     * between 524288 and 1048576 lie 1/16 apart.
     */
    private float gpsTow;
    private int isUTCValid;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public void setGpsWeek(int gpsWeek) {
        this.gpsWeek = gpsWeek;
    }

    public void setGpsTow(float gpsTow) {
        this.gpsTow = gpsTow;
    }

    public void setIsUTCValid(int isUTCValid) {
        this.isUTCValid = isUTCValid;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
