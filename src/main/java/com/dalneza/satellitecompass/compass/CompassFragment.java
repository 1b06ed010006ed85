/*
 * Shows live navigation readings that arrive through the DataInterface callbacks: RMC speed, GGA
 * or location coordinates, posture or attitude pitch, and attitude or true heading, drawn on a
 * SpeedBarView dial and on text labels. The views are bound in initView during onCreateView, so
 * every setter that writes to them needs the view to exist first. Tapping the dial switches
 * between a bird's-eye mode and a cockpit mode. Cockpit mode shows the heading arrow and a
 * compass-point label, and each tap plays a short click that is prepared in onCreate and released
 * in onDestroy. Several callbacks write the same views, so the one that arrived last decides what
 * is shown.
 */
package com.dalneza.satellitecompass.compass;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalneza.satellitecompass.view.SpeedBarView;

import java.io.IOException;
import java.text.DecimalFormat;

public class CompassFragment extends BaseFragment implements DataInterface, View.OnClickListener {

    /**
     * Log tag used by the tap handler.
     */
    private static final String TAG = CompassFragment.class.getSimpleName();

    /**
     * setMode and onClick compare against these two values; any other value makes setMode do
     * nothing.
     */
    private static final int MODE_INDICATOR = 1;// 鸟瞰模式
    private static final int MODE_DYNAMIC = 2;// 驾驶舱模式

    // 控件
    private TextView textDirection;// 方向
    /**
     * Shown only in cockpit mode, together with textDirection.
     */
    private ImageView imgTriangle;// 小三角
    /**
     * Shows speed in m/s from RMC data; initView binds it to the text_accuracy view.
     */
    private TextView textVelocity;// 速度
    private TextView textLatitude, textLongitude;// 纬度，经度
    private TextView textPitchangle;// 俯仰角
    private TextView textCompassMode;// 模式
    /**
     * The dial receives speed, pitch and heading, and it is the only view with a click listener.
     */
    private SpeedBarView mSpeedView;// 仪表
    // 参数
    private int mMode = MODE_INDICATOR;
    /**
     * The click-sound player is created and prepared in onCreate, then released and set to null in
     * onDestroy, which is why onClick checks it for null.
     */
    private MediaPlayer mPlayer;

    // 实例化
    public static CompassFragment newInstance() {
        // Takes no arguments, so every new instance starts in bird's-eye mode.
        return new CompassFragment();
    }

    // 生命周期
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sound is prepared once per fragment, so a tap can start playback without loading it
        // first; getActivity is non-null here because onCreate runs while the fragment is
        // attached.
        mPlayer = new MediaPlayer();
        try {
            // The android.resource URI addresses the raw click resource in this app's own package
            // by its resource id.
            mPlayer.setDataSource(getActivity(), Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.click));
            mPlayer.setLooping(false);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View v = inflater.inflate(R.layout.fragment_compass, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            // Frees the native player; setting the field to null keeps onClick from starting a
            // released player.
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * The setters and setMode use every field set here without null checks, so each id must exist
     * in fragment_compass.
     */
    private void initView(View rootView) {
        mSpeedView = rootView.findViewById(R.id.view_speed);
        textDirection = rootView.findViewById(R.id.text_direction);
        imgTriangle = rootView.findViewById(R.id.img_triangle);
        textLatitude = rootView.findViewById(R.id.text_latitude);
        textLongitude = rootView.findViewById(R.id.text_longitude);
        textPitchangle = rootView.findViewById(R.id.text_pitchangle);
        textVelocity = rootView.findViewById(R.id.text_accuracy);
        textCompassMode = rootView.findViewById(R.id.text_compass_mode);
        textCompassMode.setText("鸟瞰模式");
        // Must run after the lookups above, since setMode writes to imgTriangle, textDirection and
        // textCompassMode. It runs after the default label, so a view made again while the page
        // is in cockpit mode shows that mode's label.
        setMode(mMode);

        // Only the dial reacts to taps, and onClick dispatches on its id.
        mSpeedView.setOnClickListener(this);

    }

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
        // Speed goes to the dial as given and to the label after turnUnit converts it; for
        // example, 10 becomes 5.14m/s.
        if (data != null) {
            // 数据
            mSpeedView.setSpeed((float) data.getrelativespeed());
            textVelocity.setText(String.format("速度:\n%s", turnUnit(data.getrelativespeed())));
        }
    }

