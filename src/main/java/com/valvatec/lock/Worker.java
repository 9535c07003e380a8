package com.valvatec.lock;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.valvatec.common.SafeDB;
import com.valvatec.lib.view.WidgetContainer;
import com.valvatec.lock.aidl.IWorker;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.meta.ServerData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The lock service: its {@link Worker$LockTask} watches the app in the foreground and covers the locked ones.
 */
public class Worker extends Service implements IWorker {
    ActivityManager activityManager;
    boolean atHome, firstHome = true, paused, lockShowing, lockAnimating;
    Map unlockedApps = new ConcurrentHashMap();
    volatile Map lockedApps = new ConcurrentHashMap();
    Map suggestedApps = new ConcurrentHashMap();
    Map homePackages = new ConcurrentHashMap();
    Map briefUnlockTimes = new ConcurrentHashMap();
    Handler handler;
    Worker$MyRunnable releaseRunnable;
    int retryDelay;
    String lockedPkg;
    FrameLayout lockOverlay;
    View lockContent;
    Animation exitAnimation;
    WidgetContainer floatingWidget, desktopWidget;
    int desktopWidgetState;
    Worker$LockTask lockTask;

    final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            paused = true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        releaseRunnable = new Worker$MyRunnable(this);
        exitAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                lockAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeOverlay();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(home, 0))
            homePackages.put(info.activityInfo.packageName, true);
        for (String pkg : new String[]{"com.android.settings", "com.android.vending"})
            suggestedApps.put(pkg, true);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        ForegroundNotificationService.startForegroundCompat(this);
        startService(new Intent(this, ForegroundNotificationService.class));
        lockTask = new Worker$LockTask(this, this);
        ServerData.requestServerData(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start();
        if (intent != null) {
            if (intent.getIntExtra("works", 0) == 1 && intent.getStringExtra("pkg") != null)
                onSuggestedApp(intent.getStringExtra("pkg"));
            if (intent.getBooleanExtra("on", false))
                paused = false;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        lockTask.running = false;
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    /** Loads the apps of the active profile. */
    @Override
    public void start() {
        // the apps unlocked by UnlockApp
        for (String pkg : getSharedPreferences("tmp", 0).getStringSet("tmp-unlock", new java.util.HashSet<String>()))
            unlockedApps.put(pkg, true);
        MProfiles.runAfterLoad(new Runnable() {
            @Override
            public void run() {
                Map apps = new ConcurrentHashMap();
                try {
                    apps.putAll(ProfileDBHelper.ProfileEntry.getApps(MProfiles.getDatabase(),
                            SafeDB.defaultDB().getLong("active_profile_id", 1L)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lockedApps = apps;
                desktopWidgetState = MProfiles.indexOfProfile(
                        SafeDB.defaultDB().getString("active_profile", ""));
            }
        });
    }

    public String getTopPackage() {
        try {
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty())
                return tasks.get(0).topActivity.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void onHomeChanged(boolean home) {
        atHome = home;
        if (home)
            handler.post(new SetWidgetVisibilityTask(this, View.VISIBLE));
        else if (floatingWidget != null)
            handler.post(new HideWidgetTask(this));
    }

    public void handleFirstHome() {
        handler.post(new WidgetSetupTask(this));
        handler.post(new SetWidgetVisibilityTask(this, View.VISIBLE));
    }

    /** Marks an app locked again (true) or let through (false). */
    public void updateAppState(String pkg, boolean locked) {
        if (locked)
            unlockedApps.remove(pkg);
        else
            unlockedApps.put(pkg, true);
        getSharedPreferences("tmp", 0).edit().putStringSet("tmp-unlock",
                new java.util.HashSet<String>(unlockedApps.keySet())).commit();
    }

    /** Takes the lock screen away: false after the right password, true when the user has gone home. */
    public void updateLockState(boolean locked) {
        releaseRunnable.flag = !locked;
        handler.post(releaseRunnable);
    }

    /** Adds the app to the active profile's locked apps. */
    public void onSuggestedApp(final String pkg) {
        suggestedApps.remove(pkg);
        MProfiles.runAfterLoad(new Runnable() {
            @Override
            public void run() {
                long id = SafeDB.defaultDB().getLong("active_profile_id", 1L);
                String table = ProfileDBHelper.ProfileEntry.getTableName(id);
                MProfiles.getDatabase().execSQL(ProfileDBHelper.ProfileEntry.getAppTableSql(table));
                ProfileDBHelper.ProfileEntry.addApp(MProfiles.getDatabase(), id, pkg);
                lockedApps.put(pkg, true);
            }
        });
    }

    /** Sends the user home and takes the cover away after {@link #retryDelay} ms. */
    public void retry() {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        releaseRunnable.flag = false;
        handler.postDelayed(releaseRunnable, retryDelay);
    }

    public void dismissLock() {
        retryDelay = 0;
        retry();
    }

    void removeOverlay() {
        if (lockOverlay != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeViewImmediate(lockOverlay);
            lockOverlay.removeAllViews();
        }
        lockOverlay = null;
        lockContent = null;
        lockShowing = false;
        lockAnimating = false;
    }
}
