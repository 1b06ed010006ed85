/*
 * Holds one attitude record as a serializable bean: raw sentence text, a satellite count, three
 * angles as doubles, a channel indicator string, and a solution type and checksum as ints. It only
 * holds values; nothing here parses the sentence or checks the angles.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

public class PostureModel implements Serializable {
    
    private String PPCNGSentence;
    
    /**
     * Primitive fields default to 0 or 0.0, so an unset count, angle or solution type reads like a
     * real zero.
     */
    private int satelliteCount;
    
    private double directionAngle;
    
    private double pitchAngle;
    
    private double rollAngle;
    
    private String observationChannelIndicator;
    
    private int solutionType;
    
    private int checksum;

    public String getPPCNGSentence() {
        return PPCNGSentence;
    }

    public void setPPCNGSentence(String PPCNGSentence) {
        this.PPCNGSentence = PPCNGSentence;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    /**
     * These accessors put a lowercase letter after get and set, unlike the rest, so callers must
     * use this exact spelling.
     */
    public String getobservationChannelIndicator() {
        return observationChannelIndicator;
    }

    public void setobservationChannelIndicator(String observationChannelIndicator) {
        this.observationChannelIndicator = observationChannelIndicator;
    }

    public int getsolutionType() {
        return solutionType;
    }

    public void setsolutionType(int solutionType) {
        this.solutionType = solutionType;
    }

    public double getDirectionAngle() {
        return directionAngle;
    }

    public void setDirectionAngle(double directionAngle) {
        this.directionAngle = directionAngle;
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
