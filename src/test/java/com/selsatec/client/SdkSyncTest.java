package com.selsatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Jobs 1 and 2: the start, the config from cache or asset, the server sync and its error paths, the image cache. */
@RunWith(RobolectricTestRunner.class)
public class SdkSyncTest extends SdkTestSupport {

    /**
     * An array so the anonymous listener can set it.
     */
    final String[] extra = new String[1];

    void startFromActivity() {
        startFromActivity(new SelsaTec.Builder().setSdkResultListener(new SdkResultListener() {
            public void onInitialized() { }

            public void onReceiveServerExtra(String data) {
                extra[0] = data;
            }
        }));
    }

    @Test
    public void startFromApplicationSyncsTheServersConfig() throws Exception {
        assertTrue(startedByApp);
        cacheConfig("{\"domain\":\"" + server.host + "\",\"appid\":1}");
        SelsaTec.onCreate(app);
        // Before the sync answers, values come from the cached config: appid 1, and "" where
        // nothing is set.
        assertEquals("1", SelsaTec.getConfig(1));
        assertEquals("", SelsaTec.getConfig(2));

        // The sync replaces the cached appid 1 with the server's 7.
        await(() -> SdkConfig.getInstance().countAppIds(2) == 2);
        assertEquals(7, SdkConfig.getInstance().appId);
        assertEquals(PKG, server.lastForm.get("package"));
        // Answers with another v_api are ignored, as the test below shows with 5.
        assertEquals("4", server.lastForm.get("v_api"));
        assertEquals(2, SdkConfig.getInstance().moreAppIds.size());
        assertTrue(SelsaTec.getExtraData().contains("nativeAdInterval"));
        // The same key cacheConfig writes under: md5 of "config_" + package + "1".
        String key = SdkEnv.md5("config_" + PKG + 1);
        assertTrue(SdkCache.cache().readText(key, false, false).contains("Puzzle Land"));
    }

    @Test
    public void promoImagesAndUrlsLandInTheCache() throws Exception {
        String[] got = new String[1];
        cacheConfig(serverConfig(server.host));
        startFromActivity(new SelsaTec.Builder().setUrlListener(new UrlListener() {
            public void onFailure(int id) {
                got[0] = "failed " + id;
            }

            public void onSuccess(int id, String url) {
                got[0] = id + " " + url;
            }
        }));
        // Six images are icon, banner and cover for each of the two promo apps.
        await(() -> server.images == 6 && SdkConfig.getInstance().countAppIds(1) == 2
                && SdkConfig.getInstance().countAppIds(2) == 2 && SdkConfig.getInstance().countAppIds(3) == 2);
        PromoApp promo = SdkConfig.getInstance().apps.get(102);
        for (String url : new String[]{promo.icon, promo.banner, promo.cover}) {
            assertTrue(new File(SdkCache.cache().makeName(url, true)).exists());
        }

        // cacheUrl returns the path at once; the file appears only after the download.
        String path = SelsaTec.cacheUrl("http://" + server.host + "/img/101_icon.png?size=2");
        await(() -> new File(path).exists());
        SelsaTec.cacheUrl(5, "http://" + server.host + "/img/102_icon.png?size=2");
        await(() -> got[0] != null);
        assertEquals("5 " + SdkCache.cache().makeName("http://" + server.host + "/img/102_icon.png?size=2", true), got[0]);
        SelsaTec.cacheUrl(6, "http://" + server.host + "/img/none.png");
        // An image the server does not have is reported as a failure with its id.
        await(() -> "failed 6".equals(got[0]));
    }

    @Test
    public void startFromActivityReadsTheAssetAndCallsBackWhenNoServerAnswers() throws Exception {
        startFromActivity();
        assertEquals("7", SelsaTec.getConfig(1));
        assertEquals("127.0.0.1:8701", SdkConfig.getInstance().domains.get(0));
        // The extra data is passed back even when no server answers.
        await(() -> extra[0] != null);
        assertTrue(extra[0].contains("cacheDuration"));
    }

    @Test
    public void answersWithAnErrorOrAnotherApiVersionAreIgnored() throws Exception {
        String[] answers = {"{\"err\":\"unknown\",\"v_api\":4,\"appid\":9}", "{\"v_api\":5,\"appid\":9}"};
        for (String answer : answers) {
            // A fresh server for each answer, and extra is cleared so the next wait is not met at
            // once.
            stopServer();
            startServer();
            server.answer = answer;
            cacheConfig("{\"domain\":\"" + server.host + "\",\"appid\":1}");
            startFromActivity();
            await(() -> extra[0] != null);
            extra[0] = null;
            // Ignored answers leave the cached appid 1 in place.
            assertEquals(1, SdkConfig.getInstance().appId);
        }
    }

    @Test
    public void aFailedFirstDomainIsRetriedOnTheOther() throws Exception {
        // Two comma-separated domains, one of which cannot answer; the sync must still reach the
        // server.
        cacheConfig("{\"domain\":\"" + server.host + ",127.0.0.1:1\",\"appid\":1}");
        startFromActivity();
        await(() -> extra[0] != null);
        assertEquals(7, SdkConfig.getInstance().appId);
        assertNotNull(server.lastForm);
    }
}
