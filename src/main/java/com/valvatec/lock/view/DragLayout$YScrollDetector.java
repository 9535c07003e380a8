package com.valvatec.lock.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DragLayout$YScrollDetector extends GestureDetector.SimpleOnGestureListener {
	final com.valvatec.lock.view.DragLayout layout;
	
	DragLayout$YScrollDetector(com.valvatec.lock.view.DragLayout dragLayout) {
		super();
		layout = dragLayout;
	}
	
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return Math.abs(3 * distanceY) <= Math.abs(distanceX);
	}
}
