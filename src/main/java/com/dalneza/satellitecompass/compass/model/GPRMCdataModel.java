/*
 * Holds one recommended-minimum (RMC) position fix as plain mutable state: time, fix status,
 * latitude and longitude with their hemisphere letters, speed, direction and checksum. Nothing is
 * parsed or checked here. Coordinates are not signed by hemisphere, so a reader combines each
 * value with its letter. The types are mixed: latitude and speed are boxed Doubles, while
 * longitude and time are primitives, which decides how each accessor behaves when a value is
 * unset.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

/**
 * Every field is a String, a boxed Double or a primitive, so default Java serialization writes the
 * whole state.
 */
public class GPRMCdataModel implements Serializable {
    private String GPRMCSentence; //GPRMC 语句ID
    /**
     * A double, so a time written with a leading zero, such as 093000, reads back as 93000.0. Code
     * that formats it must pad the digits again.
     */
    private double gelnzTime; //时间
    /**
     * Raw status text; nothing here turns it into a boolean.
     */
    private String isValid;   //是否有效定位（定位状态）
    private Double latitude;   //定位纬度
    private String Nor;       //南纬还是北纬（北for N  & 南for S）
    private double longitude; //定位经度
    private String E;         //是否东经（东经for E  &  西经for W）
    private Double  relativespeed;  //相对速率
    private String relativedirection; //相对方向
    private int checksum;             //校验和

    public String getGPRMCSentence() {
        return GPRMCSentence;
    }

    public void setGPRMCSentence(String GPRMCSentence) {
        this.GPRMCSentence = GPRMCSentence;
    }

    public double getgelnzTime() {
        return gelnzTime;
    }

    public void setgelnzTime(double gelnzTime) {
        this.gelnzTime = gelnzTime;
    }

    public String getisValid() {
        return isValid;
    }

    public void setisValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * May return null, since the field is a boxed Double that stays null until set.
     */
    public Double getlatitude() {
        return latitude;
    }

    public void setlatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getNor() {
        return Nor;
    }

    public void setNor(String Nor) {
        this.Nor = Nor;
    }

    /**
     * The primitive field is boxed on return, so this never gives null and reads 0.0 before it is
     * set.
     */
    public Double getlongitude() {
        return longitude;
    }

    /**
     * The argument is unboxed into a primitive, so passing null throws NullPointerException.
     */
    public void setlongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getE() {
        return E;
    }

    public void setE(String E) {
        this.E = E;
    }

    /**
     * Unboxes the Double field, so setrelativespeed must be called first; otherwise the null field
     * throws NullPointerException here.
     */
    public double getrelativespeed() {
        return relativespeed;
    }

    /**
     * The primitive argument is boxed into the Double field.
     */
    public void setrelativespeed(double relativespeed) {
        this.relativespeed = relativespeed;
    }

    public String getrelativedirection() {
        return relativedirection;
    }

    public void setrelativedirection(String relativedirection) {
        this.relativedirection = relativedirection;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

}
