package com.valvatec.lock.view;

import android.view.View;

// state of the lock screen's options: the lock view they are bound to
public class OverflowCtrl {
	View lockView;
}
