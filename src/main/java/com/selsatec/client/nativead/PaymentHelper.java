/*
 * Loads a payment module by reflection, naming its class from the configured channel, and keeps it
 * in a shared holder that result, key and some lifecycle calls forward to. Until start succeeds
 * the holder is empty and every forward is skipped. postStart and postStop queue their forwards
 * through SdkEnv.post.
 */
package com.selsatec.client.nativead;

import android.app.Activity;
import android.content.Intent;

import com.landavo.SdkConfig;
import com.landavo.SdkListener;
import com.landavo.common.SdkEnv;
import com.landavo.lifecycle.ActivityListener;
import com.landavo.lifecycle.ListenerHolder;

public final class PaymentHelper {
	static final ListenerHolder listener = new ListenerHolder();

	/**
	 * 初始化支付模塊
	 */
	public static void start(Activity activity, SdkListener callback) {
		try {
			// A missing class or one that is not an ActivityListener throws here, and the
			// exception is only printed.
			Class<?> paymentClass = Class.forName(String.format("com.selsatec.%s.Payment", SdkConfig.getInstance().payment.channel));
			listener.listener = paymentClass.asSubclass(ActivityListener.class).newInstance();
			listener.listener.onInit(activity, SdkConfig.getInstance().payment, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onDestroy() {
	}

	public static void onConfigChange(Activity activity) {
		if (listener.listener != null) {
			listener.listener.onResume(activity);
		}
	}

	public static void onResume() {
		if (listener.listener != null) {
			listener.listener.onPause();
		}
	}

	/**
	 * Activity返回结果
	 */
	public static void onActivityResult(int id, int resultCode, Intent intent) {
		if (listener.listener != null) {
			listener.listener.onActivityResult(id, resultCode, intent);
		}
	}

	public static void postStart(int pid) {
		SdkEnv.post(new PaymentStartRunnable(pid));
	}

	public static void postStop(int type) {
		SdkEnv.post(new PaymentStopRunnable(type));
	}
}
