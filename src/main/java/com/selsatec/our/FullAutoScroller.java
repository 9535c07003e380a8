/*
 * Rotates the Full dialog's pager to the next page every five seconds, wrapping from the last page
 * back to the first. It stops once releaseViews nulls the pager.
 */
package com.selsatec.our;

import com.landavo.common.SdkEnv;

final class FullAutoScroller implements Runnable {
	final Full full;

	FullAutoScroller(Full full) {
		this.full = full;
	}

	@Override
	public final void run() {
		if (full.pager != null) {
			int count = full.pager.getAdapter().getCount();
			int selection = full.pager.getCurrentItem();
			// Wraps around: with three pages, position 2 goes to 0.
			int next = (selection + 1) % count;
			full.pager.setCurrentItem(next, true);

			SdkEnv.postDelay(this, 5000);
		}
	}
}
