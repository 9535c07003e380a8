/*
 * Builds and drives a battery lock screen: it inflates a layout, binds its child views, wires
 * drag, fling and settings handlers, and posts a battery animation that also loads a native ad.
 * Callers then push BatteryEntry updates, which switch between charging details and a not-plugged
 * tip. unlock tears down the ad and notifies the UnlockListener. The touch helpers share this
 * object's package fields, mainly dragOffset, animateView and gestureDetector, while the
 * lock_screen preference and the force flag decide the background and what shows when unplugged.
 */
package com.valvatec.lock.keyguard;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.battery.BatteryDrawable;
import com.valvatec.battery.BatteryEntry;
import com.valvatec.data.Preference;
import com.selsatec.client.SelsaTec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 屏幕锁屏界面
 */
public class ScreenLockView {

    public interface UnlockListener {
        void onUnlock();
    }

    private ViewGroup rootLayout;
    View rootView;
    private Context context;
    UnlockListener unlockListener;
    TextView noPlugTip;
    ViewGroup batteryStatus;
    ImageView continueView;
    ImageView speedView;
    FrameLayout batteryBackground;
    ImageView trickleView;
    TextView dateText;
    TextView timeText;
    TextView viewText;
    ImageView settingView;
    ImageView deviceView;
    ImageView sliderBar;
    ImageView batteryImage;
    BatteryDrawable batteryDrawable;
    LinearLayout adView;
    LinearLayout adParent;
    ViewGroup animateView;
    /**
     * Horizontal drag distance in pixels, positive to the right; DragGestureListener writes it and
     * ScreenTouchListener reads it on release.
     */
    float dragOffset;
    GestureDetector gestureDetector;
    /**
     * Native ad view currently placed in adView, or null; it is handed to
     * SelsaTec.destroyNativeAdView before being replaced, on unlock and on release.
     */
    View nativeAdView;
    /**
     * When true, overrides the lock_screen preference so the background image and the not-plugged
     * tip are shown.
     */
    boolean forceShow;
    View.OnTouchListener blockTouchListener = new BlockTouchListener(this);

    /**
     * Looks up every child view by id; it must run before any method that uses these fields, and
     * an id missing from the layout leaves its field null.
     */
    public void initViews(View rootView) {
        noPlugTip = (TextView) rootView.findViewById(R.id.bv_no_plug_tip);
        batteryImage = (ImageView) rootView.findViewById(R.id.bv_battery);
        batteryStatus = (ViewGroup) rootView.findViewById(R.id.bv_battery_status);
        continueView = (ImageView) rootView.findViewById(R.id.bv_continue);
        speedView = (ImageView) rootView.findViewById(R.id.bv_speed);
        batteryBackground = (FrameLayout) rootView.findViewById(R.id.battery_bac);
        trickleView = (ImageView) rootView.findViewById(R.id.bv_trickle);
        dateText = (TextView) rootView.findViewById(R.id.bv_date);
        timeText = (TextView) rootView.findViewById(R.id.bv_time);
        viewText = (TextView) rootView.findViewById(R.id.tv_view);
        settingView = (ImageView) rootView.findViewById(R.id.iv_setting);
        deviceView = (ImageView) rootView.findViewById(R.id.device_);
        sliderBar = (ImageView) rootView.findViewById(R.id.battery_slider_bar);
        adView = (LinearLayout) rootView.findViewById(R.id.bv_ad_view);
        adParent = (LinearLayout) rootView.findViewById(R.id.bv_ad_par);
        animateView = (ViewGroup) rootView.findViewById(R.id.bv_animate_view);
    }

    public LinearLayout getAdParent() {
        return adParent;
    }

    public ImageView getSettingView() {
        return settingView;
    }


    public ImageView getDeviceView() {
        return deviceView;
    }

    public ImageView getSliderBar() {
        return sliderBar;
    }

    public ScreenLockView(Context context, int layoutId, final int nowLeft, boolean force, boolean canDrag) {
        this.context = context;
        this.forceShow = force;
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        initViews(rootView);
        rootLayout = (ViewGroup) rootView;
        // Must come after initViews because it uses batteryBackground.
        updateBackground();

        BatteryDrawable batteryDrawable1 = new BatteryDrawable(context);
        batteryImage = (ImageView) rootView.findViewById(R.id.bv_battery);
        batteryImage.setImageDrawable(batteryDrawable1);
        this.batteryDrawable = batteryDrawable1;
        WindowManager ws = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Shared unlock threshold and fade range: two thirds of the screen width, so 1080 pixels
        // gives 720.
        final int mDragDistance = (int) ((float) ws.getDefaultDisplay().getWidth() / 1.5f);

        rootLayout.setOnTouchListener(new ScreenTouchListener(this, mDragDistance));
        settingView.setOnClickListener(new SettingClickListener(this, force, context));
        sliderBar.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
        updateTime();
        gestureDetector = new GestureDetector(context, new DragGestureListener(this, mDragDistance));
        // Posting defers the level animation and ad loading to the UI thread queue, after
        // construction finishes.
        batteryImage.post(new BatteryAnimationRunnable(this, nowLeft));

    }


