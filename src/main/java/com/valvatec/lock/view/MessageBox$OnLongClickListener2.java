package com.valvatec.lock.view;

public abstract class MessageBox$OnLongClickListener2 extends MessageBox$OnLongClickListener {
}
