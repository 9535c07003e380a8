/*
 * Settings button handler that acts only when ScreenLockView was built with force set: it unlocks
 * first, then launches the activity for the action string.
 */
package com.valvatec.lock.keyguard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvatec.data.Preference;

class SettingClickListener implements View.OnClickListener {
	final ScreenLockView owner;
	final boolean patternEnabled;
	final Context context;

	SettingClickListener(ScreenLockView screenLockView, boolean patternEnabled, Context context) {
		owner = screenLockView;
		this.patternEnabled = patternEnabled;
		this.context = context;
	}

	public void onClick(View view) {
		if (patternEnabled) {
			owner.unlock();
			Intent intent = new Intent("com.settings.start.patten");
			// The new task flag lets the start work from a non-Activity context.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			Preference.a(true);
		}
	}
}
