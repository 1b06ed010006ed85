/*
 * Holds one satellites-in-view record as serializable mutable fields with plain getters and
 * setters and no logic. Header values and four fixed satellite slots are strings stored as passed,
 * beside per-slot x and y doubles, a type id, and a count and a name for each of GPS, Galileo,
 * GLONASS, BDS and QZSS. There is no raw-sentence field and no per-satellite array, so one
 * instance holds at most four satellites. Whoever fills it keeps the slots, counts and names
 * consistent.
 */
package com.dalneza.satellitecompass.compass.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field then makes previously serialized instances fail to load with
 * InvalidClassException.
 */
public class GxGSVdataModel implements Serializable {
    
    
    /**
     * Header counts are kept as strings, so comparing messages_number with total_messages needs
     * parsing. An empty field makes Integer.parseInt throw NumberFormatException.
     */
    private String prefix;
    private String total_messages;
    private String messages_number;
    private String total_satellites;
    /**
     * Slot 1 of four, each holding satellite number, elevation, azimuth and carrier-to-noise
     * ratio. A slot with no satellite, as in the last sentence of a group that has fewer than four
     * left, stays null.
     */
    private String satellite_number1;
    private String elevation_angle1;
    private String azimuth1;
    /**
     * A ratio may be blank when the satellite is not being tracked, so check for an empty string
     * before parsing.
     */
    private String carrier_to_noise_ratio1;
    private String satellite_number2;
    private String elevation_angle2;
    private String azimuth2;
    private String carrier_to_noise_ratio2;
    private String satellite_number3;
    private String elevation_angle3;
    private String azimuth3;
    private String carrier_to_noise_ratio3;
    private String satellite_number4;
    private String elevation_angle4;
    private String azimuth4;
    private String carrier_to_noise_ratio4;
    
    /**
     * All five counters default to 0, and each setter replaces the value. A caller summing across
     * sentences must read, add and set: with 3 already stored, setGps_count(getGps_count() + 2)
     * gives 5.
     */
    private int gps_count;
    private int galileo_count;
    private int glonass_count;
    private int bds_count;
    private int qzss_count;
    
    /**
     * x and y default to 0.0, so an unset slot reads the same as a real 0.0 unless its satellite
     * number is checked.
     */
    private double satellite1_x;
    private double satellite2_x;
    private double satellite3_x;
    private double satellite4_x;

    private double satellite1_y;
    private double satellite2_y;
    private double satellite3_y;
    private double satellite4_y;

    /**
     * Defaults to 0, which cannot be told apart from an explicitly set 0.
     */
    private int type_id;
    /**
     * Each name is null until set and is independent of the counts above.
     */
    private String gps_name;
    private String galileo_name;
    private String glonass_name;
    private String bds_name;
    private String qzss_name;

    /**
     * The name accessors come first and the slot accessors follow in mixed order; all of them are
     * plain field reads and writes.
     */
    public String getBds_name() {
        return bds_name;
    }

    public void setBds_name(String bds_name) {
        this.bds_name = bds_name;
    }

    public String getGalileo_name() {
        return galileo_name;
    }

    public void setGalileo_name(String galileo_name) {
        this.galileo_name = galileo_name;
    }

    public String getGlonass_name() {
        return glonass_name;
    }

    public void setGlonass_name(String glonass_name) {
        this.glonass_name = glonass_name;
    }

    public String getGps_name() {
        return gps_name;
    }

    public void setGps_name(String gps_name) {
        this.gps_name = gps_name;
    }

    public String getQzss_name() {
        return qzss_name;
    }

