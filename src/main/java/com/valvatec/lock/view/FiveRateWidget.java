/*
 * Overlay view added straight to the WindowManager by show and removed by hide, passing clicks and
 * key-up Back and Menu to its listener field when one is set. When draggable it takes all touches
 * from its children, moves its window to follow the finger, and treats a release without movement
 * as a click.
 */
package com.valvatec.lock.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.valvatec.common.Utils;

public class FiveRateWidget extends FrameLayout implements View.OnClickListener {
    private WindowManager windowManager;
    private IWidgetListener listener;
    WindowManager.LayoutParams params;
    private boolean attached = false;
    int screenHeight;
    boolean draggable;
    private float downRawX;
    private float downRawY;
    private boolean moved = false;
    public FiveRateWidget(Context context, int width, int height, int orientation) {
        this(context, Gravity.NO_GRAVITY, orientation, width, height, false);
    }
    public FiveRateWidget(Context context, int gravity, int orientation, int width, int height,  boolean draggable) {
        super(context);
        this.draggable = draggable;

        // From API 19 on it uses a toast window with inset-decor and in-screen layout flags;
        // earlier levels use a system alert window with no flags.
        int type = android.os.Build.VERSION.SDK_INT >= 19 ? WindowManager.LayoutParams.TYPE_TOAST  : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        int f =  android.os.Build.VERSION.SDK_INT >= 19 ? WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR|WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN   : 0;
        params = new WindowManager.LayoutParams(width ,height, type, f, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        this.params.screenOrientation = orientation;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Used in onTouchEvent to turn a raw touch y into params.y.
        screenHeight = Utils.getScreenSize(context).y;
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) listener.onClick();
    }

    public void show() {
        // attached stops a second addView; it is set only after addView succeeds.
        if (!attached && windowManager != null) try {
            windowManager.addView(this, params);
            attached = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        if (attached && windowManager != null) try {
            // Cleared before removeView, so a failed removal still counts as hidden.
            attached = false;
            windowManager.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // Only key-up is offered to the listener; if it returns true the key is consumed,
                // otherwise default dispatch runs.
                if (event.getAction() == KeyEvent.ACTION_UP && listener != null && listener.onBackPressed()) return true;
                break;

            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_UP && listener != null && listener.onMenuPressed()) return true;
                break;

        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When draggable, every touch goes to onTouchEvent instead of the children.
        return draggable;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (draggable) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:

                    float x = event.getRawX() - downRawX;
                    float y = event.getRawY() - downRawY;
                    // Moves only after more than 20 px on either axis from the last anchor, which
                    // then resets, so the window follows in steps.
                    if (Math.abs(x) > 20 || Math.abs(y) > 20) {
                        moved = true;
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        // Centres the window on the finger: raw (500, 1500) with a 100x100 view
                        // and screenHeight 1920 gives x 450 and y 370.
                        params.x = (int) downRawX - FiveRateWidget.this.getWidth() / 2;
                        params.y = screenHeight - (int) downRawY - FiveRateWidget.this.getHeight() / 2;
                        windowManager.updateViewLayout(FiveRateWidget.this, params);

                    }
                    break;

                case MotionEvent.ACTION_UP:

                    // A release with no move is a click, so it returns before the default
                    // handling.
                    if (!moved && listener != null) {
                        listener.onClick();
                        return true;
                    }
                    break;
            }


            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Callbacks for a click and for the Back and Menu keys; returning true from a key callback
     * consumes the key.
     */
    public interface IWidgetListener {
        public boolean onMenuPressed();
        public boolean onBackPressed();
        public void onClick();
    }
}
