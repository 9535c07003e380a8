/*
 * Wraps one private preferences file, opened lazily from the application context that init stores;
 * until init gets a non-null context, every method does nothing or returns its default. Writes go
 * through applyEditor, which uses asynchronous applies but forces a synchronous commit every tenth
 * write or when asked.
 */
package com.norvomex.test.themecatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class StorageUtil {

	private static int writeCount = 0;
	private static SharedPreferences prefs = null;
	private static Context appContext = null;

	private static SharedPreferences getPrefs() {
		if (prefs == null) {
			if (appContext != null) {
				prefs = appContext.getSharedPreferences("_DB_",
						Context.MODE_PRIVATE);
			}
		}
		return prefs;
	}

	public static void init(Context context) {
		if (context != null) {
			appContext = context.getApplicationContext();
		}
	}

	public static void commitPrefs() {
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			applyEditor(prefs.edit(), true);
		}
	}

	private static void applyEditor(final SharedPreferences.Editor pEditor,
			final boolean pCommitNow) {
		if (pEditor != null) {
			if (pCommitNow) {
				pEditor.commit();
				writeCount = 0;
			} else {
				// The post-increment compares the old count, so calls one to nine see 0 through 8
				// and apply, and the tenth call sees 9, commits and resets the count to 0.
				if (writeCount++ >= 9) {
					pEditor.commit();
					writeCount = 0;
				} else {
					// can use apply
					if (Build.VERSION.SDK_INT >= 9) {
						pEditor.apply();
					} else {
						pEditor.commit();
						writeCount = 0;
					}
				}
			}
		}
	}

	public static void putValue(String name, Object value) {
		try {
			SharedPreferences prefs = getPrefs();
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();
				// A value of any type other than the five listed, null included, adds nothing, but
				// the call still counts toward the batch.
				if (value instanceof String) {
					editor.putString(name, (String) value);
				} else if (value instanceof Integer) {
					editor.putInt(name, (Integer) value);
				} else if (value instanceof Boolean) {
					editor.putBoolean(name, (Boolean) value);
				} else if (value instanceof Long) {
					editor.putLong(name, (Long) value);
				} else if (value instanceof Float) {
					editor.putFloat(name, (Float) value);
				}
				applyEditor(editor, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int getOrPutInt(String pName, int def0) {
		int result = def0;
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			// A missing key is written with the default value and committed at once, so later
			// reads find it stored.
			if (prefs.contains(pName)) {
				result = prefs.getInt(pName, def0);
			} else {
				prefs.edit().putInt(pName, result).commit();
			}
		}
		return result;
	}

	public static boolean getOrPutBoolean(String pName, boolean def0) {
		boolean result = def0;
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			if (prefs.contains(pName)) {
				result = prefs.getBoolean(pName, def0);
			} else {
				prefs.edit().putBoolean(pName, result).commit();
			}
		}
		return result;
	}
}
