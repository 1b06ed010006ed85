/*
 * Shows pitch and roll on a level indicator and as two text labels. initView looks up the
 * indicator and both TextViews once the layout is inflated. setPostureData and setAttitudeData
 * then feed the same two angles into those views in the same way, so whichever model arrives last
 * decides what is shown. All other DataInterface callbacks are ignored.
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
import com.dalneza.satellitecompass.view.LevelIndicatorView;

public class HorizonFragment extends BaseFragment implements DataInterface {
    private static final String TAG = HorizonFragment.class.getSimpleName();
    private LevelIndicatorView mHorizol;
    private TextView textPitchangle;
    private TextView textRollangle;


    /**
     * Empty public constructor that Android needs to re-create the fragment; newInstance simply
     * calls it.
     */
    public HorizonFragment() {

    }
    public static HorizonFragment newInstance() {
        return new HorizonFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot set to false, because the fragment manager adds the returned
        // view to the container itself.
        View v = inflater.inflate(R.layout.fragment_horizon, container, false);
        initView(v);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The three views are kept in fields because the data callbacks update them later; those
     * callbacks must not run before this method, or the fields are still null.
     */
    private void initView(View rootView) {
        mHorizol = rootView.findViewById(R.id.view_horizon);
        textPitchangle = rootView.findViewById(R.id.text_pitch_angle);
        textRollangle = rootView.findViewById(R.id.text_roll_angle);
    }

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
    public void setGPGSVData(GPGSVdataModel data) {

    }

    @Override
    public void setGBGSVData(GBGSVdataModel data) {

    }

    @Override
    public void setGLGSVData(GLGSVdataModel data) {

    }

    @Override
    public void setGAGSVData(GAGSVdataModel data) {

    }

    @Override
    public void setGQGSVData(GQGSVdataModel data) {

    }

    @Override
    public void setGPHEVData(GPHEVdataModel data) {

    }

    /**
     * The angles are cast to float for the indicator view, and the labels round them to two
     * decimals using the device's default locale, so a pitch of 3.14159 appears as 3.14° on the
     * line below the caption. A null model leaves the current display unchanged.
     */
    @Override
    public void setPostureData(PostureModel data) {
        if (data != null) {
            mHorizol.setPitch((float) data.getPitchAngle());
            mHorizol.setRoll((float) data.getRollAngle());
            textPitchangle.setText(String.format("俯仰:\n%.2f°", data.getPitchAngle()));
            textRollangle.setText(String.format("横滚角:\n%.2f°", data.getRollAngle()));
        }
    }

    @Override
    public void setLocationData(LocationModel data) {

    }

    @Override
    public void setVelocityData(VelocityModel data) {

    }

    /**
     * Uses the same handling as setPostureData, driven here by attitude models, and writes to the
     * same views.
     */
    @Override
    public void setAttitudeData(AttitudeModel data) {

        if (data != null) {
            mHorizol.setPitch((float) data.getPitchAngle());
            mHorizol.setRoll((float) data.getRollAngle());
            textPitchangle.setText(String.format("俯仰:\n%.2f°", data.getPitchAngle()));
            textRollangle.setText(String.format("横滚角:\n%.2f°", data.getRollAngle()));
        }
    }

    @Override
    public void setRealDirectionData(RealDirectionModel data) {

    }

    @Override
    public void setRateOfTurningData(RateOfTurningModel data) {

    }
}
