/*
 * Builds a scroll banner for a key and adds it to the current activity's decor view at a
 * percentage offset from the top, tagged so RemoveScrollBannerRunnable can find it.
 */
package com.selsatec.client.nativead;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.landavo.common.SdkEnv;
import com.selsatec.client.R;

public final class ScrollBannerRunnable implements Runnable {
	final String adKey;
	final int viewType;
	final int slotIndex;
	final int topPercent;

	public ScrollBannerRunnable(String key, int slot, int topPos) {
		adKey = key;
		viewType = 2;
		slotIndex = slot;
		topPercent = topPos;
	}

	@Override
	public final void run() {
		if (SdkEnv.getActivity() != null) {
			View view = NativeAdHelper.loadScrollBanner(adKey, viewType, R.layout.native_ad_common, R.layout.native_ad_scroller_view,
					null, null);
			if (view != null) {
				FrameLayout container = (FrameLayout) SdkEnv.getActivity().getWindow().getDecorView();
				// Removing the old view first keeps at most one banner per key in the container.
				View existingView = container.findViewWithTag("native_scroll_" + adKey);
				if (existingView != null) {
					container.removeView(existingView);
				}

				LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				// For example, topPercent 25 on a 2000-pixel screen gives topMargin 500, while the
				// width fills the parent.
				layoutParam.topMargin = (int) (topPercent * (SdkEnv.env().screenHeight / 100.00f));
				view.setTag("native_scroll_" + adKey);
				container.addView(view, layoutParam);
			}
		}
	}
}
