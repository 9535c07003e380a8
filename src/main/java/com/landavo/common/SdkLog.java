/*
 * Writes SDK messages at error level; debug() is always true.
 */
package com.landavo.common;

import android.util.Log;

public class SdkLog {

    public static void log(String msg) {
        Log.e("SdkLog", msg);
    }

    public static boolean debug() {
        return true;
    }
}
