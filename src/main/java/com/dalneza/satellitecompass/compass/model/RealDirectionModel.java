/*
 * Holds one heading record as a serializable bean: raw sentence text, a heading angle and a stored
 * average, a rate string, a marker string, a checksum, and two lists of angle values. It performs
 * no computation, so the average and the lists change only through their setters or through the
 * list objects themselves.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RealDirectionModel implements Serializable {
    
    private String HEHDTSentence;
    
    private double realDirectionAngle;
    
    /**
     * The rate here is a String while RateOfTurningModel keeps a double, so moving a value between
     * them needs Double.parseDouble.
     */
    private String rateOfTurning;
    
    private String realT;
    
    private int checksum;

    /**
     * Both lists are null until set, and their getters return the live list, so appending through
     * a getter changes this model without any setter call.
     */
    private ArrayList<Double> ArrayList_realDirectionAngle;

    private ArrayList<Double> ArrayList_realDirectionAngle_average;
    
    /**
     * Not derived from the lists here; after changing them, the caller must set this value again
     * or it stays stale.
     */
    private double realDirectionAngle_average;

    public String getHEHDTSentence() {
        return HEHDTSentence;
    }

    public void setHEHDTSentence(String HEHDTSentence) {
        this.HEHDTSentence = HEHDTSentence;
    }

    public double getRealDirectionAngle_average() {
        return realDirectionAngle_average;
    }

    public void setRealDirectionAngle_average(double realDirectionAngle_average) {
        this.realDirectionAngle_average = realDirectionAngle_average;
    }

    public double getRealDirectionAngle() {
        return realDirectionAngle;
    }

    public void setRealDirectionAngle(double realDirectionAngle) {
        this.realDirectionAngle = realDirectionAngle;
    }

    public String getRateOfTurning() {
        return rateOfTurning;
    }

    public void setRateOfTurning(String rateOfTurning) {
        this.rateOfTurning = rateOfTurning;
    }

    public String getRealT() {
        return realT;
    }

    public void setRealT(String realT) {
        this.realT = realT;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public ArrayList<Double> getArrayList_realDirectionAngle_average() {
        return ArrayList_realDirectionAngle_average;
    }

    public void setArrayList_realDirectionAngle_average(ArrayList<Double> arrayList_realDirectionAngle_average) {
        ArrayList_realDirectionAngle_average = arrayList_realDirectionAngle_average;
    }

    public ArrayList<Double> getArrayList_realDirectionAngle() {
        return ArrayList_realDirectionAngle;
    }

    public void setArrayList_realDirectionAngle(ArrayList<Double> arrayList_realDirectionAngle) {
        ArrayList_realDirectionAngle = arrayList_realDirectionAngle;
    }
}
