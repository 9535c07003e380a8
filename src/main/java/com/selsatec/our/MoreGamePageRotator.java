/*
 * Advances MoreGameActivity's banner pager every five seconds, wrapping to the first page.
 */
package com.selsatec.our;

import android.support.v4.view.ViewPager;

import com.landavo.common.SdkEnv;

final class MoreGamePageRotator implements Runnable {
	final MoreGameActivity activity;

	MoreGamePageRotator(MoreGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ViewPager pager = activity.pager;
		if (pager != null) {
			int count = pager.getAdapter().getCount();
			// With no banners it stops rescheduling; the check also keeps the modulo from dividing
			// by zero.
			if (count > 0) {
				int selection = pager.getCurrentItem();
				// For example, with three banners, position 2 goes to 0.
				int next = (selection + 1) % count;
				pager.setCurrentItem(next, true);

				SdkEnv.postDelay(this, 5000);
			}
		}
	}
}
