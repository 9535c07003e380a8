package com.valvatec.lock;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.Utils;
import com.valvatec.common.SafeDB;
import com.valvatec.lib.view.WidgetContainer;
import com.valvatec.lock.aidl.IWorker;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.meta.ServerData;
import com.valvatec.lock.view.FakePresenter;
import com.valvatec.lock.view.MyFrameLayout;
import com.valvatec.lock.view.OverflowCtrl;
import com.valvatec.lock.view.ThemeFragment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The lock service: its {@link LockTask} watches the app in the foreground and covers the locked ones.
 */
public class Worker extends Service implements IWorker {
    /**
     * Set by LockTask's constructor, before its thread first calls getTopPackage.
     */
    ActivityManager activityManager;
    boolean atHome, firstHome = true, paused, lockShowing, lockAnimating;
    /**
     * Apps let through until the user goes home, mirrored in the "tmp-unlock" set.
     */
    Map unlockedApps = new ConcurrentHashMap();
    /**
     * start() replaces the whole map, and volatile lets the LockTask thread see the new one.
     */
    volatile Map lockedApps = new ConcurrentHashMap();
    Map suggestedApps = new ConcurrentHashMap();
    /**
     * Any launcher counts as home. The set is filled once, at creation.
     */
    Map homePackages = new ConcurrentHashMap();
    /**
     * Package to the time (ms) it was left while unlocked, for brief_slot values other than 0.
     */
    Map briefUnlockTimes = new ConcurrentHashMap();
    Handler handler;
    ReleaseLockTask releaseRunnable;
    /**
     * Milliseconds between sending the user home and taking the cover away.
     */
    int retryDelay;
    String lockedPkg;
    FrameLayout lockOverlay;
    View lockContent;
    Animation exitAnimation;
    WidgetContainer floatingWidget, desktopWidget;
    int desktopWidgetState;
    LockTask lockTask;

