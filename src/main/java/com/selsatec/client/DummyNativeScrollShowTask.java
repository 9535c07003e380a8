package com.selsatec.client;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.landavo.common.SdkEnv;

final class DummyNativeScrollShowTask implements Runnable {
	final String tag;
	final int topPercent;
	
	DummyNativeScrollShowTask(String tag, int topPercent) {
		this.tag = tag;
		this.topPercent = topPercent;
	}

	@Override
	public void run() {
		if (SelsaTec.activityWeakReference.get() != null) {
    			View view = null;
    			Button tv = new Button(SelsaTec.activityWeakReference.get());
    			tv.setText("native ad");
    			if (tv != null) {
	    			FrameLayout parent = (FrameLayout) SelsaTec.activityWeakReference.get().getWindow().getDecorView();
					view = parent.findViewWithTag("native_scroll_" + tag);
					if (view != null) {
						parent.removeView(view);
					}
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SdkEnv.fixDp(170));

					lp.topMargin = (int) ((SdkEnv.env().screenHeight / 100.0F) * topPercent);
					tv.setTag("native_scroll_" + tag);
					parent.addView(tv, lp);
    			}
    		}
	}
}
