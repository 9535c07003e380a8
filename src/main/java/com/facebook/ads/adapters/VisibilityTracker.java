package com.facebook.ads.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public final class VisibilityTracker {

    final VisibilityListener listener;
    final boolean keepChecking;
    final Context context;
    final View view;
    final int minVisiblePercent;
    /**
     * Set by the check task once the view is seen. After that, startTracking and later checks do
     * nothing.
     */
    volatile boolean paused;

    /**
     * Both values are in milliseconds. initialDelay is read only by startTracking, and
     * checkInterval is read at each reschedule.
     */
    public int initialDelay = 0;
    public int checkInterval = 1000;

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so the tracker
     * must be created on a looper thread.
     */
    final Handler handler = new Handler();
    final Runnable checkTask = new VisibilityCheckTask(this);

    public VisibilityTracker(Context context, View view, int minVisiblePercent,
                             VisibilityListener listener) {
        this(context, view, minVisiblePercent, listener, (byte) 0);
    }

    private VisibilityTracker(Context context, View view, int minVisiblePercent,
                              VisibilityListener listener, byte variant) {
        this.context = context;
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = listener;
        this.keepChecking = false;
    }

    public final void startTracking() {
        if (!keepChecking && !paused) {
            handler.postDelayed(checkTask, initialDelay);
        }
    }

    /**
     * Removes pending checks only; paused keeps its value.
     */
    public final void stopTracking() {
        handler.removeCallbacks(checkTask);
    }
}
