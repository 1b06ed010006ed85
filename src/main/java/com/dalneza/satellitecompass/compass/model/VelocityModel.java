/*
 * Holds one velocity reading as plain mutable fields: several speeds in m/s, the direction of
 * motion in degrees, their accuracies, and an integer checksum. Each getter returns exactly what
 * the matching setter stored, with no range check, unit conversion or link between fields, so
 * callers must fill every field themselves; a field never set reads as 0. Because the class is
 * Serializable but declares no serialVersionUID, adding or removing fields changes the default
 * serial version, and streams written before such a change will not read back.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

public class VelocityModel  implements Serializable {

    private double velocity;//地面速度--北向-东向 m/s
    private double horizontalVelocity;// 水平速度 -- 北向-地向 m/s
    private double northVelocity;//北向速度 m/s
    private double eastVelocity;//东向速度 m/s
    private double upVelocity;//天向速度 m/s
    private double velocityAccuracy;//地面速度精度 m/s
    /**
     * Stored as given; nothing here wraps the angle into 0–360 or relates it to the north and east
     * components.
     */
    private double velocityDirection;//运动方向 度
    private double velocityDirectionAccuracy;//运动方向精度 度
    /**
     * Only stored and returned; nothing in this class computes or checks it against the other
     * fields.
     */
    private int checksum;

    public double getVelocity() {
        return velocity;
    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
    }

    public double getHorizontalVelocity() {
        return horizontalVelocity;
    }

    public void setHorizontalVelocity(double horizontalVelocity) {
        this.horizontalVelocity = horizontalVelocity;
    }

    public double getNorthVelocity() {
        return northVelocity;
    }

    public void setNorthVelocity(double northVelocity) {
        this.northVelocity = northVelocity;
    }

    public double getEastVelocity() {
        return eastVelocity;
    }

    public void setEastVelocity(double eastVelocity) {
        this.eastVelocity = eastVelocity;
    }

    public double getUpVelocity() {
        return upVelocity;
    }

    public void setUpVelocity(double upVelocity) {
        this.upVelocity = upVelocity;
    }

    public double getVelocityAccuracy() {
        return velocityAccuracy;
    }

    public void setVelocityAccuracy(double velocityAccuracy) {
        this.velocityAccuracy = velocityAccuracy;
    }

    public double getVelocityDirection() {
        return velocityDirection;
    }

    public void setVelocityDirection(double velocityDirection) {
        this.velocityDirection = velocityDirection;
    }

    public double getVelocityDirectionAccuracy() {
        return velocityDirectionAccuracy;
    }

    public void setVelocityDirectionAccuracy(double velocityDirectionAccuracy) {
        this.velocityDirectionAccuracy = velocityDirectionAccuracy;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }
}
