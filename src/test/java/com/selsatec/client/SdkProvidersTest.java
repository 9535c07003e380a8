package com.selsatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.a.l;
import com.facebook.ads.c;
import com.facebook.ads.g;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.landavo.SdkConfig;
import com.landavo.ads.AdManager;
import com.landavo.ads.BannerContainer;
import com.landavo.ads.FullAdManager;
import com.landavo.ads.VideoAdManager;
import com.landavo.ads.view.NativeAdView;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.social.SocialManager;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.SdkConfigServer;

/** The SDK's outside providers (admob, facebook, reward video, payment, user centre, Unity) named by the server's config. */
@RunWith(RobolectricTestRunner.class)
public class SdkProvidersTest {
    SdkConfigServer server;
    Activity activity;
    final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new SdkConfigServer(0, SdkConfigServer.DATA);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        AdRequest.error = 0;
        l.error = null;
        UnityPlayer.messages.clear();
    }

    /** A new process of an app that has synced with the server once: its answer is the SDK's cached config. */
    void newProcess() throws Exception {
        SdkEnv.env().context = null;
        Field key = SdkConfig.class.getDeclaredField("cacheKey");
        key.setAccessible(true);
        key.set(SdkConfig.getInstance(), null);
        AdManager ads = AdManager.getInstance();
        ads.initialized = false;
        ads.bannerManager = new BannerContainer();
        ads.fullManager = new FullAdManager();
        ads.videoManager = new VideoAdManager();
        SocialManager.getInstance().api = null;
        SdkEnv.onCreate(activity, "selsatec", ".cache");
        String pkg = activity.getPackageName();
        SdkCache.cache().cache(SdkEnv.md5("config_" + pkg + SdkEnv.env().versionCode), server.config(pkg).getBytes(), false);
    }

    void start() throws Exception {
        newProcess();
        SelsaTec.onCreate(activity, new SelsaTec.Builder()
                .setRewardAdListener(new RewardAdListener() {
                    @Override
                    public void onReceiveReward(boolean success, int amount) {
                        results.add("reward " + success + " " + amount);
                    }
                })
                .setPaymentResultListener(new PaymentResultListener() {
                    @Override
                    public void onPaymentSuccess(int type) {
                        results.add("paid " + type);
                    }

                    @Override
                    public void onPaymentFail(int type) {
                        results.add("unpaid " + type);
                    }

                    @Override
                    public void onPaymentCanceled(int type) {
                        results.add("canceled " + type);
                    }

                    @Override
                    public void onPaymentSystemValid() {
                    }
                })
                .setUserCenterListener(new UserCenterListener() {
                    @Override
                    public void onReceiveLoginResult(boolean ok) {
                        results.add("login " + ok);
                    }

                    @Override
                    public void onReceiveInviteResult(boolean ok) {
                    }

                    @Override
                    public void onReceiveChallengeResult(int score) {
                    }

                    @Override
                    public void onReceiveLikeResult(boolean ok) {
                    }
                }));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View shownBanner() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void bannerComesFromAdmob() throws Exception {
        start();
        SelsaTec.showBanner(4);
        idle();
        assertTrue(shownBanner() instanceof AdView);
    }

    @Test
    public void bannerFallsBackToFacebookWhenAdmobFails() throws Exception {
        AdRequest.error = 3;
        start();
        SelsaTec.showBanner(4);
        idle();
        assertTrue(shownBanner() instanceof g);
    }

    @Test
    public void fullAdShowsAdmobThenFacebookWhenAdmobFails() throws Exception {
        start();
        Object admob = AdManager.getInstance().fullManager.fullAds.get("admob");
        Object shown = field(admob, "interstitialAd");
        SelsaTec.showFullAd("pause");
        idle();
        assertNotSame(shown, field(admob, "interstitialAd"));

        AdRequest.error = 3;
        start();
        Object facebook = AdManager.getInstance().fullManager.fullAds.get("facebook");
        com.facebook.ads.j interstitial = (com.facebook.ads.j) field(facebook, "interstitial");
        SelsaTec.showFullAd("pause");
        idle();
        assertTrue(interstitial.c);
    }

    @Test
    public void nativeAdsComeFromAdmobAndFacebook() throws Exception {
        start();
        ClientNativeAd.NativeAdClickListener listener = new ClientNativeAd.NativeAdClickListener() {
            @Override
            public void onNativeAdClicked(ClientNativeAd ad) {
                results.add("clicked " + ad.getTrackTag());
            }
        };
        assertTrue(SelsaTec.hasNativeAd("game", 3));
        // admob's first readiness check is used up by the first peek (as written), so facebook's ad comes first
        View facebook = SelsaTec.peekNativeAdView("game", 3, listener);
        assertTrue(facebook instanceof NativeAdView);
        assertTrue(SelsaTec.peekNativeAdView("game", 3, listener) instanceof AdView);
        facebook.performClick();
        assertEquals("[clicked game]", results.toString());
    }

    @Test
    public void noOutsideNativeAdWhenBothNetworksFail() throws Exception {
        AdRequest.error = 3;
        l.error = c.e;
        start();
        assertFalse(SelsaTec.hasNativeAd("game", 3));
    }

    @Test
    public void rewardVideoReportsTheReward() throws Exception {
        start();
        assertTrue(SelsaTec.hasRewardAd());
        SelsaTec.showRewardAd(5);
        idle();
        assertEquals("[reward true 5]", results.toString());
    }

    @Test
    public void payAndQueryReportUnpaid() throws Exception {
        start();
        SelsaTec.pay(1);
        SelsaTec.query(2);
        idle();
        assertEquals("[unpaid 1, unpaid 2]", results.toString());
    }

    @Test
    public void loginReportsNotSignedIn() throws Exception {
        start();
        SelsaTec.login();
        idle();
        assertEquals("[login false]", results.toString());
        assertFalse(SelsaTec.isLogin());
    }

    @Test
    public void unityStartsTheSdkAndGetsItsCallbacks() throws Exception {
        newProcess();
        Unity.onCreate(activity);
        idle();
        Unity.showRewardAd(3);
        idle();
        List<String> sent = new ArrayList<>();
        for (String[] m : UnityPlayer.messages) {
            sent.add(m[0] + " " + m[1] + " " + m[2]);
        }
        assertTrue(sent.toString(), sent.contains("SelsaTecListener onInitialized "));
        assertTrue(sent.toString(), sent.contains("SelsaTecListener onReceiveReward 0|3"));
    }
}
