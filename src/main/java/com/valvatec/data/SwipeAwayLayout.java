package com.valvatec.data;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class SwipeAwayLayout extends LinearLayout {
    int downRawX;
    int left, right, bottom, top;
    int lastRawX, lastRawY;

    static boolean touchEnabled = true;
    static boolean animating = false;

    public SwipeAwayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeAwayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = true;
        if (animating) {
            downRawX = (int) event.getRawX();
            lastRawX = (int) event.getRawX();
        } else
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    left = getLeft();
                    right = getRight();
                    top = getTop();
                    bottom = getBottom();

                    downRawX = (int) event.getRawX();
                    lastRawX = (int) event.getRawX();

                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - lastRawX;

                    int fLeft = getLeft() + dx;
                    int fRight = getRight() + dx;

                    float swipeX = event.getRawX() - downRawX;
                    if (swipeX > 0) {
                        b = false;
                        break;
                    }
                    // Fade out while dragged left by up to half the width
                    if (swipeX < 0 && swipeX > -getWidth() / 2) {
                        float alpha = 1.0f + ((swipeX * 2) / (float) getWidth());
                        setAlpha(alpha);
                    }

                    layout(fLeft, top, fRight, bottom);
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();

                    break;
                case MotionEvent.ACTION_UP:
                    Log.d("aaa", "----action_up");
                    if (Math.abs(downRawX - lastRawX) < 5) {
                        if (moveHandler != null)
                            moveHandler.onTap(event);
                        break;
                    } else if (downRawX - lastRawX < -getWidth() / 2) {
                        break;
                    } else if (downRawX - lastRawX > getWidth() / 2) {
                        if (moveHandler != null)
                            moveHandler.onSwipeAway();
                        break;
                    } else {
                        animating = true;
                        animateToOrigin();
                    }
                    break;
            }

        return b;
    }

    private void animateToOrigin() {
        setAlpha(1.0f);
        TranslateAnimation animation = new TranslateAnimation(0, downRawX - lastRawX, 0, 0);
        animation.setDuration(300);
        animation.setInterpolator(new OvershootInterpolator());
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layout(left, top, right, bottom);
                clearAnimation();
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private IOnMoveHandler moveHandler;

    public interface IOnMoveHandler {
        void onTap(MotionEvent ev);
        void onSwipeAway();
    }
}
