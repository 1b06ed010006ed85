package com.dalneza.satellitecompass.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.ListView;
import android.widget.TextView;

import com.dalneza.satellitecompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    @Test
    public void listsPairedReceiverUnderHeader() {
        BluetoothDevice receiver = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(receiver).setName("Compass-1");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(receiver));

        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_devices);
        shadowOf(list).populateItems();

        assertEquals(2, list.getChildCount());
        assertEquals("已配对设备", ((TextView) list.getChildAt(0).findViewById(R.id.text_header)).getText().toString());
        assertEquals("Compass-1", ((TextView) list.getChildAt(1).findViewById(R.id.text_name)).getText().toString());
        assertEquals("00:11:22:33:44:55", ((TextView) list.getChildAt(1).findViewById(R.id.text_mac)).getText().toString());
    }
}
