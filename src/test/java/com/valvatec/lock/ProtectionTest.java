package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.meta.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 5: the lock's snack bar offers device admin through Touming. Job 6: desktop widget and keep-alive. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionTest extends LockTestSupport {

    /** Mail, locked by the active profile, comes to the front: the lock over it */
    ViewGroup lockAppA() throws Exception {
        // Overlay permission goes first, since lockOverlay is asserted non-null below.
        ShadowSettings.setCanDrawOverlays(true);
        ProfileDBHelper.ProfileEntry.replaceApps(MProfiles.getDatabase(), 1, Collections.singletonList(APP_A));
        Worker worker = startWorker();
        // Home first and then APP_A, so the lock sees APP_A come to the front after another app.
        foreground(HOME);
        foreground(APP_A);
        assertNotNull(worker.lockOverlay);
        return worker.lockOverlay;
    }

    @Test
    public void snackBarOnTheLockOpensTouming() throws Exception {
        ViewGroup lock = lockAppA();
        View bar = lock.findViewWithTag("snack_bar");
        assertNotNull(bar);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        bar.findViewById(R.id.action).performClick();
        assertEquals(Touming.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The click also takes the bar off the lock.
        assertTrue(lock.findViewWithTag("snack_bar") == null);
    }

    Intent ask;

    /**
     * Touming asks for device admin during setup; the request is kept in ask so a result can be
     * delivered against it.
     */
    ActivityController<Touming> askAdmin() {
        ActivityController<Touming> c = Robolectric.buildActivity(Touming.class).setup();
        ask = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        return c;
    }

    @Test
    public void grantedDeviceAdminTurnsTheProtectionOnAndTheLockStopsAsking() throws Exception {
        ActivityController<Touming> c = askAdmin();
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // DeviceAdmin is made active before RESULT_OK arrives, as it would be once the user
        // accepts.
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, DeviceAdmin.class));
        shadowOf(c.get()).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(Pref.isEnabled(1));
        assertTrue(c.get().isFinishing());
        // A lock shown after the grant no longer carries the snack bar.
        assertNull(lockAppA().findViewWithTag("snack_bar"));
    }

    @Test
    public void refusedDeviceAdminSaysSo() {
        ActivityController<Touming> c = askAdmin();
        // A cancel leaves profile 1 disabled and shows the dev_admin_canceled toast.
        shadowOf(c.get()).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertFalse(Pref.isEnabled(1));
        assertEquals(app.getString(R.string.dev_admin_canceled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void desktopWidgetOpensAndClosesAtHome() throws Exception {
        Worker worker = startWorker();
        foreground(HOME);
        // At home only the floating widget shows. Its click swaps in the desktop widget, and the
        // back key swaps them back.
        assertEquals(View.VISIBLE, worker.floatingWidget.getVisibility());
        assertEquals(View.GONE, worker.desktopWidget.getVisibility());
        worker.floatingWidget.listener.onClick();
        assertEquals(View.VISIBLE, worker.desktopWidget.getVisibility());
        assertEquals(View.GONE, worker.floatingWidget.getVisibility());
        worker.desktopWidget.listener.onBackKey();
        assertEquals(View.GONE, worker.desktopWidget.getVisibility());
        assertEquals(View.VISIBLE, worker.floatingWidget.getVisibility());
        // Leaving home for APP_B hides the floating widget.
        foreground(APP_B);
        assertEquals(View.GONE, worker.floatingWidget.getVisibility());
    }

    @Test
    public void keepAliveServiceGoesForegroundAndStops() {
        ForegroundNotificationService s = Robolectric.buildService(ForegroundNotificationService.class).create().get();
        // create() alone posts notification 1220 and stops the service.
        assertEquals(1220, shadowOf(s).getLastForegroundNotificationId());
        assertTrue(shadowOf(s).isStoppedBySelf());
    }
}
