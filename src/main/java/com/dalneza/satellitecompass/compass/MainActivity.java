/*
 * Drives the live data screen: it opens a Bluetooth serial link to the device address passed in
 * the launching intent, reads comma-separated sentences, and feeds parsed values to the pager
 * adapter through the DataInterface type it is assigned to. Each incoming line is stripped of line
 * breaks and cut back to its last '$' start. It is then either shown briefly as a "$$" warning, or
 * checked against its trailing two-digit hex XOR checksum and routed by the five characters after
 * '$' to a static parser. Parsers return a model or null; a null is only logged, and a line
 * failing the checksum is reported to AVAnalytics. The GSV and heading parsers keep static state
 * between calls, so their results depend on the order in which sentences arrive. A main-looper
 * handler runs a link watchdog that disconnects after five silent seconds, a disconnection
 * triggers an immediate reconnect, and failed connections are retried a fixed number of times
 * before the screen closes.
 */
package com.dalneza.satellitecompass.compass;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import com.avos.avoscloud.AVAnalytics;
import com.dalneza.satellitecompass.App;
import com.dalneza.satellitecompass.BaseActivity;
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
import com.dalneza.satellitecompass.util.SPUtil;
import com.dalneza.satellitecompass.util.WakeLock;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

/**
 * Registered as the connection listener of the BluetoothSPP instance held by the App object, and
 * as its data listener only once a link is up. Every callback body below reads views, the handler
 * and the adapter that initViews and initData set up, so those two must have run before any
 * callback arrives.
 */
public class MainActivity extends BaseActivity implements BluetoothSPP.BluetoothConnectionListener, BluetoothSPP.OnDataReceivedListener {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Counts retries after a failed connection, not total attempts. With the value 3, the first
     * connect plus three retries are tried, and the fourth failure in a row closes the screen.
     */
    private static final int MAX_RETRY_TIMES = 3;
    /**
     * Only setTextState reads these. mState starts at 0, which matches neither, so the status
     * label keeps its layout text until a connect, disconnect or failure callback sets one of
     * them.
     */
    private static final int STATE_CONNECTED = 20;
    private static final int STATE_CONNECTING = 21;

    /**
     * Tags returned by getDataClass and matched in the switch of onDataReceived. The numbers are
     * only distinct keys and carry no meaning beyond matching.
     */
    private static final int ITEM_TIME = 1;
    private static final int ITEM_VELOCITY = 2;
    private static final int ITEM_LOCATION = 3;
    private static final int ITEM_ATTITUDE = 4;
    private static final int ITEM_REAL = 5;
    private static final int ITEM_RATE = 6;
    private static final int ITEM_GPRMC_DATA=7;
    private static final int ITEM_POSTURE_DATA=8;
    private static final int ITEM_GxGGA_DATA=9;
    private static final int ITEM_GxGSV_DATA=10;
    private static final int ITEM_GPHEV_DATA = 11;
    private static final int ITEM_GPGSV_DATA = 12;
    private static final int ITEM_GBGSV_DATA = 13;
    private static final int ITEM_GLGSV_DATA = 14;
    private static final int ITEM_GAGSV_DATA = 15;
    private static final int ITEM_GQGSV_DATA = 16;

    /**
     * Result of getDataClass for an unknown header and for a null message. It has no case in the
     * switch, so such data falls to the default branch and is only logged.
     */
    private static final int ITEM_UNKNOWN = 18;
    /**
     * In milliseconds, this is both the silence limit and the polling period of checkLinkRunnable.
     * A dead link is therefore noticed between five and ten seconds after the last message.
     */
    private static final long DISCONNECT_TIME = 5000;

    /**
     * Shared serial link taken from the App object in initData. This activity only installs and
     * removes its own listeners on it, connects it, and disconnects it in onDestroy.
     */
    private BluetoothSPP mBluetooth;
    /**
     * Posts the watchdog and the warning-clear tasks. It is created in initData, and onDestroy
     * empties its queue.
     */
    private Handler mHandler;
    /**
     * Static, so the count survives across instances of this activity. It is reset to 0 only in
     * onDeviceConnected and raised only in onDeviceConnectionFailed.
     */
    private static int mRetryTimes = 0;
    private String mAddress;
    /**
     * Created and switched on in initViews and released in onDestroy, where the field is then
     * nulled so that no second release is attempted.
     */
    private WakeLock mWakeLock;

    private ViewPager mainPager;
    private TextView textWarning;
    private TextView textState;
    /**
     * Holds one of the STATE_ constants and is read only by setTextState.
     */
    private int mState;
    private MainPagerAdapter mainPagerAdapter;
    /**
     * Receives every parsed model. initData sets it to the pager adapter before the first connect,
     * and the data listener is only registered later, in onDeviceConnected.
     */
    private DataInterface mDataConsumer;
    /**
     * Wall-clock time of the latest received line, valid or not. It starts at 0, so if nothing
     * arrives before the watchdog's first run ten seconds after connecting, the gap is huge and
     * the link is dropped.
     */
    private long lastMessageMillis;
    /**
     * Ring of up to four recent heading readings that parseDirectionData uses to compute turn
     * rate. Index i selects the slot being written, and mTime holds the matching timestamps.
     * Public and static, so the values persist across instances.
     */
    public static double[] mDirAngle = new double[4];
    /**
     * Next slot in mDirAngle and mTime. parseDirectionData moves it from 0 up to 3 and then folds
     * slot 3 back into slot 0, so after the first call it rests between 1 and 3.
     */
    public static int i = 0;
    /**
     * Millisecond arrival times of the readings in mDirAngle at the same index, stored as doubles.
     */
    public static double[] mTime = new double[4];


    /**
     * GPS satellite table built from successive GSV sentences. Index n holds the n-th satellite of
     * the current cycle as raw text fields, and the _x and _y arrays hold its plot coordinates.
     * Each array has 50 entries and no shown code clears them, so slots beyond the current count
     * keep values from earlier cycles.
     */
    private static String[] gpGSVsatellite_number = new String[50];
    private static String[] gpGSVelevation_angle = new String[50];
    private static String[] gpGSVazimuth = new String[50];
    private static String[] gpGSVcarrier_to_noise_ratio = new String[50];
    private static double[] gpGSVsatellite_x = new double[50];
    private static double[] gpGSVsatellite_y = new double[50];
    /**
     * Number of GPS satellites stored so far in the current cycle, which is also the next free
     * index. It is reset to 0 when a sentence with message number 1 arrives.
     */
    private static int gpgsvcount = 0;
    /**
     * Same layout as the GPS table, filled by parseGBGSVData and counted by gbgsvcount.
     */
    private static String[] gbGSVsatellite_number = new String[50];
    private static String[] gbGSVelevation_angle = new String[50];
    private static String[] gbGSVazimuth = new String[50];
    private static String[] gbGSVcarrier_to_noise_ratio = new String[50];
    private static double[] gbGSVsatellite_x = new double[50];
    private static double[] gbGSVsatellite_y = new double[50];
    private static int gbgsvcount = 0;
    /**
     * Same layout again, filled by parseGLGSVData and counted by glgsvcount.
     */
    private static String[] glGSVsatellite_number = new String[50];
    private static String[] glGSVelevation_angle = new String[50];
    private static String[] glGSVazimuth = new String[50];
    private static String[] glGSVcarrier_to_noise_ratio = new String[50];
    private static double[] glGSVsatellite_x = new double[50];
    private static double[] glGSVsatellite_y = new double[50];
    private static int glgsvcount = 0;
    /**
     * Same layout, filled by parseGAGSVData and counted by gagsvcount.
     */
    private static String[] gaGSVsatellite_number = new String[50];
    private static String[] gaGSVelevation_angle = new String[50];
    private static String[] gaGSVazimuth = new String[50];
    private static String[] gaGSVcarrier_to_noise_ratio = new String[50];
    private static double[] gaGSVsatellite_x = new double[50];
    private static double[] gaGSVsatellite_y = new double[50];
    private static int gagsvcount = 0;
    /**
     * Same layout, filled by parseGQGSVData and counted by gqgsvcount.
     */
    private static String[] gqGSVsatellite_number = new String[50];
    private static String[] gqGSVelevation_angle = new String[50];
    private static String[] gqGSVazimuth = new String[50];
    private static String[] gqGSVcarrier_to_noise_ratio = new String[50];
    private static double[] gqGSVsatellite_x = new double[50];
    private static double[] gqGSVsatellite_y = new double[50];
    private static int gqgsvcount = 0;
    /**
     * Every heading parsed since the class was loaded, appended in arrival order and handed to
     * each RealDirectionModel. Nothing removes entries, so the list grows by one per heading
     * sentence.
     */
    private static ArrayList<Double> RealDirectionAngleArrayList = new ArrayList<Double>();
    /**
     * Running sum of all parsed headings. Together with gphdtcount it gives a plain arithmetic
     * mean over every heading seen.
     */
    private static double RealDirectionAngle_Sum = 0;
    /**
     * Number of headings added into the sum, used as the divisor for the mean.
     */
    private static int gphdtcount = 0;
    /**
     * The mean after each heading, one entry per sentence, in the same order as the raw heading
     * list.
     */
    private static ArrayList<Double> RealDirectionAngleAverageArrayList = new ArrayList<Double>();


