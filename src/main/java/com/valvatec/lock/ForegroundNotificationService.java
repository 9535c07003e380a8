package com.valvatec.lock;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 此service的onCreate()方法会调用startForeground()把service提升成前台进程
 */
public class ForegroundNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 利用反射构造前台服务的通知
     *
     */
    public static Notification buildNotification(Context context) {
        Notification notification = null;
        try {
            Class<?> builderClass = Class
                    .forName("android.app.Notification$Builder");
            Constructor<?> notificationConstructor = builderClass
                    .getDeclaredConstructor(Context.class);
            notificationConstructor.setAccessible(true);
            Object builder = notificationConstructor.newInstance(context);

            Method method_setSmallIcon = builderClass.getDeclaredMethod(
                    "setSmallIcon", int.class);
            builderClass.getDeclaredMethod(
                    "setTicker", CharSequence.class);
            Method method_setAutoCancel = builderClass.getDeclaredMethod(
                    "setAutoCancel", boolean.class);
            Method method_getNotification = builderClass
                    .getDeclaredMethod("getNotification");
            Method method_setPriority = builderClass.getDeclaredMethod(
                    "setPriority", int.class);
            Method method_setWhen = builderClass.getDeclaredMethod(
                    "setWhen", long.class);

            method_setSmallIcon.invoke(builder,
                    android.R.drawable.star_on);
            method_setAutoCancel.invoke(builder, true);
            // PRIORITY_MIN ranks this notification lowest in the shade.
            method_setPriority.invoke(builder, Notification.PRIORITY_MIN);// 通知栏消息的级别
            // The int 0 is widened to long by Method.invoke, giving a timestamp of the epoch.
            method_setWhen.invoke(builder, 0);
            notification = (Notification) method_getNotification
                    .invoke(builder);
            // Replaces every flag the builder set, leaving only FLAG_AUTO_CANCEL.
            notification.flags = Notification.FLAG_AUTO_CANCEL;

        } catch (Exception e) {
            notification = null;
        }
        return notification;
    }

    /**
     * 此方法用于将service提升成前台进程
     */
    public static void startForegroundCompat(Service service) {
        if (service == null) {
            return;
        }
        try {
            Notification notification = buildNotification(service
                    .getApplicationContext());
            if (notification == null) {
                return;
            }
            service.startForeground(1220, notification);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: it is promoted to the foreground first and then stopped at once.
        // onDestroy then takes the notification down.
        startForegroundCompat(ForegroundNotificationService.this);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
    }
}
