/*
 * Reads and writes strings in one private SharedPreferences file, opened afresh through the given
 * Context on every call.
 */
package com.dalneza.satellitecompass.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SPUtil
 *
 * @description 应用的 SharedPreferences 读写
 */
public class SPUtil {
    private static final String NAME = "satellitecompass";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk later, so a read right after already
        // sees the value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }
}
