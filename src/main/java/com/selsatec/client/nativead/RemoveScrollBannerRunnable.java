/*
 * Removes the banner that ScrollBannerRunnable attached for the same key by finding its tag in the
 * activity's decor view; with no activity or no match, nothing happens.
 */
package com.selsatec.client.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.landavo.common.SdkEnv;

public final class RemoveScrollBannerRunnable implements Runnable {
	final String adKey;

	public RemoveScrollBannerRunnable(String key) {
		adKey = key;
	}

	@Override
	public final void run() {
		if (SdkEnv.getActivity() != null) {
			FrameLayout container = (FrameLayout) SdkEnv.getActivity().getWindow().getDecorView();
			View view = container.findViewWithTag("native_scroll_" + adKey);
			if (view != null) {
				container.removeView(view);
			}
		}
	}
}
