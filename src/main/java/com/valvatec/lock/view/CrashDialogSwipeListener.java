/*
 * Touch listener that turns a horizontal swipe across a button into a call to the wrapped
 * long-click listener, with a null view; a short press still goes to the button's own touch
 * handling.
 */
package com.valvatec.lock.view;

import android.view.MotionEvent;
import android.view.View;

final class CrashDialogSwipeListener implements android.view.View.OnTouchListener {
	 MessageBox.OnLongClickListener2 listener;
	 int downX;

	CrashDialogSwipeListener(MessageBox.OnLongClickListener2 onlongclicklistener2) {
		super();
		listener = onlongclicklistener2;
        downX = 0;
    }

	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
            	v.setPressed(true);
                // Remembers where the press started; returning true makes the rest of the gesture
                // arrive here.
                downX = (int)event.getX();
            	return true;
		case MotionEvent.ACTION_UP:
            	// a horizontal swipe over half the button width acts as a long click
            	if(v.isPressed() && Math.abs(event.getX() - downX) > v.getWidth()*0.5f){
		            	listener.onLongClick(null);
            	}
                else {
					// Not a swipe, so the release goes to the view's own touch handling and the
					// pressed state is not cleared here.
					return v.onTouchEvent(event);
				}

		v.setPressed(false);
		return true;
		case MotionEvent.ACTION_CANCEL:
		v.setPressed(false);
		return true;
        default:
			return v.onTouchEvent(event);
	            }
			}
		}
