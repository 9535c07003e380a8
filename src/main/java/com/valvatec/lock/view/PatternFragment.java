package com.valvatec.lock.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.Pref;

// the pattern screen; the right pattern (or, when setting one, the same pattern twice) calls onVerified
public class PatternFragment {
	public static View createView(LayoutInflater inflater, ViewGroup parent, OverflowCtrl overflowCtrl, ThemeFragment.ICheckResult result) {
		return createView(inflater, parent, overflowCtrl, result, false);
	}

	public static View createView(LayoutInflater inflater, ViewGroup parent, OverflowCtrl overflowCtrl, final ThemeFragment.ICheckResult result, final boolean setup) {
		final View root = inflater.inflate(R.layout.pattern_lock, parent, false);
		final TextView title = (TextView) root.findViewById(R.id.lock_title);
		final PatternView patternView = (PatternView) root.findViewById(R.id.pattern_view);
		final ForbiddenView forbiddenView = (ForbiddenView) root.findViewById(R.id.forbidden);
		title.setText(setup ? R.string.lock_new_pattern : R.string.lock_enter_pattern);
		patternView.setOnPatternListener(new PatternView.OnPatternListener() {
			// The first pattern drawn in setup. It is null until one is drawn and again after a
			// mismatch.
			String first;

			@Override
			public void onPattern(String pattern) {
				if (forbiddenView.isForbidden()) {
					// While locked out, a drawing is discarded and not counted as wrong.
					patternView.clear();
				} else if (!setup) {
					if (pattern.equals(Pref.getPassword())) {
						forbiddenView.reset();
						result.onVerified();
						return;
					}
					// An empty pattern is neither accepted nor counted as a wrong try.
					if (pattern.length() > 0) {
						wrong(R.string.lock_wrong_pattern);
						forbiddenView.onWrongInput();
					}
				} else if (pattern.length() == 0) {
					// In setup an empty drawing only repeats the first prompt.
					title.setText(R.string.lock_new_pattern);
				} else if (first == null) {
					first = pattern;
					patternView.clear();
					title.setText(R.string.lock_repeat_pattern);
				} else if (pattern.equals(first)) {
					// Stored before onVerified, so the caller sees it saved.
					Pref.setPassword(pattern, false);
					result.onVerified();
				} else {
					// A mismatch drops the first pattern, so setup restarts from the beginning.
					first = null;
					wrong(R.string.lock_mismatch);
				}
			}

			void wrong(int message) {
				title.setText(message);
				patternView.clear();
				patternView.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.shake_dot));
			}
		});
		return ThemeFragment.applyTheme(root);
	}
}
