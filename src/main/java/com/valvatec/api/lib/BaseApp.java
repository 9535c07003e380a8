package com.valvatec.api.lib;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class BaseApp extends Application {
	static BaseApp instance;
	static Handler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		handler = new Handler(Looper.getMainLooper());
	}

	public static Context getContext() {
		return instance.getApplicationContext();
	}

	public static BaseApp getInstance() {
		return instance;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static void post(Runnable r) {
		handler.post(r);
	}

	public static void runOnMainThread(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) r.run();
		else handler.post(r);
	}

	// true when this process is not the app's main process (e.g. a ":remote" service)
	public boolean isSecondaryProcess() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		if (am.getRunningAppProcesses() != null)
			for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses())
				if (info.pid == Process.myPid()) return !getPackageName().equals(info.processName);
		return false;
	}
}
