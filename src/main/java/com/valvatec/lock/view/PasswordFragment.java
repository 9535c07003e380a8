package com.valvatec.lock.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.Pref;

// the PIN screen: dots and a keypad; the right PIN (or, when setting one, the same PIN twice) calls onVerified
public class PasswordFragment {
	/**
	 * Unlock mode: nothing is stored and the OK key stays hidden.
	 */
	public static View createView(LayoutInflater inflater, ViewGroup parent, OverflowCtrl overflowCtrl, ThemeFragment.ICheckResult result) {
		return createView(inflater, parent, overflowCtrl, result, false);
	}

	public static View createView(LayoutInflater inflater, ViewGroup parent, OverflowCtrl overflowCtrl, final ThemeFragment.ICheckResult result, final boolean setup) {
		final View root = inflater.inflate(R.layout.password_lock, parent, false);
		final TextView title = (TextView) root.findViewById(R.id.lock_title);
		final PasswdDot dots = (PasswdDot) root.findViewById(R.id.passwd_dots);
		final ForbiddenView forbiddenView = (ForbiddenView) root.findViewById(R.id.forbidden);
		dots.forbiddenView = forbiddenView;
		dots.setCheckListener(new PasswdDot.ICheckListener() {
			@Override
			public void onComplete(String psd) {
				// In setup the PIN is stored before onVerified runs, so the caller sees it saved.
				if (setup) Pref.setPassword(psd, true);
				result.onVerified();
			}
		});
		title.setText(setup ? R.string.lock_new_pin : R.string.lock_enter_pin);
		if (setup) dots.setEnrolling(true);
		View.OnClickListener keyListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While input is locked out after wrong entries, every key, including back, is
				// ignored.
				if (forbiddenView.isForbidden()) return;
				if (v.getId() == R.id.key_back) {
					dots.backspace();
				} else if (v.getId() == R.id.key_ok) {
					// setting a PIN: the first entry is kept, the second must repeat it (a match completes by itself)
					if (!dots.enrolling) {
						// OK during the repeat step means the repeat did not complete as a match,
						// so setup restarts from the first entry.
						dots.setEnrolling(true);
						dots.reset();
						title.setText(R.string.lock_mismatch);
					} else if (dots.isEmpty()) {
						title.setText(R.string.lock_empty);
					} else {
						// The first entry is accepted. The dots are cleared so it can be typed
						// again.
						dots.setEnrolling(false);
						dots.reset();
						title.setText(R.string.lock_repeat_pin);
					}
				} else {
					// A digit key passes the first character of its label, so each such key must
					// be labelled with its digit.
					dots.setNumber(((Button) v).getText().charAt(0));
				}
			}
		};
		ViewGroup keypad = (ViewGroup) root.findViewById(R.id.keypad);
		// Every child of every keypad row gets the listener, back and OK included. Each row must
		// be a ViewGroup.
		for (int i = 0; i < keypad.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) keypad.getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j++)
				row.getChildAt(j).setOnClickListener(keyListener);
		}
		// INVISIBLE keeps the key's space, so the keypad layout does not shift between modes.
		root.findViewById(R.id.key_ok).setVisibility(setup ? View.VISIBLE : View.INVISIBLE);
		return ThemeFragment.applyTheme(root);
	}
}
