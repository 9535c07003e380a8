package com.valvatec.lock.meta;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvatec.api.lib.BaseApp;

// the app's settings, kept in the "cf" preferences (the same file as App.getPreferences())
public class Pref {
	static SharedPreferences cf() {
		return BaseApp.getContext().getSharedPreferences("cf", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
	}

	public static boolean isForceEnglish() {
		return cf().getBoolean("force_english", false);
	}

	// the PIN or the pattern (cell numbers), "" until one is set
	public static String getPassword() {
		return cf().getString("password", "");
	}

	public static void setPassword(String password, boolean passwordMode) {
		cf().edit().putString("password", password).putBoolean("password_mode", passwordMode).apply();
	}

	// true: PIN, false: pattern
	public static boolean isPasswordMode() {
		return cf().getBoolean("password_mode", true);
	}

	public static boolean hasSeenSnackBar() {
		return cf().getBoolean("snack_bar_seen", false);
	}

	public static boolean isSuggestEnabled() {
		return cf().getBoolean("suggest", true);
	}

	// 0 none, 1 crash dialog, 2/-1 fingerprint
	public static int getFakeType(int def) {
		return cf().getInt("fake_type", def);
	}

	public static void setAdminActive(boolean active) {
		cf().edit().putBoolean("admin_active", active).apply();
	}

	public static boolean isEnabled(int feature) {
		return cf().getBoolean("enabled_" + feature, false);
	}

	public static void enable(int feature) {
		cf().edit().putBoolean("enabled_" + feature, true).apply();
	}

	public static void setFlag(int flag) {
		cf().edit().putBoolean("flag_" + flag, true).apply();
	}

	// once a day
	public static boolean shouldFetchServerData() {
		return System.currentTimeMillis() - cf().getLong("server_data_time", 0) > 24 * 3600 * 1000L;
	}

	public static void onServerDataFetched() {
		cf().edit().putLong("server_data_time", System.currentTimeMillis()).apply();
	}

	// intruder selfie on/off (the camera captures only when on)
	public static boolean isIntruderEnabled() {
		return cf().getBoolean("intruder", false);
	}

	public static void setIntruderEnabled(boolean enabled) {
		cf().edit().putBoolean("intruder", enabled).apply();
	}

	public static boolean isCaptureEnabled() {
		return isIntruderEnabled();
	}

	public static void setPhotoTaken(boolean taken) {
		cf().edit().putBoolean("photo_taken", taken).apply();
	}
}
