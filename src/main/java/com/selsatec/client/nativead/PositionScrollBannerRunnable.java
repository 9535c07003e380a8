/*
 * Centers an existing view on a point given as percentages of the screen height and width by
 * replacing its layout params.
 */
package com.selsatec.client.nativead;

import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.landavo.common.SdkEnv;

public final class PositionScrollBannerRunnable implements Runnable {
	final int topPercent;
	final int leftPercent;
	final View view;

	public PositionScrollBannerRunnable(int topPos, View v, int sideLeft) {
		this.topPercent = topPos;
		this.leftPercent = sideLeft;
		this.view = v;
	}

	@Override
	public final void run() {
		LayoutParams layout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// For example, 50% of a 1920-pixel height with a 200-pixel view gives 960-100=860; a view
		// not yet measured has size 0, so it is not centered.
		layout.topMargin = (int) (topPercent * (SdkEnv.env().screenHeight / 100.00f)) - (view.getHeight() / 2);
		layout.leftMargin = (int) (leftPercent * (SdkEnv.env().screenWidth / 100.00f)) - (view.getWidth() / 2);
		view.setLayoutParams(layout);
	}
}
