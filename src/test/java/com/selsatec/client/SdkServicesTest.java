package com.selsatec.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Job 4: tracking, share, rate, config and extra data. */
@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest extends SdkTestSupport {

    @Test
    public void trackReachesGoogleAnalytics() throws Exception {
        startSynced();
        SelsaTec.track("news", "open", "label", 3);
        SelsaTec.track("lock", "unlock");

        List<Tracker> trackers = GoogleAnalytics.getInstance(app).trackers;
        // The tracker made last is the one the SDK made.
        Tracker ga = trackers.get(trackers.size() - 1);
        assertEquals("UA-0000000-1", ga.trackingId);
        Map<String, String> hit = ga.hits.get(0);
        assertEquals("news open label 3", hit.get("&ec") + " " + hit.get("&ea") + " " + hit.get("&el") + " " + hit.get("&ev"));
        hit = ga.hits.get(1);
        // The two-argument track sends the action again as label, with value 1.
        assertEquals("lock unlock unlock 1", hit.get("&ec") + " " + hit.get("&ea") + " " + hit.get("&el") + " " + hit.get("&ev"));
    }

    @Test
    public void rateShareConfigAndExtraData() throws Exception {
        startSynced();
        SelsaTec.rateUs();
        // The referrer is URL-encoded and its medium joins the app id 7 and the package with '_'.
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG
                        + "&referrer=utm_source%3Dselsatec%26utm_campaign%3Drate%26utm_medium%3D7_" + PKG,
                shadowOf(app).getNextStartedActivity().getDataString());
        SelsaTec.share();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Try App Lock", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("7", SelsaTec.getConfig(1));
        assertEquals("http://" + server.host + "/leaders", SelsaTec.getConfig(2));
        assertEquals(PKG, SelsaTec.getConfig(10));
        // Compared as exact text, so the server's key order matters.
        assertEquals("{\"cacheDuration\":6,\"nativeAdInterval\":6,\"news\":true}", SelsaTec.getExtraData());
    }
}
