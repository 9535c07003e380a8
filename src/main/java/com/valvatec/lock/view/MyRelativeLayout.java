package com.valvatec.lock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

// the main pane of DragLayout: while a drawer is open, a touch on it closes the drawer
public class MyRelativeLayout extends RelativeLayout {
	/**
	 * Must be set through setDragLayout before any touch arrives, because both touch methods read
	 * it unchecked.
	 */
	DragLayout dragLayout;

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDragLayout(DragLayout dragLayout) {
		this.dragLayout = dragLayout;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While the drawer is not fully closed, every touch is taken from the children, so nothing
		// on the pane can be tapped.
		return dragLayout.getStatus() != DragLayout.Status.Close || super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (dragLayout.getStatus() != DragLayout.Status.Close) {
			// Closes only on release. Down and move events are swallowed without effect.
			if (event.getAction() == MotionEvent.ACTION_UP) dragLayout.animateToClose();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
