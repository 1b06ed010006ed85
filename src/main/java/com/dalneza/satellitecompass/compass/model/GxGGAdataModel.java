/*
 * Holds one position-fix record as plain fields: raw sentence text, a time and a longitude as
 * doubles, a latitude as a boxed Double, an int checksum, and the remaining values as strings
 * stored just as passed.
 */
package com.dalneza.satellitecompass.compass.model;

public class GxGGAdataModel {

    private String GxGGASentence;
    /**
     * Because this is a double, any leading zero in a time text is lost; for example, 012345.00
     * parses to 12345.0. Formatting it back needs padding to six digits before the point.
     */
    private double gelnzTime;//协调统一时间
    private double longitude;
    /**
     * Unlike longitude, this is a boxed Double that stays null until set; unboxing it into a
     * double before then throws NullPointerException.
     */
    private Double latitude;
    private String isValid;
    private String SatelliteNumber;
    private String Ellipsoidal_Height;
    private String Ellipsoidal_Height_M;
    private String Sea_level_separation;
    private String Sea_level_separation_M;
    private String hdop;
    /**
     * Nor and E are separate strings; nothing in this class applies them to latitude or longitude.
     */
    private String Nor;
    private String E;
    /**
     * If filled from a two-hex-digit sentence checksum, it needs Integer.parseInt with radix 16;
     * for example, "4F" gives 79, while radix 10 would throw.
     */
    private int checksum;

    public String getGxGGASentence() {
        return GxGGASentence;
    }

    /**
     * Assigns without this. because the field's capital first letter makes its name differ from
     * the parameter's. Renaming the parameter to match would turn the line into a self-assignment
     * and leave the field null.
     */
    public void setGxGGASentence(String gxGGASentence) {
        GxGGASentence = gxGGASentence;
    }

    public double getGelnzTime() {
        return gelnzTime;
    }

    public void setGelnzTime(double gelnzTime) {
        this.gelnzTime = gelnzTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getNor() {
        return Nor;
    }

    public void setNor(String nor) {
        Nor = nor;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getE() {
        return E;
    }

    public void setE(String e) {
        E = e;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getSatelliteNumber() {
        return SatelliteNumber;
    }

    public void setSatelliteNumber(String satelliteNumber) {
        SatelliteNumber = satelliteNumber;
    }

    public String getEllipsoidal_Height() {
        return Ellipsoidal_Height;
    }

    public void setEllipsoidal_Height(String ellipsoidal_Height) {
        Ellipsoidal_Height = ellipsoidal_Height;
    }

    public String getHdop() {
        return hdop;
    }

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public String getEllipsoidal_Height_M() {
        return Ellipsoidal_Height_M;
    }

    public void setEllipsoidal_Height_M(String ellipsoidal_Height_M) {
        Ellipsoidal_Height_M = ellipsoidal_Height_M;
    }

    public String getSea_level_separation() {
        return Sea_level_separation;
    }

    public void setSea_level_separation(String sea_level_separation) {
        Sea_level_separation = sea_level_separation;
    }

    public String getSea_level_separation_M() {
        return Sea_level_separation_M;
    }

    public void setSea_level_separation_M(String sea_level_separation_M) {
        Sea_level_separation_M = sea_level_separation_M;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }
}
