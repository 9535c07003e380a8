package com.valvatec.lock.view;

public enum DragLayout$Status {
	DragLeft,DragRight,OpenLeft,OpenRight,Close
}
