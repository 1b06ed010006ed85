/*
 * Robolectric tests that open the device-picking activity with a paired receiver from
 * Host.pairReceiver and check, through its list rows, search button and dialogs, what a user sees
 * and where a choice leads. Each test pairs first and only then calls start(), because the list of
 * paired devices and any start-up prompt are built while the activity is set up. Broadcasts sent
 * to the activity and button clicks are followed by idle() before their effects are asserted. The
 * saved address in SPUtil stays set for the rest of a test once written, so a later start() in the
 * same test sees it.
 */
package com.dalneza.satellitecompass.device;

import static com.dalneza.satellitecompass.Host.RECEIVER;
import static com.dalneza.satellitecompass.Host.idle;
import static com.dalneza.satellitecompass.Host.pairReceiver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalneza.satellitecompass.R;
import com.dalneza.satellitecompass.compass.MainActivity;
import com.dalneza.satellitecompass.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so the
     * initial list and any start-up dialog already exist when this returns.
     */
    private static DeviceActivity start() {
        return Robolectric.buildActivity(DeviceActivity.class).setup().get();
    }

    private static String row(DeviceActivity activity, int position, int id) {
        ListView list = activity.findViewById(R.id.list_devices);
        // A ListView that has not been laid out has no child views; populateItems builds them from
        // the adapter so getChildAt(position) returns a row.
        shadowOf(list).populateItems();
        // Positions count header rows as well as devices, so with one paired device the header is
        // at 0 and the device at 1.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsPairedReceiverUnderHeader() {
        pairReceiver();
        DeviceActivity activity = start();

        assertEquals(2, ((ListView) activity.findViewById(R.id.list_devices)).getCount());
        assertEquals("已配对设备", row(activity, 0, R.id.text_header));
        assertEquals("GNSS-Compass", row(activity, 1, R.id.text_name));
        assertEquals(RECEIVER, row(activity, 1, R.id.text_mac));
        // A paired row must hide its signal field entirely (GONE), not just leave it blank.
        assertEquals(View.GONE, ((ListView) activity.findViewById(R.id.list_devices)).getChildAt(1)
                .findViewById(R.id.text_rssi).getVisibility());
    }

    @Test
    public void searchListsEachFoundDeviceOnceWithItsSignal() {
        pairReceiver();
        DeviceActivity activity = start();
        TextView search = activity.findViewById(R.id.btn_search);

        search.performClick();
        assertEquals("正在搜索", search.getText().toString());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice nearby = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:FF");
        shadowOf(nearby).setName("RTK-Base");
        // The same device is reported twice with different readings, so the list must keep a
        // single row for it and show the later reading.
        for (short rssi : new short[] {-62, -75}) {
            activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, nearby).putExtra(BluetoothDevice.EXTRA_RSSI, rssi));
        }
        idle();

        // Four rows: the paired header, the receiver, the found header and RTK-Base once, which is
        // what proves the second report did not add a row.
        assertEquals(4, ((ListView) activity.findViewById(R.id.list_devices)).getCount());
        assertEquals("已找到设备, 单击以连接", row(activity, 2, R.id.text_header));
        assertEquals("RTK-Base", row(activity, 3, R.id.text_name));
        assertEquals("-75dBm", row(activity, 3, R.id.text_rssi));

        // Ending discovery must restore the button's label and leave it clickable for another
        // search.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        assertEquals("重新搜索", search.getText().toString());
        assertTrue(search.isClickable());
    }

    @Test
    public void offersTheSavedDeviceOnlyWhenOneWasSaved() {
        pairReceiver();
        start();
        // No address has been saved yet, so the first start must not show any dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // The address is saved under "device_address" before the second start, which is when the
        // activity reads it.
        SPUtil.saveString(RuntimeEnvironment.getApplication(), "device_address", RECEIVER);
        DeviceActivity activity = start();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("是否连接上次设备?", message(prompt));

        // Accepting must open MainActivity and hand it the saved address in the "address" extra.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RECEIVER, next.getStringExtra("address"));
    }

    @Test
    public void asksToSwitchBluetoothOnWhenItIsOff() {
        pairReceiver();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        SPUtil.saveString(RuntimeEnvironment.getApplication(), "device_address", RECEIVER);
        DeviceActivity activity = start();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("本应用需要使用蓝牙, 是否打开蓝牙?", message(prompt));
        // Exactly one dialog: the saved-device prompt must not also appear while Bluetooth is off,
        // even though an address is saved.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Declining to switch Bluetooth on must close the activity.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
