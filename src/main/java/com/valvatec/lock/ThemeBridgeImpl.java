package com.valvatec.lock;

import android.content.Context;

/**
 * What the lock screen's theme is told: the app it locks, and the result of the password check.
 */
public class ThemeBridgeImpl {
    public static ThemeBridgeImpl instance = new ThemeBridgeImpl();

    public Context context;
    String lockedPackage;
    boolean fromActivity;
    boolean locking;
    int result;

    public static void prepare(Context context, boolean fromActivity, boolean locking, String pkg) {
        instance.context = context;
        instance.fromActivity = fromActivity;
        instance.locking = locking;
        instance.lockedPackage = pkg;
        instance.result = 0;
    }

    public void notifyResult(int result) {
        this.result = result;
    }
}