    /**
     * 设置稳测模块数据 - GGA
     *
     * @param data
     */
    @Override
    public void setGxGGAData(GxGGAdataModel data) {
        if (data != null) {
            // 数据
            textLatitude.setText(String.format("纬度:\n%s", DataAdapter.turnFloatToDegree1(data.getLatitude())));
            textLongitude.setText(String.format("经度:\n%s", DataAdapter.turnFloatToDegree1(data.getLongitude())));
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

    }

    @Override
    public void setPostureData(PostureModel data) {
        // Pitch is set on the dial and shown with two decimals, so 3.456 becomes 3.46°;
        // setAttitudeData also sets the dial's pitch.
        if (data != null) {
            // 数据
            mSpeedView.setPitch((float) data.getPitchAngle());

            textPitchangle.setText(String.format("俯仰:\n%.2f°", data.getPitchAngle()));
        }
    }

    @Override
    public void setLocationData(LocationModel data) {
        if (data != null) {
            // 数据
            textLatitude.setText(String.format("纬度:\n%s", turnFloatToDegree(data.getLatitude())));
            textLongitude.setText(String.format("经度:\n%s", turnFloatToDegree(data.getLongitude())));
        }
    }

    @Override
    public void setVelocityData(VelocityModel data) {
        // Only the dial changes; the speed label is updated by setGPRMCData alone.
        if (data != null) {
            // 数据
            mSpeedView.setSpeed((float) data.getVelocity());
        }
    }

    @Override
    public void setAttitudeData(AttitudeModel data) {
        // Dial pitch and heading update in both modes, but the compass-point label only in cockpit
        // mode; in bird's-eye mode the label is hidden and keeps its last text.
        if (data != null) {
            // 数据
            mSpeedView.setPitch((float) data.getPitchAngle());
            mSpeedView.setAngle((float) data.getDirectionAngle());
            if (mMode == MODE_DYNAMIC) {
                String s = "";
                // The upper bounds pick one of eight labels: 95 is not below 10 or 80 but is below
                // 100, so it gives 东. Any value of 350 or more, and any value below 10 including
                // negatives, gives 北. Cardinal points cover 20° bands and the points between them
                // cover 70°.
                if (data.getDirectionAngle() < 10) {
                    s = "北";
                } else if (data.getDirectionAngle() < 80) {
                    s = "东北";
                } else if (data.getDirectionAngle() < 100) {
                    s = "东";
                } else if (data.getDirectionAngle() < 170) {
                    s = "东南";
                } else if (data.getDirectionAngle() < 190) {
                    s = "南";
                } else if (data.getDirectionAngle() < 260) {
                    s = "西南";
                } else if (data.getDirectionAngle() < 280) {
                    s = "西";
                } else if (data.getDirectionAngle() < 350) {
                    s = "西北";
                } else {
                    s = "北";
                }
                textDirection.setText(s);
            }
        }
    }

    @Override
    public void setRealDirectionData(RealDirectionModel data) {
        // Uses the same mapping as setAttitudeData but takes the true heading; both methods write
        // the dial angle and the label.
        if (data != null) {
            // 数据
            mSpeedView.setAngle((float) data.getRealDirectionAngle());
            if (mMode == MODE_DYNAMIC) {
                String s = "";
                // For example, 185 is below 190 but not below 170, so it gives 南.
                if (data.getRealDirectionAngle() < 10) {
                    s = "北";
                } else if (data.getRealDirectionAngle() < 80) {
                    s = "东北";
                } else if (data.getRealDirectionAngle() < 100) {
                    s = "东";
                } else if (data.getRealDirectionAngle() < 170) {
                    s = "东南";
                } else if (data.getRealDirectionAngle() < 190) {
                    s = "南";
                } else if (data.getRealDirectionAngle() < 260) {
                    s = "西南";
                } else if (data.getRealDirectionAngle() < 280) {
                    s = "西";
                } else if (data.getRealDirectionAngle() < 350) {
                    s = "西北";
                } else {
                    s = "北";
                }
                textDirection.setText(s);
            }
        }
    }

    @Override
    public void setRateOfTurningData(RateOfTurningModel data) {

    }

    @Override
    public void onClick(View v) {
        // Only the dial is registered, so any other id falls through to default.
        switch (v.getId()) {
            case R.id.view_speed:
                Log.d(TAG, "onClick");
                // Each branch stores the new mode before applying it, so the heading setters see
                // the change straight away.
                if (mMode == MODE_INDICATOR) {
                    mMode = MODE_DYNAMIC;
                    setMode(mMode);
                } else if (mMode == MODE_DYNAMIC) {
                    mMode = MODE_INDICATOR;
                    setMode(MODE_INDICATOR);
                }
                // Skips the start while the click is still playing, so rapid taps do not overlap;
                // once playback has completed, start plays it again from the beginning.
                if (mPlayer != null && !mPlayer.isPlaying())
                    mPlayer.start();
                break;
            default:
                break;
        }
    }

    /**
     * Only shows or hides the arrow and label and renames the mode; the heading setters fill in
     * the label's text.
     */
    private void setMode(int mode) {
        if (mode == MODE_INDICATOR) {
            imgTriangle.setVisibility(View.INVISIBLE);
            textDirection.setVisibility(View.INVISIBLE);
            textCompassMode.setText("鸟瞰模式");
        } else if (mode == MODE_DYNAMIC) {
            imgTriangle.setVisibility(View.VISIBLE);
            textDirection.setVisibility(View.VISIBLE);
            textCompassMode.setText("驾驶舱模式");
        }
    }

    /**
     * Converts decimal degrees to D˚M'S", truncating each part. For example, 30.5 leaves 1800 s
     * past the degree, giving 30˚30'0". Counting whole thousandths of a second keeps binary
     * fractions from turning 31.15 into 31˚8'59".
     */
    private String turnFloatToDegree(double d) {
        // For example, 121.4 rounds to 437040000 units, giving 121 degrees; 437040000 / 60000 =
        // 7284 and 7284 % 60 = 24 minutes; 437040 % 60 = 0 seconds, so the result is 121˚24'0".
        long units = Math.round(d * 3600000);
        int hour = (int) (units / 3600000);
        int minute = (int) (units / 60000 % 60);
        int second = (int) (units / 1000 % 60);
        return String.format("%1$d˚%2$d'%3$d\"", hour, minute, second);
    }

    // 节转换为 m/s
    private String turnUnit(double d) {
        // The pattern forces at least one integer digit and exactly two decimals, so 0.1 knot
        // gives 0.0514 and prints as 0.05.
        DecimalFormat df = new DecimalFormat("######0.00");
        // 0.514 is the knot-to-m/s factor used here, and the product is narrowed to float before
        // formatting.
        float velocity = (float) (d * 0.514);
        String velocity1 = df.format(velocity);
        return String.format("%sm/s", velocity1);
    }

}
