/*
 * Stand-in for the AVOSCloud analytics service's SDK, which no registry here serves. It only
 * writes what it is given to the log.
 */
package com.avos.avoscloud;

import android.content.Context;
import android.util.Log;

public class AVOSCloud {
    public static void initialize(Context context, String appId, String appKey) {
        Log.i("AVOSCloud", "initialize " + appId);
    }
}
