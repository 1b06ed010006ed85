/*
 * Lists Bluetooth devices for the user to pick from, then opens MainActivity with the chosen
 * address in the "address" extra. onStart checks Bluetooth support and state, fills the shared
 * list mAdapterDataList with a header string and the paired devices, and may offer the last saved
 * address. The search button runs discovery for ten seconds, and mReceiver adds or updates found
 * devices in that same list. DeviceAdapter draws the list, turning String entries into section
 * headers and BluetoothDeviceModel entries into device rows. onStop clears the list and
 * unregisters the receiver, so each onStart rebuilds the list from nothing.
 */
package com.dalneza.satellitecompass.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import com.dalneza.satellitecompass.App;
import com.dalneza.satellitecompass.BaseActivity;
import com.dalneza.satellitecompass.R;
import com.dalneza.satellitecompass.compass.MainActivity;
import com.dalneza.satellitecompass.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = DeviceActivity.class.getSimpleName();
    private static final int REQUEST_ENABLE = 1;
    private BluetoothSPP mBluetooth;
    /**
     * True until the first search after initData adds the "found devices" header, so that header
     * is added at most once per start.
     */
    private boolean isFirstSearch;
    private ListView listDevice;
    private TextView btnSearch;
    private DeviceAdapter mAdapter;
    /**
     * Mixed list: String entries are section headers and BluetoothDeviceModel entries are devices;
     * the adapter and the item click handler tell them apart with instanceof.
     */
    private List<Object> mAdapterDataList = new ArrayList<>();
    private Handler mHandler;
    private AlertDialog blueToothDialog;
    private AlertDialog lastDeviceDialog;
    /**
     * Read once in initView from the "device_address" preference; the default empty string means
     * no device is offered.
     */
    private String lastDeviceString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        initView();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mBluetooth.isBluetoothAvailable()) {
            Toast.makeText(this, "当前设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (!mBluetooth.isBluetoothEnabled()) { //如果未打开蓝牙，弹出打开蓝牙提示框
            blueToothDialog.show();
        }
        initData();
        // A size above 1 means at least one paired device follows the header from initData. While
        // the enable dialog is showing, the offer is left to onActivityResult, which runs once
        // Bluetooth has been turned on.
        if (!TextUtils.isEmpty(lastDeviceString) && !blueToothDialog.isShowing() && (mAdapterDataList.size() > 1)) { //提示是否连接上次的设备
            lastDeviceDialog.show();
        }
        // The one receiver is registered twice, once per action; a single unregisterReceiver in
        // onStop removes both registrations.
        registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this clear, the next onStart's initData would append the header and the paired
        // devices a second time.
        mAdapterDataList.clear();
        // Drops a pending ten-second cancel, so it cannot fire after the activity has stopped.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mReceiver);
        if (mBluetooth.isDiscovery()) {
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapterDataList = null;
    }

    private void initView() {
        listDevice = findViewById(R.id.list_devices);
        btnSearch = findViewById(R.id.btn_search);
        blueToothDialog = new AlertDialog.Builder(this).setMessage("本应用需要使用蓝牙, 是否打开蓝牙?")
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceActivity.this.finish();
                    }
                }).setPositiveButton("打开蓝牙", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user's answer comes back in onActivityResult under REQUEST_ENABLE.
                        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE);
                        blueToothDialog.dismiss();
                    }
                }).create();
        lastDeviceDialog = new AlertDialog.Builder(this).setMessage("是否连接上次设备?")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lastDeviceDialog.dismiss();
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lastDeviceDialog.dismiss();
                        Intent i = new Intent(DeviceActivity.this, MainActivity.class);
                        i.putExtra("address", lastDeviceString);
                        startActivity(i);
                    }
                }).create();
        getSupportActionBar().setTitle("卫星罗经");
        mAdapter = new DeviceAdapter();
        listDevice.setAdapter(mAdapter);
        mBluetooth = ((App) getApplication()).getBluetooth();
        mHandler = new Handler();
        lastDeviceString = SPUtil.getStringValue(this, "device_address", "");
    }

    private void initData() {
        // The two arrays are read in step, with index i pairing a name with its address.
        String[] nameList = mBluetooth.getPairedDeviceName();
        String[] macList = mBluetooth.getPairedDeviceAddress();
        mAdapterDataList.add("已配对设备");
        if (nameList.length > 0) {
            for (int i = 0; i < nameList.length; i++) {
                BluetoothDeviceModel m = new BluetoothDeviceModel();
                m.name = nameList[i];
                m.address = macList[i];
                // A positive rssi marks an entry that has no measured signal; the adapter hides
                // the signal view when rssi > 0.
                m.rssi = 1;
                mAdapterDataList.add(m);
            }
        } else {
            BluetoothDeviceModel m = new BluetoothDeviceModel();
            m.name = "无";
            m.address = "";
            m.rssi = 1;
        }
        mAdapter.notifyDataSetChanged();
        // Restores the search button if an earlier search left it disabled before the activity
        // stopped.
        if (!btnSearch.isClickable()) {
            btnSearch.setText("开始搜索");
            btnSearch.setClickable(true);
        }
        isFirstSearch = true;
    }

    private void setListeners() {
        btnSearch.setOnClickListener(this);
        listDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows hold no address, so clicks on them do nothing.
                if (mAdapterDataList.get(position) instanceof String)
                    return;
                String address = ((BluetoothDeviceModel) mAdapterDataList.get(position)).address;
                Log.d(TAG, "要连接的设备地址: " + address);
                // Stops any running search before leaving for MainActivity.
                if (mBluetooth.isDiscovery()) {
                    mBluetooth.cancelDiscovery();
                }
                Intent intent = new Intent(DeviceActivity.this, MainActivity.class);
                intent.putExtra("address", address);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // The button stays disabled until the ACTION_DISCOVERY_FINISHED broadcast
                // re-enables it.
                btnSearch.setClickable(false);
                btnSearch.setText("正在搜索");
                mBluetooth.startDiscovery();
                // Ends the search after 10,000 ms. Cancelling also sends the finished broadcast,
                // so the button returns even if discovery would otherwise run longer.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBluetooth.cancelDiscovery();
                    }
                }, 1000 * 10);
                // Devices found by later searches land under the same header, next to entries
                // found earlier.
                if (isFirstSearch) {
                    mAdapterDataList.add("已找到设备, 单击以连接");
                    isFirstSearch = false;
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the enable request is handled here; declining it closes the activity.
        if (requestCode == REQUEST_ENABLE) {
            if (resultCode == Activity.RESULT_OK) {
                // Appends the paired devices below whatever onStart already put in the list, and
                // adds no header of its own.
                String[] nameList = mBluetooth.getPairedDeviceName();
                String[] macList = mBluetooth.getPairedDeviceAddress();
                if (nameList.length > 0) {
                    for (int i = 0; i < nameList.length; i++) {
                        BluetoothDeviceModel m = new BluetoothDeviceModel();
                        m.name = nameList[i];
                        m.address = macList[i];
                        m.rssi = 1;
                        mAdapterDataList.add(m);
                    }
                } else {
                    BluetoothDeviceModel m = new BluetoothDeviceModel();
                    m.name = "无";
                    m.address = "";
                    m.rssi = 1;
                }
                mAdapter.notifyDataSetChanged();
                // Same offer as in onStart. The enable dialog has already been dismissed here, so
                // that check is not needed.
                if (!TextUtils.isEmpty(lastDeviceString) && mAdapterDataList.size() > 1) { //提示是否连接上次的设备
                    lastDeviceDialog.show();
                }
            } else {
                finish();
            }
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // When the broadcast has no RSSI, Short.MIN_VALUE (-32768) is used, which pic4signal
            // maps to rssi0.
            int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                boolean hasFound = false;
                // Linear search by address keeps each device to one entry. A paired device that
                // shows up in discovery only has its rssi replaced, for example 1 becomes -65, so
                // its row goes from a hidden signal view to "-65dBm".
                for (int i = 0; i < mAdapterDataList.size(); i++) {
                    if (mAdapterDataList.get(i) instanceof BluetoothDeviceModel) {
                        BluetoothDeviceModel model = (BluetoothDeviceModel) mAdapterDataList.get(i);
                        if (model.address.equals(device.getAddress())) {
                            model.rssi = rssi;
                            hasFound = true;
                            break;
                        }
                    }
                }
                if (!hasFound) {
                    BluetoothDeviceModel m = new BluetoothDeviceModel();
                    m.name = device.getName();
                    m.address = device.getAddress();
                    m.rssi = rssi;
                    mAdapterDataList.add(m);
                }
                mAdapter.notifyDataSetChanged();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                btnSearch.setText("重新搜索");
                btnSearch.setClickable(true);
            }
        }
    };

    /**
     * rssi holds dBm from discovery, or 1 for paired entries that have no reading.
     */
    class BluetoothDeviceModel {
        String name;
        String address;
        int rssi;
    }

    /**
     * Caches the header's TextView in the row's tag, so recycled views skip findViewById.
     */
    class SubHeadHolder {
        public TextView textHeader;
    }

    /**
     * Caches a device row's three TextViews in the row's tag for reuse.
     */
    class DeviceHolder {
        public TextView textName;
        public TextView textMac;
        public TextView rssi;
    }

    public class DeviceAdapter extends BaseAdapter {

        public DeviceAdapter() {
        }

        @Override
        public int getCount() {
            return mAdapterDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mAdapterDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private final int ITEM_HEADER = 0;
        private final int ITEM_DEVICE = 1;

        /**
         * With two view types, the ListView recycles header and device views in separate pools.
         * Any convertView passed to getView then matches its row type, so the tag casts below
         * hold.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            Object data = mAdapterDataList.get(position);
            if (data instanceof String) {
                return ITEM_HEADER;
            } else {
                return ITEM_DEVICE;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == ITEM_HEADER) {
                SubHeadHolder holder;
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_sub_header, parent, false);
                    holder = new SubHeadHolder();
                    holder.textHeader = convertView.findViewById(R.id.text_header);
                    convertView.setTag(holder);
                } else {
                    holder = (SubHeadHolder) convertView.getTag();
                }
                holder.textHeader.setText((String) mAdapterDataList.get(position));
            } else if (getItemViewType(position) == ITEM_DEVICE) {
                if (mAdapterDataList.get(position) instanceof BluetoothDeviceModel) {
                    BluetoothDeviceModel data = (BluetoothDeviceModel) mAdapterDataList.get(position);
                    DeviceHolder holder;
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.item_device, parent, false);
                        holder = new DeviceHolder();
                        holder.textName = convertView.findViewById(R.id.text_name);
                        holder.textMac = convertView.findViewById(R.id.text_mac);
                        holder.rssi = convertView.findViewById(R.id.text_rssi);
                        convertView.setTag(holder);
                    } else {
                        holder = (DeviceHolder) convertView.getTag();
                    }
                    holder.textName.setText(data.name);
                    holder.textMac.setText(data.address);
                    int rssi = data.rssi;
                    // A positive value means no measured signal, so the dBm text and icon are
                    // hidden.
                    if (rssi > 0) {
                        holder.rssi.setVisibility(View.GONE);
                    } else {
                        holder.rssi.setVisibility(View.VISIBLE);
                        holder.rssi.setText(rssi + "dBm");
                        Drawable drawable = getResources().getDrawable(pic4signal(rssi));
                        // setCompoundDrawables draws with the drawable's current bounds, so they
                        // are set to its own size; without this the icon would have zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.rssi.setCompoundDrawables(null, drawable, null, null);
                    }
                }
            }
            return convertView;
        }
    }

    /**
     * Maps RSSI to one of five icons with strict thresholds. For example, -45 gives rssi4, -65
     * gives rssi3, -75 gives rssi2, -90 gives rssi1, and -100 or lower gives rssi0.
     */
    private static int pic4signal(int rssi) {
        return rssi > -50 ? R.drawable.rssi4 : rssi > -70 ? R.drawable.rssi3 : rssi > -80 ? R.drawable.rssi2 : rssi > -100 ? R.drawable.rssi1 : R.drawable.rssi0;
    }
}
