package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.view.FakePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.Collections;

/** Job 3: with the fake cover on, a fake crash dialog or fingerprint scanner shows before the lock. */
@RunWith(RobolectricTestRunner.class)
public class FakeCoverTest extends LockTestSupport {
    Worker worker;

    @Before
    public void lockMail() throws Exception {
        // Overlay permission is granted, so the fake cover and lock windows can be added.
        ShadowSettings.setCanDrawOverlays(true);
        // Profile 1 locks APP_A only.
        ProfileDBHelper.ProfileEntry.replaceApps(MProfiles.getDatabase(), 1, Collections.singletonList(APP_A));
        worker = startWorker();
        // Starting from home makes the next foreground a switch into the locked app.
        foreground(HOME);
    }

    static View fakeView(String name) throws Exception {
        // The fake views are private static fields of FakePresenter and are read through
        // reflection.
        Field f = FakePresenter.class.getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(null);
    }

    static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    @Test
    public void fakeCrashDialogShowsFirstAndASwipeRevealsTheLock() throws Exception {
        // fake_type 1 is the crash dialog; 2 is the fingerprint scanner.
        App.getPreferences().edit().putInt("fake_type", 1).commit();
        foreground(APP_A);
        assertTrue(FakePresenter.isShown());
        // While the fake cover is up, the real lock is not shown.
        assertNull(worker.lockOverlay);
        View dialog = fakeView("dialogView");
        // The dialog must be in one of the added windows, not only created.
        assertTrue(windows().contains(dialog.getParent()));
        // The message names the locked app by its label, "Mail".
        assertEquals(app.getString(R.string.fake_force_close, "Mail"),
                ((TextView) dialog.findViewById(R.id.bt_dialog)).getText().toString());

        View ok = dialog.findViewById(R.id.bt__dailog_yes);
        // A down at x 0 and an up at x 2000 on the OK button form a swipe with no move between.
        // The swipe, not a click, reveals the lock.
        touch(ok, MotionEvent.ACTION_DOWN, 0);
        touch(ok, MotionEvent.ACTION_UP, 2000);
        idleFor(100);
        assertFalse(FakePresenter.isShown());
        assertNotNull(worker.lockOverlay);
    }

    @Test
    public void okOnTheFakeDialogSendsTheUserHome() throws Exception {
        App.getPreferences().edit().putInt("fake_type", 1).commit();
        foreground(APP_A);
        // A plain click on OK sends the user home instead.
        fakeView("dialogView").findViewById(R.id.bt__dailog_yes).performClick();
        // The home switch that follows is played as the system would report it.
        foreground(HOME);
        idleFor(1000);
        assertTrue(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()
                .hasCategory(android.content.Intent.CATEGORY_HOME));
        assertFalse(FakePresenter.isShown());
        assertNull(worker.lockOverlay);
        // Neither the overlay nor the lock state may be left behind after going home.
        assertFalse(worker.lockShowing);
    }

    @Test
    public void fakeFingerprintRevealsTheLockOnDoubleTapThenLongPress() throws Exception {
        App.getPreferences().edit().putInt("fake_type", 2).commit();
        foreground(APP_A);
        View fingerprint = fakeView("fingerprintView").findViewById(R.id.fingerprint);
        // A long press without the two taps first must not reveal the lock.
        fingerprint.performLongClick();
        idleFor(100);
        assertNull("a long press alone does nothing", worker.lockOverlay);
        // Two taps and then a long press is the sequence that reveals it.
        fingerprint.performClick();
        fingerprint.performClick();
        fingerprint.performLongClick();
        idleFor(100);
        assertNotNull(worker.lockOverlay);
    }

    @Test
    public void unlockAppShowsTheFakeDialogBeforeItsLock() throws Exception {
        App.getPreferences().edit().putInt("fake_type", 1).commit();
        Intent intent = new Intent(app, UnlockApp.class).putExtra("action", 1).putExtra("pkg", APP_A);
        UnlockApp screen = Robolectric.buildActivity(UnlockApp.class, intent).setup().get();
        assertTrue(FakePresenter.isShown());
        // The lock layout is not in the activity while the fake dialog is up.
        assertNull(screen.findViewById(R.id.lock_title));
        View ok = fakeView("dialogView").findViewById(R.id.bt__dailog_yes);
        touch(ok, MotionEvent.ACTION_DOWN, 0);
        touch(ok, MotionEvent.ACTION_UP, 2000);
        assertFalse(FakePresenter.isShown());
        assertNotNull(screen.findViewById(R.id.lock_title));
    }
}
