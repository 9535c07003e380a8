package com.valvatec.lib.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.valvatec.api.lib.Utils;

public class WidgetContainer extends FrameLayout implements View.OnClickListener {

	public WidgetContainer(Context context, int gravity, int width, int height, boolean fixed) {
		super(context);
		this.fixed = fixed;
		int layoutType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		// Fixed containers take focus and keys and dismiss the keyguard; movable ones stay
		// unfocusable and let outside touches pass to the windows behind.
		int flags = fixed ? WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
		params = new WindowManager.LayoutParams(width, height, layoutType, flags, PixelFormat.TRANSLUCENT);
		params.gravity = gravity;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		screenHeight = Utils.getScreenSize(context).y;

		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick();
		}
	}

	/**
	 * 
	 * attach to window manager
	 */
	public void attachToWindow() {
		// attached is set only after addView succeeds, so a failed add can be retried and repeated
		// calls are ignored.
		if (attached || windowManager == null) { return; }
		try {
			windowManager.addView(this, params);
			attached = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * detach from window manager
	 */
	public void detachFromWindow() {
		if (!attached || windowManager == null) { return; }
		try {
			// The flag is cleared before removal, so a failed removal is not retried.
			attached = false;
			windowManager.removeViewImmediate(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * Interface for lisenting events. NOTICE: If the event have been handled
	 * <code>true</code> should be returned.
	 */
	public interface IWidgetListener {

		/**
		 * Occurs when the back key is released.
		 * 
		 * @return true if the back key is handled, false otherwise.
		 */
		boolean onBackKey();

		/**
		 * Occurs when the menu key is released.
		 * 
		 * @return true if the menu key is handled, false otherwise.
		 */
		boolean onMenuKey();

		void onClick();
	}

	public IWidgetListener listener;

	boolean attached = false;

	public void setListener(IWidgetListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_MENU:
				// Only key release reaches the listener; down and repeat events fall through to
				// the default dispatch.
				if (event.getAction() != KeyEvent.ACTION_UP) {
					break;
				}
				if (listener != null && listener.onMenuKey()) { return true; }
				break;
			case KeyEvent.KEYCODE_BACK:
				if (event.getAction() != KeyEvent.ACTION_UP) {
					break;
				}
				if (listener != null && listener.onBackKey()) { return true; }
				break;
		}
		return super.dispatchKeyEvent(event);
	}

	WindowManager.LayoutParams params;

	WindowManager windowManager;

	boolean dragged = false;

	/**
	 * When true, touch events get the default handling; when false, the
	 * container intercepts touches and can be dragged around.
	 * 
	 * @see #onTouchEvent(MotionEvent)
	 */
	boolean fixed;

	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Movable containers take all touches from their children, so the whole container drags
		// and clicks as one.
		return !fixed;
	}

	/**
	 * If <code>fixed</code> is true, the event goes to <code>super.onTouchEvent(event)</code>. Otherwise moves drag the window,
	 * and a release without dragging is reported to the listener as a click.
	 */
	public boolean onTouchEvent(@NonNull MotionEvent event) {
		boolean res;
		if (fixed) {
			res = super.onTouchEvent(event);
		} else {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_UP) {
				if (!dragged && listener != null) {
					listener.onClick();
					return true;
				}
			} else if (action == MotionEvent.ACTION_DOWN) {
				downX = event.getRawX();
				downY = event.getRawY();
				dragged = false;
				return true;
			} else if (action == MotionEvent.ACTION_MOVE) {
				float diffx = event.getRawX() - downX;
				float diffy = event.getRawY() - downY;
				// Moves of 20 px or less from the last anchor are ignored; each larger move resets
				// the anchor, so the window follows in steps.
				if (Math.abs(diffx) > 20 || Math.abs(diffy) > 20) {
					dragged = true;
					downX = event.getRawX();
					downY = event.getRawY();
					params.x = (int) downX - getWidth() / 2;
					// y counts up from the screen bottom. A touch at 1500 on a 1920 px screen with
					// a height of 100 gives 1920 - 1500 - 50 = 370.
					params.y = screenHeight - (int) downY - getHeight() / 2;
					windowManager.updateViewLayout(this, params);
				}
			}
			res = super.onTouchEvent(event);
		}
		return res;
	}

	float downX, downY;

	int screenHeight;

}
