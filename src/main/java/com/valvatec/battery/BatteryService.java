/*
 * Runs the charging overlay, a full-screen WidgetContainer window holding a ScreenLockView, kept
 * in static fields so the static hideWidget can remove it. onCreate registers a battery-changed
 * receiver, which builds or refreshes a BatteryEntry and pushes it to the view and, if enabled, to
 * a notification; it also registers a screen-on receiver. Callers start the service through
 * startForCharging or startForScreen, and onStartCommand reads their extras to create the overlay,
 * refresh it, or do nothing. hideWidget or onUnlock tears the overlay down and unregisters the
 * minute-tick receiver that updates its clock.
 */
package com.valvatec.battery;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.WindowManager;

import com.example.xiala.Notification;
import com.valvatec.lock.keyguard.ScreenLockView;

import java.util.HashMap;
import java.util.List;

public class BatteryService extends Service implements ScreenLockView.UnlockListener {
    /**
     * Launcher package names filled by loadHomePackages; only the keys are used, so that a
     * charging start shows the overlay only over the home screen.
     */
    HashMap homePackages = new HashMap();
    BatteryEntry entry;
    TopAppDetector topAppDetector;
    static WidgetContainer widget;
    static ScreenLockView batteryView;
    boolean showWidget;
    SharedPreferences prefs;
    /**
     * Static so the static hideWidget can unregister it; it is registered only when the overlay is
     * created.
     */
    static BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (batteryView != null) {
                batteryView.updateTime();
            }
        }
    };


    public static void startForCharging(Context context, boolean charging) {
        Intent intent = new Intent(context, BatteryService.class);
        // The _c_ extra carries whether power was connected; onStartCommand reads its value, while
        // for _s_ it checks only that the extra is present.
        intent.putExtra("_c_", charging);
        context.startService(intent);
    }

    public static void startForScreen(Context context, boolean screen) {
        Intent intent = new Intent(context, BatteryService.class);
        intent.putExtra("_s_", screen);
        context.startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        final Notification notification = new Notification(getApplication());
        prefs = getApplication().getSharedPreferences("cf", Context.MODE_PRIVATE);
        // Notification id 101 is also used by updateNotification below, and both depend on the
        // same "notification" value being 1.
        if (prefs.getInt("notification", 0) == 1) {
            startForeground(101, notification.createNotification());
        }
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The first battery broadcast creates the entry, which reads the intent and seeds
                // its rates; later broadcasts update it and refine the rates.
                if (entry == null) {
                    entry = new BatteryEntry(context, intent);
                } else {
                    entry.updateFromIntent(intent);
                    entry.updateEstimate();
                }
                // Charging state sets showWidget and the notification text, but only
                // onStartCommand creates the overlay.
                showWidget = entry.isCharging();
                if (batteryView != null) {
                    batteryView.updateBattery(entry);
                }
                int remainingSeconds = entry.getRemainingSeconds();
                if (prefs.getInt("notification", 0) == 1) {
                    notification.updateNotification(101, showWidget, entry.toHours(remainingSeconds), entry.toMinutes(remainingSeconds));
                }

            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // ACTION_SCREEN_ON reaches only receivers registered in code, so BatteryReceiver is also
        // registered here at runtime.
        registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
        topAppDetector = new TopAppDetector(this);
        loadHomePackages();
    }

    private void loadHomePackages() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> l = getPackageManager().queryIntentActivities(home, 0);
        if (l != null) {
            for (ResolveInfo info : l) {
                homePackages.put(info.activityInfo.packageName, true);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            // A charging start shows the overlay only if power was connected and the top package
            // is a launcher; a package missing from homePackages, including null, clears
            // showWidget.
            if (intent.hasExtra("_c_")) {
                showWidget = intent.getBooleanExtra("_c_", false);
                if (showWidget) {
                    String packageName = topAppDetector.getTopPackageName();
                    if (!homePackages.containsKey(packageName)) {
                        showWidget = false;
                    }
                }
            } else if (!intent.hasExtra("_s_")) {
                return START_STICKY;
            }
            if (showWidget) {
                // A repeat start while the overlay exists only refreshes the clock, so there is
                // one window and one tick registration at a time.
                if (widget == null) {
                    widget = new WidgetContainer.Builder().setHeight(WindowManager.LayoutParams.MATCH_PARENT)
                            .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .build(this);
                    widget.show();
                    // The initial percent is 50 when no battery broadcast has arrived yet;
                    // updateBattery then receives the entry, which may still be null.
                    batteryView = new ScreenLockView(this, R.layout.battery_view, entry == null ? 50 : entry.getPercent(), true, true);
                    batteryView.updateBattery(entry);
                    batteryView.setUnlockListener(this);
                    widget.addView(batteryView.getView(), widget.createLayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                    registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
                } else {
                    batteryView.updateTime();
                }
            } else {
                // Even when not showing, an existing view still receives the latest entry.
                if (batteryView != null) {
                    batteryView.updateBattery(entry);
                }
            }
        }
        return START_STICKY;
    }

    public static void hideWidget() {
        if (widget != null) {
            widget.hide();
            // Unregisters through the widget's context, which is the service that built it; the
            // catch absorbs the exception thrown when the receiver is not registered.
            if (batteryView != null)
                batteryView.release();
            try {
                widget.getContext().unregisterReceiver(timeTickReceiver);
            } catch (Exception e) {
            }
            widget = null;
            batteryView = null;
        }
    }

    @Override
    public void onUnlock() {
        // Same teardown as hideWidget, but the receiver is unregistered through the service
        // itself, and this runs even when no widget exists.
        if (widget != null) {
            widget.hide();
            if (batteryView != null)
                batteryView.release();
            widget = null;
            batteryView = null;
        }
        try {
            unregisterReceiver(timeTickReceiver);
        } catch (Exception e) {
        } catch (Error error) {
        }
    }

}
