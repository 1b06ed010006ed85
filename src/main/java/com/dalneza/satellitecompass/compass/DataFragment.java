/*
 * Shows received navigation data as a list. onCreateView inflates the layout and builds a
 * RecyclerView backed by a DataAdapter, and the DataInterface callbacks push models into that
 * adapter. Only the GPRMC, GPHEV, real-direction and rate-of-turning callbacks do anything: each
 * stores its non-null model in the adapter and asks for a full rebind, while the other callbacks
 * drop what they receive. The adapter exists only after the view is created, so the callbacks that
 * use it must not arrive before onCreateView.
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

public class DataFragment extends BaseFragment implements DataInterface {
    private static final String TAG = DataFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private LinearLayoutManager mManager;
    private DataAdapter mAdapter;
    /**
     * Empty public no-argument constructor, which Android uses to re-create fragments; callers
     * should build instances through newInstance.
     */
    public DataFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so getArguments returns a Bundle rather than null.
     */
    public static DataFragment newInstance(){
        Bundle args = new Bundle();
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_data, container, false);
        initView(v);
        return v;
    }
    /**
     * Wires up the list: the adapter and a vertical LinearLayoutManager share the fragment's
     * Context, and the item decoration separates rows with the divider drawable.
     */
    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_data);
        mAdapter = new DataAdapter(getContext());
        mManager = new LinearLayoutManager(getContext());

        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setTimeData(TimeModel data) {

    }

    /**
     * A null model is ignored and the adapter keeps what it had; otherwise notifyDataSetChanged
     * rebinds every visible row, not just the one that changed.
     */
    @Override
    public void setGPRMCData(GPRMCdataModel data) {
        if(data != null) {
            mAdapter.setGPRMC(data);
            mAdapter.notifyDataSetChanged();
        }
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

    /**
     * GPHEV data goes to its own adapter setter, and the full rebind after it is what makes the
     * new values appear.
     */
    @Override
    public void setGPHEVData(GPHEVdataModel data) {
        if(data != null) {
            mAdapter.setGPHEV(data);
            mAdapter.notifyDataSetChanged();
        }
    }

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

    /**
     * Follows the same pattern as the GPRMC callback; a null direction model leaves the adapter's
     * current value in place.
     */
    @Override
    public void setRealDirectionData(@Nullable RealDirectionModel data) {
        if(data != null) {
            mAdapter.setReal(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRateOfTurningData(@Nullable RateOfTurningModel data) {
        if(data != null) {
            mAdapter.setRate(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
