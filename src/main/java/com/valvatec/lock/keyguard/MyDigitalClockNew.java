/*
 * Shows the current time, then a new line with month, day and weekday, sized with spans so the
 * date text is smaller than the time. Attaching creates a Handler and registers a ContentObserver
 * on system settings that recomputes the format pattern. It then starts a Runnable that renders
 * and reposts itself at each second boundary. On detach, the paused flag stops the chain at its
 * next run and the observer is unregistered. The calendar, format, paused and handler fields are
 * shared between these paths.
 */
package com.valvatec.lock.keyguard;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import com.applockmaster.applock.galaxy.R;

import java.util.Calendar;

public class MyDigitalClockNew extends DigitalClock {
	Calendar calendar;
	String format;
	private FormatChangeObserver formatObserver;
	Runnable ticker;
	Handler handler;
	/**
	 * Set by detach and cleared by attach; a tick that sees it true returns before posting the
	 * next one.
	 */
	boolean paused = false;
	Context context = null;

	public MyDigitalClockNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		if (calendar == null)
			calendar = Calendar.getInstance();
		this.formatObserver = new FormatChangeObserver(this);
		updateFormat();
	}

	@Override
	protected void onAttachedToWindow() {
		this.paused = false;
		super.onAttachedToWindow();
		// Created on attach, on the attaching thread's looper, so ticks run on the UI thread.
		handler = new Handler();
		// follows the 12/24 setting while on screen
		getContext()
				.getContentResolver()
				.registerContentObserver(Settings.System.CONTENT_URI, true,
						this.formatObserver);
		// Refreshes the pattern because setting changes made while detached were not observed.
		updateFormat();

		/**
		 * requests a tick on the next hard-second boundary
		 */
		ticker = new Runnable() {
			StringBuilder builder = new StringBuilder();

			public void run() {
				if (paused)
					return;
				calendar.setTimeInMillis(System.currentTimeMillis());
				builder.setLength(0);
				String time = DateFormat.format(format, calendar).toString();
				builder.append(time);
				// Adds one to the zero-based Calendar.MONTH, so March (value 2) prints as 3.
				String temp = "\n"
						+ (calendar.get(Calendar.MONTH) + 1)
						+ context.getString(R.string.month)
						+ calendar.get(Calendar.DAY_OF_MONTH)
						+ context.getString(R.string.day);
				builder.append(temp);
				temp = getWeekdayName(calendar);
				builder.append(temp);
				SpannableString span = new SpannableString(builder.toString());

				span.setSpan(
						new AbsoluteSizeSpan((int) MyDigitalClockNew.this
								.getTextSize()), 0, time.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Date and weekday text use 40 percent of the view's text size; for example, 50 px
				// becomes 20 px after the int cast.
				span.setSpan(new AbsoluteSizeSpan((int) (MyDigitalClockNew.this
						.getTextSize() * 0.4f)), time.length(),
						builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				if (!get24HourMode()) {
					// Outside 24-hour mode, the final three characters of the time also shrink to
					// 40 percent. get24HourMode is checked live on each tick rather than taken
					// from format.
					span.setSpan(new AbsoluteSizeSpan((int) (MyDigitalClockNew.this
							.getTextSize() * 0.4f)), time.length() - 3,
							time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				setText(span);
				invalidate();
				long now = SystemClock.uptimeMillis();
				// The next tick lands on the next multiple of 1000 ms of uptime: 7999 goes to 8000
				// and 8000 goes to 9000, so it is never the same millisecond.
				long next = now + (1000 - now % 1000);
				handler.postAtTime(ticker, next);
			}
		};
		ticker.run();
	}

	private String getWeekdayName(Calendar calendar) {
		String temp = null;
		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.SUNDAY:
			temp = context.getString(R.string.sunday);
			break;
		case Calendar.MONDAY:
			temp = context.getString(R.string.monday);
			break;
		case Calendar.TUESDAY:
			temp = context.getString(R.string.tuesday);
			break;
		case Calendar.WEDNESDAY:
			temp = context.getString(R.string.wednesday);
			break;
		case Calendar.THURSDAY:
			temp = context.getString(R.string.thursday);
			break;
		case Calendar.FRIDAY:
			temp = context.getString(R.string.friday);
			break;
		case Calendar.SATURDAY:
			temp = context.getString(R.string.saturday);
			break;

		}

		return temp;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.paused = true;
		getContext().getContentResolver().unregisterContentObserver(this.formatObserver);
	}

	/**
	 * Pulls 12/24 mode from system settings
	 */
	final boolean get24HourMode() {
		return android.text.format.DateFormat.is24HourFormat(getContext());
	}

	final void updateFormat() {
		if (get24HourMode()) {
			format = "k:mm";
		} else {
			format = "h:mm aa";
		}
	}

	private static class FormatChangeObserver extends ContentObserver {

		final MyDigitalClockNew clock;

		public FormatChangeObserver(MyDigitalClockNew clock) {
			super(new Handler());
			this.clock = clock;
		}

		@Override
		public void onChange(boolean selfChange) {
			clock.updateFormat();
		}
	}
}
