/*
 * Application subclass that sets up the cloud SDK with crash reporting when the process starts and
 * creates one BluetoothSPP, which activities reach through getBluetooth; onTerminate shuts that
 * connection down.
 */
package com.dalneza.satellitecompass;

import android.app.Application;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVOSCloud;

public class App extends Application {
    private BluetoothSPP sBluetooth;

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化AVCloud
        AVOSCloud.initialize(this, "YOUR_AVOS_APP_ID", "YOUR_AVOS_APP_KEY");
        AVAnalytics.enableCrashReport(this, true);
        sBluetooth = new BluetoothSPP(this);
    }

    public BluetoothSPP getBluetooth() {
        return sBluetooth;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (sBluetooth != null) {
            if (sBluetooth.isDiscovery()) {
                sBluetooth.cancelDiscovery();
            }
            sBluetooth.disconnect();
            sBluetooth.stopService();
            // Nulling the field makes getBluetooth return null afterwards, and the null check
            // above makes a second onTerminate skip the teardown.
            sBluetooth = null;
        }
    }
}
