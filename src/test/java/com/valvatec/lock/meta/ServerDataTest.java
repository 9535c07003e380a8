package com.valvatec.lock.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.valvatec.battery.ChargingScreenPrefs;
import com.valvatec.data.Preference;
import com.valvatec.http.Http;
import com.valvatec.lock.App;
import com.valvatec.lock.async.ImageManager;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.DataServer;

/**
 * Runs against a local DataServer serving stubs/data. It is stopped after every test.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataTest {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences cf;
    DataServer server;

    @Before
    public void setUp() throws Exception {
        // each test gets a new storage, the app makes its image dir once per process
        new File(ImageManager.imageDir).mkdirs();
        server = new DataServer(new File("stubs/data")).start();
        cf = App.getPreferences();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 600 × 50 ms = 30 s and returns quietly on timeout. The asserts that follow then
     * report the failure.
     */
    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !done.call(); i++)
            Thread.sleep(50);
    }

    @Test
    public void fetchStoresTheOfferedThemeAndPlugins() throws Exception {
        ServerData.requestServerData(context);
        // Waits for both the fetch flag and the theme image, since the asserts check the cached
        // image as well as the prefs.
        waitFor(() -> !Pref.shouldFetchServerData() && ImageManager.isCached("com.example.theme.blue"));
        assertEquals("com.example.theme.blue", cf.getString("themes-new", null));
        Set<String> plugins = cf.getStringSet("plugins", null);
        assertEquals(2, plugins.size());
        PluginMeta cleaner = PluginMeta.fromString(cf.getString("plugin.com.example.plugin.cleaner", null));
        assertEquals("Cleaner", cleaner.name);
        assertEquals("com.example.plugin.cleaner", cleaner.packageName);
        assertEquals("market://details?id=com.example.plugin.cleaner", cleaner.downloadLink);
        assertEquals("plugin.icon.com.example.plugin.cleaner", cleaner.iconPath);
        assertTrue(cleaner.startByAction);
        assertTrue(ImageManager.isCached("com.example.theme.blue"));
        assertTrue(cf.getBoolean("version", false));
    }

    @Test
    public void adsForOlderBuildsStayOffWithoutAVersionSection() throws Exception {
        // The ad entry has versionCode 0 and there is no version section, so no ads URL may be
        // stored.
        server.body = "{\"data\": {\"ads\": {\"versionCode\": 0, \"hasUpgrade\": true, \"url\": \"market://details?id=com.example.ad\","
                + " \"icon\": \"http://127.0.0.1:18807/img/icon.png\", \"image\": \"http://127.0.0.1:18807/img/image.png\"}}}";
        ServerData.requestServerData(context);
        waitFor(() -> !Pref.shouldFetchServerData());
        assertNull(Preference.getAdsUrl());
    }

    @Test
    public void notFoundOrBadJsonKeepTheStoredData() throws Exception {
        cf.edit().putString("themes-new", "com.example.theme.old").apply();
        server.status = 404;
        ServerData.requestServerData(context);
        // Waits on the request count, not the flag, because a failed fetch leaves
        // shouldFetchServerData true (asserted at the end).
        waitFor(() -> server.requests == 1);
        server.status = 200;
        server.body = "{\"data\": [bad";
        ServerData.requestServerData(context);
        waitFor(() -> server.requests == 2);
        // Gives the bad answer time to be handled before checking that nothing was overwritten.
        Thread.sleep(300);
        assertEquals("com.example.theme.old", cf.getString("themes-new", null));
        assertTrue(!cf.contains("plugins"));
        assertTrue(Pref.shouldFetchServerData());
    }

    @Test
    public void aServerAnsweringChargingSilenceKeepsTheChargingPageFromPowerConnected() throws Exception {
        // This is the default answer file with only chargingsilence flipped from 0 to 1.
        server.body = new String(Files.readAllBytes(Paths.get("stubs/data/app-data.json")), "UTF-8")
                .replace("\"chargingsilence\": 0", "\"chargingsilence\": 1");
        ServerData.requestServerData(context);
        waitFor(() -> Preference.isChargeScreenDisabled());
        new ChargingScreenPrefs(context).setEnabled(true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aQueryValueWithSpacesAndAnAmpersandReachesTheServerWhole() throws Exception {
        // A one-element array lets the callback store a result. The assert right after fetch
        // relies on the callback having run before fetch returns.
        final String[] result = new String[1];
        Http.fetch("http://127.0.0.1:" + DataServer.PORT + "/data", new Http.OnHttpEntityResult() {
            public void onSuccess(InputStream source) { result[0] = "ok"; }
            public void onError(int code, String desc) { result[0] = code + " " + desc; }
        }, "q", "photo vault & notes");
        assertEquals("ok", result[0]);
        // Only the first &-separated part is decoded. The value's own ampersand must arrive
        // encoded, or the split would cut it short.
        assertEquals("q=photo vault & notes", URLDecoder.decode(server.query.split("&")[0], "UTF-8"));
    }
}
