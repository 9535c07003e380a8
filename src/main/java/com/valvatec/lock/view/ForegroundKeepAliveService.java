package com.valvatec.lock.view;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ForegroundKeepAliveService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static Notification createForegroundNotification(Context context) {
		Notification notification = null;
		try {
			Class<?> notificationClazz = Class.forName("android.app.Notification$Builder");
			Constructor<?> i_notificationClazz = notificationClazz.getDeclaredConstructor(Context.class);
			i_notificationClazz.setAccessible(true);//直接访问
			Object builder = i_notificationClazz.newInstance(context);

			Method m_setSmallIcon = notificationClazz.getDeclaredMethod("setSmallIcon", int.class);
			Method m_setTicker = notificationClazz.getDeclaredMethod("setTicker", CharSequence.class);
			Method m_setAutoCancel = notificationClazz.getDeclaredMethod("setAutoCancel", boolean.class);
			Method m_build = notificationClazz.getDeclaredMethod("getNotification");
			Method m_setPriority = notificationClazz.getDeclaredMethod("setPriority", int.class);
			Method m_setWhen = notificationClazz.getDeclaredMethod("setWhen", long.class);

			m_setSmallIcon.invoke(builder, android.R.drawable.star_on);
			m_setAutoCancel.invoke(builder, true);
			m_setPriority.invoke(builder, Notification.PRIORITY_MIN);
			m_setWhen.invoke(builder, 0);

			notification = (Notification) m_build.invoke(builder);
			notification.flags = Notification.FLAG_AUTO_CANCEL;
		} catch (Exception e) {
			notification = null;
		}
		return notification;
	}

	public static void startForegroundSafely(Service service) {
		if (service != null) {
			try {
				Notification notification = createForegroundNotification(service.getApplicationContext());
				if (notification != null) {
					service.startForeground(1220, notification);
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		startForegroundSafely(this);
		stopSelf();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopForeground(true);
	}
}
