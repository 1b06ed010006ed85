/*
 * Holds one attitude reading as plain mutable values: satellite count, solution type, direction
 * angle with its accuracy, pitch, roll and a checksum. Every setter stores its argument unchanged,
 * with no range check or conversion, so any validation has to happen before the values are set.
 * Because it implements Serializable, its whole state can be written and restored by Java
 * serialization.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

public class AttitudeModel implements Serializable {
    private int satelliteCount;
    private int solutionType;
    private double directionAngle;
    private double directionAngleAccuracy;
    private double pitchAngle;
    private double rollAngle;
    /**
     * Kept as a plain int, defaulting to 0; nothing here computes it or compares it with the other
     * fields.
     */
    private int checksum;

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public int getSolutionType() {
        return solutionType;
    }

    public void setSolutionType(int solutionType) {
        this.solutionType = solutionType;
    }

    public double getDirectionAngle() {
        return directionAngle;
    }

    public void setDirectionAngle(double directionAngle) {
        this.directionAngle = directionAngle;
    }

    public double getDirectionAngleAccuracy() {
        return directionAngleAccuracy;
    }

    public void setDirectionAngleAccuracy(double directionAngleAccuracy) {
        this.directionAngleAccuracy = directionAngleAccuracy;
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public void setPitchAngle(double pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    public void setRollAngle(double rollAngle) {
        this.rollAngle = rollAngle;
    }
}
