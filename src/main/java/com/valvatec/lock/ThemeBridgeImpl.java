package com.valvatec.lock;

import android.content.Context;

/**
 * What the lock screen's theme is told: the app it locks.
 */
public class ThemeBridgeImpl {
    public static ThemeBridgeImpl instance = new ThemeBridgeImpl();

    public Context context;
    String lockedPackage;

    public static void prepare(Context context, boolean fromActivity, boolean locking, String pkg) {
        instance.context = context;
        instance.lockedPackage = pkg;
    }

    // no theme here listens for the result
    public void notifyResult(int result) {
    }
}
