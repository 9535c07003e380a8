package com.facebook.ads.adapters;

import android.view.View;

import com.facebook.ads.loader.util.AdUtils;
import com.facebook.ads.loader.util.WeakRunnable;

/**
 * Holds the tracker weakly, so a pending check does not keep it alive.
 */
final class VisibilityCheckTask extends WeakRunnable<VisibilityTracker> {

    VisibilityCheckTask(VisibilityTracker owner) {
        super(owner);
    }

    @Override
    public final void run() {
        VisibilityTracker owner = reference.get();
        if (owner == null) {
            return;
        }

        // keepChecking is always false, so this stops as soon as paused is set.
        if (!owner.keepChecking && owner.paused) {
            return;
        }

        View view = owner.view;
        VisibilityListener listener = owner.listener;
        if (view == null || listener == null) {
            return;
        }

        boolean visible = AdUtils.isViewVisible(owner.context, view,
                                      owner.minVisiblePercent);
        // Once visible, onVisible fires and further checks stop. Otherwise a check is posted again
        // every checkInterval ms until the view is visible or tracking stops.
        if (visible) {
            listener.onVisible();
            owner.paused = true;
        } else {
            // Check again until the view becomes visible
            owner.handler.postDelayed(owner.checkTask, owner.checkInterval);
        }
    }
}
