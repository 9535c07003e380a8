/*
 * Moves the banner indicator to the selected page in MoreGameActivity; the scroll callbacks are
 * ignored.
 */
package com.selsatec.our;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.landavo.view.PagerIndicator;

final class MoreGamePageChangeListener implements OnPageChangeListener {
	final PagerIndicator indicator;
	final MoreGameActivity activity;

	MoreGamePageChangeListener(MoreGameActivity activity, 
			PagerIndicator indicator) {
		this.activity = activity;
		this.indicator = indicator;
	}

	@Override
	public final void onPageScrollStateChanged(int s) { }

	@Override
	public final void onPageScrolled(int pos, float offset, int offsetPx) { }

	@Override
	public final void onPageSelected(int pos) {
		indicator.setSelection(pos);
	}
}
