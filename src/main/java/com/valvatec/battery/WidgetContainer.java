/*
 * A FrameLayout that adds itself as its own window through WindowManager, configured by the nested
 * Builder with window type, flags, size, gravity and orientation. show and hide add and remove
 * that window, guarded by an attached flag so repeated calls do nothing. Clicks and Back or Menu
 * key releases go to an optional IWidgetListener; when no listener consumes Back, it falls back to
 * NewsPage and then to ScreenView's pager. When interceptTouch is set, the container takes all
 * touches itself, lets the user drag the window, and reports a tap as a click.
 */
package com.valvatec.battery;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.valvatec.data.NewsPage;
import com.valvatec.lock.keyguard.ScreenView;

public class WidgetContainer extends FrameLayout implements View.OnClickListener {
    /**
     * When true, touches go to this container for dragging instead of its children; Builder starts
     * it false and has no setter for it.
     */
    boolean interceptTouch;

    private boolean attached = false;
    WindowManager.LayoutParams layoutParams;

    private WindowManager windowManager;
    private IWidgetListener listener;

    public WidgetContainer(Context context, Builder builder) {
        super(context);
        this.context = context;
        interceptTouch = builder.interceptTouch;
        int flags = builder.flags;
        // FLAG_NOT_TOUCH_MODAL is added only when touchModal is false, which lets touches outside
        // the window reach what lies behind.
        if (!builder.touchModal) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        if (!builder.focusable) {
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // PixelFormat.TRANSPARENT lets areas that no child draws show what is beneath the window.
        layoutParams = new WindowManager.LayoutParams(builder.width, builder.height, builder.type, flags, PixelFormat.TRANSPARENT);
        layoutParams.gravity = builder.gravity;
        layoutParams.screenOrientation = builder.screenOrientation;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen height is cached once here for the drag code, which measures y from the bottom.
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        setOnClickListener(this);

        // Above API 18, requests sticky immersive full screen with hidden navigation and a layout
        // that extends behind the system bars.
        if (Build.VERSION.SDK_INT > 18) {
            setFitsSystemWindows(true);
            setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    public FrameLayout.LayoutParams createLayoutParams(int width, int height, int gravity) {
        return new LayoutParams(width, height, gravity);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onClick();
    }

    public void setListener(IWidgetListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!attached) {
            if (windowManager != null) {
                try {
                    // If addView throws, attached stays false, so a later show tries again.
                    windowManager.addView(this, layoutParams);
                    attached = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void hide() {
        if (attached) {
            if (windowManager != null) {
                try {
                    // attached is cleared before removeView, so a failed removal still leaves the
                    // container marked as detached.
                    attached = false;
                    windowManager.removeView(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // A listener that returns true consumes the key; otherwise the event continues
                    // to the normal dispatch below.
                    if (listener != null && listener.onMenuPressed()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (listener != null && listener.onBackPressed()) {
                        return true;
                    }
                    // Unhandled Back first goes to the NewsPage builder; if that returns false,
                    // the pager moves to item index 1. The event is still passed on afterwards.
                    if (!NewsPage.getBuilder(context).onBackPressed()) {
                        ScreenView.getViewPager().setCurrentItem(1);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public static class Builder {
        boolean interceptTouch = false, focusable = true, touchModal = true;
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        int gravity = 0, width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.MATCH_PARENT, type;
        int flags;

        public Builder() {
            // KitKat and later use a toast-type window; older releases use a system-alert window.
            this.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            // The same version check chooses the lock-screen flags (dismiss keyguard, show when
            // locked, inset decor, full screen, layout in screen); below KitKat the flags start
            // empty.
            this.flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN : 0;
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

        public WidgetContainer build(Context context) {
            return new WidgetContainer(context, this);
        }
    }

    public interface IWidgetListener {
        void onClick();

        boolean onBackPressed();

        boolean onMenuPressed();
    }

    /**
     * Drag state: the last raw touch point, and whether the current gesture moved far enough to
     * count as a drag.
     */
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragged = false;
    /**
     * 屏幕高
     */
    int screenHeight;

    Context context;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!interceptTouch) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastTouchX;
                float dy = event.getRawY() - lastTouchY;
                // Movement of 20 pixels or less on both axes is ignored, so a tap with slight
                // jitter still counts as a click.
                if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
                    dragged = true;
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();

                    // Centers the window on the finger; y is screenHeight minus the touch point,
                    // so a touch at 1500 on a 1920-pixel screen with a 200-pixel-high view gives
                    // 1920-1500-100 = 320.
                    layoutParams.x = (int) lastTouchX - getWidth() / 2;
                    layoutParams.y = screenHeight - (int) lastTouchY - getHeight() / 2;
                    windowManager.updateViewLayout(this, layoutParams);
                }
                break;

            case MotionEvent.ACTION_UP:
                // A release without a drag is reported to the listener as a click. The click
                // listener set in the constructor is the path used when touches are not
                // intercepted.
                if (!dragged && listener != null) {
                    listener.onClick();
                    return true;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

}
