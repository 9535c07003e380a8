/*
 * Runs once, posted from the ScreenLockView constructor, to animate the battery drawable up to the
 * current level and then fill the ad area. When an ad is available, any earlier native ad view is
 * destroyed before a new one is taken. The ad container is shown only when both the new view and
 * adView exist, and is made invisible otherwise.
 */
package com.valvatec.lock.keyguard;

import android.animation.ObjectAnimator;
import android.support.v7.widget.TintManager;
import android.util.Log;
import android.view.View;

import com.applockmaster.applock.galaxy.R;
import com.selsatec.client.SelsaTec;

class BatteryAnimationRunnable implements Runnable {
	final ScreenLockView owner;
	final int targetPercent;

	BatteryAnimationRunnable(ScreenLockView screenLockView, int percent) {
		owner = screenLockView;
		targetPercent = percent;
	}

	public void run() {
		// Drives setBatteryLevel from 0 to targetPercent, so a level of 80 climbs to 80 over one
		// second.
		ObjectAnimator animator = ObjectAnimator.ofInt(owner.batteryDrawable, "batteryLevel", new int[] { 0, targetPercent });
		animator.setDuration(1000L);
		animator.start();
		if (SelsaTec.hasNativeAd("battery", 2)) {
			if (owner.nativeAdView != null) {
				SelsaTec.destroyNativeAdView("battery", owner.nativeAdView);
			}
			owner.nativeAdView = SelsaTec.peekNativeAdViewWithLayout("battery", 2, R.layout.native_ad_lockscreen,
					new AdClickListener(this));
			System.out.print(TintManager.class);
			if (owner.nativeAdView != null && owner.adView != null) {
				owner.adParent.setVisibility(View.VISIBLE);
				owner.adParent.setOnTouchListener(owner.blockTouchListener);
				owner.adView.addView(owner.nativeAdView);
				Log.d("aaa", "----risv11");
			} else {
				owner.adParent.setVisibility(View.INVISIBLE);
				Log.d("aaa", "----risv21" + (owner.nativeAdView == null));
			}
		} else {
			owner.adParent.setVisibility(View.INVISIBLE);
			Log.d("aaa", "----risv31");
		}
	}
}
