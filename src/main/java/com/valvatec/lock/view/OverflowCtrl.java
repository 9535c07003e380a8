package com.valvatec.lock.view;

// state of the lock screen's options menu; the lock screen here has no options
public class OverflowCtrl {
}
