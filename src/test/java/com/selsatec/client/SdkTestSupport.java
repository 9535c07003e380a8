package com.selsatec.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.landavo.SdkConfig;
import com.landavo.SdkManager;
import com.landavo.ads.AdManager;
import com.landavo.ads.NativeAdGroup;
import com.landavo.async.AsyncExecutor;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.social.SocialManager;
import com.landavo.tracking.TrackerManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.server.SdkConfigServer;

/** Starts the SDK's stand-in server for each test and gives the SDK's singletons their first state again, after App's start and after the test. */
public abstract class SdkTestSupport {

    protected static final String PKG = "com.applockmaster.applock.galaxy";
    protected Application app;
    protected SdkConfigServer server;
    /** Whether App, created from the manifest, had started the SDK (Start.init) before the reset. */
    protected boolean startedByApp;

    @Before
    public void startServer() throws Exception {
        // Runs what App's start posted before checking whether it started the SDK.
        shadowOf(Looper.getMainLooper()).idle();
        startedByApp = SdkEnv.env().handler != null;
        if (startedByApp) {
            // Waits before the reset, so App's sync threads do not write into singletons that were
            // just reset.
            awaitAppSync();
        }
        reset();
        app = RuntimeEnvironment.getApplication();
        server = new SdkConfigServer(0, SdkConfigServer.DATA);
    }

    @After
    public void stopServer() throws Exception {
        // Runs posted work while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        reset();
    }

    /** Waits until App's SDK start has ended: its ServerSyncTask thread queued its DataRequest, and the pool ran all it was given. */
    private static void awaitAppSync() throws Exception {
        Field executor = SdkManager.class.getDeclaredField("executor");
        executor.setAccessible(true);
        Field pool = AsyncExecutor.class.getDeclaredField("pool");
        pool.setAccessible(true);
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) pool.get(executor.get(SdkManager.getInstance()));
        // The count must be above zero, because a pool that has been given nothing yet also has
        // completed equal to total.
        await(() -> tasks.getTaskCount() > 0 && tasks.getCompletedTaskCount() == tasks.getTaskCount());
    }

    /** Gives the SDK's singletons their first state again. */
    static void reset() throws Exception {
        // Copies a fresh instance's fields into each existing singleton rather than replacing it,
        // so references held elsewhere see the reset state; each class needs a no-argument
        // constructor.
        for (Object single : new Object[]{SdkEnv.env(), SdkConfig.getInstance(), SdkManager.getInstance(),
                AdManager.getInstance(), SdkCache.cache(), TrackerManager.getInstance(), SocialManager.getInstance()}) {
            Constructor<?> c = single.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            Object fresh = c.newInstance();
            for (Field f : single.getClass().getDeclaredFields()) {
                // Static fields are left alone, and only fields declared in the singleton's own
                // class are copied, not those of superclasses.
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(single, f.get(fresh));
                }
            }
        }
        Field groups = NativeAdGroup.class.getDeclaredField("groups");
        groups.setAccessible(true);
        ((Map<?, ?>) groups.get(null)).clear();
        SelsaTec.builder = null;
        SelsaTec.activityWeakReference = null;
    }

    /** The server's config with its domain set to this. */
    protected String serverConfig(String domain) throws Exception {
        return new JSONObject(server.config(PKG)).put("domain", domain).toString();
    }

    /** Writes the cached config that the SDK reads first. */
    protected void cacheConfig(String json) throws Exception {
        String key = SdkEnv.md5("config_" + PKG + 1);
        // The file is named by md5 of the key, so the name is md5(md5("config_" + PKG + "1")).
        File file = new File(app.getFilesDir() + "/.cache/" + SdkEnv.md5(key));
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(json.getBytes());
        out.close();
    }

    /** Starts the SDK from the Application with the server's config cached, and waits for the promo images. */
    protected void startSynced() throws Exception {
        cacheConfig(serverConfig(server.host));
        SelsaTec.onCreate(app);
        // Each of the three kinds must count both promo apps before the test goes on.
        await(() -> server.lastForm != null && SdkConfig.getInstance().countAppIds(1) == 2
                && SdkConfig.getInstance().countAppIds(2) == 2 && SdkConfig.getInstance().countAppIds(3) == 2);
    }

    /** Starts the SDK as a host activity does, with these listeners. */
    protected Activity startFromActivity(SelsaTec.Builder builder) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelsaTec.onCreate(activity, builder);
        return activity;
    }

    /** Runs the main looper until the condition holds (the SDK works on its own threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Gives up after 1500 rounds of 20 ms, about 30 seconds plus idle time.
        for (int i = 0; i < 1500; i++) {
            // Results from the SDK's threads are delivered on the main looper, so it is run each
            // round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
