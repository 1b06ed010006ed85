/*
 * Shows a second list of navigation data, built like DataFragment but with DataAdapter2 and its
 * own layout and RecyclerView id. onCreateView inflates the layout, and initView connects the
 * adapter, layout manager and divider; the DataInterface callbacks then hand models to the
 * adapter. Six callbacks are wired here (GPRMC, GxGGA, GPHEV, posture, real direction and rate of
 * turning); each skips null and rebinds the whole list after storing a model, and the rest are
 * no-ops. Because the adapter is created in initView, data must only arrive after the view exists.
 */
package com.dalneza.satellitecompass.compass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dalneza.satellitecompass.view.DividerItemDecoration;

public class DataFragment2 extends BaseFragment implements DataInterface{
    private static final String TAG = DataFragment2.class.getSimpleName();
    private RecyclerView recyclerView;
    private LinearLayoutManager mManager;
    private DataAdapter2 mAdapter;
    /**
     * Empty public constructor that the framework needs to re-create the fragment; callers go
     * through newInstance.
     */
    public DataFragment2() {
    }

    /**
     * Sets an empty arguments Bundle so that later getArguments calls see a Bundle.
     */
    public static DataFragment2 newInstance(){
        Bundle args = new Bundle();
        DataFragment2 fragment = new DataFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_data2, container, false);
        initView(v);
        return v;
    }

    /**
     * The fragment_data2 layout must contain rv2_data, or findViewById returns null and the setup
     * calls that follow fail.
     */
    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv2_data);
        mAdapter = new DataAdapter2(getContext());
        mManager = new LinearLayoutManager(getContext());

        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(mAdapter);
    }
    @Override
    public void setTimeData(TimeModel data) {

    }

    /**
     * A non-null GPRMC model is passed to the adapter and triggers a rebind of every row.
     */
    @Override
    public void setGPRMCData(GPRMCdataModel data) {
        if(data!=null)
        {
            mAdapter.setGPRMC(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only this fragment's adapter receives GxGGA data; DataFragment ignores it. A null input
     * leaves the previous value shown.
     */
    @Override
    public void setGxGGAData(GxGGAdataModel data) {
        if(data!=null)
        {
            mAdapter.setGxGGA(data);
            mAdapter.notifyDataSetChanged();
        }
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
        if(data!=null)
        {
            mAdapter.setGPHEV(data);
            mAdapter.notifyDataSetChanged();
        }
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

    /**
     * Posture models reach the list here; a null model is skipped and nothing is redrawn.
     */
    @Override
    public void setPostureData(PostureModel data) {
        if(data!=null)
        {
            mAdapter.setPosture(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRealDirectionData(@Nullable RealDirectionModel data) {
        if(data!=null)
        {
            mAdapter.setReal(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so each rate-of-turning update redraws the whole
     * list.
     */
    @Override
    public void setRateOfTurningData(@Nullable RateOfTurningModel data) {
        if(data!=null)
        {
            mAdapter.setRate(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
