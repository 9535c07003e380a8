package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MApps;
import com.valvatec.lock.meta.MProfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: package installs and removals keep the app list current; a new app is locked when lock_new is on. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest extends LockTestSupport {
    /**
     * An app that is installed only in the tests that need it.
     */
    static final String APP_C = "com.example.photos";

    void receive(String action, String pkg) {
        // Package broadcasts carry the package as a "package:" uri, for example
        // package:com.example.photos.
        new BootReceiver().onReceive(app, new Intent(action, Uri.parse("package:" + pkg)));
    }

    @Test
    public void installedAppIsListedAndLockedWhenLockNewIsOn() throws Exception {
        startWorker();
        // Startup starts are cleared, so the next started service is the one the broadcast caused.
        shadowOf(app).clearStartedServices();
        install(APP_C, "Photos", Intent.CATEGORY_LAUNCHER);
        receive(Intent.ACTION_PACKAGE_ADDED, APP_C);
        assertTrue(MApps.getApps().contains(APP_C));

        Intent toWorker = shadowOf(app).getNextStartedService();
        assertEquals(Worker.class.getName(), toWorker.getComponent().getClassName());
        // The start id is 2 because this is the worker's second start.
        workerController.withIntent(toWorker).startCommand(0, 2);
        // The new lock is stored in the profile asynchronously; the test waits for it before
        // reading.
        waitForProfiles();
        assertTrue(workerController.get().lockedApps.containsKey(APP_C));
        // The lock is also written to profile 1 in the database, not only held in memory.
        assertTrue(ProfileDBHelper.ProfileEntry.getApps(MProfiles.getDatabase(), 1).containsKey(APP_C));

        receive(Intent.ACTION_PACKAGE_REMOVED, APP_C);
        // Removal drops the app from the list.
        assertFalse(MApps.getApps().contains(APP_C));
    }

    @Test
    public void installedAppIsNotLockedWhenLockNewIsOff() throws Exception {
        // With lock_new off, an install only updates the list.
        App.getPreferences().edit().putBoolean("lock_new", false).commit();
        shadowOf(app).clearStartedServices();
        install(APP_C, "Photos", Intent.CATEGORY_LAUNCHER);
        receive(Intent.ACTION_PACKAGE_ADDED, APP_C);
        assertTrue(MApps.getApps().contains(APP_C));
        // No start at all, so the worker is never told to lock the app.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void bootAndUnlockStartTheLockService() {
        shadowOf(app).clearStartedServices();
        // Boot starts the worker.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(Worker.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Unlocking the device starts it again with "on" set to true.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(shadowOf(app).getNextStartedService().getBooleanExtra("on", false));
    }
}
