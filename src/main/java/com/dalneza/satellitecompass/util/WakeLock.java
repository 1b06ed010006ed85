/*
 * Wraps one screen wake lock that turns the screen on when acquired and keeps it bright until
 * released.
 */
package com.dalneza.satellitecompass.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * WakeLock
 *
 * @description 保持屏幕常亮, 直到 release
 */
public class WakeLock {
    private final PowerManager.WakeLock mWakeLock;

    public WakeLock(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, tag);
    }

    public void turnScreenOn() {
        // The isHeld checks keep one acquire per release, since a wake lock counts references by
        // default.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    public void release() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
