/*
 * Frame layout with a main panel and a drawer on each side, holding views with ids left, main and
 * right. ViewDragHelper drags the main panel sideways, DragCallback clamps the move and stores its
 * left edge in offset, and applyDragOffset fades the panel, pins it at x 0 and slides the matching
 * drawer in beside offset. On release the panel settles open at ±drawerWidth or closed at 0. The
 * idle flag blocks a new drag while a settle animation runs, and computeScroll sets it back.
 * locked blocks the left drawer and lockedRight blocks the right one.
 */
package com.valvatec.lock.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.GestureDetector;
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
    /**
     * Left edge of the main panel in pixels, kept within -drawerWidth to drawerWidth; positive
     * reveals the left drawer, negative the right one.
     */
    int offset;
    /**
     * False from an animateTo call until continueSettling finishes; tryCaptureView refuses drags
     * in that time.
     */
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
        gestureDetector = new GestureDetectorCompat(context, new YScrollDetector(this));
        dragHelper = ViewDragHelper.create(this, new DragCallback(this));
        // The context must be an Activity or this cast throws; the release handler calls
        // onBackPressed on it.
        activity = (Activity) context;

    }

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void openRightDrawer() {
        // Any negative offset makes animateToOpen aim at -drawerWidth, the right drawer.
        offset = -1;
        animateToOpen();

    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {
        leftView = findViewById(R.id.left);
        rightView = findViewById(R.id.right);
        // The main view must be a MyRelativeLayout, or this cast fails.
        mainView = (MyRelativeLayout) findViewById(R.id.main);
        mainView.setDragLayout(DragLayout.this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = mainView.getMeasuredWidth();
        contentHeight = mainView.getMeasuredHeight();
        // Example: a 1080 px wide main panel gives drawers 918 px wide.
        drawerWidth = (int) (0.85f * contentWidth);

        // The right drawer's size is taken from the first measurement only; later size changes
        // keep it.
        if (!sized) {
            rightView.setLayoutParams(new FrameLayout.LayoutParams(drawerWidth, contentHeight));
            sized = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Drawers are laid out just off-screen on each side; updateViews moves them with setX
        // during a drag.
        leftView.layout(-drawerWidth, 0, 0, contentHeight);
        mainView.layout(offset, 0, offset + contentWidth, contentHeight);
        rightView.layout(contentWidth, 0, contentWidth + drawerWidth, contentHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepts only when ViewDragHelper wants the gesture and the detector also reports
        // true, as YScrollDetector does for a mostly horizontal scroll.
        return dragHelper.shouldInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Exceptions from the drag helper are printed and swallowed; the event is always
            // consumed.
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    final void applyDragOffset(float slideOffset) {
        // Turns the pixel offset into a 0 to 1 fraction of the drawer width: offset -459 with
        // drawerWidth 918 gives 0.5.
        float f = (slideOffset > 0) ? (slideOffset / drawerWidth) : (slideOffset / -drawerWidth);
        updateViews(f);
    }

    private void updateViews(float slideOffset) {
        // setX(0) shifts the panel back to x 0 whatever its layout left, so it stays in place and
        // only the drawer appears to move.
        mainView.setX(0);
        // Alpha falls to 0.3 with a drawer fully open; fraction 0.5 gives 0.65.
        mainView.setAlpha(1 - slideOffset * 0.7f);

        // the drawer on the dragged side follows the main view's edge
        View menuView = offset > 0 ? leftView : rightView;

        // Example with drawerWidth 918 and contentWidth 1080: offset 300 puts the left drawer at
        // -619, ending just before x 300; offset -300 puts the right drawer at 781.
        menuView.setX(offset > 0 ? offset - drawerWidth - 1 : offset + contentWidth + 1);


    }

    @Override
    public void computeScroll() {
        // Moves the settling panel one frame and schedules the next; once settling ends, idle
        // allows a new capture.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            idle = true;
        }

    }


    /**
     * Exactly ±drawerWidth counts as open; any other nonzero offset counts as dragging, positive
     * as DragLeft and negative as DragRight.
     */
    public Status getStatus() {
        Status status = Status.Close;
        if (offset == drawerWidth) {
            status = Status.OpenLeft;
        } else if (offset == -drawerWidth) {
            status = Status.OpenRight;
        } else if (offset < 0) {
            status = Status.DragRight;

        } else if (offset > 0) {
            status = Status.DragLeft;
        }
        return status;
    }

    public void animateToOpen() {
        idle = false;
        // Opens toward the side offset leans; an offset of 0 opens the left drawer.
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

    public enum Status {
        DragLeft,DragRight,OpenLeft,OpenRight,Close
    }

    static class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        final DragLayout layout;

        YScrollDetector(DragLayout dragLayout) {
            super();
            layout = dragLayout;
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // True only when horizontal movement is at least three times the vertical: distanceX
            // 30 passes with distanceY 10 but not with 11.
            return Math.abs(3 * distanceY) <= Math.abs(distanceX);
        }
    }

    static class DragCallback extends ViewDragHelper.Callback {
        final DragLayout layout;

        DragCallback(DragLayout dragLayout) {
            super();
            layout = dragLayout;
        }

        /**
         * Returns the proposed left unchanged unless that side is locked, giving 0, or offset + dx
         * overshoots, giving ±drawerWidth: offset 900, dx 30 and drawerWidth 918 give 918.
         */
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int left_new = left;
            boolean right;
            if (layout.offset + dx < 0)
                right = true;
            else
                right = false;
            if (layout.locked && !right)
                left_new = 0;
            else if (layout.lockedRight && right)
                left_new = 0;
            else {
                if (layout.offset + dx < -(layout.drawerWidth))
                    left_new = -(layout.drawerWidth);
                else if (layout.offset + dx > layout.drawerWidth)
                    left_new = layout.drawerWidth;
            }
            return left_new;
        }

        public boolean tryCaptureView(View child, int pointerId) {
            // Only the main panel can be dragged, and only while no settle animation runs.
            return (child == layout.mainView) && layout.idle;
        }

        public int getViewHorizontalDragRange(View child) {
            return layout.contentWidth;
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // At 0 there is nothing to settle.
            if (layout.offset == 0)
                return;

            boolean right;
            if (layout.offset > 0)
                right = true;
            else
                right = false;
            boolean settleToOpen = false;
            if (right) {
                if (layout.locked) {
                    // With the left side locked, a release while shifted right calls the
                    // activity's back action and does not settle.
                    layout.activity.onBackPressed();
                    return;
                }
                // A fling over 100 px/s toward the drawer opens it; a slower release opens it past
                // 30% of the drawer, so 918 needs an offset above 275.4; otherwise it closes.
                if (xvel > 100)
                    settleToOpen = true;
                else if (xvel > -100 && layout.offset > 0.3f * layout.drawerWidth)
                    settleToOpen = true;
            } else {
                if (xvel < -100)
                    settleToOpen = true;
                else if (xvel < 100 && layout.offset < -0.3f * layout.drawerWidth)
                    settleToOpen = true;
            }
            if (settleToOpen)
                layout.animateToOpen();
            else
                layout.animateToClose();
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Stores the new left edge clamped to ±drawerWidth, then moves the drawer and updates
            // the fade.
            layout.offset = left;
            if (layout.offset < -(layout.drawerWidth)) {
                layout.offset = -(layout.drawerWidth);
            } else if (layout.offset > layout.drawerWidth) {
                layout.offset = layout.drawerWidth;
            }
            layout.applyDragOffset(layout.offset);
        }
    }
}
