/*
 * Builds a FrameLayout that adds itself straight to the WindowManager as an overlay window, with
 * layout parameters assembled from a Builder. show and hide add and remove this same view, so they
 * must alternate. While shown, it can hide the system bars and can swallow all child touches. On a
 * back-key release it first lets NewsPage's builder handle back and otherwise moves the ScreenView
 * pager to page 1.
 */
package com.valvatec.lock.keyguard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.valvatec.data.NewsPage;

public class MyWidgetContainer extends FrameLayout implements View.OnClickListener {

	boolean interceptTouch;

	Context context;

	WindowManager.LayoutParams layoutParams;

	private WindowManager windowManager;

	public static Handler handler = null;

	int screenHeight;

	public MyWidgetContainer(Context context, Builder builder) {
		super(context);
		this.context = context;
		interceptTouch = builder.interceptTouch;

		int flags = builder.flags;
		int type = builder.windowType;

		// A touchModal of false adds FLAG_NOT_TOUCH_MODAL, so touches outside the window pass to
		// the windows behind it.
		if (!builder.touchModal) {
			flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		}

		if (!builder.focusable) {
			// Plain assignment, not OR: a non-focusable window keeps only FLAG_NOT_FOCUSABLE and
			// loses the builder's fullscreen and lock-screen flags.
			flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		}

		layoutParams = new WindowManager.LayoutParams(builder.width, builder.height, type, flags, PixelFormat.TRANSPARENT);
		layoutParams.gravity = builder.gravity;

		layoutParams.screenOrientation = builder.screenOrientation;

		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		screenHeight = windowManager.getDefaultDisplay().getHeight();

		setOnClickListener(this);

		// The immersive sticky flag needs API 19, so older versions fall back to plain fullscreen.
		if (Build.VERSION.SDK_INT > 18) {
			setFitsSystemWindows(true);
			// Hides the status and navigation bars and lets the view lay out under them
			setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LOW_PROFILE);
		} else {
			setFitsSystemWindows(true);
			setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}

	/**
	 * Only width, height and gravity reach the result; orientation and weight do not.
	 */
	public FrameLayout.LayoutParams createLayoutParams(int width, int height, int gravity, int orientation, int weight) {
		LayoutParams layout = new LayoutParams(width, height, gravity);
		return layout;
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Shows the container on the screen
	 */
	public synchronized void show() {
		// Exceptions from the window manager, such as adding the view twice, are printed rather
		// than thrown.
		if (windowManager != null) {
			try {
				windowManager.addView(this, layoutParams);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Hides the container from the screen
	 */
	public synchronized void hide() {
		if (windowManager != null) {
			try {
				// Removing a view that is not attached throws inside the window manager; here that
				// is caught and printed.
				windowManager.removeView(this);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_MENU:
				if (event.getAction() == KeyEvent.ACTION_UP) {
				}
				break;

			case KeyEvent.KEYCODE_BACK:
				// Acts only on key release. If NewsPage's builder does not consume back, the pager
				// jumps to page 1; the event still goes to super afterwards.
				if (event.getAction() == KeyEvent.ACTION_UP&&!NewsPage.getBuilder(context).onBackPressed()) {
					ScreenView.getViewPager().setCurrentItem(1);
				}
				break;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Fixed at build time; true sends every touch to this container and none to its children.
		return interceptTouch;
	}

	public static class Builder {

		int gravity;

		int width;

		int height;

		boolean interceptTouch;

		int windowType;

		int flags;

		/**
		 * It can be capture the event of outside when this flag is clear. =
		 * WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		 */
		boolean touchModal;
		/**
		 * Mark the window as not focusable. = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		 */
		boolean focusable;

		int screenOrientation;

		/**
		 * Defaults are full screen, focusable, touch modal, the system-alert window type and no
		 * touch interception. Only orientation, width and height have setters; the other fields
		 * are package-visible.
		 */
		public Builder() {
			interceptTouch = false;
			focusable = true;
			touchModal = true;
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
			gravity = Gravity.NO_GRAVITY;
			width = WindowManager.LayoutParams.MATCH_PARENT;
			height = WindowManager.LayoutParams.MATCH_PARENT;

			windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			// Android 4.4 full screen
			flags = Build.VERSION.SDK_INT >= 19 ? (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
					| WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
					| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) : 0;
		}

		public Builder setScreenOrientation(int screenOrientation) {
			this.screenOrientation = screenOrientation;
			return this;
		}

		public Builder setWidth(int width) {
			this.width = width;
			return this;
		}

		public Builder setHeight(int height) {
			this.height = height;
			return this;
		}

		public MyWidgetContainer build(Context context) {
			return new MyWidgetContainer(context, this);
		}
	}
}
