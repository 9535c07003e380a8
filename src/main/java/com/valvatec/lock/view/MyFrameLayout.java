package com.valvatec.lock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

// root of the lock views: Back in the lock overlay calls the dismiss listener
public class MyFrameLayout extends FrameLayout {
	View.OnClickListener dismissListener;

	public MyFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDismissListener(View.OnClickListener listener) {
		dismissListener = listener;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && dismissListener != null) {
			if (event.getAction() == KeyEvent.ACTION_UP) dismissListener.onClick(this);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
