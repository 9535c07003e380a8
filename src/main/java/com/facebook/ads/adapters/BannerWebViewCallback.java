package com.facebook.ads.adapters;

import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import com.facebook.ads.loader.actions.ActionFactory;
import com.facebook.ads.actions.AdAction;
import com.facebook.ads.loader.util.ClickDataBuilder;
import com.facebook.ads.loader.util.EventReporter;
import com.facebook.ads.loader.view.AdWebViewListener;

final class BannerWebViewCallback implements AdWebViewListener {

    final BannerAdapter owner;
    final TrackingConfig adData;

    BannerWebViewCallback(BannerAdapter owner, TrackingConfig adData) {
        this.owner = owner;
        this.adData = adData;
    }

    /**
     * Uses the visibility tracker when present and falls back to the native adapter otherwise.
     */
    @Override
    public final void onPageLoaded() {
        if (owner.visibilityTracker != null) {
            owner.visibilityTracker.logImpression();
        } else if (owner.nativeAdapter != null) {
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("mil", false);
            owner.nativeAdapter.trackImpression(parameters);
        }
    }

    @Override
    public final void onPageProgress(int i) {
        // A pending click is reported on progress 0 only when both a click time and an action are
        // set. It is then cleared, so it is reported at most once.
        if (i == 0) {
            if (owner.clickTimestamp <= 0 || owner.pendingAction == null) {
                return;
            }

            // Report the last executed action together with its click time
            EventReporter.report(ClickDataBuilder.build(owner.clickTimestamp, owner.pendingAction, adData.trackingData));
            owner.clickTimestamp = 0;
            owner.pendingAction = null;
        }
    }

    @Override
    public final void onUrlRequested(String s) {
        // The listener hears of a click for every requested URL, even when no action is created
        // for it.
        if (owner.listener != null) {
            owner.listener.onBannerAdClicked();
        }

        Uri uri = Uri.parse(s);
        AdAction action = ActionFactory.create(owner.context, uri);
        if (action != null) {
            try {
                // Type and time are recorded before execute, so the click is still reported on the
                // next progress 0 if execute throws.
                owner.pendingAction = action.getType();
                owner.clickTimestamp = System.currentTimeMillis();
                action.execute();
            } catch (Exception e) {
                Log.e(BannerAdapter.TAG, "Error executing action", e);
            }
        }
    }
}
