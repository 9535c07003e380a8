package com.selsatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.a.DisplayAdController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.landavo.SdkConfig;
import com.landavo.ads.AdManager;
import com.landavo.ads.view.NativeAdView;
import com.landavo.social.SocialApi;
import com.landavo.social.SocialManager;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The SDK's outside providers (admob, facebook, reward video, payment, user centre, Unity) named by the server's config. */
@RunWith(RobolectricTestRunner.class)
public class SdkProvidersTest extends SdkTestSupport {
    Activity activity;
    final List<String> results = new ArrayList<>();

    @After
    public void resetNetworks() {
        // These switches make the ad networks fail; they are static and outlive a test, so each is
        // cleared after it.
        AdRequest.error = 0;
        DisplayAdController.error = null;
        UnityPlayer.messages.clear();
    }

    /** Starts the SDK from a host activity, with the server's config (it names the providers) cached by a sync. */
    void start() throws Exception {
        // Cached before the start so the providers named in it are set up by the start.
        cacheConfig(serverConfig(server.host));
        activity = startFromActivity(new SelsaTec.Builder()
                .setRewardAdListener(new RewardAdListener() {
                    @Override
                    public void onReceiveReward(boolean success, int amount) {
                        // Every callback is written to results in order; the tests compare its
                        // text.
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
        // Runs what the start posted to the main looper.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View shownBanner() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The banner is the first child of the view added last to the decor; this breaks if
        // anything is added to the decor after the banner.
        return ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
    }

    /**
     * Looks only at fields declared in the owner's own class, not its superclasses; an unknown
     * name throws NoSuchFieldException.
     */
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
        // Makes admob's requests fail, so the banner must come from the next network.
        AdRequest.error = 3;
        start();
        SelsaTec.showBanner(4);
        idle();
        assertTrue(shownBanner() instanceof com.facebook.ads.AdView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerFallsBackToOurPromoAppWhenBothNetworksFail() throws Exception {
        AdRequest.error = 3;
        DisplayAdController.error = AdError.INTERNAL_ERROR;
        start();
        // Waits for promo apps to be counted under 2 before showing, so the last fallback has one
        // to show.
        await(() -> SdkConfig.getInstance().countAppIds(2) > 0);
        SelsaTec.showBanner(4);
        idle();
        View banner = shownBanner();
        assertNotNull(((ImageView) banner).getDrawable());
        banner.performClick();
        // The store page opened by the click names a promo package in its id parameter.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("id").startsWith("com.example.promo."));
    }

    @Test
    public void fullAdComesFromAdmob() throws Exception {
        start();
        // fullAds is keyed by provider name.
        Object admob = AdManager.getInstance().fullManager.fullAds.get("admob");
        Object shown = field(admob, "interstitialAd");
        SelsaTec.showFullAd("pause");
        idle();
        // shown, then the next one is loaded
        assertNotSame(shown, field(admob, "interstitialAd"));
    }

    @Test
    public void fullAdFallsBackToFacebookWhenAdmobFails() throws Exception {
        AdRequest.error = 3;
        start();
        Object facebook = AdManager.getInstance().fullManager.fullAds.get("facebook");
        InterstitialAd interstitial = (InterstitialAd) field(facebook, "interstitial");
        SelsaTec.showFullAd("pause");
        idle();
        // Facebook's interstitial was asked to display, so it served the full ad.
        assertTrue(interstitial.displaying);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fullAdFallsBackToOurWhenBothNetworksFail() throws Exception {
        AdRequest.error = 3;
        DisplayAdController.error = AdError.INTERNAL_ERROR;
        start();
        // Waits for promo apps to be counted under 1 before showing, so the own full ad has pages.
        await(() -> SdkConfig.getInstance().countAppIds(1) > 0);
        SelsaTec.showFullAd("pause");
        idle();
        Dialog cross = ShadowDialog.getLatestDialog();
        assertTrue(cross.isShowing());
        // The "pager" tag marks the SDK's own full ad.
        assertNotNull(cross.getWindow().getDecorView().findViewWithTag("pager"));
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
        // Only facebook's view was clicked, and the click reports the tag of the position it was
        // peeked for.
        assertEquals("[clicked game]", results.toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nativeAdFallsBackToOurWhenBothNetworksFail() throws Exception {
        AdRequest.error = 3;
        DisplayAdController.error = AdError.INTERNAL_ERROR;
        start();
        // With both networks failing there is no native ad, even though the own view can still be
        // peeked once promo apps are counted.
        assertFalse(SelsaTec.hasNativeAd("game", 3));
        await(() -> SdkConfig.getInstance().countAppIds(2) > 0);
        // The "our" tag marks the SDK's own native view.
        assertEquals("our", SelsaTec.peekNativeAdView("game", 2, ad -> { }).getTag());
    }

    @Test
    public void rewardVideoReportsTheReward() throws Exception {
        start();
        assertTrue(SelsaTec.hasRewardAd());
        SelsaTec.showRewardAd(5);
        idle();
        // The amount given to showRewardAd comes back in the reward callback.
        assertEquals("[reward true 5]", results.toString());
    }

    @Test
    public void payAndQueryReportUnpaid() throws Exception {
        start();
        SelsaTec.pay(1);
        SelsaTec.query(2);
        idle();
        // Both calls report unpaid with their own type, in call order.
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
    public void userCentreIsPausedAndResumedWithTheHostActivity() throws Exception {
        start();
        // Every call on the user centre is recorded by name and returns null; a method with a
        // primitive return type would throw NullPointerException when that null is unboxed.
        SocialManager.getInstance().api = (SocialApi) Proxy.newProxyInstance(SocialApi.class.getClassLoader(),
                new Class<?>[]{SocialApi.class}, (proxy, method, args) -> {
                    results.add(method.getName());
                    return null;
                });
        SelsaTec.onPause();
        SelsaTec.onResume(activity);
        // Resuming attaches the activity before calling onResume.
        assertEquals("[onPause, attach, onResume]", results.toString());
    }

    @Test
    public void unityStartsTheSdkAndGetsItsCallbacks() throws Exception {
        cacheConfig(serverConfig(server.host));
        Unity.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        idle();
        Unity.showRewardAd(3);
        idle();
        List<String> sent = new ArrayList<>();
        for (String[] m : UnityPlayer.messages) {
            // Each message is an array of object, method and argument, joined here with spaces.
            sent.add(m[0] + " " + m[1] + " " + m[2]);
        }
        // The trailing space is the empty argument of onInitialized.
        assertTrue(sent.toString(), sent.contains("SelsaTecListener onInitialized "));
        // The reward argument carries the amount 3 after the '|'.
        assertTrue(sent.toString(), sent.contains("SelsaTecListener onReceiveReward 0|3"));
    }
}
