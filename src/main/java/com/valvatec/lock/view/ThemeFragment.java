package com.valvatec.lock.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.valvatec.lock.App;
import com.valvatec.lock.meta.CustomTheme;

public class ThemeFragment {
	// the lock screen has no options menu to bind
	public static void bindOverflow(View lockView, OverflowCtrl overflowCtrl) {
	}

	// the custom theme: the user's picture behind the lock
	static View applyTheme(View lockView) {
		// Any other theme value, or none, leaves the layout's own background.
		if ("custom".equals(App.getPreferences().getString("theme", null)))
			lockView.setBackgroundDrawable(new BitmapDrawable(lockView.getResources(), CustomTheme.getBitmap()));
		return lockView;
	}

	public interface ICheckResult {
		void onVerified();
	}
}
