package com.valvatec.lock.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.IntruderPresenter;

// covers the password input for a while after too many wrong entries in a row
public class ForbiddenView extends TextView {
	static final int MAX_WRONG = 5;
	static final int LOCK_SECONDS = 30;
	int wrongCount;
	long forbiddenUntil;

	final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long left = forbiddenUntil - SystemClock.uptimeMillis();
			if (left <= 0) {
				reset();
				return;
			}
			setText(getContext().getString(R.string.lock_forbidden, (int) (left + 999) / 1000));
			postDelayed(this, 1000);
		}
	};

	public ForbiddenView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isForbidden() {
		return forbiddenUntil > SystemClock.uptimeMillis();
	}

	public void onWrongInput() {
		if (++wrongCount >= MAX_WRONG) {
			forbiddenUntil = SystemClock.uptimeMillis() + LOCK_SECONDS * 1000;
			show();
		}
		IntruderPresenter.onWrongPassword((View) getParent(), wrongCount);
	}

	void show() {
		setVisibility(VISIBLE);
		removeCallbacks(tick);
		tick.run();
	}

	public void reset() {
		wrongCount = 0;
		forbiddenUntil = 0;
		removeCallbacks(tick);
		setVisibility(GONE);
	}
}
