package com.selsatec.client;

import android.view.View;
import android.widget.FrameLayout;

final class DummyNativeScrollHideTask implements Runnable {
	final String tag;
	
	DummyNativeScrollHideTask(String tag) {
		this.tag = tag;
	}

	@Override
	public void run() {
		if (SelsaTec.activityWeakReference.get() != null) {
			View view = null;
			FrameLayout parent = (FrameLayout) SelsaTec.activityWeakReference.get().getWindow().getDecorView();
			view = parent.findViewWithTag("native_scroll_" + tag);
			if (view != null) {
				parent.removeView(view);
			}
		}
	}
	
}