    public void setQzss_name(String qzss_name) {
        this.qzss_name = qzss_name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getTotal_messages() {
        return total_messages;
    }

    public void setTotal_messages(String total_messages) {
        this.total_messages = total_messages;
    }

    public String getMessages_number() {
        return messages_number;
    }

    public void setMessages_number(String messages_number) {
        this.messages_number = messages_number;
    }

    public String getTotal_satellites() {
        return total_satellites;
    }

    public void setTotal_satellites(String total_satellites) {
        this.total_satellites = total_satellites;
    }

    public String getSatellite_number1() {
        return satellite_number1;
    }

    public void setSatellite_number1(String satellite_number1) {
        this.satellite_number1 = satellite_number1;
    }

    public String getElevation_angle1() {
        return elevation_angle1;
    }

    public void setElevation_angle1(String elevation_angle1) {
        this.elevation_angle1 = elevation_angle1;
    }

    public String getAzimuth1() {
        return azimuth1;
    }

    public void setAzimuth1(String azimuth1) {
        this.azimuth1 = azimuth1;
    }

    public String getCarrier_to_noise_ratio1() {
        return carrier_to_noise_ratio1;
    }

    public void setCarrier_to_noise_ratio1(String carrier_to_noise_ratio1) {
        this.carrier_to_noise_ratio1 = carrier_to_noise_ratio1;
    }

    public String getSatellite_number2() {
        return satellite_number2;
    }

    public void setSatellite_number2(String satellite_number2) {
        this.satellite_number2 = satellite_number2;
    }

    public String getElevation_angle2() {
        return elevation_angle2;
    }

    public void setElevation_angle2(String elevation_angle2) {
        this.elevation_angle2 = elevation_angle2;
    }

    public String getAzimuth2() {
        return azimuth2;
    }

    public void setAzimuth2(String azimuth2) {
        this.azimuth2 = azimuth2;
    }

    /**
     * Slot 3's azimuth and ratio accessors come before its number and elevation accessors, which
     * appear at the end of the class.
     */
    public String getAzimuth3() {
        return azimuth3;
    }

    public void setAzimuth3(String azimuth3) {
        this.azimuth3 = azimuth3;
    }

    public String getCarrier_to_noise_ratio3() {
        return carrier_to_noise_ratio3;
    }

    public void setCarrier_to_noise_ratio3(String carrier_to_noise_ratio3) {
        this.carrier_to_noise_ratio3 = carrier_to_noise_ratio3;
    }

    public String getSatellite_number4() {
        return satellite_number4;
    }

    public void setSatellite_number4(String satellite_number4) {
        this.satellite_number4 = satellite_number4;
    }

    public String getElevation_angle4() {
        return elevation_angle4;
    }

    public void setElevation_angle4(String elevation_angle4) {
        this.elevation_angle4 = elevation_angle4;
    }

    public String getAzimuth4() {
        return azimuth4;
    }

    public void setAzimuth4(String azimuth4) {
        this.azimuth4 = azimuth4;
    }

    public String getCarrier_to_noise_ratio4() {
        return carrier_to_noise_ratio4;
    }

    public void setCarrier_to_noise_ratio4(String carrier_to_noise_ratio4) {
        this.carrier_to_noise_ratio4 = carrier_to_noise_ratio4;
    }

    /**
     * The count setters store whatever is given, and a negative number is not rejected.
     */
    public int getBds_count() {
        return bds_count;
    }

    public void setBds_count(int bds_count) {
        this.bds_count = bds_count;
    }

    public int getGalileo_count() {
        return galileo_count;
    }

    public void setGalileo_count(int galileo_count) {
        this.galileo_count = galileo_count;
    }

    public int getGlonass_count() {
        return glonass_count;
    }

    public void setGlonass_count(int glonass_count) {
        this.glonass_count = glonass_count;
    }

    public int getGps_count() {
        return gps_count;
    }

    public void setGps_count(int gps_count) {
        this.gps_count = gps_count;
    }

    public int getQzss_count() {
        return qzss_count;
    }

    public void setQzss_count(int qzss_count) {
        this.qzss_count = qzss_count;
    }

    /**
     * The coordinate accessors have no unit or range check, so any double, NaN included, is
     * stored.
     */
    public double getSatellite1_x() {
        return satellite1_x;
    }

    public void setSatellite1_x(double satellite1_x) {
        this.satellite1_x = satellite1_x;
    }

    public double getSatellite1_y() {
        return satellite1_y;
    }

    public void setSatellite1_y(double satellite1_y) {
        this.satellite1_y = satellite1_y;
    }

    public double getSatellite2_x() {
        return satellite2_x;
    }

    public void setSatellite2_x(double satellite2_x) {
        this.satellite2_x = satellite2_x;
    }

    public double getSatellite2_y() {
        return satellite2_y;
    }

    public void setSatellite2_y(double satellite2_y) {
        this.satellite2_y = satellite2_y;
    }

    public double getSatellite3_x() {
        return satellite3_x;
    }

    public void setSatellite3_x(double satellite3_x) {
        this.satellite3_x = satellite3_x;
    }

    public double getSatellite3_y() {
        return satellite3_y;
    }

    public void setSatellite3_y(double satellite3_y) {
        this.satellite3_y = satellite3_y;
    }

    public double getSatellite4_x() {
        return satellite4_x;
    }

    public void setSatellite4_x(double satellite4_x) {
        this.satellite4_x = satellite4_x;
    }

    public double getSatellite4_y() {
        return satellite4_y;
    }

    public void setSatellite4_y(double satellite4_y) {
        this.satellite4_y = satellite4_y;
    }

    /**
     * Slot 2's ratio and slot 3's number and elevation are accessed here at the end, separate from
     * the rest of their slots.
     */
    public String getCarrier_to_noise_ratio2() {
        return carrier_to_noise_ratio2;
    }

    public void setCarrier_to_noise_ratio2(String carrier_to_noise_ratio2) {
        this.carrier_to_noise_ratio2 = carrier_to_noise_ratio2;
    }

    public String getSatellite_number3() {
        return satellite_number3;
    }

    public void setSatellite_number3(String satellite_number3) {
        this.satellite_number3 = satellite_number3;
    }

    public String getElevation_angle3() {
        return elevation_angle3;
    }

    public void setElevation_angle3(String elevation_angle3) {
        this.elevation_angle3 = elevation_angle3;
    }
}
