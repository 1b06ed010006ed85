/*
 * Shows a satellite sky view and per-system satellite totals for GPS, BDS, GLONASS, GALILEO and
 * QZSS. The pager adapter feeds it GSV models. Each of the five GSV setters copies that model's
 * positions, satellite numbers, count, type id and message bookkeeping into the one shared
 * SatelliteView, then writes the total into that system's label. Views are looked up once in
 * initView during onCreateView, so the setters depend on the view having been created. Every other
 * DataInterface setter has an empty body.
 */
package com.dalneza.satellitecompass.compass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalneza.satellitecompass.R;
import com.dalneza.satellitecompass.compass.model.AttitudeModel;
import com.dalneza.satellitecompass.compass.model.DataInterface;
import com.dalneza.satellitecompass.compass.model.GAGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GBGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GLGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GPGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GPHEVdataModel;
import com.dalneza.satellitecompass.compass.model.GPRMCdataModel;
import com.dalneza.satellitecompass.compass.model.GQGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GxGGAdataModel;
import com.dalneza.satellitecompass.compass.model.LocationModel;
import com.dalneza.satellitecompass.compass.model.PostureModel;
import com.dalneza.satellitecompass.compass.model.RateOfTurningModel;
import com.dalneza.satellitecompass.compass.model.RealDirectionModel;
import com.dalneza.satellitecompass.compass.model.TimeModel;
import com.dalneza.satellitecompass.compass.model.VelocityModel;
import com.dalneza.satellitecompass.view.SatelliteView;

public class SatelliteFragment extends BaseFragment implements DataInterface {
    private static final String TAG = SatelliteFragment.class.getSimpleName();

    /**
     * Single view that draws all five systems. Each GSV setter touches only its own system's
     * setters on it, so the other systems' last data stays in place.
     */
    private SatelliteView mSatellite;
    /**
     * Per-system total labels, each filled from getTotal_satellites of the matching model.
     */
    private TextView textGPS;
    private TextView textBDS;
    private TextView textGLONASS;
    private TextView textGALILEO;
    private TextView textQZSS;
    private TextView textSatelliteID1;
    private TextView textSatelliteID2;
    private TextView textSatelliteID3;
    private TextView textSatelliteID4;
    private TextView textSatelliteType1;
    private TextView textSatelliteType2;
    private TextView textSatelliteType3;
    private TextView textSatelliteType4;
    private TextView textSatelliteElevation1;
    private TextView textSatelliteElevation2;
    private TextView textSatelliteElevation3;
    private TextView textSatelliteElevation4;
    private TextView textSatelliteAzimuth1;
    private TextView textSatelliteAzimuth2;
    private TextView textSatelliteAzimuth3;
    private TextView textSatelliteAzimuth4;
    private TextView textSatelliteCN01;
    private TextView textSatelliteCN02;
    private TextView textSatelliteCN03;
    private TextView textSatelliteCN04;
    public SatelliteFragment() {
        // Required empty public constructor
    }

