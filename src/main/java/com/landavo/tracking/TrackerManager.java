/*
 * Process-wide access point that loads a Tracker implementation by reflection from SdkConfig and
 * forwards events to it.
 */
package com.landavo.tracking;

import android.content.Context;

import com.landavo.SdkConfig;

final public class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public final void init(Context context) {
        try {
            if (tracker == null) {
                final SdkConfig config = SdkConfig.getInstance();
                // The class name is built from track.api and must name a Tracker with a
                // no-argument constructor. Any failure is printed and leaves tracker null.
                String trackerName = String.format("com.selsatec.%s.Tracker", config.track.api);
                Class<? extends Tracker> cls = Class.forName(trackerName).asSubclass(Tracker.class);
                Tracker newTracker = cls.newInstance();
                newTracker.init(context, config.track.id, "");
                // Assigned only after init succeeds, so a failed attempt can be retried.
                tracker = newTracker;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void track(String category, String action, String label, int value) {
        // Events are dropped until init succeeds; the int value widens to long.
        if (tracker != null) {
            tracker.track(category, action, label, value);
        }
    }

    private Tracker tracker;
}
