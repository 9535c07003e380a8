package com.valvatec.lock.view;

import android.content.DialogInterface;

public class MessageBox$Data {
	public int titleId;
	public int messageId;
	public CharSequence message;
	public int theme = -1;
	public int type;
	public int icon = -1;
	public int buttonText = android.R.string.ok;
	public int buttonCount = 1;
	public boolean cancelable = true;
	public DialogInterface.OnClickListener clickListener;
}