    /**
     * Only blocking is supported: true replaces the drag handler with BlockTouchListener, and
     * false leaves the current listener unchanged.
     */
    public void setTouchBlocked(boolean blocked) {
        if (blocked) {
            getRootLayout().setOnTouchListener(this.blockTouchListener);
        }
    }

    /**
     * Writes the time as 24-hour HH:mm and the date as short weekday, day, slash, month number,
     * both in the default locale.
     */
    public void updateTime() {
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String res = simpleDateFormat.format(date);
        timeText.setText(res);
        SimpleDateFormat sdf = new SimpleDateFormat("E d/M", Locale.getDefault());
        String string = sdf.format(date);
        dateText.setText(string);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public View getView() {
        return ScreenView.create(this);
    }

    public void setUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    /**
     * Destroys the ad view if one is held, clears the reference, and sets ScreenView's static
     * viewPager to null.
     */
    public void release() {
        if (nativeAdView != null) {
            SelsaTec.destroyNativeAdView("battery", nativeAdView);
            nativeAdView = null;
        }
        ScreenView.viewPager = null;
    }

    /**
     * A null entry is ignored. Percent bands: at most 20 is low, 21 to 99 middle, anything else
     * full; e.g. 15 while charging leaves only speedView red, 50 colors continueView and speedView
     * yellow. The drawable level is set last for every non-null entry.
     */
    public void updateBattery(BatteryEntry batteryEntry) {
        if (batteryEntry == null) {
            return;
        }
        int percent = batteryEntry.getPercent();
        if (!batteryEntry.isCharging()) {
            if (percent > 20 && percent <= 99) {
                noPlugTip.setBackgroundResource(R.drawable.bv_text_bg_yellow);
            } else if (percent <= 20){
                noPlugTip.setBackgroundResource(R.drawable.bv_text_bg_red);
            } else {
                noPlugTip.setBackgroundResource(R.drawable.bv_text_bg);
            }
            // Acts only while the charging panel is visible, so repeated unplugged updates change
            // nothing further.
            if (batteryStatus.getVisibility() == View.VISIBLE) {
                // Preference on and not forced hides the tip and battery image as well; otherwise
                // the tip is shown.
                if (Preference.getPreferences().getBoolean("lock_screen", true) && !forceShow) {
                    batteryStatus.setVisibility(View.GONE);
                    noPlugTip.setVisibility(View.GONE);
                    batteryImage.setVisibility(View.INVISIBLE);
                } else {
                    batteryStatus.setVisibility(View.GONE);
                    noPlugTip.setVisibility(View.VISIBLE);
                }
            }
        } else {
            batteryImage.setVisibility(View.VISIBLE);
            if (batteryStatus.getVisibility() != View.VISIBLE) batteryStatus.setVisibility(View.VISIBLE);
            if (noPlugTip.getVisibility() == View.VISIBLE) noPlugTip.setVisibility(View.INVISIBLE);
            int remaining = batteryEntry.getRemainingSeconds();
            // The estimate string is filled with hours and minutes split from the remaining
            // seconds.
            viewText.setText(context.getString(R.string.battery_estimate, batteryEntry.toHours(remaining), batteryEntry.toMinutes(remaining)));
            if (percent > 20 && percent <= 99) {
                continueView.setBackgroundResource(R.drawable.shape_yellow);
                speedView.setBackgroundResource(R.drawable.shape_yellow);
                trickleView.setBackgroundDrawable(null);
            } else if (percent <= 20) {
                trickleView.setBackgroundDrawable(null);
                speedView.setBackgroundResource(R.drawable.shape_red);
                continueView.setBackgroundDrawable(null);
            } else {
                continueView.setBackgroundResource(R.drawable.shape_green);
                speedView.setBackgroundResource(R.drawable.shape_green);
                trickleView.setBackgroundResource(R.drawable.shape_green);
            }
        }
        batteryDrawable.setBatteryLevel(percent);
    }

    /**
     * Destroys the shown ad, then calls the listener if one is set; with no listener only the ad
     * is destroyed.
     */
    public void unlock() {
        if (nativeAdView != null) {
            SelsaTec.destroyNativeAdView("battery", nativeAdView);
        }
        if (unlockListener != null) {
            unlockListener.onUnlock();
        }
    }

    public void updateBackground() {
        // Keeps the layout's own background when the preference is on, which it is when unset, and
        // force is off.
        if (Preference.getPreferences().getBoolean("lock_screen", true) && !forceShow) {
            return;
        } else {
            batteryBackground.setBackgroundResource(R.drawable.background);
        }
    }

}
