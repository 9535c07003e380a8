/*
 * Sends Google Analytics event hits for the SDK's tracking interface. init must run first to
 * create the underlying tracker; until then track drops every event.
 */
package com.selsatec.ga;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.landavo.common.SdkLog;

/**
 * Implementation of tracker by GA API.
 * 
 */
public class Tracker implements com.landavo.tracking.Tracker {
	
	/**
	 * Stays null until init runs.
	 */
	com.google.android.gms.analytics.Tracker tracker;

	@Override
	public void init(Context context, String name, String key) {
		SdkLog.log("Tracker#ga create");
		// Creates a GA tracker named by the name argument; the key argument is not used here.
		tracker = GoogleAnalytics.getInstance(context).newTracker(name);
		tracker.enableExceptionReporting(true);
		tracker.enableAutoActivityTracking(true);
	}

	@Override
	public void track(String category, String action, String label, long value) {
		if (tracker != null) {
			HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder(category, action);
			// "&el" and "&ev" are the GA event label and event value fields; the long value is
			// sent as its decimal string.
			builder.set("&el", label);
			builder.set("&ev", Long.toString(value));
			tracker.send(builder.build());
		}		
	}
}
