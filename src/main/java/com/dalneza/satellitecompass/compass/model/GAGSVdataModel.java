/*
 * Carries one parsed sentence and its satellite entries as plain mutable fields, with no logic of
 * its own. The header values and each of four numbered satellite slots (number, elevation,
 * azimuth, carrier-to-noise ratio) are kept as raw text, while the x/y coordinates are doubles.
 * Besides the four fixed slots, six parallel arrays hold the same four text values and x/y
 * coordinates for any number of entries. Every accessor only reads or assigns one field, so
 * callers decide what to store and when. Unlike AttitudeModel, it does not implement Serializable.
 */
package com.dalneza.satellitecompass.compass.model;

public class GAGSVdataModel {
    /**
     * Holds the whole sentence text, separate from the split-out fields below; nothing here keeps
     * the two in step.
     */
    private String GAGSVSentence;
    private String prefix;
    /**
     * Header counts stay as strings and are null until set, so a reader must null-check and parse
     * them itself.
     */
    private String total_messages;
    private String messages_number;
    private String total_satellites;

    /**
     * Slots 1 to 4 each hold one satellite's four values; a slot field never set stays null, so
     * check each one before parsing it.
     */
    private String satellite_number1;
    private String elevation_angle1;
    private String azimuth1;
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
     * Name, type id and count are all set by the caller; the count is not derived from
     * total_satellites or from any array length.
     */
    private String galileo_name;
    private int type_id;
    private int galileo_count;

    /**
     * Slot coordinates default to 0.0 when unset, which cannot be told apart from a stored 0.0.
     */
    private double satellite1_x;
    private double satellite1_y;
    private double satellite2_x;
    private double satellite2_y;
    private double satellite3_x;
    private double satellite3_y;
    private double satellite4_x;
    private double satellite4_y;

    /**
     * These six arrays line up only if the caller fills them at the same indices; nothing checks
     * that their lengths match, so a reader walking them together should bound its index by every
     * array's length.
     */
    private String[] GAGSVsatellite_number;
    private String[] GAGSVelevation_angle;
    private String[] GAGSVazimuth;
    private String[] GAGSVcarrier_to_noise_ratio;
    /**
     * Plain double arrays, so any entry allocated but never written reads as 0.0.
     */
    private double[] GAGSVsatellite_x;
    private double[] GAGSVsatellite_y;

    public String getGAGSVSentence() {
        return GAGSVSentence;
    }

    public void setGAGSVSentence(String GAGSVSentence) {
        this.GAGSVSentence = GAGSVSentence;
    }

    /**
     * Returns the stored array itself, not a copy, so writes through the result change this model.
     */
    public String[] getGAGSVazimuth() {
        return GAGSVazimuth;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here.
     */
    public void setGAGSVazimuth(String[] GAGSVazimuth) {
        this.GAGSVazimuth = GAGSVazimuth;
    }

    public String[] getGAGSVcarrier_to_noise_ratio() {
        return GAGSVcarrier_to_noise_ratio;
    }

    public void setGAGSVcarrier_to_noise_ratio(String[] GAGSVcarrier_to_noise_ratio) {
        this.GAGSVcarrier_to_noise_ratio = GAGSVcarrier_to_noise_ratio;
    }

    public String[] getGAGSVelevation_angle() {
        return GAGSVelevation_angle;
    }

    public void setGAGSVelevation_angle(String[] GAGSVelevation_angle) {
        this.GAGSVelevation_angle = GAGSVelevation_angle;
    }

    public String[] getGAGSVsatellite_number() {
        return GAGSVsatellite_number;
    }

    public void setGAGSVsatellite_number(String[] GAGSVsatellite_number) {
        this.GAGSVsatellite_number = GAGSVsatellite_number;
    }

    /**
     * Same sharing rule as the text arrays: the returned array is the stored one.
     */
    public double[] getGAGSVsatellite_x() {
        return GAGSVsatellite_x;
    }

    /**
     * Passing null is accepted and stored, so readers must handle a null array as well as an empty
     * one.
     */
    public void setGAGSVsatellite_x(double[] GAGSVsatellite_x) {
        this.GAGSVsatellite_x = GAGSVsatellite_x;
    }

    public double[] getGAGSVsatellite_y() {
        return GAGSVsatellite_y;
    }

    public void setGAGSVsatellite_y(double[] GAGSVsatellite_y) {
        this.GAGSVsatellite_y = GAGSVsatellite_y;
    }

    public String getGalileo_name() {
        return galileo_name;
    }

    public void setGalileo_name(String galileo_name) {
        this.galileo_name = galileo_name;
    }

    /**
     * type_id is a bare int defaulting to 0; no constant set here limits its values.
     */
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

    /**
     * Getters return the raw text exactly as set, with no trimming or number conversion.
     */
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
     * Accessors do not follow field order: slot 3's azimuth and ratio sit here, while its number
     * and elevation come last in the class.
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
     * Returns only the stored count; it does not count array entries or non-null slots.
     */
    public int getGalileo_count() {
        return galileo_count;
    }

    public void setGalileo_count(int galileo_count) {
        this.galileo_count = galileo_count;
    }

    public double getSatellite1_x() {
        return satellite1_x;
    }

    /**
     * Coordinates are stored as given; no range check or scaling is applied.
     */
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
     * Slot 2's ratio accessors come after the coordinates, apart from the rest of slot 2.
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

    /**
     * Slot 3's elevation closes the class; every field above has exactly one getter and one
     * setter.
     */
    public String getElevation_angle3() {
        return elevation_angle3;
    }

    public void setElevation_angle3(String elevation_angle3) {
        this.elevation_angle3 = elevation_angle3;
    }

}
