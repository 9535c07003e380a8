/*
 * Queued by PaymentHelper.postStart; when run, it passes the stored code to the payment module's
 * onKey if a module is loaded.
 */
package com.selsatec.client.nativead;

import com.landavo.lifecycle.ListenerHolder;

final class PaymentStartRunnable implements Runnable {
	final int code;

	PaymentStartRunnable(int pid) {
		this.code = pid;
	}

	@Override
	public final void run() {
		ListenerHolder holder = PaymentHelper.listener;
		if (holder.listener != null) {
			holder.listener.onKey(code);
		}
	}
}
