package com.example.xiala;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.RemoteViews;

/**
 * 通知栏电量: 电量, 充电状态, 剩余时间
 */
public class Notification {
    private Context context;
    private android.app.Notification notification;

    public Notification(Context context) {
        this.context = context;
    }

    public android.app.Notification createNotification() {
        notification = new android.app.Notification.Builder(context)
                .setSmallIcon(R.drawable.icon)
                .setOngoing(true)
                .setContent(new RemoteViews(context.getPackageName(), R.layout.notifaction_view))
                .build();
        return notification;
    }

    public void updateNotification(int id, boolean charging, int hours, int minutes) {
        if (notification == null) {
            createNotification();
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notifaction_view);
        views.setTextViewText(R.id.electricity, level + "%");
        views.setProgressBar(R.id.pro, 100, level, false);
        views.setTextViewText(R.id.chongdian, context.getString(charging
                ? com.applockmaster.applock.galaxy.R.string.battery_charging
                : com.applockmaster.applock.galaxy.R.string.battery_remaining));
        views.setTextViewText(R.id.hour, String.valueOf(hours));
        views.setTextViewText(R.id.minute, String.valueOf(minutes));
        notification.contentView = views;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
