/*
 * Stand-in for the AVOSCloud analytics service's SDK, which no registry here serves. Each call
 * writes what it is given to the log instead of sending it.
 */
package com.avos.avoscloud;

import android.content.Context;
import android.util.Log;

public class AVAnalytics {
    private static final String TAG = "AVAnalytics";

    public static void enableCrashReport(Context context, boolean enable) {
        Log.i(TAG, "enableCrashReport " + enable);
    }

    public static void reportError(Context context, String error) {
        Log.w(TAG, "reportError " + error);
    }

    public static void onError(Context context, String error) {
        Log.w(TAG, "onError " + error);
    }
}
