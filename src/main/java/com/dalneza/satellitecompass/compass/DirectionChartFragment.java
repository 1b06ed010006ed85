/*
 * Plots heading over time as a two-line chart, with one series for the heading angle and one for
 * its average. The latest angles, the sample counter and both entry lists are static, so every
 * instance shares them and they outlive the view. initView sets up the LineChart, appends one
 * point per series from the stored angles and builds the chart data through setData. After that,
 * setRealDirectionData parses each new model and appends one point to each series through
 * addEntry, scrolling the view to follow; every other DataInterface callback is ignored.
 */
package com.dalneza.satellitecompass.compass;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

public class DirectionChartFragment extends BaseFragment implements DataInterface {
    private static final String TAG = DirectionChartFragment.class.getSimpleName();
    private LineChart mLineChart;
    /**
     * Last heading angle received; it starts at 0, so on a fresh process the first point plotted
     * is 0.
     */
    private static float realDirectionAngle = 0;
    private static float realDirectionAngle_average = 0;
    /**
     * Sample counter used as the x value for initView's points and as the scroll target; it is a
     * float so it can go straight into Entry and moveViewToAnimated.
     */
    private static float count = 0;
    /**
     * Heading points for data set 0, while values2 holds the average for data set 1; each list
     * grows by one entry every time the view is created.
     */
    private static ArrayList<Entry> values1 = new ArrayList<>();
    private static ArrayList<Entry> values2 = new ArrayList<>();
    public DirectionChartFragment() {

    }
    public static DirectionChartFragment newInstance() {
        return new DirectionChartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_directionchart, container, false);
        initView(v);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run before any setRealDirectionData call, because that method reads mLineChart and its
     * data. Each run appends the current static angles at x = count, so re-creating the view adds
     * one more point; on the first run the points land at x = 0 and count becomes 1.
     */
    private void initView(View rootView) {
        mLineChart = rootView.findViewById(R.id.directionLineChart);

        mLineChart = initLineChart(mLineChart);
        values1.add(new Entry(count,realDirectionAngle));
        values2.add(new Entry(count,realDirectionAngle_average));
        count++;
        setData(values1,values2);
    }

    /**
     * Returns the same chart it was given, after setting it up. The right Y axis is hidden, so
     * values use the left axis that the scroll calls in setData and addEntry name. The X axis sits
     * at the bottom with labels tilted by 30 degrees.
     */
    public LineChart initLineChart(LineChart mLineChart) {
        mLineChart.setNoDataText("暂无数据");//没数据时显示的文字
        mLineChart.setExtraOffsets(0.f, 0.f, 0.f,10.f);
        mLineChart.setDrawGridBackground(false);//是否展示网格线
        mLineChart.setScaleEnabled(true);//是否可以缩放
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.setDragEnabled(true);//能否拖动
        mLineChart.setTouchEnabled(true);//能否触摸

        //X轴设置显示位置在底部
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.BLUE);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(-30);

        return mLineChart;
    }

    /**
     * Replaces the chart's data with a new LineData holding set1 at index 0 and set2 at index 1,
     * and addEntry relies on that order. Both series are drawn as smoothed horizontal Bezier lines
     * with filled areas and dashed highlight lines: the heading line is red with a blue fill, and
     * the average line is gray with a green fill.
     */
    public void setData(ArrayList<Entry> values1,ArrayList<Entry> values2) {
        LineDataSet set1 = new LineDataSet(values1, "航向角折线图");
        LineDataSet set2 = new LineDataSet(values2, "平均航向角折线图");

        set1.setLineWidth(1.5f);
        set1.setValueTextSize(10f);//折点上数字字体大小
        set1.setColor(Color.RED);//折线及折点的颜色
        set1.setCircleColor(Color.RED);
        set1.setCircleRadius(3f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.BLUE);
        set1.enableDashedHighlightLine(10f,5f,0f);
        set1.setHighlightLineWidth(1f);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.BLUE);

        set2.setLineWidth(1.5f);
        set2.setValueTextSize(10f);//折点上数字字体大小
        set2.setColor(Color.GRAY);//折线及折点的颜色
        set2.setCircleColor(Color.GRAY);
        set2.setCircleRadius(3f);
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setHighlightEnabled(true);
        set2.setHighLightColor(Color.GREEN);
        set2.enableDashedHighlightLine(10f,5f,0f);
        set2.setHighlightLineWidth(1f);
        set2.setDrawFilled(true);
        set2.setFillColor(Color.GREEN);

        ArrayList<ILineDataSet> dataSet = new ArrayList<>();
        dataSet.add(set1);
        dataSet.add(set2);

        LineData data = new LineData(dataSet);
        mLineChart.setData(data);

        data.notifyDataChanged();
        mLineChart.notifyDataSetChanged();
        // Each move puts the view's left edge at count - 4, which is x = -3 when count is 1 after
        // the first initView. The second move is issued right after the first and uses the average
        // angle as its y target.
        mLineChart.moveViewToAnimated(count - 4, realDirectionAngle, YAxis.AxisDependency.LEFT, 1000);
        mLineChart.moveViewToAnimated(count - 4, realDirectionAngle_average, YAxis.AxisDependency.LEFT, 1000);
        mLineChart.invalidate();
    }

    /**
     * Appends one point to the data set at index, using that set's current entry count as x, so x
     * values run 0, 1, 2 and so on per set, independent of count. For example, a set holding 3
     * entries gets its new point at x = 3, and the view scrolls so that x = -1 is the left edge.
     * lineData must not be null, which holds once setData has run.
     */
    public void addEntry(LineData lineData, LineChart lineChart, float yValues, int index) {

        int xCount = lineData.getDataSetByIndex(index).getEntryCount();
        Entry entry = new Entry(xCount, yValues);
        lineData.addEntry(entry, index);
        lineData.notifyDataChanged();

        lineChart.notifyDataSetChanged();
        lineChart.moveViewToAnimated(xCount - 4, yValues, YAxis.AxisDependency.LEFT,1000);
        lineChart.invalidate();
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
    public void setGPHEVData(GPHEVdataModel data) {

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
        // Stores the angles and appends them to the chart at x = count: the heading to data set 0
        // and the average to data set 1. Null keeps the previous values.
        if (data != null) {
            // Each getter's value is converted to float through its string form; text that Float
            // cannot parse throws NumberFormatException.
            realDirectionAngle_average = Float.parseFloat(String.valueOf(data.getRealDirectionAngle_average()));
            realDirectionAngle = Float.parseFloat(String.valueOf(data.getRealDirectionAngle()));
            addEntry(mLineChart.getData(), mLineChart, realDirectionAngle, 0);
            addEntry(mLineChart.getData(), mLineChart, realDirectionAngle_average, 1);
            // count advances once per model, after both series have been extended.
            count++;
        }
    }

    @Override
    public void setRateOfTurningData(RateOfTurningModel data) {

    }
}
