package com.valvatec.lock.view;

import android.view.View;

public class ThemeFragment {
	public static void bindOverflow(View lockView, OverflowCtrl overflowCtrl) {
		overflowCtrl.lockView = lockView;
	}
}
