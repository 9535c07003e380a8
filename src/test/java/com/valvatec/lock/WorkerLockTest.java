package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.meta.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

/** Job 2: the lock service covers the locked app, lets it through on the right PIN; the re-lock policy. */
@RunWith(RobolectricTestRunner.class)
public class WorkerLockTest extends LockTestSupport {
    /**
     * Set in lockMail; the tests read its lockOverlay, lockShowing, unlockedApps, lockedApps and
     * briefUnlockTimes fields directly.
     */
    Worker worker;

    /**
     * Every test starts with overlay permission granted, PIN "1234", only APP_A locked in profile
     * 1, and home in front.
     */
    @Before
    public void lockMail() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Pref.setPassword("1234", true);
        ProfileDBHelper.ProfileEntry.replaceApps(MProfiles.getDatabase(), 1, Collections.singletonList(APP_A));
        worker = startWorker();
        foreground(HOME);
    }

    /**
     * This is the shared unlock path. The overlay must be attached as a window before the PIN is
     * typed. After 1000 ms of idling it must be gone from both the field and the window list.
     */
    void unlockMail() throws InterruptedException {
        foreground(APP_A);
        assertNotNull("locked app covered", worker.lockOverlay);
        View overlay = worker.lockOverlay;
        assertTrue(windows().contains(overlay));
        typePin(overlay, "1234");
        idleFor(1000);
        assertNull(worker.lockOverlay);
        assertFalse(windows().contains(overlay));
        assertFalse(worker.lockShowing);
    }

    @Test
    public void lockedAppIsCoveredAndTheRightPinLetsItThrough() throws Exception {
        foreground(APP_B);
        assertNull("other app never covered", worker.lockOverlay);
        unlockMail();
        // Going to another app and back does not re-lock APP_A. Per the assert message, only going
        // home does.
        foreground(APP_B);
        foreground(APP_A);
        assertNull("stays open until the user goes home", worker.lockOverlay);
    }

    @Test
    public void backKeyOnTheLockSendsTheUserHome() throws Exception {
        foreground(APP_A);
        // Only ACTION_UP is sent, and that alone is expected to start the home activity.
        worker.lockOverlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        foreground(HOME);
        idleFor(1000);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertNull(worker.lockOverlay);
        // Backing out of the lock must not count as an unlock.
        assertFalse(worker.unlockedApps.containsKey(APP_A));
    }

    @Test
    public void withoutOverlayPermissionTheUnlockScreenIsStarted() throws Exception {
        // The permission is withdrawn after setup, so the worker starts UnlockApp instead, with
        // extras pkg=APP_A and action=1.
        ShadowSettings.setCanDrawOverlays(false);
        foreground(APP_A);
        assertNull(worker.lockOverlay);
        Intent unlock = shadowOf(app).getNextStartedActivity();
        assertEquals(UnlockApp.class.getName(), unlock.getComponent().getClassName());
        assertEquals(APP_A, unlock.getStringExtra("pkg"));
        assertEquals(1, unlock.getIntExtra("action", 0));
        UnlockApp screen = Robolectric.buildActivity(UnlockApp.class, unlock).setup().get();
        typePin(screen.getWindow().getDecorView(), "1234");
        // Robolectric records started services without running them, so the service intent
        // UnlockApp sent is handed to onStartCommand directly.
        worker.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        foreground(APP_B);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        foreground(APP_A);
        assertNull("the right PIN lets it through", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSuggestedAppIsAddedToTheLockedAppsWhenItComesToTheFront() throws Exception {
        // The settings package is not in profile 1 before this. Bringing it up adds it to the
        // in-memory map and to the database.
        foreground("com.android.settings");
        assertTrue(worker.lockedApps.containsKey("com.android.settings"));
        assertTrue(ProfileDBHelper.ProfileEntry.getApps(MProfiles.getDatabase(), 1).containsKey("com.android.settings"));
    }

    /**
     * The re-lock policy is read from "brief_slot". commit writes it synchronously, before the
     * next step reads it.
     */
    void useSlot(int slot) {
        App.getPreferences().edit().putInt("brief_slot", slot).commit();
    }

    @Test
    public void slot0RelocksOnEveryReturnHome() throws Exception {
        // Slot 0 means going home clears every unlock.
        useSlot(0);
        unlockMail();
        foreground(HOME);
        assertTrue(worker.unlockedApps.isEmpty());
        foreground(APP_A);
        assertNotNull(worker.lockOverlay);
    }

    @Test
    public void slot1KeepsTheAppOpenFor300SecondsAfterLeaving() throws Exception {
        useSlot(1);
        unlockMail();
        foreground(HOME);
        foreground(APP_A);
        assertNull("back within 300 s", worker.lockOverlay);
        assertTrue(worker.unlockedApps.containsKey(APP_A));
        foreground(HOME);
        // Backdating the unlock 301 s puts it just past the 300 s window without touching the
        // clock.
        worker.briefUnlockTimes.put(APP_A, System.currentTimeMillis() - 301000L);
        foreground(APP_A);
        assertNotNull("back after 300 s", worker.lockOverlay);
    }

    @Test
    public void otherSlotKeepsTheAppOpen() throws Exception {
        useSlot(2);
        unlockMail();
        foreground(HOME);
        // 30L forces long math. 30 days is 2,592,000,000 ms, which would overflow an int (max
        // 2,147,483,647).
        worker.briefUnlockTimes.put(APP_A, System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        foreground(APP_A);
        assertNull(worker.lockOverlay);
    }
}
