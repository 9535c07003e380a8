/*
 * Uses reflection at construction to swap ViewPager's private scroller for one that scales every
 * scroll duration by a settable factor. It also blocks swipe paging while the
 * "screec_lock_pattern" flag read from StorageUtil is true.
 */
package com.valvatec.lock.keyguard;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.norvomex.test.themecatch.StorageUtil;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {

	private ScrollerCustomDuration scroller = null;

	public MyViewPager(Context context) {
		super(context);
		initScroller();
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Reads the private mScroller and static sInterpolator fields so the replacement keeps
	 * ViewPager's own easing. If either lookup fails, the stack trace is printed and the default
	 * scroller stays in place.
	 */
	private void initScroller() {
		try {
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);

			scroller = new ScrollerCustomDuration(this, getContext(), (Interpolator) interpolatorField.get(null));
			scrollerField.set(this, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Relies on initScroller having succeeded; otherwise scroller is still null.
	 */
	public void setScrollDurationFactor(double scrollFactor) {
		scroller.setDurationFactor(scrollFactor);
	}

	public static class ScrollerCustomDuration extends Scroller {

		private double durationFactor = 1.0;
		final MyViewPager pager;

		public ScrollerCustomDuration(MyViewPager pager, Context paramContext, Interpolator paramInterpolator) {
			super(paramContext, paramInterpolator);
			this.pager = pager;
		}

		public void setDurationFactor(double scrollFactor) {
			this.durationFactor = scrollFactor;
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// For example, a factor of 2.0 turns a 600 ms page change into 1200 ms, and 0.5 turns
			// it into 300 ms.
			super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
		}

	}

	/**
	 * With the flag set, the pager neither intercepts nor handles touches, so children receive
	 * them and swiping cannot change pages; setCurrentItem still moves it.
	 */
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (StorageUtil.getOrPutBoolean("screec_lock_pattern", false)) {
			return false;
		} else {
			return super.onInterceptTouchEvent(ev);
		}

	}

	public boolean onTouchEvent(MotionEvent ev) {
		if (StorageUtil.getOrPutBoolean("screec_lock_pattern", false)) {
			return false;
		} else {
			return super.onTouchEvent(ev);
		}
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

}
