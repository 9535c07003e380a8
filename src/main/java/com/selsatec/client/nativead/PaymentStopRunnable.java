/*
 * Queued by PaymentHelper.postStop; when run, it passes the stored code to the payment module's
 * onOrientation if a module is loaded.
 */
package com.selsatec.client.nativead;

import com.landavo.lifecycle.ListenerHolder;

final class PaymentStopRunnable implements Runnable {
	final int code;

	PaymentStopRunnable(int pid) {
		this.code = pid;
	}

	@Override
	public final void run() {
		ListenerHolder holder = PaymentHelper.listener;
		if (holder.listener != null) {
			holder.listener.onOrientation(code);
		}
	}
}