    /**
     * Link watchdog started by onDeviceConnected. While lines keep arriving it re-posts itself
     * every DISCONNECT_TIME. Once the gap is too long it disconnects and stops, and the next
     * successful connection starts it again.
     */
    private Runnable checkLinkRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: last line at 1000 ms and a check at 6500 ms give a 5500 ms gap, above the
            // 5000 ms limit, so the link is dropped. A check at 5900 ms (gap 4900) just
            // reschedules.
            if (System.currentTimeMillis() - lastMessageMillis > DISCONNECT_TIME) {
                Log.d(TAG, "两次数据间隔: " + (System.currentTimeMillis() - lastMessageMillis));
                // Nothing re-posts the runnable on this path; only onDeviceConnected starts a new
                // chain.
                mBluetooth.disconnect();
                return;
            }
            // Re-posting itself is what keeps the check running for the life of the connection.
            mHandler.postDelayed(this, DISCONNECT_TIME);
        }
    };

    /**
     * Order matters. initViews creates the pager adapter that initData installs as the data
     * consumer, and initData starts the connection, so swapping the two calls would leave
     * mDataConsumer null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        initData();
    }

    /**
     * Binds the pager and the two labels, attaches the adapter, hides the action bar and turns the
     * screen on through the project's WakeLock helper. It must run before initData.
     */
    private void initViews() {
        mainPager = findViewById(R.id.pager_main);
        textWarning = findViewById(R.id.text_warning);
        textState = findViewById(R.id.text_state);

        // Starting colour, the same one onPageSelected uses for page 0, the page shown first.
        textWarning.setTextColor(Color.GRAY);

        // The same adapter object also becomes mDataConsumer in initData, so it receives page
        // callbacks and all parsed data.
        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mainPager.setAdapter(mainPagerAdapter);
        mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells the adapter which page is visible before restyling. The warning text is
                // grey on page 0 and dark grey on pages 1 and 2; any other position keeps the last
                // colour.
                mainPagerAdapter.setCurrentIndex(position);
                if (position == 0) {
                    textWarning.setTextColor(Color.GRAY);
                } else if (position == 1) {
                    textWarning.setTextColor(Color.DKGRAY);
                } else if (position == 2) {
                    textWarning.setTextColor(Color.DKGRAY);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getSupportActionBar().hide();

        mWakeLock = new WakeLock(this, TAG);
        mWakeLock.turnScreenOn();
    }

    /**
     * Reads the target address from the launching intent, prepares the shared serial service if
     * needed, and starts the first connection attempt. Results arrive later through the
     * BluetoothConnectionListener callbacks.
     */
    private void initData() {
        String tempAddress = getIntent().getStringExtra("address");
        // Without an "address" extra there is nothing to connect to, so the activity requests back
        // navigation.
        if (tempAddress == null) {
            Log.d(TAG, "没有传入Address");
            onBackPressed();
        } else {
            mAddress = tempAddress;
        }

        // Bound to the main looper, so the watchdog and the warning-clear tasks run on the UI
        // thread where the labels live.
        mHandler = new Handler(Looper.getMainLooper());
        mDataConsumer = mainPagerAdapter;
        mBluetooth = ((App) getApplication()).getBluetooth();
        // The service is set up and started only when it is not already available, so a service
        // already running on the shared instance is reused rather than set up again.
        if (!mBluetooth.isServiceAvailable()) {
            mBluetooth.setupService();
            mBluetooth.startService(false);
        }

        // Only the connection listener is set now. The data listener waits for onDeviceConnected,
        // so lastMessageMillis and the parsers see nothing before a link exists.
        mBluetooth.setBluetoothConnectionListener(this);
        mBluetooth.connect(mAddress);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Tears down in an order that matters: listeners first, then the disconnect, then the handler
     * queue and the wake lock.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the connection listener before disconnect keeps onDeviceDisconnected from
        // reconnecting a link this closing screen no longer uses.
        mBluetooth.setBluetoothConnectionListener(null);
        mBluetooth.setBluetoothStateListener(null);
        mBluetooth.setOnDataReceivedListener(null);
        mBluetooth.disconnect();
        // Drops the pending watchdog and any scheduled warning-clear task, so neither touches this
        // activity after it is gone.
        mHandler.removeCallbacksAndMessages(null);
        // The null check covers a second call, because the field is nulled after release.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Called when the link comes up. It updates the status label, resets the retry budget, starts
     * receiving data, stores the address and arms the watchdog.
     */
    @Override
    public void onDeviceConnected(String name, String address) {
        Toast.makeText(this, "已连接:" + name, Toast.LENGTH_SHORT).show();
        mState = STATE_CONNECTED;
        setTextState();
        // A successful link restores the full retry budget for any later failures.
        mRetryTimes = 0;
        mBluetooth.setOnDataReceivedListener(this);
        // Saved through SPUtil under the key "device_address"; this activity does not read it
        // back.
        SPUtil.saveString(this, "device_address", address);
        // The first check waits ten seconds rather than five, which gives the device time to start
        // sending; later checks come every five seconds. Each connection posts a new chain.
        mHandler.postDelayed(checkLinkRunnable, 10 * 1000);
    }

    /**
     * Reconnects at once to the same address without counting retries. Only a failing reconnect
     * reaches onDeviceConnectionFailed and its limit.
     */
    @Override
    public void onDeviceDisconnected() {
        mBluetooth.connect(mAddress);
        mState = STATE_CONNECTING;
        setTextState();
    }

    /**
     * Retries until mRetryTimes reaches MAX_RETRY_TIMES. Counts 0, 1 and 2 each trigger another
     * connect, and the failure seen at count 3 ends the screen.
     */
    @Override
    public void onDeviceConnectionFailed() {
        if (mRetryTimes < MAX_RETRY_TIMES) {
            mBluetooth.connect(mAddress);
            mState = STATE_CONNECTING;
            setTextState();
            mRetryTimes++;
        } else {
            // Gives up with a toast and closes the activity; onDestroy then clears the listeners
            // and disconnects.
            Toast.makeText(this, "设备无法连接, 请重新选择设备", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Entry point for every received line. The line is normalised, then handled as a warning, as
     * checksum-valid data routed to one parser, or as bad data reported to analytics.
     */
    @Override
    public void onDataReceived(byte[] data, String message) {
        // Stamped before any check, so even lines that fail the checksum count as signs of life
        // for the watchdog.
        lastMessageMillis = System.currentTimeMillis();
        // removeEnter gives null for an empty line and getMessage passes that null on. isWarning
        // and isDataValid both return false for null, so such a line ends in the analytics report
        // with the text "null".
        String pureData = removeEnter(message);
        String pureMessage = getMessage(pureData);

        // Warnings are tested first because a "$$" line is accepted here without any checksum
        // test.
        if (isWarning(pureMessage)) {
            // substring(2) drops the two '$' characters; translateWarning returns the rest
            // unchanged.
            String warning = translateWarning(pureMessage.substring(2));
            textWarning.setText(warning);
            // Each warning schedules its own clear 800 ms later on the main-looper handler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textWarning.setText("");
                }
            }, 800);
        } else if (isDataValid(pureMessage)) {
            // Reached only for lines whose checksum matched. The switch below picks one parser by
            // the five-character header, and each case logs instead of dispatching when its parser
            // returns null.
            TimeModel timeModel;
            VelocityModel velocityModel;
            LocationModel locationModel;
            AttitudeModel attitudeModel;
            RealDirectionModel realDirectionModel;
            RateOfTurningModel rateOfTurningModel;
            GPRMCdataModel gPRMCdataModel;
            PostureModel postureModel;
            GxGGAdataModel gxGGAdataModel;
            GPHEVdataModel gPHEVdataModel;
            GPGSVdataModel gPGSVdataModel;
            GBGSVdataModel gBGSVdataModel;
            GLGSVdataModel gLGSVdataModel;
            GAGSVdataModel gAGSVdataModel;
            GQGSVdataModel gQGSVdataModel;

            // getDataClass only looks at characters 1 to 5, so the header must be exactly five
            // letters for any case to match.
            switch (getDataClass(pureMessage)) {
                // Fixed-layout records go through getPayload, which removes the header, so field 0
                // is the first value after the header comma.
                case ITEM_TIME:
                    timeModel = parseTimeData(getPayload(pureMessage));
                    if (timeModel == null) {
                        Log.e(TAG, "时间数据解析错误");
                    } else {
                        dispatchMessage(timeModel);
                    }
                    break;
                case ITEM_VELOCITY:
                    velocityModel = parseVelocityData(getPayload(pureMessage));
                    if (velocityModel == null) {
                        Log.e(TAG, "速度信息解析错误");
                    } else {
                        dispatchMessage(velocityModel);
                    }
                    break;
                case ITEM_LOCATION:
                    locationModel = parseLocationData(getPayload(pureMessage));
                    if (locationModel == null) {
                        Log.e(TAG, "位置信息解析错误");
                    } else {
                        dispatchMessage(locationModel);
                    }
                    break;
                case ITEM_ATTITUDE:
                    attitudeModel = parseAttitudeData(getPayload(pureMessage));
                    if (attitudeModel == null) {
                        Log.e(TAG, "姿态信息解析错误");
                    } else {
                        dispatchMessage(attitudeModel);
                    }
                    break;
                case ITEM_REAL:
                    realDirectionModel = parseDirectionData(getPayload(pureMessage));
                    if (realDirectionModel == null) {
                        Log.e(TAG, "真航向信息解析错误");
                    } else {
                        dispatchMessage(realDirectionModel);
                    }
                    break;
                case ITEM_RATE:
                    rateOfTurningModel = parseRateData(getPayload(pureMessage));
                    if (rateOfTurningModel == null) {
                        Log.e(TAG, "转向角信息解析错误");
                    } else {
                        dispatchMessage(rateOfTurningModel);
                    }
                    break;
                case ITEM_GPRMC_DATA:
                    gPRMCdataModel = parseGPRMCData(getPayload(pureMessage));
                    if (gPRMCdataModel == null) {
                        Log.e(TAG, "GPRMC信息解析错误");
                    } else {
                        dispatchMessage(gPRMCdataModel);
                    }
                    break;
                case ITEM_POSTURE_DATA:
                    postureModel = parsePostureData(getPayload(pureMessage));
                    if (postureModel == null) {
                        Log.e(TAG, "POSTURE信息解析错误");
                    } else {
                        dispatchMessage(postureModel);
                    }
                    break;
                case ITEM_GxGGA_DATA:
                    gxGGAdataModel = parseGxGGAData(getPayload(pureMessage));
                    if (gxGGAdataModel == null) {
                        Log.e(TAG, "GxGGA信息解析错误");
                    } else {
                        dispatchMessage(gxGGAdataModel);
                    }
                    break;
                case ITEM_GPHEV_DATA:
                    gPHEVdataModel = parseGPHEVData(getPayload(pureMessage));
                    if (gPHEVdataModel == null) {
                        Log.e(TAG, "GPHEV信息解析错误");
                    } else {
                        dispatchMessage(gPHEVdataModel);
                    }
                    break;
                // The GSV cases use getPayload2 instead, which keeps the header as field 0, so
                // satellite fields start one index later than in the other parsers.
                case ITEM_GPGSV_DATA:
                    gPGSVdataModel = parseGPGSVData(getPayload2(pureMessage));
                    if (gPGSVdataModel == null) {
                        Log.e(TAG, "GPGSV信息解析错误");
                    } else {
                        dispatchMessage(gPGSVdataModel);
                    }
                    break;
                case ITEM_GBGSV_DATA:
                    gBGSVdataModel=parseGBGSVData(getPayload2(pureMessage));
                    if (gBGSVdataModel == null) {
                        Log.e(TAG, "GBGSV信息解析错误");
                    } else {
                        dispatchMessage(gBGSVdataModel);
                    }
                    break;
                case  ITEM_GLGSV_DATA:
                    gLGSVdataModel=parseGLGSVData(getPayload2(pureMessage));
                    if (gLGSVdataModel == null) {
                        Log.e(TAG, "GxGSV信息解析错误");
                    } else {
                        dispatchMessage(gLGSVdataModel);
                    }
                    break;
                case  ITEM_GAGSV_DATA:
                    gAGSVdataModel=parseGAGSVData(getPayload2(pureMessage));
                    if (gAGSVdataModel == null) {
                        Log.e(TAG, "GxGSV信息解析错误");
                    } else {
                        dispatchMessage(gAGSVdataModel);
                    }
                    break;
                case ITEM_GQGSV_DATA:
                    gQGSVdataModel=parseGQGSVData(getPayload2(pureMessage));
                    if (gQGSVdataModel == null) {
                        Log.e(TAG, "GxGSV信息解析错误");
                    } else {
                        dispatchMessage(gQGSVdataModel);
                    }
                    break;
                // Unknown headers, including ITEM_UNKNOWN, only produce a log entry and reach no
                // consumer.
                default:
                    Log.e(TAG, "未知数据");
                    break;
            }
        } else {
            // Checksum mismatches, lines without a '*' three characters from the end, and empty
            // lines all land here and are sent to AVAnalytics with their text.
            AVAnalytics.reportError(this, "错误数据: " + pureMessage);
        }
    }

    /**
     * One overload per model type. Java picks the overload from the declared type of the argument
     * at compile time, so each switch case reaches exactly one DataInterface setter on the
     * adapter.
     */
    private void dispatchMessage(TimeModel data) {
        mDataConsumer.setTimeData(data);
    }

    private void dispatchMessage(LocationModel data) {
        mDataConsumer.setLocationData(data);
    }

    private void dispatchMessage(VelocityModel data) {
        mDataConsumer.setVelocityData(data);
    }

    private void dispatchMessage(AttitudeModel data) {
        mDataConsumer.setAttitudeData(data);
    }

    private void dispatchMessage(RealDirectionModel data) {
        mDataConsumer.setRealDirectionData(data);
    }

    private void dispatchMessage(RateOfTurningModel data) {
        mDataConsumer.setRateOfTurningData(data);
    }

    private void dispatchMessage(GPRMCdataModel data){
        mDataConsumer.setGPRMCData(data);
    }

    private void dispatchMessage(GxGGAdataModel data){
        mDataConsumer.setGxGGAData(data);
    }

    private void dispatchMessage(GPGSVdataModel data){
        mDataConsumer.setGPGSVData(data);
    }

    private void dispatchMessage(GBGSVdataModel data){
        mDataConsumer.setGBGSVData(data);
    }

    private void dispatchMessage(GLGSVdataModel data){
        mDataConsumer.setGLGSVData(data);
    }


    private void dispatchMessage(GAGSVdataModel data){
        mDataConsumer.setGAGSVData(data);
    }


    private void dispatchMessage(GQGSVdataModel data){
        mDataConsumer.setGQGSVData(data);
    }

    private void dispatchMessage(GPHEVdataModel data) {
        mDataConsumer.setGPHEVData(data);
    }

    private void dispatchMessage(PostureModel data){
        mDataConsumer.setPostureData(data);
    }

    /**
     * Only the two known states change the label; any other value, such as the initial 0, leaves
     * the current text and colour alone.
     */
    private void setTextState() {
        if (mState == STATE_CONNECTING) {
            textState.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            textState.setText("正在连接");
        } else if (mState == STATE_CONNECTED) {
            textState.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
            textState.setText("已连接");
        }
    }

    /**
     * Returns null for null or empty input. Otherwise it removes every carriage return and line
     * feed anywhere in the text, so a buffer holding two lines is joined into one before
     * getMessage looks for the last '$'.
     */
    private static String removeEnter(String source) {
        if (source == null || source.length() == 0) return null;
        Pattern p = Pattern.compile("\r|\n");
        Matcher m = p.matcher(source);
        return m.replaceAll("");
    }

    /**
     * Checks the NMEA-style XOR checksum. The two hex digits after a '*' placed third from the end
     * must equal the XOR of every character between the first character and the '*'. Any parse or
     * index problem simply gives false.
     */
    private static boolean isDataValid(String source) {
        boolean pass = false;
        int verify = 0;

        if (source == null || source.length() < 3) return false;
        // The '*' must sit exactly three characters from the end, so a one-digit checksum or extra
        // text after the two digits fails.
        if (source.charAt(source.length() - 3) == '*') {
            try {
                // Example: "$AB*03" sets verify to 0x03. After stripping, "AB" is XORed in: 0x03 ^
                // 0x41 ^ 0x42 = 0, so the line passes.
                verify = Integer.parseInt(source.substring(source.length() - 2, source.length()), 16);
                // Starting at index 1 keeps the leading character, normally '$', out of the XOR,
                // together with the '*' and the two digits.
                source = source.substring(1, source.length() - 3);
                // XORing the expected value with every character ends at 0 only when the
                // characters XOR to exactly that value.
                for (int i = 0; i < source.length(); i++) {
                    verify = verify ^ source.charAt(i);
                }
                if (verify == 0) pass = true;
            } catch (NumberFormatException e) {
                pass = false;
            } catch (IndexOutOfBoundsException e) {
                pass = false;
            }
        }
        return pass;
    }

    /**
     * Cuts seven leading characters ('$', five header letters and the comma) and three trailing
     * ones ('*' and two digits). Example: "$PPCNT,1,2*hh" gives "1,2".
     */
    private static String getPayload(String source) {
        return source.substring(7, source.length() - 3);
    }
    /**
     * Keeps the header: "$GPGSV,3,1,11,...*hh" becomes "GPGSV,3,1,11,...", which the GSV parsers
     * read with the header at index 0.
     */
    private static String getPayload2(String source) {
        return source.substring(1, source.length() - 3);
    }

    /**
     * True only for text of at least three characters that begins with "$$", so a bare "$$" is not
     * a warning.
     */
    private static boolean isWarning(String source) {
        if (source != null && source.length() >= 3) {
            if (source.substring(0, 2).equals("$$")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns its input unchanged, so the label shows the warning text after "$$" exactly as
     * received.
     */
    private static String translateWarning(String warningString) {
        return warningString;
    }

    /**
     * Keeps the text from the last '$' onward, so any partial sentence glued in front of it is
     * discarded. A '$' right after another '$' does not count, so a "$$" warning keeps both. If
     * there is no '$', j stays 0 and the whole string is returned. The null that removeEnter gives
     * for an empty line is passed on, and the checks after it reject it.
     */
    private static String getMessage(String source) {
        if (source == null) return null;
        int len = source.length();
        int j = 0;
        char[] c = source.toCharArray();
        for (int i = 0; i < len; i++) {
            if (c[i] == '$' && (i == 0 || c[i - 1] != '$')) j = i;
        }
        // Example: "45*12$GPHDT,90.0,T*hh" has its only '$' at index 5, so the text from "$GPHDT"
        // onward is returned. "$$W1" keeps j at 0 because its second '$' follows another '$'.
        return source.substring(j, len);
    }

    /**
     * Maps the header to an ITEM_ tag, and gives ITEM_UNKNOWN for anything unmatched or null. RMC
     * and GGA headers from the GP, GB, GL, GA and GN talkers share one tag each, while GSV keeps
     * one tag per constellation because each feeds its own static table.
     */
    private static int getDataClass(String data) {
        int dataClass = ITEM_UNKNOWN;
        if (data != null) {
            String header;
            // substring(1, 6) takes indices 1 to 5, for example "GPGSV" from "$GPGSV,...". This is
            // also why getPayload skips seven characters.
            header = data.substring(1, 6);
            if (header.equals("PPCNT")) {
                dataClass = ITEM_TIME;
            } else if (header.equals("PPCNP")) {
                dataClass = ITEM_LOCATION;
            } else if (header.equals("PPCNV")) {
                dataClass = ITEM_VELOCITY;
            } else if (header.equals("PPCNA")) {
                dataClass = ITEM_ATTITUDE;
            } else if (header.equals("HEHDT") | header.equals("GPHDT")) {
                dataClass = ITEM_REAL;
            } else if (header.equals("HEROT")) {
                dataClass = ITEM_RATE;
            } else if (header.equals("GPRMC") | header.equals("GBRMC") | header.equals("GLRMC")| header.equals("GARMC")
                |header.equals("GNRMC")) {
                // All five RMC talkers share one parser and one model type, so the consumer cannot
                // tell from the tag which constellation sent it.
                dataClass = ITEM_GPRMC_DATA;
            } else if (header.equals("PPCNG")) {
                dataClass = ITEM_POSTURE_DATA;
            } else if (header.equals("GPGGA") | header.equals("GBGGA") | header.equals("GLGGA")| header.equals("GAGGA")
                    |header.equals("GNGGA")) {
                // GGA follows the same rule as RMC: five talkers, one parser.
                dataClass = ITEM_GxGGA_DATA;
            }  else if (header.equals("GPGSV")) {
                // Each GSV talker has its own tag so its satellites accumulate in a separate table
                // and count.
                dataClass = ITEM_GPGSV_DATA;
            } else if (header.equals("GBGSV")) {
                dataClass = ITEM_GBGSV_DATA;
            } else if (header.equals("GLGSV")) {
                dataClass = ITEM_GLGSV_DATA;
            } else if (header.equals("GAGSV")) {
                dataClass = ITEM_GAGSV_DATA;
            } else if (header.equals("GQGSV")) {
                dataClass = ITEM_GQGSV_DATA;
            } else if (header.equals("GPHEV")) {
                // GPHEV is recognised only with the GP talker.
                dataClass = ITEM_GPHEV_DATA;
            }
        }
        return dataClass;
    }

    /**
     * Expects nine fields: GPS week, time of week, a UTC-valid flag, then year, month, day, hour,
     * minute and second. A non-numeric or missing field makes the whole record null.
     */
    private static TimeModel parseTimeData(String data) {
        if (data == null) {
            return null;
        } else {
            // split without a limit drops trailing empty strings, so an empty last field counts as
            // missing. For example "1,2,3,4,5,6,7,8," yields eight entries, and reading
            // dataList[8] throws, which returns null.
            String[] dataList = data.split(",");
            TimeModel timeModel = new TimeModel();
            try {
                timeModel.setGpsWeek(Integer.parseInt(dataList[0]));
                // Time of week is the only fractional field here; all the others must be whole
                // numbers for Integer.parseInt.
                timeModel.setGpsTow(Float.parseFloat(dataList[1]));
                timeModel.setIsUTCValid(Integer.parseInt(dataList[2]));
                timeModel.setYear(Integer.parseInt(dataList[3]));
                timeModel.setMonth(Integer.parseInt(dataList[4]));
                timeModel.setDay(Integer.parseInt(dataList[5]));
                timeModel.setHour(Integer.parseInt(dataList[6]));
                timeModel.setMinute(Integer.parseInt(dataList[7]));
                timeModel.setSecond(Integer.parseInt(dataList[8]));
            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return timeModel;
        }
    }


    /**
     * Reads RMC fields: time, validity letter, latitude, hemisphere letter, longitude, hemisphere
     * letter, speed and direction. The time, latitude, longitude and speed must parse as doubles,
     * so a sentence with any of them empty yields null.
     */
    private static GPRMCdataModel parseGPRMCData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            GPRMCdataModel gprmcModel = new GPRMCdataModel();
            try {
                gprmcModel.setgelnzTime(Double.parseDouble(dataList[0]));
                gprmcModel.setisValid(dataList[1]);
                gprmcModel.setlatitude(Double.parseDouble(dataList[2]));
                gprmcModel.setNor(dataList[3]);
                gprmcModel.setlongitude(Double.parseDouble(dataList[4]));
                gprmcModel.setE(dataList[5]);
                gprmcModel.setrelativespeed(Double.parseDouble(dataList[6]));
                // Direction is kept as text, so it may be empty, as long as some later field stops
                // it from being dropped as a trailing empty string.
                gprmcModel.setrelativedirection(dataList[7]);


            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gprmcModel;
        }
    }

    /**
     * Reads twelve GGA fields after the header. Only time, latitude and longitude are parsed as
     * numbers; the rest are stored as text. Because split drops trailing empties, a sentence whose
     * last fields are empty fails the index check and returns null.
     */
    private static GxGGAdataModel parseGxGGAData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            GxGGAdataModel gxggaModel = new GxGGAdataModel();
            try {
                gxggaModel.setGelnzTime(Double.parseDouble(dataList[0]));
                gxggaModel.setLatitude(Double.parseDouble(dataList[1]));
                gxggaModel.setNor(dataList[2]);
                gxggaModel.setLongitude(Double.parseDouble(dataList[3]));
                gxggaModel.setE(dataList[4]);
                gxggaModel.setIsValid(dataList[5]);
                gxggaModel.setSatelliteNumber(dataList[6]);
                gxggaModel.setHdop(dataList[7]);
                gxggaModel.setEllipsoidal_Height(dataList[8]);
                gxggaModel.setEllipsoidal_Height_M(dataList[9]);
                gxggaModel.setSea_level_separation(dataList[10]);
                gxggaModel.setSea_level_separation_M(dataList[11]);


            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gxggaModel;
        }
    }

    /**
     * Stores only the first payload field, as text, with no number check. A payload made only of
     * commas splits to no elements, and the index error returns null.
     */
    private static GPHEVdataModel parseGPHEVData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            GPHEVdataModel gphevModel = new GPHEVdataModel();
            try {
                gphevModel.setHeave(dataList[0]);

            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gphevModel;
        }
    }

    /**
     * Parses one GPS GSV sentence and merges its satellites into the static GPS table. Sentences
     * of a cycle must arrive in order starting with message number 1, because that message resets
     * the shared count and each later one appends at the current count. The returned model carries
     * this sentence's up to four satellites plus the whole table and the running count.
     */
    private static GPGSVdataModel parseGPGSVData(String data) {
        if (data == null) {
            return null;
        } else {
            // The -1 limit keeps trailing empty fields, so a satellite whose last field is blank
            // still counts toward data_len and the branch chosen below.
            String[] dataList = data.split(",",-1);
            GPGSVdataModel gpgsvModel = new GPGSVdataModel();
            int data_len=dataList.length;
            try {
                int messages_number_int;

                // Field 1 is parsed only so that a non-numeric total makes the sentence fail. The
                // value is then replaced by field 2, the number of this message within the cycle.
                messages_number_int=Integer.parseInt(dataList[1]);
                messages_number_int=Integer.parseInt(dataList[2]);

                // Message number 1 starts a new cycle: the count goes back to 0 and this sentence
                // writes from slot 0, while later messages continue after the satellites already
                // stored.
                if (messages_number_int == 1)
                { gpgsvcount=0; }

                // data_len counts the header, three count fields and four fields per satellite, so
                // 8 fields mean one satellite, 12 two, 16 three and 20 four. Each bracket also
                // admits one or two extra trailing fields; for example 9 still selects one
                // satellite. Lengths inside a bracket that lack the indices it reads, such as 10,
                // throw and return null.
                if ( data_len < 6 ) {
                    /* 未定位时 */
                    return null;
                } else if ( data_len < 10 ) {
                    /* 1卫星 */
                    gpgsvModel.setPrefix(dataList[0]);
                    // Fields 1 to 3 are stored as text: total messages, this message's number and
                    // total satellites. Fields 4 to 7 are the satellite's number, elevation,
                    // azimuth and signal-to-noise value.
                    gpgsvModel.setTotal_messages(dataList[1]);
                    gpgsvModel.setMessages_number(dataList[2]);
                    gpgsvModel.setTotal_satellites(dataList[3]);
                    gpgsvModel.setSatellite_number1(dataList[4]);
                    gpgsvModel.setElevation_angle1(dataList[5]);
                    gpgsvModel.setAzimuth1(dataList[6]);
                    gpgsvModel.setCarrier_to_noise_ratio1(dataList[7]);

                    // Copies the same four fields into the GPS table at the current count, so the
                    // table holds every satellite seen since message 1 of this cycle.
                    gpGSVsatellite_number[gpgsvcount]=dataList[4];
                    gpGSVelevation_angle[gpgsvcount]=dataList[5];
                    gpGSVazimuth[gpgsvcount]=dataList[6];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount]=dataList[7];


                    // Elevation and azimuth must both be present to place the satellite. Otherwise
                    // the model gets no coordinates for it, and the table's _x and _y slot keeps
                    // whatever it held before.
                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        // Projects onto a sky plot, converting degrees to radians with 3.141592 as
                        // pi. The radius is 180·cos(elevation), so a satellite overhead sits at
                        // the centre and one on the horizon at radius 180. Example: elevation 60
                        // and azimuth 90 give radius 90, a cosine part near 0 and a sine part of
                        // 90.
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        // The sine part becomes x and the cosine part y, so azimuth 0 lands on the
                        // positive y axis and azimuth 90 on the positive x axis.
                        gpgsvModel.setSatellite1_x(elevation_angle1_z);
                        gpgsvModel.setSatellite1_y(elevation_angle1_y);

                        gpGSVsatellite_x[gpgsvcount]=elevation_angle1_z;
                        gpGSVsatellite_y[gpgsvcount]=elevation_angle1_y;
                    }

                    gpgsvModel.setGPGSVsatellite_number(gpGSVsatellite_number);
                    gpgsvModel.setGPGSVelevation_angle(gpGSVelevation_angle);
                    gpgsvModel.setGPGSVazimuth(gpGSVazimuth);
                    gpgsvModel.setGPGSVcarrier_to_noise_ratio(gpGSVcarrier_to_noise_ratio);
                    gpgsvModel.setGPGSVsatellite_x(gpGSVsatellite_x);
                    gpgsvModel.setGPGSVsatellite_y(gpGSVsatellite_y);

                    // The count moves past the one stored satellite, ready for the next sentence
                    // of the cycle.
                    gpgsvcount++;
                }else if ( data_len < 14 ) {
                    /* 2卫星 */
                    gpgsvModel.setPrefix(dataList[0]);
                    // Two-satellite sentence: the second group occupies fields 8 to 11 and is
                    // stored one slot after the first.
                    gpgsvModel.setTotal_messages(dataList[1]);
                    gpgsvModel.setMessages_number(dataList[2]);
                    gpgsvModel.setTotal_satellites(dataList[3]);
                    gpgsvModel.setSatellite_number1(dataList[4]);
                    gpgsvModel.setElevation_angle1(dataList[5]);
                    gpgsvModel.setAzimuth1(dataList[6]);
                    gpgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gpgsvModel.setSatellite_number2(dataList[8]);
                    gpgsvModel.setElevation_angle2(dataList[9]);
                    gpgsvModel.setAzimuth2(dataList[10]);
                    gpgsvModel.setCarrier_to_noise_ratio2(dataList[11]);

                    gpGSVsatellite_number[gpgsvcount]=dataList[4];
                    gpGSVelevation_angle[gpgsvcount]=dataList[5];
                    gpGSVazimuth[gpgsvcount]=dataList[6];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount]=dataList[7];
                    gpGSVsatellite_number[gpgsvcount+1]=dataList[8];
                    gpGSVelevation_angle[gpgsvcount+1]=dataList[9];
                    gpGSVazimuth[gpgsvcount+1]=dataList[10];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount+1]=dataList[11];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gpgsvModel.setSatellite1_x(elevation_angle1_z);
                        gpgsvModel.setSatellite1_y(elevation_angle1_y);

                        gpGSVsatellite_x[gpgsvcount]=elevation_angle1_z;
                        gpGSVsatellite_y[gpgsvcount]=elevation_angle1_y;
                    }


                    // Groups after the first parse elevation and azimuth with Integer.parseInt, so
                    // these must be whole numbers. A value such as 45.5 throws and the whole
                    // sentence returns null, after the text fields above have already been written
                    // to the table.
                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gpgsvModel.setSatellite2_x(elevation_angle2_z);
                        gpgsvModel.setSatellite2_y(elevation_angle2_y);

                        gpGSVsatellite_x[gpgsvcount+1]=elevation_angle2_z;
                        gpGSVsatellite_y[gpgsvcount+1]=elevation_angle2_y;
                    }

                    // Two slots used, so the next sentence appends after them.
                    gpgsvcount+=2;

                }else if ( data_len< 18 ) {
                    /* 3卫星 */
                    gpgsvModel.setPrefix(dataList[0]);
                    // Three-satellite sentence: groups at fields 4, 8 and 12, stored at count,
                    // count+1 and count+2.
                    gpgsvModel.setTotal_messages(dataList[1]);
                    gpgsvModel.setMessages_number(dataList[2]);
                    gpgsvModel.setTotal_satellites(dataList[3]);
                    gpgsvModel.setSatellite_number1(dataList[4]);
                    gpgsvModel.setElevation_angle1(dataList[5]);
                    gpgsvModel.setAzimuth1(dataList[6]);
                    gpgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gpgsvModel.setSatellite_number2(dataList[8]);
                    gpgsvModel.setElevation_angle2(dataList[9]);
                    gpgsvModel.setAzimuth2(dataList[10]);
                    gpgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gpgsvModel.setSatellite_number3(dataList[12]);
                    gpgsvModel.setElevation_angle3(dataList[13]);
                    gpgsvModel.setAzimuth3(dataList[14]);
                    gpgsvModel.setCarrier_to_noise_ratio3(dataList[15]);

                    gpGSVsatellite_number[gpgsvcount]=dataList[4];
                    gpGSVelevation_angle[gpgsvcount]=dataList[5];
                    gpGSVazimuth[gpgsvcount]=dataList[6];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount]=dataList[7];
                    gpGSVsatellite_number[gpgsvcount+1]=dataList[8];
                    gpGSVelevation_angle[gpgsvcount+1]=dataList[9];
                    gpGSVazimuth[gpgsvcount+1]=dataList[10];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount+1]=dataList[11];
                    gpGSVsatellite_number[gpgsvcount+2]=dataList[12];
                    gpGSVelevation_angle[gpgsvcount+2]=dataList[13];
                    gpGSVazimuth[gpgsvcount+2]=dataList[14];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount+2]=dataList[15];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gpgsvModel.setSatellite1_x(elevation_angle1_z);
                        gpgsvModel.setSatellite1_y(elevation_angle1_y);

                        gpGSVsatellite_x[gpgsvcount]=elevation_angle1_z;
                        gpGSVsatellite_y[gpgsvcount]=elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gpgsvModel.setSatellite2_x(elevation_angle2_z);
                        gpgsvModel.setSatellite2_y(elevation_angle2_y);

                        gpGSVsatellite_x[gpgsvcount+1]=elevation_angle2_z;
                        gpGSVsatellite_y[gpgsvcount+1]=elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gpgsvModel.setSatellite3_x(elevation_angle3_z);
                        gpgsvModel.setSatellite3_y(elevation_angle3_y);

                        gpGSVsatellite_x[gpgsvcount+2]=elevation_angle3_z;
                        gpGSVsatellite_y[gpgsvcount+2]=elevation_angle3_y;
                    }

                    // Three slots consumed; a cycle of 4, 4 and 3 satellites leaves the count at
                    // 11.
                    gpgsvcount+=3;

                } else {
                    /* 4卫星 */
                    gpgsvModel.setPrefix(dataList[0]);
                    // Four-satellite sentence, the most one sentence carries here, with the fourth
                    // group in fields 16 to 19. Lengths above 20 also land here, and any extra
                    // fields are ignored.
                    gpgsvModel.setTotal_messages(dataList[1]);
                    gpgsvModel.setMessages_number(dataList[2]);
                    gpgsvModel.setTotal_satellites(dataList[3]);
                    gpgsvModel.setSatellite_number1(dataList[4]);
                    gpgsvModel.setElevation_angle1(dataList[5]);
                    gpgsvModel.setAzimuth1(dataList[6]);
                    gpgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gpgsvModel.setSatellite_number2(dataList[8]);
                    gpgsvModel.setElevation_angle2(dataList[9]);
                    gpgsvModel.setAzimuth2(dataList[10]);
                    gpgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gpgsvModel.setSatellite_number3(dataList[12]);
                    gpgsvModel.setElevation_angle3(dataList[13]);
                    gpgsvModel.setAzimuth3(dataList[14]);
                    gpgsvModel.setCarrier_to_noise_ratio3(dataList[15]);
                    gpgsvModel.setSatellite_number4(dataList[16]);
                    gpgsvModel.setElevation_angle4(dataList[17]);
                    gpgsvModel.setAzimuth4(dataList[18]);
                    gpgsvModel.setCarrier_to_noise_ratio4(dataList[19]);

                    gpGSVsatellite_number[gpgsvcount]=dataList[4];
                    gpGSVelevation_angle[gpgsvcount]=dataList[5];
                    gpGSVazimuth[gpgsvcount]=dataList[6];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount]=dataList[7];
                    gpGSVsatellite_number[gpgsvcount+1]=dataList[8];
                    gpGSVelevation_angle[gpgsvcount+1]=dataList[9];
                    gpGSVazimuth[gpgsvcount+1]=dataList[10];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount+1]=dataList[11];
                    gpGSVsatellite_number[gpgsvcount+2]=dataList[12];
                    gpGSVelevation_angle[gpgsvcount+2]=dataList[13];
                    gpGSVazimuth[gpgsvcount+2]=dataList[14];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount+2]=dataList[15];
                    gpGSVsatellite_number[gpgsvcount+3]=dataList[16];
                    gpGSVelevation_angle[gpgsvcount+3]=dataList[17];
                    gpGSVazimuth[gpgsvcount+3]=dataList[18];
                    gpGSVcarrier_to_noise_ratio[gpgsvcount+3]=dataList[19];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gpgsvModel.setSatellite1_x(elevation_angle1_z);
                        gpgsvModel.setSatellite1_y(elevation_angle1_y);

                        gpGSVsatellite_x[gpgsvcount]=elevation_angle1_z;
                        gpGSVsatellite_y[gpgsvcount]=elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gpgsvModel.setSatellite2_x(elevation_angle2_z);
                        gpgsvModel.setSatellite2_y(elevation_angle2_y);

                        gpGSVsatellite_x[gpgsvcount+1]=elevation_angle2_z;
                        gpGSVsatellite_y[gpgsvcount+1]=elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gpgsvModel.setSatellite3_x(elevation_angle3_z);
                        gpgsvModel.setSatellite3_y(elevation_angle3_y);

                        gpGSVsatellite_x[gpgsvcount+2]=elevation_angle3_z;
                        gpGSVsatellite_y[gpgsvcount+2]=elevation_angle3_y;
                    }


                    // The fourth group uses the same projection; for example elevation 90 gives
                    // radius 180·cos(90°), about 0, whatever the azimuth.
                    if (dataList[17] != null && !"".equals(dataList[17]) && dataList[18] != null && !"".equals(dataList[18])) {
                        int elevation_angle4 = Integer.parseInt(dataList[17]);
                        int azimuth4 = Integer.parseInt(dataList[18]);
                        double elevation_angle4_x = 180 * cos(elevation_angle4 * 3.141592 / 180);
                        double elevation_angle4_y = elevation_angle4_x * cos(azimuth4 * 3.141592 / 180);
                        double elevation_angle4_z = elevation_angle4_x * sin(azimuth4 * 3.141592 / 180);
                        gpgsvModel.setSatellite4_x(elevation_angle4_z);
                        gpgsvModel.setSatellite4_y(elevation_angle4_y);

                        gpGSVsatellite_x[gpgsvcount+3]=elevation_angle4_z;
                        gpGSVsatellite_y[gpgsvcount+3]=elevation_angle4_y;
                    }

                    // Twelve full four-satellite messages fill 48 slots. A thirteenth would write
                    // slot 50, which throws and returns null, leaving the count at 48.
                    gpgsvcount+=4;

                }
                // Tags the model with type id 1 and the name "GPS". The other GSV parsers use ids
                // 2 to 5, so consumers can tell the constellations apart by id.
                gpgsvModel.setType_id(1);
                gpgsvModel.setGps_name("GPS");
                // The count is the total stored in this cycle so far, not the number carried by
                // this sentence.
                gpgsvModel.setGps_count(gpgsvcount);
                gpgsvModel.setGPGSVsatellite_number(gpGSVsatellite_number);
                gpgsvModel.setGPGSVelevation_angle(gpGSVelevation_angle);
                gpgsvModel.setGPGSVazimuth(gpGSVazimuth);
                gpgsvModel.setGPGSVcarrier_to_noise_ratio(gpGSVcarrier_to_noise_ratio);
                gpgsvModel.setGPGSVsatellite_x(gpGSVsatellite_x);
                gpgsvModel.setGPGSVsatellite_y(gpGSVsatellite_y);

            } catch (NumberFormatException e) {
                // A bad number or short sentence discards the model, but slots already written to
                // the table and a count reset by message 1 stay as they are.
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gpgsvModel;
        }}

    /**
     * Same algorithm as parseGPGSVData, applied to GB talker sentences with the gb table and
     * count. The result carries type id 2 and the name "BDS".
     */
    private static GBGSVdataModel parseGBGSVData(String data) {
        if (data == null) {
            return null;
        } else {
            // The -1 limit keeps blank trailing fields, which the length brackets below rely on.
            String[] dataList = data.split(",",-1);
            GBGSVdataModel gbgsvModel = new GBGSVdataModel();
            int data_len=dataList.length;
            try {
                int messages_number_int;

                messages_number_int=Integer.parseInt(dataList[1]);
                // As in the GPS parser, field 1 only has to be numeric; the value kept is the
                // message number from field 2.
                messages_number_int=Integer.parseInt(dataList[2]);

                // Only message 1 resets gbgsvcount. If a cycle's message 1 is not received, that
                // cycle's sentences keep appending after the previous cycle's satellites.
                if (messages_number_int == 1)
                { gbgsvcount=0; }
                // Fewer than six fields means no satellite group at all. For example
                // "GBGSV,1,1,00" has four fields, so the method returns null, and the only table
                // change is the reset just above.
                if ( data_len < 6 ) {
                    /* 未定位时 */
                    return null;
                } else if ( data_len < 10 ) {
                    /* 1卫星 */
                    gbgsvModel.setPrefix(dataList[0]);
                    gbgsvModel.setTotal_messages(dataList[1]);
                    gbgsvModel.setMessages_number(dataList[2]);
                    gbgsvModel.setTotal_satellites(dataList[3]);
                    gbgsvModel.setSatellite_number1(dataList[4]);
                    gbgsvModel.setElevation_angle1(dataList[5]);
                    gbgsvModel.setAzimuth1(dataList[6]);
                    gbgsvModel.setCarrier_to_noise_ratio1(dataList[7]);

                    gbGSVsatellite_number[gbgsvcount]=dataList[4];
                    gbGSVelevation_angle[gbgsvcount]=dataList[5];
                    gbGSVazimuth[gbgsvcount]=dataList[6];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount]=dataList[7];


                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        // Example for this projection: elevation 0 and azimuth 180 give radius
                        // 180, y = -180 and x about 0, the bottom edge of the plot.
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gbgsvModel.setSatellite1_x(elevation_angle1_z);
                        gbgsvModel.setSatellite1_y(elevation_angle1_y);

                        gbGSVsatellite_x[gbgsvcount]=elevation_angle1_z;
                        gbGSVsatellite_y[gbgsvcount]=elevation_angle1_y;
                    }

                    gbgsvModel.setGBGSVsatellite_number(gbGSVsatellite_number);
                    gbgsvModel.setGBGSVelevation_angle(gbGSVelevation_angle);
                    gbgsvModel.setGBGSVazimuth(gbGSVazimuth);
                    gbgsvModel.setGBGSVcarrier_to_noise_ratio(gbGSVcarrier_to_noise_ratio);
                    gbgsvModel.setGBGSVsatellite_x(gbGSVsatellite_x);
                    gbgsvModel.setGBGSVsatellite_y(gbGSVsatellite_y);

                    // The single stored satellite advances the count by one.
                    gbgsvcount++;
                }else if ( data_len < 14 ) {
                    /* 2卫星 */
                    gbgsvModel.setPrefix(dataList[0]);
                    gbgsvModel.setTotal_messages(dataList[1]);
                    gbgsvModel.setMessages_number(dataList[2]);
                    gbgsvModel.setTotal_satellites(dataList[3]);
                    gbgsvModel.setSatellite_number1(dataList[4]);
                    gbgsvModel.setElevation_angle1(dataList[5]);
                    gbgsvModel.setAzimuth1(dataList[6]);
                    gbgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gbgsvModel.setSatellite_number2(dataList[8]);
                    gbgsvModel.setElevation_angle2(dataList[9]);
                    gbgsvModel.setAzimuth2(dataList[10]);
                    gbgsvModel.setCarrier_to_noise_ratio2(dataList[11]);

                    gbGSVsatellite_number[gbgsvcount]=dataList[4];
                    gbGSVelevation_angle[gbgsvcount]=dataList[5];
                    gbGSVazimuth[gbgsvcount]=dataList[6];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount]=dataList[7];
                    gbGSVsatellite_number[gbgsvcount+1]=dataList[8];
                    gbGSVelevation_angle[gbgsvcount+1]=dataList[9];
                    gbGSVazimuth[gbgsvcount+1]=dataList[10];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount+1]=dataList[11];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gbgsvModel.setSatellite1_x(elevation_angle1_z);
                        gbgsvModel.setSatellite1_y(elevation_angle1_y);

                        gbGSVsatellite_x[gbgsvcount]=elevation_angle1_z;
                        gbGSVsatellite_y[gbgsvcount]=elevation_angle1_y;
                    }


                    // Example: elevation 30 and azimuth 45 give radius 180·cos30 ≈ 155.9, then y ≈
                    // 110.2 and x ≈ 110.2.
                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gbgsvModel.setSatellite2_x(elevation_angle2_z);
                        gbgsvModel.setSatellite2_y(elevation_angle2_y);

                        gbGSVsatellite_x[gbgsvcount+1]=elevation_angle2_z;
                        gbGSVsatellite_y[gbgsvcount+1]=elevation_angle2_y;
                    }

                    // Two slots used; the next GB sentence starts after them.
                    gbgsvcount+=2;

                }else if ( data_len< 18 ) {
                    /* 3卫星 */
                    gbgsvModel.setPrefix(dataList[0]);
                    gbgsvModel.setTotal_messages(dataList[1]);
                    gbgsvModel.setMessages_number(dataList[2]);
                    gbgsvModel.setTotal_satellites(dataList[3]);
                    gbgsvModel.setSatellite_number1(dataList[4]);
                    gbgsvModel.setElevation_angle1(dataList[5]);
                    gbgsvModel.setAzimuth1(dataList[6]);
                    gbgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gbgsvModel.setSatellite_number2(dataList[8]);
                    gbgsvModel.setElevation_angle2(dataList[9]);
                    gbgsvModel.setAzimuth2(dataList[10]);
                    gbgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gbgsvModel.setSatellite_number3(dataList[12]);
                    gbgsvModel.setElevation_angle3(dataList[13]);
                    gbgsvModel.setAzimuth3(dataList[14]);
                    gbgsvModel.setCarrier_to_noise_ratio3(dataList[15]);

                    gbGSVsatellite_number[gbgsvcount]=dataList[4];
                    gbGSVelevation_angle[gbgsvcount]=dataList[5];
                    gbGSVazimuth[gbgsvcount]=dataList[6];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount]=dataList[7];
                    gbGSVsatellite_number[gbgsvcount+1]=dataList[8];
                    gbGSVelevation_angle[gbgsvcount+1]=dataList[9];
                    gbGSVazimuth[gbgsvcount+1]=dataList[10];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount+1]=dataList[11];
                    gbGSVsatellite_number[gbgsvcount+2]=dataList[12];
                    gbGSVelevation_angle[gbgsvcount+2]=dataList[13];
                    gbGSVazimuth[gbgsvcount+2]=dataList[14];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount+2]=dataList[15];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gbgsvModel.setSatellite1_x(elevation_angle1_z);
                        gbgsvModel.setSatellite1_y(elevation_angle1_y);

                        gbGSVsatellite_x[gbgsvcount]=elevation_angle1_z;
                        gbGSVsatellite_y[gbgsvcount]=elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gbgsvModel.setSatellite2_x(elevation_angle2_z);
                        gbgsvModel.setSatellite2_y(elevation_angle2_y);

                        gbGSVsatellite_x[gbgsvcount+1]=elevation_angle2_z;
                        gbGSVsatellite_y[gbgsvcount+1]=elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gbgsvModel.setSatellite3_x(elevation_angle3_z);
                        gbgsvModel.setSatellite3_y(elevation_angle3_y);

                        gbGSVsatellite_x[gbgsvcount+2]=elevation_angle3_z;
                        gbGSVsatellite_y[gbgsvcount+2]=elevation_angle3_y;
                    }

                    // Three slots used for this sentence.
                    gbgsvcount+=3;

                } else {
                    /* 4卫星 */
                    gbgsvModel.setPrefix(dataList[0]);
                    gbgsvModel.setTotal_messages(dataList[1]);
                    gbgsvModel.setMessages_number(dataList[2]);
                    gbgsvModel.setTotal_satellites(dataList[3]);
                    gbgsvModel.setSatellite_number1(dataList[4]);
                    gbgsvModel.setElevation_angle1(dataList[5]);
                    gbgsvModel.setAzimuth1(dataList[6]);
                    gbgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gbgsvModel.setSatellite_number2(dataList[8]);
                    gbgsvModel.setElevation_angle2(dataList[9]);
                    gbgsvModel.setAzimuth2(dataList[10]);
                    gbgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gbgsvModel.setSatellite_number3(dataList[12]);
                    gbgsvModel.setElevation_angle3(dataList[13]);
                    gbgsvModel.setAzimuth3(dataList[14]);
                    gbgsvModel.setCarrier_to_noise_ratio3(dataList[15]);
                    gbgsvModel.setSatellite_number4(dataList[16]);
                    gbgsvModel.setElevation_angle4(dataList[17]);
                    gbgsvModel.setAzimuth4(dataList[18]);
                    gbgsvModel.setCarrier_to_noise_ratio4(dataList[19]);

                    gbGSVsatellite_number[gbgsvcount]=dataList[4];
                    gbGSVelevation_angle[gbgsvcount]=dataList[5];
                    gbGSVazimuth[gbgsvcount]=dataList[6];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount]=dataList[7];
                    gbGSVsatellite_number[gbgsvcount+1]=dataList[8];
                    gbGSVelevation_angle[gbgsvcount+1]=dataList[9];
                    gbGSVazimuth[gbgsvcount+1]=dataList[10];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount+1]=dataList[11];
                    gbGSVsatellite_number[gbgsvcount+2]=dataList[12];
                    gbGSVelevation_angle[gbgsvcount+2]=dataList[13];
                    gbGSVazimuth[gbgsvcount+2]=dataList[14];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount+2]=dataList[15];
                    gbGSVsatellite_number[gbgsvcount+3]=dataList[16];
                    gbGSVelevation_angle[gbgsvcount+3]=dataList[17];
                    gbGSVazimuth[gbgsvcount+3]=dataList[18];
                    gbGSVcarrier_to_noise_ratio[gbgsvcount+3]=dataList[19];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gbgsvModel.setSatellite1_x(elevation_angle1_z);
                        gbgsvModel.setSatellite1_y(elevation_angle1_y);

                        gbGSVsatellite_x[gbgsvcount]=elevation_angle1_z;
                        gbGSVsatellite_y[gbgsvcount]=elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gbgsvModel.setSatellite2_x(elevation_angle2_z);
                        gbgsvModel.setSatellite2_y(elevation_angle2_y);

                        gbGSVsatellite_x[gbgsvcount+1]=elevation_angle2_z;
                        gbGSVsatellite_y[gbgsvcount+1]=elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gbgsvModel.setSatellite3_x(elevation_angle3_z);
                        gbgsvModel.setSatellite3_y(elevation_angle3_y);

                        gbGSVsatellite_x[gbgsvcount+2]=elevation_angle3_z;
                        gbGSVsatellite_y[gbgsvcount+2]=elevation_angle3_y;
                    }


                    if (dataList[17] != null && !"".equals(dataList[17]) && dataList[18] != null && !"".equals(dataList[18])) {
                        int elevation_angle4 = Integer.parseInt(dataList[17]);
                        int azimuth4 = Integer.parseInt(dataList[18]);
                        double elevation_angle4_x = 180 * cos(elevation_angle4 * 3.141592 / 180);
                        double elevation_angle4_y = elevation_angle4_x * cos(azimuth4 * 3.141592 / 180);
                        double elevation_angle4_z = elevation_angle4_x * sin(azimuth4 * 3.141592 / 180);
                        gbgsvModel.setSatellite4_x(elevation_angle4_z);
                        gbgsvModel.setSatellite4_y(elevation_angle4_y);

                        gbGSVsatellite_x[gbgsvcount+3]=elevation_angle4_z;
                        gbGSVsatellite_y[gbgsvcount+3]=elevation_angle4_y;
                    }

                    // Four slots used; the 50-slot limit applies here exactly as in the GPS table.
                    gbgsvcount+=4;

                }

                // Type id 2 and "BDS" identify this constellation to the consumer.
                gbgsvModel.setType_id(2);
                gbgsvModel.setBds_name("BDS");
                gbgsvModel.setBds_count(gbgsvcount);
                gbgsvModel.setGBGSVsatellite_number(gbGSVsatellite_number);
                gbgsvModel.setGBGSVelevation_angle(gbGSVelevation_angle);
                gbgsvModel.setGBGSVazimuth(gbGSVazimuth);
                gbgsvModel.setGBGSVcarrier_to_noise_ratio(gbGSVcarrier_to_noise_ratio);
                gbgsvModel.setGBGSVsatellite_x(gbGSVsatellite_x);
                gbgsvModel.setGBGSVsatellite_y(gbGSVsatellite_y);



            } catch (NumberFormatException e) {
                // Failure leaves earlier writes to the gb table in place, as in the GPS parser.
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gbgsvModel;
        }}

    /**
     * A third copy of the GSV algorithm, for GL talker sentences, using the gl table and count and
     * tagging the model with id 3 and "GLONASS".
     */
    private static GLGSVdataModel parseGLGSVData(String data) {
        if (data == null) {
            return null;
        } else {
            // Empty fields are kept by the -1 limit, which matters for the branch thresholds
            // below.
            String[] dataList = data.split(",", -1);
            GLGSVdataModel glgsvModel = new GLGSVdataModel();
            int data_len = dataList.length;
            try {
                int messages_number_int;
                messages_number_int = Integer.parseInt(dataList[1]);
                messages_number_int = Integer.parseInt(dataList[2]);
                // Message 1 restarts the GL table at slot 0; any other message number appends.
                if (messages_number_int == 1) {
                    glgsvcount = 0;
                }
                // A sentence with no satellite groups returns null here, after a possible count
                // reset.
                if (data_len < 6) {
                    /* 未定位时 */
                    return null;
                } else if (data_len < 10) {
                    /* 1卫星 */
                    glgsvModel.setPrefix(dataList[0]);
                    glgsvModel.setTotal_messages(dataList[1]);
                    glgsvModel.setMessages_number(dataList[2]);
                    glgsvModel.setTotal_satellites(dataList[3]);
                    glgsvModel.setSatellite_number1(dataList[4]);
                    glgsvModel.setElevation_angle1(dataList[5]);
                    glgsvModel.setAzimuth1(dataList[6]);
                    glgsvModel.setCarrier_to_noise_ratio1(dataList[7]);

                    glGSVsatellite_number[glgsvcount] = dataList[4];
                    glGSVelevation_angle[glgsvcount] = dataList[5];
                    glGSVazimuth[glgsvcount] = dataList[6];
                    glGSVcarrier_to_noise_ratio[glgsvcount] = dataList[7];

                    // Group one's elevation and azimuth are parsed as doubles, unlike groups two
                    // to four below.
                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        glgsvModel.setSatellite1_x(elevation_angle1_z);
                        glgsvModel.setSatellite1_y(elevation_angle1_y);

                        glGSVsatellite_x[glgsvcount] = elevation_angle1_z;
                        glGSVsatellite_y[glgsvcount] = elevation_angle1_y;
                    }

                    glgsvModel.setGLGSVsatellite_number(glGSVsatellite_number);
                    glgsvModel.setGLGSVelevation_angle(glGSVelevation_angle);
                    glgsvModel.setGLGSVazimuth(glGSVazimuth);
                    glgsvModel.setGLGSVcarrier_to_noise_ratio(glGSVcarrier_to_noise_ratio);
                    glgsvModel.setGLGSVsatellite_x(glGSVsatellite_x);
                    glgsvModel.setGLGSVsatellite_y(glGSVsatellite_y);

                    // One satellite stored, so the count advances by one.
                    glgsvcount++;
                } else if (data_len < 14) {
                    /* 2卫星 */
                    glgsvModel.setPrefix(dataList[0]);
                    glgsvModel.setTotal_messages(dataList[1]);
                    glgsvModel.setMessages_number(dataList[2]);
                    glgsvModel.setTotal_satellites(dataList[3]);
                    glgsvModel.setSatellite_number1(dataList[4]);
                    glgsvModel.setElevation_angle1(dataList[5]);
                    glgsvModel.setAzimuth1(dataList[6]);
                    glgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    glgsvModel.setSatellite_number2(dataList[8]);
                    glgsvModel.setElevation_angle2(dataList[9]);
                    glgsvModel.setAzimuth2(dataList[10]);
                    glgsvModel.setCarrier_to_noise_ratio2(dataList[11]);

                    glGSVsatellite_number[glgsvcount] = dataList[4];
                    glGSVelevation_angle[glgsvcount] = dataList[5];
                    glGSVazimuth[glgsvcount] = dataList[6];
                    glGSVcarrier_to_noise_ratio[glgsvcount] = dataList[7];
                    glGSVsatellite_number[glgsvcount + 1] = dataList[8];
                    glGSVelevation_angle[glgsvcount + 1] = dataList[9];
                    glGSVazimuth[glgsvcount + 1] = dataList[10];
                    glGSVcarrier_to_noise_ratio[glgsvcount + 1] = dataList[11];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        glgsvModel.setSatellite1_x(elevation_angle1_z);
                        glgsvModel.setSatellite1_y(elevation_angle1_y);

                        glGSVsatellite_x[glgsvcount] = elevation_angle1_z;
                        glGSVsatellite_y[glgsvcount] = elevation_angle1_y;
                    }


                    // Integer parsing here means a fractional elevation or azimuth in group two
                    // rejects the whole sentence.
                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        glgsvModel.setSatellite2_x(elevation_angle2_z);
                        glgsvModel.setSatellite2_y(elevation_angle2_y);

                        glGSVsatellite_x[glgsvcount + 1] = elevation_angle2_z;
                        glGSVsatellite_y[glgsvcount + 1] = elevation_angle2_y;
                    }

                    // Two slots used for this sentence.
                    glgsvcount += 2;
                } else if (data_len < 18) {
                    /* 3卫星 */
                    glgsvModel.setPrefix(dataList[0]);
                    glgsvModel.setTotal_messages(dataList[1]);
                    glgsvModel.setMessages_number(dataList[2]);
                    glgsvModel.setTotal_satellites(dataList[3]);
                    glgsvModel.setSatellite_number1(dataList[4]);
                    glgsvModel.setElevation_angle1(dataList[5]);
                    glgsvModel.setAzimuth1(dataList[6]);
                    glgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    glgsvModel.setSatellite_number2(dataList[8]);
                    glgsvModel.setElevation_angle2(dataList[9]);
                    glgsvModel.setAzimuth2(dataList[10]);
                    glgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    glgsvModel.setSatellite_number3(dataList[12]);
                    glgsvModel.setElevation_angle3(dataList[13]);
                    glgsvModel.setAzimuth3(dataList[14]);
                    glgsvModel.setCarrier_to_noise_ratio3(dataList[15]);

                    glGSVsatellite_number[glgsvcount] = dataList[4];
                    glGSVelevation_angle[glgsvcount] = dataList[5];
                    glGSVazimuth[glgsvcount] = dataList[6];
                    glGSVcarrier_to_noise_ratio[glgsvcount] = dataList[7];
                    glGSVsatellite_number[glgsvcount + 1] = dataList[8];
                    glGSVelevation_angle[glgsvcount + 1] = dataList[9];
                    glGSVazimuth[glgsvcount + 1] = dataList[10];
                    glGSVcarrier_to_noise_ratio[glgsvcount + 1] = dataList[11];
                    glGSVsatellite_number[glgsvcount + 2] = dataList[12];
                    glGSVelevation_angle[glgsvcount + 2] = dataList[13];
                    glGSVazimuth[glgsvcount + 2] = dataList[14];
                    glGSVcarrier_to_noise_ratio[glgsvcount + 2] = dataList[15];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        glgsvModel.setSatellite1_x(elevation_angle1_z);
                        glgsvModel.setSatellite1_y(elevation_angle1_y);

                        glGSVsatellite_x[glgsvcount] = elevation_angle1_z;
                        glGSVsatellite_y[glgsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        glgsvModel.setSatellite2_x(elevation_angle2_z);
                        glgsvModel.setSatellite2_y(elevation_angle2_y);

                        glGSVsatellite_x[glgsvcount + 1] = elevation_angle2_z;
                        glGSVsatellite_y[glgsvcount + 1] = elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        glgsvModel.setSatellite3_x(elevation_angle3_z);
                        glgsvModel.setSatellite3_y(elevation_angle3_y);

                        glGSVsatellite_x[glgsvcount + 2] = elevation_angle3_z;
                        glGSVsatellite_y[glgsvcount + 2] = elevation_angle3_y;
                    }

                    // Three slots used for this sentence.
                    glgsvcount += 3;

                } else {
                    /* 4卫星 */
                    glgsvModel.setPrefix(dataList[0]);
                    glgsvModel.setTotal_messages(dataList[1]);
                    glgsvModel.setMessages_number(dataList[2]);
                    glgsvModel.setTotal_satellites(dataList[3]);
                    glgsvModel.setSatellite_number1(dataList[4]);
                    glgsvModel.setElevation_angle1(dataList[5]);
                    glgsvModel.setAzimuth1(dataList[6]);
                    glgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    glgsvModel.setSatellite_number2(dataList[8]);
                    glgsvModel.setElevation_angle2(dataList[9]);
                    glgsvModel.setAzimuth2(dataList[10]);
                    glgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    glgsvModel.setSatellite_number3(dataList[12]);
                    glgsvModel.setElevation_angle3(dataList[13]);
                    glgsvModel.setAzimuth3(dataList[14]);
                    glgsvModel.setCarrier_to_noise_ratio3(dataList[15]);
                    glgsvModel.setSatellite_number4(dataList[16]);
                    glgsvModel.setElevation_angle4(dataList[17]);
                    glgsvModel.setAzimuth4(dataList[18]);
                    glgsvModel.setCarrier_to_noise_ratio4(dataList[19]);

                    glGSVsatellite_number[glgsvcount] = dataList[4];
                    glGSVelevation_angle[glgsvcount] = dataList[5];
                    glGSVazimuth[glgsvcount] = dataList[6];
                    glGSVcarrier_to_noise_ratio[glgsvcount] = dataList[7];
                    glGSVsatellite_number[glgsvcount + 1] = dataList[8];
                    glGSVelevation_angle[glgsvcount + 1] = dataList[9];
                    glGSVazimuth[glgsvcount + 1] = dataList[10];
                    glGSVcarrier_to_noise_ratio[glgsvcount + 1] = dataList[11];
                    glGSVsatellite_number[glgsvcount + 2] = dataList[12];
                    glGSVelevation_angle[glgsvcount + 2] = dataList[13];
                    glGSVazimuth[glgsvcount + 2] = dataList[14];
                    glGSVcarrier_to_noise_ratio[glgsvcount + 2] = dataList[15];
                    glGSVsatellite_number[glgsvcount + 3] = dataList[16];
                    glGSVelevation_angle[glgsvcount + 3] = dataList[17];
                    glGSVazimuth[glgsvcount + 3] = dataList[18];
                    glGSVcarrier_to_noise_ratio[glgsvcount + 3] = dataList[19];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        glgsvModel.setSatellite1_x(elevation_angle1_z);
                        glgsvModel.setSatellite1_y(elevation_angle1_y);

                        glGSVsatellite_x[glgsvcount] = elevation_angle1_z;
                        glGSVsatellite_y[glgsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        glgsvModel.setSatellite2_x(elevation_angle2_z);
                        glgsvModel.setSatellite2_y(elevation_angle2_y);

                        glGSVsatellite_x[glgsvcount + 1] = elevation_angle2_z;
                        glGSVsatellite_y[glgsvcount + 1] = elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        glgsvModel.setSatellite3_x(elevation_angle3_z);
                        glgsvModel.setSatellite3_y(elevation_angle3_y);

                        glGSVsatellite_x[glgsvcount + 2] = elevation_angle3_z;
                        glGSVsatellite_y[glgsvcount + 2] = elevation_angle3_y;
                    }


                    if (dataList[17] != null && !"".equals(dataList[17]) && dataList[18] != null && !"".equals(dataList[18])) {
                        int elevation_angle4 = Integer.parseInt(dataList[17]);
                        int azimuth4 = Integer.parseInt(dataList[18]);
                        double elevation_angle4_x = 180 * cos(elevation_angle4 * 3.141592 / 180);
                        double elevation_angle4_y = elevation_angle4_x * cos(azimuth4 * 3.141592 / 180);
                        double elevation_angle4_z = elevation_angle4_x * sin(azimuth4 * 3.141592 / 180);
                        glgsvModel.setSatellite4_x(elevation_angle4_z);
                        glgsvModel.setSatellite4_y(elevation_angle4_y);

                        glGSVsatellite_x[glgsvcount + 3] = elevation_angle4_z;
                        glGSVsatellite_y[glgsvcount + 3] = elevation_angle4_y;
                    }

                    // Four slots used; the next message of the cycle continues from here.
                    glgsvcount += 4;
                }
                // Type id 3 and "GLONASS" identify this table to the consumer.
                glgsvModel.setType_id(3);
                glgsvModel.setGlonass_name("GLONASS");
                glgsvModel.setGlonass_count(glgsvcount);
                glgsvModel.setGLGSVsatellite_number(glGSVsatellite_number);
                glgsvModel.setGLGSVelevation_angle(glGSVelevation_angle);
                glgsvModel.setGLGSVazimuth(glGSVazimuth);
                glgsvModel.setGLGSVcarrier_to_noise_ratio(glGSVcarrier_to_noise_ratio);
                glgsvModel.setGLGSVsatellite_x(glGSVsatellite_x);
                glgsvModel.setGLGSVsatellite_y(glGSVsatellite_y);

            } catch (NumberFormatException e) {
                // Bad numbers or missing fields end in null, with earlier table writes kept.
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return glgsvModel;
        }
    }

    /**
     * The same GSV algorithm for GA talker sentences, using the ga table and count and tagging the
     * model with id 4 and "GALILEO".
     */
    private static GAGSVdataModel parseGAGSVData(String data) {
        if (data == null) {
            return null;
        } else {
            // Keeps blank trailing fields so the length brackets count them.
            String[] dataList = data.split(",", -1);
            GAGSVdataModel gagsvModel = new GAGSVdataModel();
            int data_len = dataList.length;
            try {
                int messages_number_int;
                messages_number_int = Integer.parseInt(dataList[1]);
                messages_number_int = Integer.parseInt(dataList[2]);
                // Message number 1 resets the GA count, so satellites from the previous cycle are
                // overwritten from slot 0.
                if (messages_number_int == 1) {
                    gagsvcount = 0;
                }
                // Fewer than six fields carry no satellite group, so no model is produced.
                if (data_len < 6) {
                    /* 未定位时 */
                    return null;
                } else if (data_len < 10) {
                    /* 1卫星 */
                    gagsvModel.setPrefix(dataList[0]);
                    gagsvModel.setTotal_messages(dataList[1]);
                    gagsvModel.setMessages_number(dataList[2]);
                    gagsvModel.setTotal_satellites(dataList[3]);
                    gagsvModel.setSatellite_number1(dataList[4]);
                    gagsvModel.setElevation_angle1(dataList[5]);
                    gagsvModel.setAzimuth1(dataList[6]);
                    gagsvModel.setCarrier_to_noise_ratio1(dataList[7]);

                    gaGSVsatellite_number[gagsvcount] = dataList[4];
                    gaGSVelevation_angle[gagsvcount] = dataList[5];
                    gaGSVazimuth[gagsvcount] = dataList[6];
                    gaGSVcarrier_to_noise_ratio[gagsvcount] = dataList[7];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        // Same sky-plot projection as the other constellations; elevation 45 gives
                        // radius about 127.3.
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gagsvModel.setSatellite1_x(elevation_angle1_z);
                        gagsvModel.setSatellite1_y(elevation_angle1_y);

                        gaGSVsatellite_x[gagsvcount] = elevation_angle1_z;
                        gaGSVsatellite_y[gagsvcount] = elevation_angle1_y;
                    }

                    gagsvModel.setGAGSVsatellite_number(gaGSVsatellite_number);
                    gagsvModel.setGAGSVelevation_angle(gaGSVelevation_angle);
                    gagsvModel.setGAGSVazimuth(gaGSVazimuth);
                    gagsvModel.setGAGSVcarrier_to_noise_ratio(gaGSVcarrier_to_noise_ratio);
                    gagsvModel.setGAGSVsatellite_x(gaGSVsatellite_x);
                    gagsvModel.setGAGSVsatellite_y(gaGSVsatellite_y);

                    // One satellite stored; the count advances by one.
                    gagsvcount++;
                } else if (data_len < 14) {
                    /* 2卫星 */
                    gagsvModel.setPrefix(dataList[0]);
                    gagsvModel.setTotal_messages(dataList[1]);
                    gagsvModel.setMessages_number(dataList[2]);
                    gagsvModel.setTotal_satellites(dataList[3]);
                    gagsvModel.setSatellite_number1(dataList[4]);
                    gagsvModel.setElevation_angle1(dataList[5]);
                    gagsvModel.setAzimuth1(dataList[6]);
                    gagsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gagsvModel.setSatellite_number2(dataList[8]);
                    gagsvModel.setElevation_angle2(dataList[9]);
                    gagsvModel.setAzimuth2(dataList[10]);
                    gagsvModel.setCarrier_to_noise_ratio2(dataList[11]);

                    gaGSVsatellite_number[gagsvcount] = dataList[4];
                    gaGSVelevation_angle[gagsvcount] = dataList[5];
                    gaGSVazimuth[gagsvcount] = dataList[6];
                    gaGSVcarrier_to_noise_ratio[gagsvcount] = dataList[7];
                    gaGSVsatellite_number[gagsvcount + 1] = dataList[8];
                    gaGSVelevation_angle[gagsvcount + 1] = dataList[9];
                    gaGSVazimuth[gagsvcount + 1] = dataList[10];
                    gaGSVcarrier_to_noise_ratio[gagsvcount + 1] = dataList[11];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gagsvModel.setSatellite1_x(elevation_angle1_z);
                        gagsvModel.setSatellite1_y(elevation_angle1_y);

                        gaGSVsatellite_x[gagsvcount] = elevation_angle1_z;
                        gaGSVsatellite_y[gagsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        // Whole-number parsing applies to group two here too.
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gagsvModel.setSatellite2_x(elevation_angle2_z);
                        gagsvModel.setSatellite2_y(elevation_angle2_y);

                        gaGSVsatellite_x[gagsvcount + 1] = elevation_angle2_z;
                        gaGSVsatellite_y[gagsvcount + 1] = elevation_angle2_y;
                    }

                    // Two slots used for this sentence.
                    gagsvcount += 2;
                } else if (data_len < 18) {
                    /* 3卫星 */
                    gagsvModel.setPrefix(dataList[0]);
                    gagsvModel.setTotal_messages(dataList[1]);
                    gagsvModel.setMessages_number(dataList[2]);
                    gagsvModel.setTotal_satellites(dataList[3]);
                    gagsvModel.setSatellite_number1(dataList[4]);
                    gagsvModel.setElevation_angle1(dataList[5]);
                    gagsvModel.setAzimuth1(dataList[6]);
                    gagsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gagsvModel.setSatellite_number2(dataList[8]);
                    gagsvModel.setElevation_angle2(dataList[9]);
                    gagsvModel.setAzimuth2(dataList[10]);
                    gagsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gagsvModel.setSatellite_number3(dataList[12]);
                    gagsvModel.setElevation_angle3(dataList[13]);
                    gagsvModel.setAzimuth3(dataList[14]);
                    gagsvModel.setCarrier_to_noise_ratio3(dataList[15]);

                    gaGSVsatellite_number[gagsvcount] = dataList[4];
                    gaGSVelevation_angle[gagsvcount] = dataList[5];
                    gaGSVazimuth[gagsvcount] = dataList[6];
                    gaGSVcarrier_to_noise_ratio[gagsvcount] = dataList[7];
                    gaGSVsatellite_number[gagsvcount + 1] = dataList[8];
                    gaGSVelevation_angle[gagsvcount + 1] = dataList[9];
                    gaGSVazimuth[gagsvcount + 1] = dataList[10];
                    gaGSVcarrier_to_noise_ratio[gagsvcount + 1] = dataList[11];
                    gaGSVsatellite_number[gagsvcount + 2] = dataList[12];
                    gaGSVelevation_angle[gagsvcount + 2] = dataList[13];
                    gaGSVazimuth[gagsvcount + 2] = dataList[14];
                    gaGSVcarrier_to_noise_ratio[gagsvcount + 2] = dataList[15];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gagsvModel.setSatellite1_x(elevation_angle1_z);
                        gagsvModel.setSatellite1_y(elevation_angle1_y);

                        gaGSVsatellite_x[gagsvcount] = elevation_angle1_z;
                        gaGSVsatellite_y[gagsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gagsvModel.setSatellite2_x(elevation_angle2_z);
                        gagsvModel.setSatellite2_y(elevation_angle2_y);

                        gaGSVsatellite_x[gagsvcount + 1] = elevation_angle2_z;
                        gaGSVsatellite_y[gagsvcount + 1] = elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gagsvModel.setSatellite3_x(elevation_angle3_z);
                        gagsvModel.setSatellite3_y(elevation_angle3_y);

                        gaGSVsatellite_x[gagsvcount + 2] = elevation_angle3_z;
                        gaGSVsatellite_y[gagsvcount + 2] = elevation_angle3_y;
                    }

                    // Three slots used for this sentence.
                    gagsvcount += 3;

                } else {
                    /* 4卫星 */
                    gagsvModel.setPrefix(dataList[0]);
                    gagsvModel.setTotal_messages(dataList[1]);
                    gagsvModel.setMessages_number(dataList[2]);
                    gagsvModel.setTotal_satellites(dataList[3]);
                    gagsvModel.setSatellite_number1(dataList[4]);
                    gagsvModel.setElevation_angle1(dataList[5]);
                    gagsvModel.setAzimuth1(dataList[6]);
                    gagsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gagsvModel.setSatellite_number2(dataList[8]);
                    gagsvModel.setElevation_angle2(dataList[9]);
                    gagsvModel.setAzimuth2(dataList[10]);
                    gagsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gagsvModel.setSatellite_number3(dataList[12]);
                    gagsvModel.setElevation_angle3(dataList[13]);
                    gagsvModel.setAzimuth3(dataList[14]);
                    gagsvModel.setCarrier_to_noise_ratio3(dataList[15]);
                    gagsvModel.setSatellite_number4(dataList[16]);
                    gagsvModel.setElevation_angle4(dataList[17]);
                    gagsvModel.setAzimuth4(dataList[18]);
                    gagsvModel.setCarrier_to_noise_ratio4(dataList[19]);

                    gaGSVsatellite_number[gagsvcount] = dataList[4];
                    gaGSVelevation_angle[gagsvcount] = dataList[5];
                    gaGSVazimuth[gagsvcount] = dataList[6];
                    gaGSVcarrier_to_noise_ratio[gagsvcount] = dataList[7];
                    gaGSVsatellite_number[gagsvcount + 1] = dataList[8];
                    gaGSVelevation_angle[gagsvcount + 1] = dataList[9];
                    gaGSVazimuth[gagsvcount + 1] = dataList[10];
                    gaGSVcarrier_to_noise_ratio[gagsvcount + 1] = dataList[11];
                    gaGSVsatellite_number[gagsvcount + 2] = dataList[12];
                    gaGSVelevation_angle[gagsvcount + 2] = dataList[13];
                    gaGSVazimuth[gagsvcount + 2] = dataList[14];
                    gaGSVcarrier_to_noise_ratio[gagsvcount + 2] = dataList[15];
                    gaGSVsatellite_number[gagsvcount + 3] = dataList[16];
                    gaGSVelevation_angle[gagsvcount + 3] = dataList[17];
                    gaGSVazimuth[gagsvcount + 3] = dataList[18];
                    gaGSVcarrier_to_noise_ratio[gagsvcount + 3] = dataList[19];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gagsvModel.setSatellite1_x(elevation_angle1_z);
                        gagsvModel.setSatellite1_y(elevation_angle1_y);

                        gaGSVsatellite_x[gagsvcount] = elevation_angle1_z;
                        gaGSVsatellite_y[gagsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gagsvModel.setSatellite2_x(elevation_angle2_z);
                        gagsvModel.setSatellite2_y(elevation_angle2_y);

                        gaGSVsatellite_x[gagsvcount + 1] = elevation_angle2_z;
                        gaGSVsatellite_y[gagsvcount + 1] = elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gagsvModel.setSatellite3_x(elevation_angle3_z);
                        gagsvModel.setSatellite3_y(elevation_angle3_y);

                        gaGSVsatellite_x[gagsvcount + 2] = elevation_angle3_z;
                        gaGSVsatellite_y[gagsvcount + 2] = elevation_angle3_y;
                    }


                    if (dataList[17] != null && !"".equals(dataList[17]) && dataList[18] != null && !"".equals(dataList[18])) {
                        int elevation_angle4 = Integer.parseInt(dataList[17]);
                        int azimuth4 = Integer.parseInt(dataList[18]);
                        double elevation_angle4_x = 180 * cos(elevation_angle4 * 3.141592 / 180);
                        double elevation_angle4_y = elevation_angle4_x * cos(azimuth4 * 3.141592 / 180);
                        double elevation_angle4_z = elevation_angle4_x * sin(azimuth4 * 3.141592 / 180);
                        gagsvModel.setSatellite4_x(elevation_angle4_z);
                        gagsvModel.setSatellite4_y(elevation_angle4_y);

                        gaGSVsatellite_x[gagsvcount + 3] = elevation_angle4_z;
                        gaGSVsatellite_y[gagsvcount + 3] = elevation_angle4_y;
                    }

                    // Four slots used; twelve such sentences fill 48 of the 50 slots.
                    gagsvcount += 4;
                }
                // Type id 4 and "GALILEO" identify this table to the consumer.
                gagsvModel.setType_id(4);
                gagsvModel.setGalileo_name("GALILEO");
                gagsvModel.setGalileo_count(gagsvcount);
                gagsvModel.setGAGSVsatellite_number(gaGSVsatellite_number);
                gagsvModel.setGAGSVelevation_angle(gaGSVelevation_angle);
                gagsvModel.setGAGSVazimuth(gaGSVazimuth);
                gagsvModel.setGAGSVcarrier_to_noise_ratio(gaGSVcarrier_to_noise_ratio);
                gagsvModel.setGAGSVsatellite_x(gaGSVsatellite_x);
                gagsvModel.setGAGSVsatellite_y(gaGSVsatellite_y);


            } catch (NumberFormatException e) {
                // Failure returns null, and earlier writes to the ga table stay.
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gagsvModel;
        }
    }

    /**
     * The same GSV algorithm for GQ talker sentences, using the gq table and count and tagging the
     * model with id 5 and "QZSS".
     */
    private static GQGSVdataModel parseGQGSVData(String data) {
        if (data == null) {
            return null;
        } else {
            // Keeps blank trailing fields for the length brackets.
            String[] dataList = data.split(",", -1);
            GQGSVdataModel gqgsvModel = new GQGSVdataModel();
            int data_len = dataList.length;
            try {
                int messages_number_int;
                messages_number_int = Integer.parseInt(dataList[1]);
                messages_number_int = Integer.parseInt(dataList[2]);
                // Message number 1 resets the GQ count and starts a new cycle.
                if (messages_number_int == 1) {
                    gqgsvcount = 0;
                }
                // No satellite group means no model.
                if (data_len < 6) {
                    /* 未定位时 */
                    return null;
                } else if (data_len < 10) {
                    /* 1卫星 */
                    gqgsvModel.setPrefix(dataList[0]);
                    gqgsvModel.setTotal_messages(dataList[1]);
                    gqgsvModel.setMessages_number(dataList[2]);
                    gqgsvModel.setTotal_satellites(dataList[3]);
                    gqgsvModel.setSatellite_number1(dataList[4]);
                    gqgsvModel.setElevation_angle1(dataList[5]);
                    gqgsvModel.setAzimuth1(dataList[6]);
                    gqgsvModel.setCarrier_to_noise_ratio1(dataList[7]);

                    gqGSVsatellite_number[gqgsvcount] = dataList[4];
                    gqGSVelevation_angle[gqgsvcount] = dataList[5];
                    gqGSVazimuth[gqgsvcount] = dataList[6];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount] = dataList[7];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        // Same projection; elevation 0 and azimuth 0 give y = 180 and x = 0, the
                        // top edge of the plot.
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gqgsvModel.setSatellite1_x(elevation_angle1_z);
                        gqgsvModel.setSatellite1_y(elevation_angle1_y);

                        gqGSVsatellite_x[gqgsvcount] = elevation_angle1_z;
                        gqGSVsatellite_y[gqgsvcount] = elevation_angle1_y;
                    }

                    gqgsvModel.setGQGSVsatellite_number(gqGSVsatellite_number);
                    gqgsvModel.setGQGSVelevation_angle(gqGSVelevation_angle);
                    gqgsvModel.setGQGSVazimuth(gqGSVazimuth);
                    gqgsvModel.setGQGSVcarrier_to_noise_ratio(gqGSVcarrier_to_noise_ratio);
                    gqgsvModel.setGQGSVsatellite_x(gqGSVsatellite_x);
                    gqgsvModel.setGQGSVsatellite_y(gqGSVsatellite_y);

                    // One satellite stored; the count advances by one.
                    gqgsvcount++;
                } else if (data_len < 14) {
                    /* 2卫星 */
                    gqgsvModel.setPrefix(dataList[0]);
                    gqgsvModel.setTotal_messages(dataList[1]);
                    gqgsvModel.setMessages_number(dataList[2]);
                    gqgsvModel.setTotal_satellites(dataList[3]);
                    gqgsvModel.setSatellite_number1(dataList[4]);
                    gqgsvModel.setElevation_angle1(dataList[5]);
                    gqgsvModel.setAzimuth1(dataList[6]);
                    gqgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gqgsvModel.setSatellite_number2(dataList[8]);
                    gqgsvModel.setElevation_angle2(dataList[9]);
                    gqgsvModel.setAzimuth2(dataList[10]);
                    gqgsvModel.setCarrier_to_noise_ratio2(dataList[11]);

                    gqGSVsatellite_number[gqgsvcount] = dataList[4];
                    gqGSVelevation_angle[gqgsvcount] = dataList[5];
                    gqGSVazimuth[gqgsvcount] = dataList[6];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount] = dataList[7];
                    gqGSVsatellite_number[gqgsvcount + 1] = dataList[8];
                    gqGSVelevation_angle[gqgsvcount + 1] = dataList[9];
                    gqGSVazimuth[gqgsvcount + 1] = dataList[10];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount + 1] = dataList[11];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gqgsvModel.setSatellite1_x(elevation_angle1_z);
                        gqgsvModel.setSatellite1_y(elevation_angle1_y);

                        gqGSVsatellite_x[gqgsvcount] = elevation_angle1_z;
                        gqGSVsatellite_y[gqgsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        // Group two must hold whole numbers, or the sentence is rejected.
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gqgsvModel.setSatellite2_x(elevation_angle2_z);
                        gqgsvModel.setSatellite2_y(elevation_angle2_y);

                        gqGSVsatellite_x[gqgsvcount + 1] = elevation_angle2_z;
                        gqGSVsatellite_y[gqgsvcount + 1] = elevation_angle2_y;
                    }

                    // Two slots used for this sentence.
                    gqgsvcount += 2;
                } else if (data_len < 18) {
                    /* 3卫星 */
                    gqgsvModel.setPrefix(dataList[0]);
                    gqgsvModel.setTotal_messages(dataList[1]);
                    gqgsvModel.setMessages_number(dataList[2]);
                    gqgsvModel.setTotal_satellites(dataList[3]);
                    gqgsvModel.setSatellite_number1(dataList[4]);
                    gqgsvModel.setElevation_angle1(dataList[5]);
                    gqgsvModel.setAzimuth1(dataList[6]);
                    gqgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gqgsvModel.setSatellite_number2(dataList[8]);
                    gqgsvModel.setElevation_angle2(dataList[9]);
                    gqgsvModel.setAzimuth2(dataList[10]);
                    gqgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gqgsvModel.setSatellite_number3(dataList[12]);
                    gqgsvModel.setElevation_angle3(dataList[13]);
                    gqgsvModel.setAzimuth3(dataList[14]);
                    gqgsvModel.setCarrier_to_noise_ratio3(dataList[15]);

                    gqGSVsatellite_number[gqgsvcount] = dataList[4];
                    gqGSVelevation_angle[gqgsvcount] = dataList[5];
                    gqGSVazimuth[gqgsvcount] = dataList[6];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount] = dataList[7];
                    gqGSVsatellite_number[gqgsvcount + 1] = dataList[8];
                    gqGSVelevation_angle[gqgsvcount + 1] = dataList[9];
                    gqGSVazimuth[gqgsvcount + 1] = dataList[10];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount + 1] = dataList[11];
                    gqGSVsatellite_number[gqgsvcount + 2] = dataList[12];
                    gqGSVelevation_angle[gqgsvcount + 2] = dataList[13];
                    gqGSVazimuth[gqgsvcount + 2] = dataList[14];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount + 2] = dataList[15];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gqgsvModel.setSatellite1_x(elevation_angle1_z);
                        gqgsvModel.setSatellite1_y(elevation_angle1_y);

                        gqGSVsatellite_x[gqgsvcount] = elevation_angle1_z;
                        gqGSVsatellite_y[gqgsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gqgsvModel.setSatellite2_x(elevation_angle2_z);
                        gqgsvModel.setSatellite2_y(elevation_angle2_y);

                        gqGSVsatellite_x[gqgsvcount + 1] = elevation_angle2_z;
                        gqGSVsatellite_y[gqgsvcount + 1] = elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gqgsvModel.setSatellite3_x(elevation_angle3_z);
                        gqgsvModel.setSatellite3_y(elevation_angle3_y);

                        gqGSVsatellite_x[gqgsvcount + 2] = elevation_angle3_z;
                        gqGSVsatellite_y[gqgsvcount + 2] = elevation_angle3_y;
                    }

                    // Three slots used for this sentence.
                    gqgsvcount += 3;

                } else {
                    /* 4卫星 */
                    gqgsvModel.setPrefix(dataList[0]);
                    gqgsvModel.setTotal_messages(dataList[1]);
                    gqgsvModel.setMessages_number(dataList[2]);
                    gqgsvModel.setTotal_satellites(dataList[3]);
                    gqgsvModel.setSatellite_number1(dataList[4]);
                    gqgsvModel.setElevation_angle1(dataList[5]);
                    gqgsvModel.setAzimuth1(dataList[6]);
                    gqgsvModel.setCarrier_to_noise_ratio1(dataList[7]);
                    gqgsvModel.setSatellite_number2(dataList[8]);
                    gqgsvModel.setElevation_angle2(dataList[9]);
                    gqgsvModel.setAzimuth2(dataList[10]);
                    gqgsvModel.setCarrier_to_noise_ratio2(dataList[11]);
                    gqgsvModel.setSatellite_number3(dataList[12]);
                    gqgsvModel.setElevation_angle3(dataList[13]);
                    gqgsvModel.setAzimuth3(dataList[14]);
                    gqgsvModel.setCarrier_to_noise_ratio3(dataList[15]);
                    gqgsvModel.setSatellite_number4(dataList[16]);
                    gqgsvModel.setElevation_angle4(dataList[17]);
                    gqgsvModel.setAzimuth4(dataList[18]);
                    gqgsvModel.setCarrier_to_noise_ratio4(dataList[19]);

                    gqGSVsatellite_number[gqgsvcount] = dataList[4];
                    gqGSVelevation_angle[gqgsvcount] = dataList[5];
                    gqGSVazimuth[gqgsvcount] = dataList[6];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount] = dataList[7];
                    gqGSVsatellite_number[gqgsvcount + 1] = dataList[8];
                    gqGSVelevation_angle[gqgsvcount + 1] = dataList[9];
                    gqGSVazimuth[gqgsvcount + 1] = dataList[10];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount + 1] = dataList[11];
                    gqGSVsatellite_number[gqgsvcount + 2] = dataList[12];
                    gqGSVelevation_angle[gqgsvcount + 2] = dataList[13];
                    gqGSVazimuth[gqgsvcount + 2] = dataList[14];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount + 2] = dataList[15];
                    gqGSVsatellite_number[gqgsvcount + 3] = dataList[16];
                    gqGSVelevation_angle[gqgsvcount + 3] = dataList[17];
                    gqGSVazimuth[gqgsvcount + 3] = dataList[18];
                    gqGSVcarrier_to_noise_ratio[gqgsvcount + 3] = dataList[19];

                    if (dataList[5] != null && !"".equals(dataList[5]) && dataList[6] != null && !"".equals(dataList[6])) {
                        double elevation_angle1 = Double.parseDouble(dataList[5]);
                        double azimuth1 = Double.parseDouble(dataList[6]);
                        double elevation_angle1_x = 180 * cos(3.141592 * elevation_angle1 / 180);
                        double elevation_angle1_y = elevation_angle1_x * cos(3.141592 * azimuth1 / 180);
                        double elevation_angle1_z = elevation_angle1_x * sin(3.141592 * azimuth1 / 180);
                        gqgsvModel.setSatellite1_x(elevation_angle1_z);
                        gqgsvModel.setSatellite1_y(elevation_angle1_y);

                        gqGSVsatellite_x[gqgsvcount] = elevation_angle1_z;
                        gqGSVsatellite_y[gqgsvcount] = elevation_angle1_y;
                    }


                    if (dataList[9] != null && !"".equals(dataList[9]) && dataList[10] != null && !"".equals(dataList[10])) {
                        int elevation_angle2 = Integer.parseInt(dataList[9]);
                        int azimuth2 = Integer.parseInt(dataList[10]);
                        double elevation_angle2_x = 180 * cos(elevation_angle2 * 3.141592 / 180);
                        double elevation_angle2_y = elevation_angle2_x * cos(azimuth2 * 3.141592 / 180);
                        double elevation_angle2_z = elevation_angle2_x * sin(azimuth2 * 3.141592 / 180);
                        gqgsvModel.setSatellite2_x(elevation_angle2_z);
                        gqgsvModel.setSatellite2_y(elevation_angle2_y);

                        gqGSVsatellite_x[gqgsvcount + 1] = elevation_angle2_z;
                        gqGSVsatellite_y[gqgsvcount + 1] = elevation_angle2_y;
                    }

                    if (dataList[13] != null && !"".equals(dataList[13]) && dataList[14] != null && !"".equals(dataList[14])) {
                        int elevation_angle3 = Integer.parseInt(dataList[13]);
                        int azimuth3 = Integer.parseInt(dataList[14]);
                        double elevation_angle3_x = 180 * cos(elevation_angle3 * 3.141592 / 180);
                        double elevation_angle3_y = elevation_angle3_x * cos(azimuth3 * 3.141592 / 180);
                        double elevation_angle3_z = elevation_angle3_x * sin(azimuth3 * 3.141592 / 180);
                        gqgsvModel.setSatellite3_x(elevation_angle3_z);
                        gqgsvModel.setSatellite3_y(elevation_angle3_y);

                        gqGSVsatellite_x[gqgsvcount + 2] = elevation_angle3_z;
                        gqGSVsatellite_y[gqgsvcount + 2] = elevation_angle3_y;
                    }


                    if (dataList[17] != null && !"".equals(dataList[17]) && dataList[18] != null && !"".equals(dataList[18])) {
                        int elevation_angle4 = Integer.parseInt(dataList[17]);
                        int azimuth4 = Integer.parseInt(dataList[18]);
                        double elevation_angle4_x = 180 * cos(elevation_angle4 * 3.141592 / 180);
                        double elevation_angle4_y = elevation_angle4_x * cos(azimuth4 * 3.141592 / 180);
                        double elevation_angle4_z = elevation_angle4_x * sin(azimuth4 * 3.141592 / 180);
                        gqgsvModel.setSatellite4_x(elevation_angle4_z);
                        gqgsvModel.setSatellite4_y(elevation_angle4_y);

                        gqGSVsatellite_x[gqgsvcount + 3] = elevation_angle4_z;
                        gqGSVsatellite_y[gqgsvcount + 3] = elevation_angle4_y;
                    }

                    // Four slots used for this sentence.
                    gqgsvcount += 4;
                }
                // Type id 5 and "QZSS" identify this table to the consumer.
                gqgsvModel.setType_id(5);
                gqgsvModel.setQzss_name("QZSS");
                gqgsvModel.setQzss_count(gqgsvcount);
                gqgsvModel.setGQGSVsatellite_number(gqGSVsatellite_number);
                gqgsvModel.setGQGSVelevation_angle(gqGSVelevation_angle);
                gqgsvModel.setGQGSVazimuth(gqGSVazimuth);
                gqgsvModel.setGQGSVcarrier_to_noise_ratio(gqGSVcarrier_to_noise_ratio);
                gqgsvModel.setGQGSVsatellite_x(gqGSVsatellite_x);
                gqgsvModel.setGQGSVsatellite_y(gqGSVsatellite_y);

            } catch (NumberFormatException e) {
                // Failure returns null, and earlier writes to the gq table stay.
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return gqgsvModel;
        }
    }

    /**
     * Reads six fields: latitude, longitude, altitude, location accuracy, an integer fix type and
     * PDOP. The fix type goes through Integer.parseInt, so "3.0" there makes the whole record
     * null.
     */
    private static LocationModel parseLocationData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            LocationModel locationModel = new LocationModel();
            try {
                locationModel.setLatitude(Double.parseDouble(dataList[0]));
                locationModel.setLongitude(Double.parseDouble(dataList[1]));
                locationModel.setAltitude(Double.parseDouble(dataList[2]));
                locationModel.setLocationAccuracy(Double.parseDouble(dataList[3]));
                locationModel.setFixType(Integer.parseInt(dataList[4]));
                locationModel.setPdop(Double.parseDouble(dataList[5]));
            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return locationModel;
        }
    }

    /**
     * Reads eight doubles: total, horizontal, north, east and up velocity, velocity accuracy,
     * direction and direction accuracy. Any empty or non-numeric field gives null.
     */
    private static VelocityModel parseVelocityData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            VelocityModel velocityModel = new VelocityModel();
            try {
                velocityModel.setVelocity(Double.parseDouble(dataList[0]));
                velocityModel.setHorizontalVelocity(Double.parseDouble(dataList[1]));
                velocityModel.setNorthVelocity(Double.parseDouble(dataList[2]));
                velocityModel.setEastVelocity(Double.parseDouble(dataList[3]));
                velocityModel.setUpVelocity(Double.parseDouble(dataList[4]));
                velocityModel.setVelocityAccuracy(Double.parseDouble(dataList[5]));
                velocityModel.setVelocityDirection(Double.parseDouble(dataList[6]));
                velocityModel.setVelocityDirectionAccuracy(Double.parseDouble(dataList[7]));
            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return velocityModel;
        }
    }

    /**
     * Reads satellite count and solution type as integers, then direction, its accuracy, pitch and
     * roll as doubles; six fields are required.
     */
    private static AttitudeModel parseAttitudeData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            AttitudeModel attitudeModel = new AttitudeModel();
            try {
                attitudeModel.setSatelliteCount(Integer.parseInt(dataList[0]));
                attitudeModel.setSolutionType(Integer.parseInt(dataList[1]));
                attitudeModel.setDirectionAngle(Double.parseDouble(dataList[2]));
                attitudeModel.setDirectionAngleAccuracy(Double.parseDouble(dataList[3]));
                attitudeModel.setPitchAngle(Double.parseDouble(dataList[4]));
                attitudeModel.setRollAngle(Double.parseDouble(dataList[5]));
            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return attitudeModel;
        }
    }

    /**
     * Like the attitude parser, but field 1 is kept as text, the solution type moves to field 2,
     * and there is no accuracy field.
     */
    private static PostureModel parsePostureData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            PostureModel postureModel = new PostureModel();
            try {
                postureModel.setSatelliteCount(Integer.parseInt(dataList[0]));
                postureModel.setobservationChannelIndicator(dataList[1]);
                postureModel.setsolutionType(Integer.parseInt(dataList[2]));
                postureModel.setDirectionAngle(Double.parseDouble(dataList[3]));
                postureModel.setPitchAngle(Double.parseDouble(dataList[4]));
                postureModel.setRollAngle(Double.parseDouble(dataList[5]));
            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return postureModel;
        }
    }

    /**
     * Builds a heading model and adds two derived values: a turn rate from the previous reading in
     * the static ring, and a running mean over every heading seen. Both depend on static state, so
     * readings must be parsed in arrival order.
     */
    private static RealDirectionModel parseDirectionData(String data) {
        // Two decimals with at least one integer digit: 40 becomes "40.00" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");

        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            RealDirectionModel directionModel = new RealDirectionModel();
            try {
                try {

                    directionModel.setRealDirectionAngle(Double.parseDouble(dataList[0]));

                    // Parsed again into ring slot i. A non-numeric heading throws at the line
                    // above before anything is stored, leaving the ring and i unchanged.
                    mDirAngle[i] = Double.parseDouble(dataList[0]);
                    // Records when the reading arrived on this device, not when it was measured,
                    // so the rate reflects delivery timing as well as the heading change.
                    mTime[i] = System.currentTimeMillis();

                    double cmDirAngle;
                    double cmTime;
                    // The first reading after class load has no predecessor, so no rate is set on
                    // its model.
                    if (i > 0) {
                        cmDirAngle = mDirAngle[i] - mDirAngle[i - 1];
                        // unwrap heading changes that cross north
                        if (cmDirAngle > 180.0) {
                            // Example: previous 10, current 350 gives a raw change of 340, which
                            // becomes 350 - 360 - 10 = -20, a small anticlockwise turn.
                            cmDirAngle = mDirAngle[i] - 360.0 - mDirAngle[i - 1];
                        } else if (cmDirAngle < -180.0) {
                            // Example: previous 350, current 10 gives a raw change of -340, which
                            // becomes 10 + 360 - 350 = 20.
                            cmDirAngle = mDirAngle[i] + 360.0 - mDirAngle[i - 1];
                        }
                        cmTime = mTime[i] - mTime[i - 1];
                        // Degrees per second: the change divided by elapsed milliseconds, times
                        // 1000. For example 20 degrees in 500 ms gives 40. Two readings with the
                        // same millisecond stamp divide by zero, which for doubles gives an
                        // infinite or NaN rate rather than an exception.
                        double RateOfAngle = cmDirAngle / cmTime * 1000.0;
                        String RateOfAngle1 = df.format(RateOfAngle);
                        directionModel.setRateOfTurning(RateOfAngle1);
                        // Once slot 3 is used it is copied to slot 0 and i is reset, so the next
                        // reading is compared with this one; the i++ below then makes i equal to
                        // 1.
                        if (i == 3) {
                            mDirAngle[0] = mDirAngle[3];
                            mTime[0] = mTime[3];
                            i = 0;
                        }
                    }
                    i++;
                    // setRealT reads field 1 after the ring and i have already advanced, so a
                    // sentence with only one field still moves the ring forward before the outer
                    // catch returns null.
                    directionModel.setRealT(dataList[1]);


                    // Adds this heading to the running sum and count kept since class load, so the
                    // mean covers every heading ever parsed; for example 10, 20 and 30 give means
                    // 10, 15 and 20. Each mean and each raw value is also appended to its list.
                    if (dataList[0] != null && !"".equals(dataList[0])) {
                        RealDirectionAngle_Sum += Double.parseDouble(dataList[0]);
                        gphdtcount++;
                        double RealDirectionAngle_Average = RealDirectionAngle_Sum / gphdtcount;
                        directionModel.setRealDirectionAngle_average(RealDirectionAngle_Average);
                        RealDirectionAngleAverageArrayList.add(RealDirectionAngle_Average);
                        directionModel.setArrayList_realDirectionAngle_average(RealDirectionAngleAverageArrayList);
                        RealDirectionAngleArrayList.add(Double.parseDouble(dataList[0]));
                        directionModel.setArrayList_realDirectionAngle(RealDirectionAngleArrayList);
                    }

                } catch (NumberFormatException e) {
                    // The inner catch handles bad numbers and the outer one missing fields; both
                    // end in null.
                    return null;
                }

            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }

            return directionModel;
        }
    }

    /**
     * Reads a numeric rate of turn and keeps field 1 as text. This value comes straight from the
     * sentence and is separate from the rate parseDirectionData derives from consecutive headings.
     */
    private static RateOfTurningModel parseRateData(String data) {
        if (data == null) {
            return null;
        } else {
            String[] dataList = data.split(",");
            RateOfTurningModel rateModel = new RateOfTurningModel();
            try {
                rateModel.setRateOfTurning(Double.parseDouble(dataList[0]));
                rateModel.setRateA(dataList[1]);
            } catch (NumberFormatException e) {
                return null;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
            return rateModel;
        }
    }
}
