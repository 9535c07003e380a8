package com.valvatec.lock.view;

import android.app.AlertDialog;
import android.view.View;

public abstract class MessageBox$OnLongClickListener implements View.OnLongClickListener {
	public AlertDialog dialog;
}
