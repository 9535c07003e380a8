package com.valvatec.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.landavo.SdkConfig;
import com.valvatec.lock.keyguard.ScreenView;

import ivy.news.core.NewsLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The charging page of BatteryService: when it shows, what it shows, and the ways it goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingScreenTest {
    Application app;
    ServiceController<BatteryService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Written before the service is created; the first test reads the notification with id
        // 101.
        app.getSharedPreferences("cf", Context.MODE_PRIVATE).edit().putInt("notification", 1).commit();
        SdkConfig.getInstance().data = null; // no news page but in the test that asks for it
        service = Robolectric.buildService(BatteryService.class).create();
        // Each call takes one recorded start, so this empties the queue. After it, plugIn and the
        // low battery test see only the starts they cause.
        while (shadowOf(app).getNextStartedService() != null) {
            // the starts made by the app's own start-up
        }
    }

    @After
    public void tearDown() {
        // The widget is static, so a page left showing would carry into the next test.
        BatteryService.hideWidget();
    }

    /**
     * The scale is always 100, so level is the percent: battery(40, …) gives 40%. A plugged value
     * of 0 means not plugged.
     */
    void battery(int level, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        // Sticky, so a later read of the battery state gets this intent; idle delivers it to the
        // registered receivers.
        app.sendStickyBroadcast(intent);
        idle();
    }

    /** power connected, as the system sends it; the receiver's service start is then run */
    void plugIn() {
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Null when the receiver started nothing. Then no start command runs and no page can show.
        if (started != null) {
            service.withIntent(started).startCommand(0, 1);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pluggedInAt40ShowsTheChargingPageAndTheNotification() {
        new ChargingScreenPrefs(app).setEnabled(true);
        battery(40, BatteryManager.BATTERY_PLUGGED_AC);
        plugIn();

        assertTrue(BatteryService.widget.isAttachedToWindow());
        View page = BatteryService.widget;
        BatteryDrawable drawable = (BatteryDrawable) ((ImageView) page.findViewById(R.id.bv_battery)).getDrawable();
        // 40 comes from the sticky broadcast, 40 of scale 100.
        assertEquals(40, drawable.level);
        String estimate = ((TextView) page.findViewById(R.id.tv_view)).getText().toString();
        // The estimate reads like "2 h 15 min".
        assertTrue(estimate, estimate.matches("\\d+ h \\d+ min"));

        android.app.Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(101);
        // The RemoteViews are inflated into real views so their texts can be read.
        View shown = n.contentView.apply(app, null);
        assertEquals("40%", ((TextView) shown.findViewById(R.id.electricity)).getText().toString());
        assertEquals("Charging", ((TextView) shown.findViewById(R.id.chongdian)).getText().toString());
        // The page clock is two digits each, for example "09:05".
        assertTrue(((TextView) page.findViewById(R.id.bv_time)).getText().toString().matches("\\d\\d:\\d\\d"));

        page.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("com.settings.start.patten", settings.getAction());
        // Resolving the action checks that the manifest's intent filter leads to PatternActivity.
        assertEquals("com.valvatec.lock.PatternActivity", app.getPackageManager().resolveActivity(settings, 0).activityInfo.name);
        // Opening settings also dismisses the page.
        assertNull(BatteryService.widget);
    }

    @Test
    public void withTheChargingScreenOffNothingIsShown() {
        // The charging screen is never enabled here, so plugging in must show nothing.
        battery(40, BatteryManager.BATTERY_PLUGGED_AC);
        plugIn();
        assertNull(BatteryService.widget);
    }

    @Test
    public void slidingThePageAwayRemovesTheWindow() {
        new ChargingScreenPrefs(app).setEnabled(true);
        battery(40, BatteryManager.BATTERY_PLUGGED_AC);
        plugIn();
        WidgetContainer widget = BatteryService.widget;
        // With no news data, the pager holds two pages.
        assertEquals(2, ScreenView.getViewPager().getAdapter().getCount());

        // Moving to page 0 is the slide away, and it removes the window.
        ScreenView.getViewPager().setCurrentItem(0);
        idle();
        assertNull(BatteryService.widget);
        // The held reference checks the view really left the window, not only that the field was
        // cleared.
        assertFalse(widget.isAttachedToWindow());
    }

    @Test
    public void theNewsPageFollowsWhenTheSdkDataEnablesItAndBackReturns() {
        SdkConfig.getInstance().data = "{\"news\":true}";
        // This points the news loader at the local machine, so the test sends no request
        // elsewhere.
        NewsLoader.host = "http://127.0.0.1:9";
        new ChargingScreenPrefs(app).setEnabled(true);
        battery(40, BatteryManager.BATTERY_PLUGGED_AC);
        plugIn();
        // The news data adds a third page at index 2.
        assertEquals(3, ScreenView.getViewPager().getAdapter().getCount());
        ScreenView.getViewPager().setCurrentItem(2);

        // Back on the news page returns to the charging page at index 1 instead of closing.
        BatteryService.widget.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, ScreenView.getViewPager().getCurrentItem());
    }

    @Test
    public void theBatteryModulesActivityStartsTheService() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void lowBatteryReachesTheReceiverAndStartsTheService() {
        // Level 20 with nothing plugged in; the receiver starts the service itself, so no plugIn
        // is needed.
        battery(20, 0);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(BatteryService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("_s_", false));
    }
}
