/*
 * Declares fifteen setters through which an implementer receives one model object per kind of
 * data, from attitude and time to per-system satellite lists. Every parameter is marked @Nullable,
 * so an implementation must accept null for any of them.
 */
package com.dalneza.satellitecompass.compass.model;

import android.support.annotation.Nullable;

public interface DataInterface {
    /**
     * The interface fixes no order among these calls, so an implementer cannot rely on one kind
     * arriving before another.
     */
    public void setGPRMCData(@Nullable GPRMCdataModel dataModel);
    public void setPostureData(@Nullable PostureModel dataModel);
    public void setVelocityData(@Nullable VelocityModel dataModel);
    public void setGPHEVData(@Nullable GPHEVdataModel dataModel);
    public void setAttitudeData(@Nullable AttitudeModel dataModel);
    public void setLocationData(@Nullable LocationModel dataModel);
    public void setTimeData(@Nullable TimeModel dataModel);
    public void setGxGGAData(@Nullable GxGGAdataModel dataModel);
    public void setGPGSVData(@Nullable GPGSVdataModel dataModel);
    public void setGAGSVData(@Nullable GAGSVdataModel dataModel);
    public void setGLGSVData(@Nullable GLGSVdataModel dataModel);
    public void setGBGSVData(@Nullable GBGSVdataModel dataModel);
    public void setGQGSVData(@Nullable GQGSVdataModel dataModel);
    public void setRealDirectionData(@Nullable RealDirectionModel dataModel);
    public void setRateOfTurningData(@Nullable RateOfTurningModel dataModel);
}