    final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen off pauses locking. Only a start intent with "on" true resumes it.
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
        releaseRunnable = new ReleaseLockTask(this);
        exitAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While lockAnimating is true the cover is fading. removeOverlay clears all the
                // lock state when the fade ends.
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
        // LockTask starts its thread in its constructor, so it comes after the handler,
        // releaseRunnable and homePackages are ready.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        ForegroundNotificationService.startForegroundCompat(this);
        startService(new Intent(this, ForegroundNotificationService.class));
        lockTask = new LockTask(this, this);
        ServerData.requestServerData(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The lock set is reloaded on every start. START_STICKY restarts with a null intent, which
        // skips the extras.
        start();
        if (intent != null) {
            // works 1 with a package adds that package to the active profile.
            if (intent.getIntExtra("works", 0) == 1 && intent.getStringExtra("pkg") != null)
                onSuggestedApp(intent.getStringExtra("pkg"));
            if (intent.getBooleanExtra("on", false))
                paused = false;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The loop ends after its current pass and sleep.
        lockTask.running = false;
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    /** Loads the apps of the active profile. */
    @Override
    public void start() {
        // the apps unlocked by UnlockApp
        for (String pkg : getSharedPreferences("tmp", MODE_PRIVATE).getStringSet("tmp-unlock", new java.util.HashSet<String>()))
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
                // The map is filled first and then swapped in whole, so the thread never sees it
                // half filled.
                lockedApps = apps;
                desktopWidgetState = MProfiles.indexOfProfile(
                        SafeDB.defaultDB().getString("active_profile", ""));
            }
        });
    }

    public String getTopPackage() {
        try {
            // Null when there is no task or the call fails; the loop then waits 100 ms.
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
        // The widget shows at home and is hidden elsewhere once it exists.
        if (home)
            handler.post(new SetWidgetVisibilityTask(this, View.VISIBLE));
        else if (floatingWidget != null)
            handler.post(new HideWidgetTask(this));
    }

    public void handleFirstHome() {
        // Called from the LockTask thread; posting moves the widget work to the main thread.
        handler.post(new WidgetSetupTask(this));
        handler.post(new SetWidgetVisibilityTask(this, View.VISIBLE));
    }

    /** Marks an app locked again (true) or let through (false). */
    public void updateAppState(String pkg, boolean locked) {
        if (locked)
            unlockedApps.remove(pkg);
        else
            unlockedApps.put(pkg, true);
        // The stored set is rewritten on every change, so a restart reloads the same let-through
        // apps.
        getSharedPreferences("tmp", MODE_PRIVATE).edit().putStringSet("tmp-unlock",
                new java.util.HashSet<String>(unlockedApps.keySet())).commit();
    }

    /** Takes the lock screen away: false after the right password, true when the user has gone home. */
    public void updateLockState(boolean locked) {
        // One shared task: its flag is set before each post, and true also reports success to the
        // theme.
        releaseRunnable.unlocked = !locked;
        handler.post(releaseRunnable);
    }

    /** Adds the app to the active profile's locked apps. */
    public void onSuggestedApp(final String pkg) {
        // Removed so the app is not suggested again this run.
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
        // Home comes first, so the locked app is out of view when the cover goes.
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // false: the cover goes without reporting success.
        releaseRunnable.unlocked = false;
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
        // Cleared even with no overlay, so the next locked app can be covered.
        lockOverlay = null;
        lockContent = null;
        lockShowing = false;
        lockAnimating = false;
    }

    /**
     * Polls the foreground app about every 50–100 ms, tracks home transitions and covers locked
     * apps.
     */
    static class LockTask extends Thread {
        final Worker worker;
        public boolean running;
        public int counter;
        String lastPkg = "";
        OverflowCtrl overflowCtrl = new OverflowCtrl();
        CharSequence label;
        Runnable delayRunnable = new DelayedRetryTask(this);
        Runnable lockScreenRunnable = new ShowLockScreenTask(this);
        private Context context;

        public LockTask(Worker worker, Context context) {
            this.worker = worker;
            this.context = context;
            worker.activityManager = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            start();
        }

        @Override
        public void run() {
            running = true;
            while (running) {
                // Every 1500 passes: at 50–100 ms per pass, roughly 75–150 s.
                counter++;
                if (counter > 1500) {
                    counter = 0;
                    ServerData.requestServerData(worker.getApplicationContext());
                }
                String pkg = worker.getTopPackage();
                if (pkg == null) {
                    try {
                        Thread.sleep(100);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                // Home transitions are handled only when the top package changes.
                if (!lastPkg.equals(pkg)) {
                    if (worker.homePackages.containsKey(pkg)) {
                        worker.atHome = true;
                        worker.onHomeChanged(true);
                        if (worker.firstHome) {
                            worker.firstHome = false;
                            worker.handleFirstHome();
                        }
                        // brief_slot 0: going home relocks everything. Other slots: only the app
                        // just left is relocked, and its leave time is kept for a brief unlock.
                        switch (App.getPreferences().getInt("brief_slot", 0)) {
                            case 0:
                                worker.unlockedApps.clear();
                                worker.getSharedPreferences("tmp", Context.MODE_PRIVATE).edit()
                                        .remove("tmp-unlock").commit();
                                break;
                            default:
                                if (worker.unlockedApps.containsKey(lastPkg)) {
                                    worker.briefUnlockTimes.put(lastPkg,
                                            System.currentTimeMillis());
                                    worker.updateAppState(lastPkg, true);
                                }
                                break;
                        }
                        // At home any cover is taken away, without reporting success.
                        worker.updateLockState(true);
                    } else if (worker.homePackages.containsKey(lastPkg)) {
                        worker.onHomeChanged(false);
                    }
                    lastPkg = pkg;
                }
                // While paused, home transitions are still tracked but nothing is locked; the loop
                // sleeps 1 s.
                if (worker.paused) {
                    try {
                        Thread.sleep(1000);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                // Only one cover at a time: lockShowing stays true until removeOverlay.
                if (!worker.lockShowing) {
                    if (!worker.lockedApps.containsKey(pkg)) {
                        // Apps outside the profile are only suggested, and only if listed and the
                        // preference is on.
                        if (worker.suggestedApps.containsKey(pkg) && Pref.isSuggestEnabled()) {
                            App.post(new LockAppTask(this, pkg));
                        }
                    } else if (!worker.unlockedApps.containsKey(pkg)) {
                        if (worker.briefUnlockTimes.containsKey(pkg)) {
                            int slot = App.getPreferences().getInt("brief_slot", 0);
                            // With slot 0 the recorded time is only dropped, so the next pass
                            // locks the app.
                            if (slot != 0) {
                                // seconds the app stays unlocked after it was left
                                int defaultDelay = slot != 1 ? Integer.MAX_VALUE : 300;
                                long t = (Long) worker.briefUnlockTimes.get(pkg);
                                try {
                                    // Example: slot 1, left 200 s ago: 200 < 300, so the app is
                                    // let through again; left 400 s ago, it is locked.
                                    if ((System.currentTimeMillis() - t) / 1000 < defaultDelay) {
                                        worker.updateAppState(pkg, false);
                                        worker.handler.post(worker.releaseRunnable);
                                    } else {
                                        lockApp(pkg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // A leave time is used once.
                            worker.briefUnlockTimes.remove(pkg);
                        } else {
                            lockApp(pkg);
                        }
                    }
                }
                try {
                    // Polls faster at home, to catch the next app as it opens.
                    if (worker.atHome) {
                        Thread.sleep(50);
                    } else {
                        Thread.sleep(100);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void addOverlay(WindowManager wm, View view) {
            ThemeFragment.bindOverflow(view, overflowCtrl);
            ((MyFrameLayout) view).setDismissListener(new DismissClickListener(this));
            // TYPE_SYSTEM_ALERT needs the overlay permission. Flags 0 let the cover take focus and
            // every touch, so the app below cannot be used.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    0,
                    PixelFormat.TRANSLUCENT
            );

            params.gravity = Gravity.CENTER;
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            try {
                // An older cover is removed first. Errors are ignored so the new one still goes
                // on.
                if (worker.lockOverlay != null) {
                    wm.removeViewImmediate(worker.lockOverlay);
                    worker.lockOverlay.removeAllViews();
                }
                worker.lockOverlay = null;
                worker.lockContent = null;
            } catch (Exception e) {
            }
            if (Build.VERSION.SDK_INT >= 21) {
                view.setPadding(0, Utils.dpToPx(worker, 16), 0, 0);
            }
            wm.addView(view, params);
            worker.lockOverlay = (FrameLayout) view;
            // The view must be a MyFrameLayout. Its first child is what the exit animation fades.
            worker.lockContent = ((FrameLayout) view).getChildAt(0);
        }

        public void showSnackBar(ViewGroup container, boolean show) {
            // The snack bar is found by tag, so each container holds at most one and it is reused.
            View snakeBar = container.findViewWithTag("snack_bar");
            if (!show) {
                if (snakeBar != null) {
                    container.removeView(snakeBar);
                }
                return;
            }
            if (snakeBar == null) {
                LayoutInflater inflater = LayoutInflater.from(App.getContext());
                // Inflated against the container for its params but attached by hand, at the
                // bottom.
                snakeBar = inflater.inflate(R.layout.snack_bar, container, false);
                snakeBar.setTag("snack_bar");
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.gravity = Gravity.BOTTOM;
                container.addView(snakeBar, params);
            }
            TextView textView = (TextView) snakeBar.findViewById(R.id.message);
            textView.setText(R.string.snakebar_massage);
            textView.setOnClickListener(new SettingsClickListener(this, container, snakeBar, textView));
            final Button actionButton = (Button) snakeBar.findViewById(R.id.action);
            actionButton.setText(R.string.snakebar_acion);
            actionButton.setOnClickListener(new SnackBarActionListener(this, container,
                    snakeBar, actionButton));
            // Posted so the slide-in runs after the snack bar is laid out.
            snakeBar.post(new SlideInAnimationTask(this, snakeBar));
        }

        private void lockApp(String pkg) {
            worker.lockedPkg = pkg;
            // Without the overlay permission, UnlockApp opens instead, with the same action 1 and
            // pkg extras that PatternActivity reads.
            if (Utils.canShowOverlay(App.getContext())) {
                // Set before posting, so the next passes do not lock again meanwhile.
                worker.lockShowing = true;
                ThemeBridgeImpl.prepare(worker, false, true, pkg);
                Themes.applyThemeContext(worker);
                if (FakePresenter.isEnabled()) {
                    try {
                        ApplicationInfo info =
                                worker.getPackageManager().getApplicationInfo(pkg, 0);
                        label = info.loadLabel(worker.getPackageManager());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    worker.handler.post(new ShowFakeLabelTask(this));
                } else {
                    worker.handler.post(lockScreenRunnable);
                }
            } else {
                Intent intent = new Intent(
                        context.getApplicationContext(), UnlockApp.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("action", 1).putExtra("pkg", pkg);
                context.startActivity(intent);
            }
        }
    }

    static class ReleaseLockTask implements Runnable {
        final Worker worker;

        boolean unlocked;

        ReleaseLockTask(Worker worker) {
            this.worker = worker;
            unlocked = false;
        }

        @Override
        public void run() {
            // Closing the fake cover also drops any pending retry delay.
            if (FakePresenter.isShown()) {
                FakePresenter.dismiss();
                worker.retryDelay = 0;
            }
            // With content on screen, the state clears when the fade ends; otherwise it clears
            // right away.
            if (worker.lockContent != null) {
                worker.lockContent.startAnimation(worker.exitAnimation);
            } else {
                worker.lockShowing = false;
                worker.lockAnimating = false;
            }
            if (unlocked) {
                // The bridge gets the worker as context when it has none, before the result is
                // sent.
                if (ThemeBridgeImpl.instance.context == null) {
                    ThemeBridgeImpl.instance.context = worker;
                }
                ThemeBridgeImpl.instance.notifyResult(-1);
            }
        }
    }
}
