package com.valvatec.lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.view.FakePresenter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Two launchable apps and a home screen installed; the lock service driven through the foreground app. */
public abstract class LockTestSupport {
    /**
     * HOME is registered only under CATEGORY_HOME, so it does not appear among launchable apps.
     */
    static final String APP_A = "com.example.mail", APP_B = "com.example.notes", HOME = "com.example.home";

    Application app;
    ServiceController<Worker> workerController;

    @Before
    public void installApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        install(APP_A, "Mail", Intent.CATEGORY_LAUNCHER);
        install(APP_B, "Notes", Intent.CATEGORY_LAUNCHER);
        install(HOME, "Home", Intent.CATEGORY_HOME);
        // Blocks until MProfiles runs its after-load callbacks, so tests read loaded profiles.
        waitForProfiles();
    }

    @After
    public void resetStatics() throws Exception {
        // The worker is destroyed first so its lock task stops before the statics under it are
        // cleared.
        if (workerController != null)
            workerController.destroy();
        waitForProfiles();
        // These statics outlive the test's Application. Cleared here, they cannot carry a database
        // helper or views into the next test.
        setStatic(ProfileDBHelper.class, "instance", null);
        for (String f : new String[]{"container", "dialogView", "fingerprintView"})
            setStatic(FakePresenter.class, f, null);
    }

    void install(String pkg, String label, String category) throws Exception {
        ShadowPackageManager spm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        spm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        spm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        // CATEGORY_DEFAULT lets lookups that match only default activities find this one.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        spm.addIntentFilterForActivity(main, filter);
    }

    static void waitForProfiles() throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        MProfiles.runAfterLoad(new Runnable() {
            @Override
            public void run() {
                latch.countDown();
            }
        });
        // On timeout the await returns false, which is ignored; the test goes on after five
        // seconds.
        latch.await(5, TimeUnit.SECONDS);
    }

    Worker startWorker() throws Exception {
        // Flags 0, start id 1.
        workerController = Robolectric.buildService(Worker.class).create().startCommand(0, 1);
        waitForProfiles();
        return workerController.get();
    }

    /** Brings the app to the front and gives the lock task time to see it. */
    void foreground(String pkg) throws InterruptedException {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".Main");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        Worker.LockTask lockTask = workerController == null ? null : workerController.get().lockTask;
        long end = System.currentTimeMillis() + 15000;
        // First wait until the lock task has seen the package, then two more loops so whatever it
        // does on seeing it has run. Both waits share one fifteen-second deadline; without a
        // worker only the looper is idled.
        while (lockTask != null && !pkg.equals(lockTask.lastPkg) && System.currentTimeMillis() < end)
            Thread.sleep(20);
        int loops = lockTask == null ? 0 : lockTask.counter;
        while (lockTask != null && lockTask.counter < loops + 2 && System.currentTimeMillis() < end)
            Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows on the screen, as the WindowManager shadow holds them. */
    List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Types the PIN on the lock view's keypad. */
    static void typePin(View lockView, String pin) {
        for (char c : pin.toCharArray())
            findByText(lockView, String.valueOf(c)).performClick();
    }

    static View findByText(View view, String text) {
        // contentEquals compares any CharSequence text. The search is depth first and the first
        // match wins; typePin throws NullPointerException on a digit with no key.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on cls itself, not on its superclasses.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
