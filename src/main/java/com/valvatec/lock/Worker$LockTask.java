package com.valvatec.lock;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.Utils;
import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.meta.ServerData;
import com.valvatec.lock.view.FakePresenter;
import com.valvatec.lock.view.MyFrameLayout;
import com.valvatec.lock.view.OverflowCtrl;
import com.valvatec.lock.view.ThemeFragment;

class Worker$LockTask extends Thread {
    final Worker worker;
    public boolean running;
    public int counter;
    String lastPkg = "";
    OverflowCtrl overflowCtrl = new OverflowCtrl();
    CharSequence label;
    Runnable delayRunnable = new DelayedRetryTask(this);
    Runnable lockScreenRunnable = new ShowLockScreenTask(this);
    private Context context;

    public Worker$LockTask(Worker worker, Context context) {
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
            if (!lastPkg.equals(pkg)) {
                if (worker.homePackages.containsKey(pkg)) {
                    worker.atHome = true;
                    worker.onHomeChanged(true);
                    if (worker.firstHome) {
                        worker.firstHome = false;
                        worker.handleFirstHome();
                    }
                    switch (App.getPreferences().getInt("brief_slot", 0)) {
                        case 0:
                            worker.unlockedApps.clear();
                            worker.getSharedPreferences("tmp", 0).edit()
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
                    worker.updateLockState(true);
                } else if (worker.homePackages.containsKey(lastPkg)) {
                    worker.onHomeChanged(false);
                }
                lastPkg = pkg;
            }
            if (worker.paused) {
                try {
                    Thread.sleep(1000);
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
            }
            if (!worker.lockShowing) {
                if (!worker.lockedApps.containsKey(pkg)) {
                    if (worker.suggestedApps.containsKey(pkg) && Pref.isSuggestEnabled()) {
                        App.post(new LockAppTask(this, pkg));
                    }
                } else if (!worker.unlockedApps.containsKey(pkg)) {
                    if (worker.briefUnlockTimes.containsKey(pkg)) {
                        int slot = App.getPreferences().getInt("brief_slot", 0);
                        if (slot != 0) {
                            // seconds the app stays unlocked after it was left
                            int defaultDelay = slot != 1 ? Integer.MAX_VALUE : 300;
                            long t = (Long) worker.briefUnlockTimes.get(pkg);
                            try {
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
                        worker.briefUnlockTimes.remove(pkg);
                    } else {
                        lockApp(pkg);
                    }
                }
            }
            try {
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
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                0,
                -3
        );

        params.gravity = Gravity.CENTER;
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        try {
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
        View child = ((FrameLayout) view).getChildAt(0);
        worker.lockContent = child;
    }

    public void showSnackBar(ViewGroup container, boolean show) {
        View snakeBar = container.findViewWithTag("snack_bar");
        if (!show) {
            if (snakeBar != null) {
                container.removeView(snakeBar);
            }
            return;
        }
        if (snakeBar == null) {
            LayoutInflater inflater = LayoutInflater.from(App.getContext());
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
        final View bar = snakeBar;
        bar.post(new SlideInAnimationTask(this, bar));
    }

    private void lockApp(String pkg) {
        worker.lockedPkg = pkg;
        if (Utils.canShowOverlay(App.getContext())) {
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
