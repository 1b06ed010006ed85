/*
 * Holds one heave sentence: its id, the heave value as unparsed text, and an int checksum, all
 * through plain getters and setters.
 */
package com.dalneza.satellitecompass.compass.model;

public class GPHEVdataModel {
    private String GPHEVSentence;  //GPHEV 语句ID
    /**
     * A primitive that reads 0 until set; nothing here computes or verifies it.
     */
    private int checksum;          //校验位
    private String heave;             //升沉值

    public String getGPHEVSentence() {
        return GPHEVSentence;
    }

    public void setGPHEVSentence(String GPHEVSentence) {
        this.GPHEVSentence = GPHEVSentence;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public String getHeave() {
        return heave;
    }

    public void setHeave(String heave) {
        this.heave = heave;
    }
}
