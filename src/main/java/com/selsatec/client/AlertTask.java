package com.selsatec.client;

import android.app.AlertDialog;

final class AlertTask implements Runnable {
	final String title;
	final String message;
	
	AlertTask(String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public void run() {
		if (null != SelsaTec.activityWeakReference && null != SelsaTec.activityWeakReference.get()) {
        		new AlertDialog.Builder(SelsaTec.activityWeakReference.get())
	                .setTitle(title)
	                .setMessage(message)
	                .setPositiveButton(android.R.string.ok, null)
	                .create()
	                .show();
        	}
	}
	
}
