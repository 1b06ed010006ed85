/*
 * Builds a page of four rows, each with a type, an ID and a CN0 text view, by inflating
 * fragment_cn0 and binding the views in initView. It implements DataInterface so it can receive
 * the same data callbacks as the other pages. Every callback body is empty, so incoming data never
 * reaches these views and the layout's own text stays on screen.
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

/**
 * The number of rows is fixed at four, and nothing here changes their count or content at runtime.
 */
public class CN0Fragment extends BaseFragment implements DataInterface {
    private static final String TAG = CN0Fragment.class.getSimpleName();

    // 控件
    private TextView textSatelliteType1, textSatelliteType2, textSatelliteType3, textSatelliteType4;
    /**
     * The suffix gives the row, so textSatelliteID2 sits in the same row as textSatelliteType2 and
     * textSatelliteCN02.
     */
    private TextView textSatelliteID1, textSatelliteID2, textSatelliteID3, textSatelliteID4;
    private TextView textSatelliteCN01, textSatelliteCN02, textSatelliteCN03, textSatelliteCN04;

    // 实例化
    public static CN0Fragment newInstance() {
        // No arguments are attached, so there is no bundle state to restore.
        return new CN0Fragment();
    }

    // 生命周期
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only defers to the base class and creates no state of its own.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View v = inflater.inflate(R.layout.fragment_cn0, container, false);
        // The fields are bound before the view is returned, so they are set for the life of this
        // view as long as each id exists in fragment_cn0.
        initView(v);
        return v;
    }

    @Override
    public void onDestroy() {
        // There is nothing to release, since this fragment holds no player, listener or
        // connection.
        super.onDestroy();
    }

    /**
     * Looks up all twelve views by id; an id absent from the layout leaves that field null, and
     * nothing here reports it.
     */
    private void initView(View rootView) {
        textSatelliteType1 = rootView.findViewById(R.id.text_satellite_type1);
        textSatelliteType2 = rootView.findViewById(R.id.text_satellite_type2);
        textSatelliteType3 = rootView.findViewById(R.id.text_satellite_type3);
        textSatelliteType4 = rootView.findViewById(R.id.text_satellite_type4);

        textSatelliteID1 = rootView.findViewById(R.id.text_satellite_id1);
        textSatelliteID2 = rootView.findViewById(R.id.text_satellite_id2);
        textSatelliteID3 = rootView.findViewById(R.id.text_satellite_id3);
        textSatelliteID4 = rootView.findViewById(R.id.text_satellite_id4);

        textSatelliteCN01 = rootView.findViewById(R.id.text_satellite_cn01);
        textSatelliteCN02 = rootView.findViewById(R.id.text_satellite_cn02);
        textSatelliteCN03 = rootView.findViewById(R.id.text_satellite_cn03);
        textSatelliteCN04 = rootView.findViewById(R.id.text_satellite_cn04);


    }

    /**
     * None of the DataInterface callbacks reads its argument or touches a view, so they can run
     * before onCreateView, or with null data, without failing.
     */
    @Override
    public void setTimeData(TimeModel data) {

    }

    /**
     * 设置稳测模块数据 - RMC
     *
     * @param data GPRMCdataModel
     */
    @Override
    public void setGPRMCData(GPRMCdataModel data) {

    }

    /**
     * 设置稳测模块数据 - GGA
     *
     * @param data
     */
    @Override
    public void setGxGGAData(GxGGAdataModel data) {

    }

    /**
     * 设置稳测模块数据 - GPGSV
     *
     * @param data
     */
    @Override
    public void setGPGSVData(GPGSVdataModel data) {

    }

    /**
     * 设置稳测模块数据 - GBGSV
     *
     * @param data
     */
    @Override
    public void setGBGSVData(GBGSVdataModel data) {

    }

    /**
     * 设置稳测模块数据 - GLGSV
     *
     * @param data
     */
    @Override
    public void setGLGSVData(GLGSVdataModel data) {

    }

    /**
     * 设置稳测模块数据 - GAGSV
     *
     * @param data
     */
    @Override
    public void setGAGSVData(GAGSVdataModel data) {

    }

    /**
     * 设置定向模块数据 - GQGSV
     *
     * @param data
     */
    @Override
    public void setGQGSVData(GQGSVdataModel data) {

    }

    /**
     * 设置定向模块数据 - GPHEV
     *
     * @param data
     */
    @Override
    public void setGPHEVData(GPHEVdataModel data) {

    }

    /**
     * 设置姿态模块数据
     *
     * @param data
     */
    @Override
    public void setPostureData(PostureModel data) {

    }

    /**
     * Location, velocity, attitude, heading and turn-rate updates are all dropped here, while
     * CompassFragment displays several of them.
     */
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
