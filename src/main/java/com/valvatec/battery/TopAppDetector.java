package com.valvatec.battery;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class TopAppDetector {
    private ActivityManager activityManager;

    public TopAppDetector(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public String getTopPackageName() {
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return "";
        }
        return tasks.get(0).topActivity.getPackageName();
    }
}
