/*
 * Pairs a numeric rate with a separate string in a serializable bean; the two fields are set
 * independently and nothing keeps them consistent.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

public class RateOfTurningModel implements Serializable {

    private double rateOfTurning;
    private String rateA;

    public double getRateOfTurning() {
        return rateOfTurning;
    }

    public void setRateOfTurning(double rateOfTurning) {
        this.rateOfTurning = rateOfTurning;
    }

    public String getRateA() {
        return rateA;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }
}
