/*
 * Handles a click on the lock-screen native ad by unlocking the ScreenLockView that owns the
 * battery animation which created this listener.
 */
package com.valvatec.lock.keyguard;

import android.util.Log;

import com.selsatec.client.ClientNativeAd;

class AdClickListener implements ClientNativeAd.NativeAdClickListener {
	final BatteryAnimationRunnable owner;

	AdClickListener(BatteryAnimationRunnable batteryAnimationRunnable) {
		owner = batteryAnimationRunnable;
	}

	public void onNativeAdClicked(ClientNativeAd clientNativeAd) {
		owner.owner.unlock();
		Log.d("aaa", "----risv1onNativeAdClicked1");
	}
}
