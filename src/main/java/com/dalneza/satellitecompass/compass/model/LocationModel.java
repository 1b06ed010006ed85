/*
 * A plain mutable bean that a parser fills one setter at a time; it is Serializable, so every
 * field must stay serializable, and only latitude and longitude have getters, so the other values
 * can be stored but not read back from it.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

/**
 * Holds one PPCNP sentence: position in decimal degrees, altitude, accuracy, fix type and PDOP.
 */
public class LocationModel implements Serializable {
    /**
     * In decimal degrees: a PPCNP latitude of 30.5 is shown as 30˚30'0".
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private double locationAccuracy;
    private int fixType;
    private double pdop;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setLocationAccuracy(double locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public void setFixType(int fixType) {
        this.fixType = fixType;
    }

    public void setPdop(double pdop) {
        this.pdop = pdop;
    }
}
