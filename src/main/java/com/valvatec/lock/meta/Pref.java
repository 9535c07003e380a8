package com.valvatec.lock.meta;

import com.valvatec.lock.App;

// the app's settings, kept in the "cf" preferences (App.getPreferences())
public class Pref {

	public static boolean isForceEnglish() {
		return App.getPreferences().getBoolean("force_english", false);
	}

	// the PIN or the pattern (cell numbers), "" until one is set
	public static String getPassword() {
		return App.getPreferences().getString("password", "");
	}

	public static void setPassword(String password, boolean passwordMode) {
		App.getPreferences().edit().putString("password", password).putBoolean("password_mode", passwordMode).apply();
	}

	// true: PIN, false: pattern
	public static boolean isPasswordMode() {
		return App.getPreferences().getBoolean("password_mode", true);
	}

	// the snack bar asks for device admin until it is on (Touming keeps the answer)
	public static boolean hasSeenSnackBar() {
		return App.getPreferences().getBoolean("admin_active", false);
	}

	public static boolean isSuggestEnabled() {
		return App.getPreferences().getBoolean("suggest", true);
	}

	// 0 none, 1 crash dialog, 2/-1 fingerprint
	public static int getFakeType(int def) {
		return App.getPreferences().getInt("fake_type", def);
	}

	public static void setAdminActive(boolean active) {
		App.getPreferences().edit().putBoolean("admin_active", active).apply();
	}

	public static boolean isEnabled(int feature) {
		return App.getPreferences().getBoolean("enabled_" + feature, false);
	}

	public static void enable(int feature) {
		App.getPreferences().edit().putBoolean("enabled_" + feature, true).apply();
	}

	public static void setFlag(int flag) {
		App.getPreferences().edit().putBoolean("flag_" + flag, true).apply();
	}

	// once a day
	public static boolean shouldFetchServerData() {
		return System.currentTimeMillis() - App.getPreferences().getLong("server_data_time", 0) > 24 * 3600 * 1000L;
	}

	public static void onServerDataFetched() {
		App.getPreferences().edit().putLong("server_data_time", System.currentTimeMillis()).apply();
	}

	// intruder selfie on/off (the camera captures only when on)
	public static boolean isIntruderEnabled() {
		return App.getPreferences().getBoolean("intruder", false);
	}

	public static void setIntruderEnabled(boolean enabled) {
		App.getPreferences().edit().putBoolean("intruder", enabled).apply();
	}

	public static boolean isCaptureEnabled() {
		return isIntruderEnabled();
	}

	// an intruder photo was taken since the launcher last opened
	public static boolean isPhotoTaken() {
		return App.getPreferences().getBoolean("photo_taken", false);
	}

	public static void setPhotoTaken(boolean taken) {
		App.getPreferences().edit().putBoolean("photo_taken", taken).apply();
	}
}
