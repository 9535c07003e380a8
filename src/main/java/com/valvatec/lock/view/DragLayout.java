package com.valvatec.lock.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applockmaster.applock.galaxy.R;

public class DragLayout extends FrameLayout {
    private GestureDetectorCompat gestureDetector;
    private ViewDragHelper dragHelper;
    private View leftView;
    private View rightView;
    MyRelativeLayout mainView;
    boolean sized = false;
    private int contentHeight;
    int contentWidth;
    int offset;
    boolean idle = true;
    int drawerWidth;
    boolean locked;
    boolean lockedRight;
    Activity activity;

    public void setLock(boolean lock) {
        this.locked = lock;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLockRight(boolean lock) {
        this.lockedRight = lock;
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetectorCompat(context, new DragLayout$YScrollDetector(this));
        dragHelper = ViewDragHelper.create(this, new DragLayout$1(this));
        activity = (Activity) context;

    }

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void openRightDrawer() {
        offset = -1;
        animateToOpen();

    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {
        leftView = findViewById(R.id.left);
        rightView = findViewById(R.id.right);
        mainView = (MyRelativeLayout) findViewById(R.id.main);
        mainView.setDragLayout(DragLayout.this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = mainView.getMeasuredWidth();
        contentHeight = mainView.getMeasuredHeight();
        drawerWidth = (int) (0.85f * contentWidth);

        if (!sized) {
            rightView.setLayoutParams(new FrameLayout.LayoutParams(drawerWidth, contentHeight));
            sized = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        leftView.layout(-drawerWidth, 0, 0, contentHeight);
        mainView.layout(offset, 0, offset + contentWidth, contentHeight);
        rightView.layout(contentWidth, 0, contentWidth + drawerWidth, contentHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    final void applyDragOffset(float slideOffset) {
        float f = (slideOffset > 0) ? (slideOffset / drawerWidth) : (slideOffset / -drawerWidth);
        updateViews(f);
    }

    private void updateViews(float slideOffset) {
        mainView.setX(0);
        mainView.setAlpha(1 - slideOffset * 0.7f);

        // the drawer on the dragged side follows the main view's edge
        View menuView = offset > 0 ? leftView : rightView;

        menuView.setX(offset > 0 ? offset - drawerWidth - 1 : offset + contentWidth + 1);


    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            idle = true;
        }

    }


    public DragLayout$Status getStatus() {
        DragLayout$Status status = DragLayout$Status.Close;
        if (offset == drawerWidth) {
            status = DragLayout$Status.OpenLeft;
        } else if (offset == -drawerWidth) {
            status = DragLayout$Status.OpenRight;
        } else if (offset < 0) {
            status = DragLayout$Status.DragRight;

        } else if (offset > 0) {
            status = DragLayout$Status.DragLeft;
        }
        return status;
    }

    public void animateToOpen() {
        idle = false;
        if (dragHelper.smoothSlideViewTo(mainView, offset < 0 ? (-drawerWidth) : drawerWidth, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void animateToClose() {
        idle = false;
        if (dragHelper.smoothSlideViewTo(mainView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
