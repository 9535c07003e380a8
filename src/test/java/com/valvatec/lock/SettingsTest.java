package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.battery.BatteryService;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.keyguard.ScreenView;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.view.FakePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

/** Settings, from the drawer: the fake cover the next lock shows, the launcher icon, the charging screen with its news page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LockTestSupport {

    @Test
    public void theDrawersSettingsChooseTheFakeCoverAndTurnTheChargingScreenOn() throws Exception {
        About about = Robolectric.buildActivity(About.class).setup().get();
        DrawerTest.tap(about, about.findViewById(R.id.nav_button));
        // Child 7 of the drawer list opens SettingActivity; reordering the drawer breaks this
        // test.
        DrawerTest.tap(about, ((ViewGroup) about.findViewById(R.id.left)).getChildAt(7));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // Runs posted work so the list is filled before the rows are clicked.
        idleFor(0);
        ListView list = (ListView) settings.findViewById(android.R.id.list);
        // the fake cover: the crash dialog, once its choices are on the screen; the launcher icon: the calculator; the charging screen: on
        list.performItemClick(null, 3, 3);
        // The dialog's choices appear only after this delay; clickOnItem needs them.
        idleFor(100);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        list.performItemClick(null, 4, 4);
        idleFor(100);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        list.performItemClick(null, 5, 5);
        idleFor(0);

        // the next lock of a chosen app: the crash dialog first
        ShadowSettings.setCanDrawOverlays(true);
        ProfileDBHelper.ProfileEntry.replaceApps(MProfiles.getDatabase(), 1, Collections.singletonList(APP_A));
        Worker worker = startWorker();
        foreground(HOME);
        foreground(APP_A);
        assertTrue(FakePresenter.isShown());
        // While the fake cover shows, the lock overlay is not added yet.
        assertNull(worker.lockOverlay);

        // power connected: the charging page, the news page among its pages
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        // A sticky broadcast stays readable by receivers registered later: 40 of 100, on AC. The
        // loop then drains earlier service starts.
        app.sendStickyBroadcast(battery);
        while (shadowOf(app).getNextStartedService() != null) ;
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idleFor(0);
        // Robolectric only records started services, so the one POWER_CONNECTED asked for is built
        // and started by hand.
        Robolectric.buildService(BatteryService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idleFor(0);
        assertTrue(ScreenView.getViewPager().isAttachedToWindow());
        // Three pages, the news page among them.
        assertEquals(3, ScreenView.getViewPager().getAdapter().getCount());

        // its settings button, answered by the enabled launcher icon as the OS resolves it: after the password, the settings again
        Pref.setPassword("1234", true);
        ScreenView.getViewPager().getRootView().findViewById(R.id.iv_setting).performClick();
        Intent button = shadowOf(app).getNextStartedActivity();
        // The OS resolves the button's intent to the enabled launcher icon, Fake1Activity, the
        // calculator chosen above.
        assertEquals(Fake1Activity.class.getName(), app.getPackageManager().resolveActivity(button, 0).activityInfo.name);
        PatternActivity lock = Robolectric.buildActivity(Fake1Activity.class, button).setup().get();
        LauncherTest.press(lock, "1234");
        assertEquals(SettingActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }
}
