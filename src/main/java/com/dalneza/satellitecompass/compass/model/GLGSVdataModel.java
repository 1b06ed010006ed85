/*
 * Holds what one GLONASS satellites-in-view (GSV) sentence carries, as plain mutable state with no
 * parsing or checking of its own. Each message's values are kept twice. They appear as four
 * numbered slots, one per satellite, since one GSV message carries at most four, and as parallel
 * String arrays. Plot coordinates sit beside them as double arrays and as single x/y pairs. Every
 * member is a getter or a setter, so the code that fills the object decides which fields agree
 * with each other and in what order they are set.
 */
package com.dalneza.satellitecompass.compass.model;

public class GLGSVdataModel {
    /**
     * Kept exactly as passed to the setter; nothing here checks the text or compares it with
     * prefix.
     */
    private String GLGSVSentence;         //GLGSV 语句ID
    /**
     * Nothing ties the lengths of these String arrays to each other or to the coordinate arrays,
     * so a reader indexing them side by side must check every length itself.
     */
    private String[] GLGSVazimuth;          //卫星方位角    数组
    private String[] GLGSVcarrier_to_noise_ratio;         //《载噪比》
    private String[] GLGSVelevation_angle;          //仰角     数组
    private String[] GLGSVsatellite_number;          //卫星数字  数组
    private String glonass_name; //GLONASS 系统名字
    /**
     * A primitive int, so it reads 0 until setType_id is called, and an unset id cannot be told
     * from an id of 0.
     */
    private int type_id;         //系统ID
    private String prefix;       //语句 标识ID
    /**
     * Message count, message index and satellite total are the raw text of the sentence fields.
     * For a sentence split over 3 messages, the second one would hold "3" and "2". A caller doing
     * arithmetic must parse them and handle blank or non-numeric text.
     */
    private String total_messages;   //定位消息总数
    private String messages_number;  //消息编号
    private String total_satellites;  //卫星总数
    /**
     * Slot 1 of four. A slot's number, elevation, azimuth and ratio describe one satellite, and
     * any slot the message does not fill stays null.
     */
    private String satellite_number1;  //《卫星编号》
    private String elevation_angle1;    //仰角
    private String azimuth1;          //方位角
    private String carrier_to_noise_ratio1;    //《载噪比》
    private String satellite_number2;  //《卫星编号》
    private String elevation_angle2;   //仰角
    private String azimuth2;           //方位角
    /**
     * Slot 3's azimuth and ratio are declared here. Its number and elevation come at the end of
     * the field list with slot 2's ratio, and all four slots still have full accessors.
     */
    private String azimuth3;         //方位角
    private String carrier_to_noise_ratio3;     //《载噪比》
    private String satellite_number4;  //《卫星编号》
    private String elevation_angle4;   //仰角
    private String azimuth4;           //方位角
    private String carrier_to_noise_ratio4; //《载噪比》
    /**
     * A separate int from total_satellites. Setting either one leaves the other unchanged, and
     * this one reads 0 until set.
     */
    private int glonass_count;    //GLONASS 卫星总数
    /**
     * Plot coordinates per satellite. Only position in the array links an x to the y and to the
     * String arrays.
     */
    private double[] GLGSVsatellite_x;    //卫星X轴   数组
    private double[] GLGSVsatellite_y;    //卫星y轴   数组
    /**
     * Single-slot coordinates are primitives, so an unset slot reads 0.0, 0.0 and cannot be told
     * from a point at the origin.
     */
    private double satellite1_x;           //卫星X轴
    private double satellite1_y;          //卫星y轴
    private double satellite2_x;           //卫星x轴
    private double satellite2_y;           //卫星y轴
    private double satellite3_x;           //卫星x轴
    private double satellite3_y;           //卫星y轴
    private double satellite4_x;           //卫星X轴
    private double satellite4_y;           //卫星y轴
    /**
     * Declared apart from the rest of their slots; their accessors are the last ones in the class.
     */
    private String carrier_to_noise_ratio2;//载噪比
    private String satellite_number3;      //卫星编号
    private String elevation_angle3;       //仰角

    public String getGLGSVSentence() {
        return GLGSVSentence;
    }

    public void setGLGSVSentence(String GLGSVSentence) {
        this.GLGSVSentence = GLGSVSentence;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's writes to its elements change
     * this model. It is null until the setter runs.
     */
    public String[] getGLGSVazimuth() {
        return GLGSVazimuth;
    }

    /**
     * Keeps the caller's reference. Later changes to that array by the caller show up in what the
     * getter returns.
     */
    public void setGLGSVazimuth(String[] GLGSVazimuth) {
        this.GLGSVazimuth = GLGSVazimuth;
    }

    public String[] getGLGSVcarrier_to_noise_ratio() {
        return GLGSVcarrier_to_noise_ratio;
    }

    public void setGLGSVcarrier_to_noise_ratio(String[] GLGSVcarrier_to_noise_ratio) {
        this.GLGSVcarrier_to_noise_ratio = GLGSVcarrier_to_noise_ratio;
    }

    public String[] getGLGSVelevation_angle() {
        return GLGSVelevation_angle;
    }

    public void setGLGSVelevation_angle(String[] GLGSVelevation_angle) {
        this.GLGSVelevation_angle = GLGSVelevation_angle;
    }

    public String[] getGLGSVsatellite_number() {
        return GLGSVsatellite_number;
    }

    public void setGLGSVsatellite_number(String[] GLGSVsatellite_number) {
        this.GLGSVsatellite_number = GLGSVsatellite_number;
    }

    /**
     * Same array object that was passed to setGLGSVsatellite_x, or null if it was never set.
     */
    public double[] getGLGSVsatellite_x() {
        return GLGSVsatellite_x;
    }

    /**
     * No copy is made, and no check is made against the length of the y array.
     */
    public void setGLGSVsatellite_x(double[] GLGSVsatellite_x) {
        this.GLGSVsatellite_x = GLGSVsatellite_x;
    }

    public double[] getGLGSVsatellite_y() {
        return GLGSVsatellite_y;
    }

    public void setGLGSVsatellite_y(double[] GLGSVsatellite_y) {
        this.GLGSVsatellite_y = GLGSVsatellite_y;
    }

    public String getGlonass_name() {
        return glonass_name;
    }

    public void setGlonass_name(String glonass_name) {
        this.glonass_name = glonass_name;
    }

    /**
     * Returns 0 before any setType_id call.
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
     * Returns the text, not a number. A caller wanting an int must parse it, e.g. "3" gives 3, and
     * must handle null if the field was never set.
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
     * Returns 0 before any setGlonass_count call, even when total_satellites already holds text.
     */
    public int getGlonass_count() {
        return glonass_count;
    }

    public void setGlonass_count(int glonass_count) {
        this.glonass_count = glonass_count;
    }

    /**
     * Returns 0.0 until set, the same as a real coordinate of 0.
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
     * Accessors for the three fields declared last. They behave like the other slot accessors.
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
