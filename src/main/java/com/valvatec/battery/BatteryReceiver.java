/*
 * Reacts to screen, low-battery and power broadcasts by showing or hiding the charging overlay
 * through BatteryService's static methods. Screen and power handling happen only while
 * ChargingScreenPrefs is enabled, but the low-battery action always starts the screen. The shared
 * preference "lock_screen" (default true) chooses between starting the overlay and hiding it.
 */
package com.valvatec.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valvatec.data.Preference;

public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("haha", "receive " + intent);
        ChargingScreenPrefs chargingScreen = new ChargingScreenPrefs(context);
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())
                || Intent.ACTION_USER_PRESENT.equals(intent.getAction())
                || Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Log.d("haha", "now here1");
            if (chargingScreen.isEnabled()) {
                // With lock_screen off, a screen-on, screen-off or unlock event starts the service
                // for the screen; with it on, the overlay is hidden.
                if (!Preference.getPreferences().getBoolean("lock_screen", true)) {
                    BatteryService.startForScreen(context, true);
                } else {
                    BatteryService.hideWidget();
                }
            }
        } else if ("action_didianliang".equals(intent.getAction())) {
            //接收低电量广播
            BatteryService.startForScreen(context, true);
        } else {
            if (chargingScreen.isEnabled()) {
                // Power connection shows the overlay unless the charge screen is disabled; any
                // other action that reaches this branch hides it.
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()) && !Preference.isChargeScreenDisabled()) {
                    BatteryService.startForScreen(context, true);
                } else {
                    BatteryService.hideWidget();

                }
                //没有锁屏界面
                if (!Preference.getPreferences().getBoolean("lock_screen", true)) {
                    // Passes true only for a connection, which onStartCommand then checks against
                    // the foreground launcher.
                    BatteryService.startForCharging(context, Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
                }
            }
        }
    }
}
