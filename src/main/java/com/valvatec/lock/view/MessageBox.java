package com.valvatec.lock.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

public class MessageBox {

	/**
	 * Builds and shows a dialog from Data. Fields left at their defaults are skipped.
	 */
	public static AlertDialog show(Context context, Data data) {
		// theme and icon use -1 for none, so only positive ids are applied.
		AlertDialog.Builder builder = data.theme > 0 ? new AlertDialog.Builder(context, data.theme)
				: new AlertDialog.Builder(context);
		if (data.titleId != 0)
			builder.setTitle(data.titleId);
		// A literal message wins over messageId.
		if (data.message != null)
			builder.setMessage(data.message);
		else if (data.messageId != 0)
			builder.setMessage(data.messageId);
		if (data.icon > 0)
			builder.setIcon(data.icon);
		builder.setCancelable(data.cancelable);
		builder.setPositiveButton(data.buttonText, data.clickListener);
		// Both buttons share clickListener, so it must tell them apart by its which argument.
		if (data.buttonCount > 1)
			builder.setNegativeButton(android.R.string.cancel, data.clickListener);
		AlertDialog dialog = builder.create();
		// The window type is changed only for system-window types. The default 0 keeps the normal
		// dialog window.
		if (data.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW)
			dialog.getWindow().setType(data.type);
		dialog.show();
		return dialog;
	}

	public static class Data {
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

	public abstract static class OnLongClickListener implements View.OnLongClickListener {
		public AlertDialog dialog;
	}

	public abstract static class OnLongClickListener2 extends OnLongClickListener {
	}
}