    /**
     * Factory used by the pager adapter. It takes no arguments, so nothing is passed through a
     * Bundle.
     */
    public static SatelliteFragment newInstance() {
        return new SatelliteFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself. initView runs
        // before returning, so the view fields are set once the view exists.
        final View v = inflater.inflate(R.layout.fragment_satellite, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds the sky view and the five total labels to their layout ids. A missing id in
     * fragment_satellite would leave that field null.
     */
    private void initView(View rootView) {
        mSatellite = rootView.findViewById(R.id.view_satellite);
        textGPS = rootView.findViewById(R.id.text_gps);
        textBDS = rootView.findViewById(R.id.text_bds);
        textGLONASS = rootView.findViewById(R.id.text_glonass);
        textGALILEO = rootView.findViewById(R.id.text_galileo);
        textQZSS = rootView.findViewById(R.id.text_qzss);
    }

    /**
     * Time data does not affect this page, and the adapter routes none of the non-GSV kinds here.
     */
    @Override
    public void setTimeData(TimeModel data) {

    }

    @Override
    public void setGPRMCData(GPRMCdataModel data) {

    }

    @Override
    public void setGxGGAData(GxGGAdataModel data) {

    }

    @Override
    public void setGPHEVData(GPHEVdataModel data) {

    }

    /**
     * A null model is ignored, which leaves the previous GPS data on the view. Otherwise the x and
     * y arrays, satellite numbers, GPS count and type id go to the view first. Then come total
     * messages, this message's number and total satellites, which place this message within a
     * multi-message GSV sequence.
     */
    @Override
    public void setGPGSVData(GPGSVdataModel data) {
        // Precondition: onCreateView has run, because mSatellite and textGPS are assigned only in
        // initView and are null before that.
        if (data != null) {
            mSatellite.setmGPGSVSatellite_x(data.getGPGSVsatellite_x());
            mSatellite.setmGPGSVSatellite_y(data.getGPGSVsatellite_y());
            mSatellite.setmGPGSVSatellite_id(data.getGPGSVsatellite_number());
            mSatellite.setmGPGSVcount(data.getGps_count());
            mSatellite.setGPGSVType_id(data.getType_id());

            mSatellite.setmGPGSVTotal_messages(data.getTotal_messages());
            mSatellite.setmGPGSVMessages_number(data.getMessages_number());
            mSatellite.setmGPGSVTotal_satellites(data.getTotal_satellites());

            // The total is rendered through "%s"; for example a total of 12 shows as "12".
            textGPS.setText(String.format("%s", data.getTotal_satellites()));
        }
    }

    @Override
    public void setGBGSVData(GBGSVdataModel data) {
        // Same steps as setGPGSVData, using the BDS getters, the BDS count and textBDS.
        if (data != null) {
            mSatellite.setmGBGSVSatellite_x(data.getGBGSVsatellite_x());
            mSatellite.setmGBGSVSatellite_y(data.getGBGSVsatellite_y());
            mSatellite.setmGBGSVSatellite_id(data.getGBGSVsatellite_number());
            mSatellite.setmGBGSVcount(data.getBds_count());
            mSatellite.setGBGSVType_id(data.getType_id());

            mSatellite.setmGBGSVTotal_messages(data.getTotal_messages());
            mSatellite.setmGBGSVMessages_number(data.getMessages_number());
            mSatellite.setmGBGSVTotal_satellites(data.getTotal_satellites());

            textBDS.setText(String.format("%s", data.getTotal_satellites()));
        }
    }

    @Override
    public void setGLGSVData(GLGSVdataModel data) {
        // Same steps as setGPGSVData, using the GLONASS getters, the GLONASS count and
        // textGLONASS.
        if (data != null) {
            mSatellite.setmGLGSVSatellite_x(data.getGLGSVsatellite_x());
            mSatellite.setmGLGSVSatellite_y(data.getGLGSVsatellite_y());
            mSatellite.setmGLGSVSatellite_id(data.getGLGSVsatellite_number());
            mSatellite.setmGLGSVcount(data.getGlonass_count());
            mSatellite.setGLGSVType_id(data.getType_id());

            mSatellite.setmGLGSVTotal_messages(data.getTotal_messages());
            mSatellite.setmGLGSVMessages_number(data.getMessages_number());
            mSatellite.setmGLGSVTotal_satellites(data.getTotal_satellites());

            textGLONASS.setText(String.format("%s", data.getTotal_satellites()));
        }
    }

    @Override
    public void setGAGSVData(GAGSVdataModel data) {
        // Same steps as setGPGSVData, using the GALILEO getters, the GALILEO count and
        // textGALILEO.
        if (data != null) {
            mSatellite.setmGAGSVSatellite_x(data.getGAGSVsatellite_x());
            mSatellite.setmGAGSVSatellite_y(data.getGAGSVsatellite_y());
            mSatellite.setmGAGSVSatellite_id(data.getGAGSVsatellite_number());
            mSatellite.setmGAGSVcount(data.getGalileo_count());
            mSatellite.setGAGSVType_id(data.getType_id());

            mSatellite.setmGAGSVTotal_messages(data.getTotal_messages());
            mSatellite.setmGAGSVMessages_number(data.getMessages_number());
            mSatellite.setmGAGSVTotal_satellites(data.getTotal_satellites());

            textGALILEO.setText(String.format("%s", data.getTotal_satellites()));
        }
    }

    @Override
    public void setGQGSVData(GQGSVdataModel data) {
        // Same steps as setGPGSVData, using the QZSS getters, the QZSS count and textQZSS.
        if (data != null) {
            mSatellite.setmGQGSVSatellite_x(data.getGQGSVsatellite_x());
            mSatellite.setmGQGSVSatellite_y(data.getGQGSVsatellite_y());
            mSatellite.setmGQGSVSatellite_id(data.getGQGSVsatellite_number());
            mSatellite.setmGQGSVcount(data.getQzss_count());
            mSatellite.setGQGSVType_id(data.getType_id());

            mSatellite.setmGQGSVTotal_messages(data.getTotal_messages());
            mSatellite.setmGQGSVMessages_number(data.getMessages_number());
            mSatellite.setmGQGSVTotal_satellites(data.getTotal_satellites());

            textQZSS.setText(String.format("%s", data.getTotal_satellites()));
        }
    }

    /**
     * Posture, location, velocity, attitude, direction and turn-rate data have no effect on the
     * satellite page. Each of these setters does nothing.
     */
    @Override
    public void setPostureData(PostureModel data) {

    }

    @Override
    public void setLocationData(LocationModel data) {

    }

    @Override
    public void setVelocityData(VelocityModel data) {

    }

    @Override
    public void setAttitudeData(AttitudeModel data) {

    }

    @Override
    public void setRealDirectionData(RealDirectionModel data) {

    }

    @Override
    public void setRateOfTurningData(RateOfTurningModel data) {

    }
}
