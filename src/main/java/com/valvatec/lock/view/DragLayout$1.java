package com.valvatec.lock.view;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class DragLayout$1 extends ViewDragHelper.Callback {
	final com.valvatec.lock.view.DragLayout layout;
	
	DragLayout$1(com.valvatec.lock.view.DragLayout dragLayout) {
		super();
		layout = dragLayout;
	}
	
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
		return (child == layout.mainView) && layout.idle;
	}

	public int getViewHorizontalDragRange(View child) {
		return layout.contentWidth;
	}

	public void onViewReleased(View releasedChild, float xvel, float yvel) {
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
                layout.activity.onBackPressed();
                return;
            }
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
		layout.offset = left;
		if (layout.offset < -(layout.drawerWidth)) {
			layout.offset = -(layout.drawerWidth);
		} else if (layout.offset > layout.drawerWidth) {
			layout.offset = layout.drawerWidth;
		}
		layout.applyDragOffset(layout.offset);
	}
}
