package com.valvatec.data;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    // set after the pattern settings screen was started from the charging screen
    public static void a(boolean b) {
        preferences.edit().putBoolean("setting_started", b).apply();
    }

    public static boolean isChargeScreenDisabled() {
        return preferences.getBoolean("charge_screen_disabled", false);
    }

    public static void setScreenLockIsLock(boolean b) {
        preferences.edit().putBoolean("screen_lock_is_lock", b).apply();
    }

    public static void setHasUpgrade(boolean b) {
        preferences.edit().putBoolean("has_upgrade", b).apply();
    }

    public static void setSameAdsUrl(boolean b) {
        preferences.edit().putBoolean("same_ads_url", b).apply();
    }

    public static String getAdsUrl() {
        return preferences.getString("ads_url", null);
    }

    public static void setAdsUrl(String url) {
        preferences.edit().putString("ads_url", url).apply();
    }

    public static int getIntruderSlot() {
        return preferences.getInt("intruder_slot", 0);
    }

    public static void setIntruderSlot(int slot) {
        preferences.edit().putInt("intruder_slot", slot).apply();
    }

    public static boolean isShutterSoundEnabled() {
        return preferences.getBoolean("shutter_sound", true);
    }

    public static void setShutterSoundEnabled(boolean b) {
        preferences.edit().putBoolean("shutter_sound", b).apply();
    }
}
