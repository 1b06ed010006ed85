/*
 * Holds what one GPS satellites-in-view (GSV) sentence carries, as plain mutable state with no
 * parsing or validation. The header counts and up to four satellite blocks (number, elevation,
 * azimuth, carrier-to-noise ratio) are kept as text, both in numbered slots and in parallel
 * arrays. Plot coordinates are kept as double arrays and single x/y pairs. All members are getters
 * and setters, so whatever fills the object sets which fields are consistent.
 */
package com.dalneza.satellitecompass.compass.model;

public class GPGSVdataModel {
    /**
     * Stored as given; nothing compares it with prefix or checks its content.
     */
    private String GPGSVSentence;       //GPGSV 语句ID
    /**
     * These four arrays and the two coordinate arrays have no enforced common length, so code that
     * walks them together must bound each index by every array it reads.
     */
    private String[] GPGSVazimuth;      //卫星方位角    数组
    private String[] GPGSVcarrier_to_noise_ratio;   //《载噪比》
    private String[] GPGSVelevation_angle;   //仰角     数组
    private String[] GPGSVsatellite_number;   //卫星数字  数组
    private String gps_name;  //GPS 系统名字
    /**
     * A primitive int that reads 0 until setType_id is called.
     */
    private int type_id;      //系统ID
    private String prefix;      //语句 标识ID
    /**
     * Counts stay as the sentence's raw text, e.g. "4" messages and "1" for the first. They are
     * never converted here, so a caller parses them and handles null or blank values.
     */
    private String total_messages;   //定位消息总数
    private String messages_number;  //消息编号
    private String total_satellites;  //卫星总数
    /**
     * First of four slots. The four fields of a slot describe one satellite, and a slot that was
     * never filled keeps null in all of them.
     */
    private String satellite_number1;  //《卫星编号》
    private String elevation_angle1;    //仰角
    private String azimuth1;          //方位角
    private String carrier_to_noise_ratio1;    //《载噪比》
    private String satellite_number2;  //《卫星编号》
    private String elevation_angle2;   //仰角
    private String azimuth2;           //方位角
    private String carrier_to_noise_ratio2;   //《载噪比》
    private String satellite_number3;      //《卫星编号》
    private String elevation_angle3;   //仰角
    private String azimuth3;           //方位角
    private String carrier_to_noise_ratio3;     //《载噪比》
    private String satellite_number4;  //《卫星编号》
    private String elevation_angle4;   //仰角
    private String azimuth4;           //方位角
    private String carrier_to_noise_ratio4; //《载噪比》
    /**
     * Independent of total_satellites. The two are never synced, and this one reads 0 until set.
     */
    private int gps_count;    //GPS 卫星总数
    /**
     * Coordinates line up with the String arrays only by index position.
     */
    private double[] GPGSVsatellite_x;    //卫星X轴   数组
    private double[] GPGSVsatellite_y;    //卫星y轴   数组
    /**
     * Primitive coordinates read 0.0 before they are set, which looks like a real point at the
     * origin.
     */
    private double satellite1_x;           //卫星X轴
    private double satellite1_y;          //卫星y轴
    private double satellite2_x;           //卫星x轴
    private double satellite2_y;           //卫星y轴
    private double satellite3_x;           //卫星x轴
    private double satellite3_y;           //卫星y轴
    private double satellite4_x;           //卫星X轴
    private double satellite4_y;           //卫星y轴

    public String getGPGSVSentence() {
        return GPGSVSentence;
    }

    public void setGPGSVSentence(String GPGSVSentence) {
        this.GPGSVSentence = GPGSVSentence;
    }

    /**
     * Hands back the stored array itself rather than a copy, so element writes by the caller reach
     * this model. It is null before the setter runs.
     */
    public String[] getGPGSVazimuth() {
        return GPGSVazimuth;
    }

    /**
     * Stores the reference it is given. The caller and this model then share the same array.
     */
    public void setGPGSVazimuth(String[] GPGSVazimuth) {
        this.GPGSVazimuth = GPGSVazimuth;
    }

    public String[] getGPGSVcarrier_to_noise_ratio() {
        return GPGSVcarrier_to_noise_ratio;
    }

    public void setGPGSVcarrier_to_noise_ratio(String[] GPGSVcarrier_to_noise_ratio) {
        this.GPGSVcarrier_to_noise_ratio = GPGSVcarrier_to_noise_ratio;
    }

    public String[] getGPGSVelevation_angle() {
        return GPGSVelevation_angle;
    }

    public void setGPGSVelevation_angle(String[] GPGSVelevation_angle) {
        this.GPGSVelevation_angle = GPGSVelevation_angle;
    }

    public String[] getGPGSVsatellite_number() {
        return GPGSVsatellite_number;
    }

    public void setGPGSVsatellite_number(String[] GPGSVsatellite_number) {
        this.GPGSVsatellite_number = GPGSVsatellite_number;
    }

    /**
     * The same array passed to setGPGSVsatellite_x, or null if that was never called.
     */
    public double[] getGPGSVsatellite_x() {
        return GPGSVsatellite_x;
    }

    public double[] getGPGSVsatellite_y() {
        return GPGSVsatellite_y;
    }

    /**
     * No copy is made, and no length check is made against the x array.
     */
    public void setGPGSVsatellite_y(double[] GPGSVsatellite_y) {
        this.GPGSVsatellite_y = GPGSVsatellite_y;
    }

    public void setGPGSVsatellite_x(double[] GPGSVsatellite_x) {
        this.GPGSVsatellite_x = GPGSVsatellite_x;
    }

    public String getGps_name() {
        return gps_name;
    }

    public void setGps_name(String gps_name) {
        this.gps_name = gps_name;
    }

    /**
     * Returns 0 when no id was set.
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
     * Returns text. Integer.parseInt("4") would give 4, but null or blank input must be handled by
     * the caller.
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

    /**
     * Null until set; an empty slot cannot be told from one the filler skipped.
     */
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
     * Returns 0 before any setGps_count call, whatever total_satellites holds.
     */
    public int getGps_count() {
        return gps_count;
    }

    public void setGps_count(int gps_count) {
        this.gps_count = gps_count;
    }

    /**
     * Reads 0.0 before it is set, the same as a point on the axis.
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
}
