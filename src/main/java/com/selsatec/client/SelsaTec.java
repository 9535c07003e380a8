package com.selsatec.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.landavo.ListenerHolder;
import com.landavo.SdkConfig;
import com.landavo.SdkListener;
import com.landavo.SdkManager;
import com.landavo.SocialConfig;
import com.landavo.ads.AdManager;
import com.landavo.ads.AdsHelper;
import com.landavo.ads.BannerCloseTask;
import com.landavo.ads.BannerShowTask;
import com.landavo.ads.NativeAdGroup;
import com.landavo.ads.VideoAd;
import com.landavo.ads.VideoShowTask;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;
import com.landavo.social.SocialApi;
import com.landavo.social.SocialInviteTask;
import com.landavo.social.SocialLogoutTask;
import com.landavo.social.SocialManager;
import com.landavo.social.SocialRefreshTask;
import com.landavo.social.SocialResultListener;
import com.landavo.social.SocialStopTask;
import com.landavo.social.SocialSyncTask;
import com.landavo.tracking.TrackerManager;
import com.selsatec.client.nativead.NativeAdHelper;
import com.selsatec.client.nativead.PaymentHelper;
import com.selsatec.client.nativead.PositionScrollBannerRunnable;
import com.selsatec.client.nativead.RemoveScrollBannerRunnable;
import com.selsatec.client.nativead.ScrollBannerRunnable;

import java.lang.ref.WeakReference;

public class SelsaTec {

    /**
     * Held weakly so this static does not keep a destroyed activity alive. onResume replaces it
     * with the current activity.
     */
    static WeakReference<Activity> activityWeakReference;
    /**
     * Kept for callbacks that run outside onCreate, such as the cacheUrl result.
     */
    static Builder builder;

    /**
     * Call when onCreate of Activity called.
     *
     * @param activity main activity
     * @param builder chained configures
     */
    public static void onCreate(Activity activity, Builder builder) {
        SdkLog.log("Debug:create");

        // The anonymous listeners below capture the builder parameter, not the static field. A
        // later onCreate(Activity) with another builder installs new listeners, while any old
        // listener still holding a reference keeps reporting to the old builder. Each callback
        // skips a listener that was never set, but a null builder fails as soon as a callback
        // fires.
        SdkListener sdkListener = new SdkListener() {

            @Override
            public void onReceiveReward(boolean viewed, int quantity) {
                if (null != builder.rewardAdListener) {
                    builder.rewardAdListener.onReceiveReward(viewed, quantity);
                }
            }

            @Override
            public void onPaymentSuccess(int pid) {
                if (null != builder.paymentResultListener) {
                    builder.paymentResultListener.onPaymentSuccess(pid);
                }
            }

            @Override
            public void onPaymentFail(int pid) {
                if (null != builder.paymentResultListener) {
                    builder.paymentResultListener.onPaymentFail(pid);
                }
            }

            @Override
            public void onPaymentCanceled(int pid) {
                if (null != builder.paymentResultListener) {
                    builder.paymentResultListener.onPaymentCanceled(pid);
                }
            }

            @Override
            public void onPaymentSystemValid() {
                if (null != builder.paymentResultListener) {
                    builder.paymentResultListener.onPaymentSystemValid();
                }
            }

            @Override
            public void onPaymentSystemError(int code, final String hint) {
                // The error code is not forwarded to any listener. Only the hint is shown, as a
                // short toast posted through SdkEnv.
                SdkEnv.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SdkEnv.env().context, hint, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onInitialized() {
                if (null != builder.sdkResultListener) {
                    builder.sdkResultListener.onInitialized();
                }
            }

            @Override
            public void onReceiveServerExtra(String extra) {
                if (null != builder.sdkResultListener) {
                    builder.sdkResultListener.onReceiveServerExtra(extra);
                }
            }
        };

        // These are stored before any manager is initialized, so callbacks raised during
        // initialization already find the builder and the listener.
        SelsaTec.builder = builder;
        SelsaTec.activityWeakReference = new WeakReference<>(activity);
        SdkEnv.onCreate(activity, "selsatec", ".cache");
        ListenerHolder.listener = sdkListener;

        SdkConfig.getInstance().loadConfig(activity);
        // appId is read from the config just loaded, so this must follow loadConfig.
        SdkEnv.setAppId(SdkConfig.getInstance().appId);

        TrackerManager.getInstance().init(activity);
        SdkManager.getInstance().init(sdkListener);
        AdManager.getInstance().init(activity, sdkListener);
        PaymentHelper.start(activity, sdkListener);

        SocialResultListener listener = new SocialResultListener() {
            @Override
            public void onReceiveLoginResult(boolean result) {
                if (null != builder.userCenterListener) {
                    builder.userCenterListener.onReceiveLoginResult(result);
                }
            }

            @Override
            public void onReceiveInviteResult(boolean result) {
                if (null != builder.userCenterListener) {
                    builder.userCenterListener.onReceiveInviteResult(result);
                }
            }

            @Override
            public void onReceiveChallengeResult(int result) {
                if (null != builder.userCenterListener) {
                    builder.userCenterListener.onReceiveChallengeResult(result);
                }
            }

            @Override
            public void onReceiveLikeResult(boolean result) {
                if (null != builder.userCenterListener) {
                    builder.userCenterListener.onReceiveLikeResult(result);
                }
            }
        };
        
        // The user center is built only when none exists yet, so a resumed or recreated activity
        // reuses it. onDestroy clears it, so the next onCreate(Activity) builds and authorizes a
        // fresh one.
        SocialManager smgr = SocialManager.getInstance();
        if (null == smgr.api) {
            SocialConfig sns = SdkConfig.getInstance().sns;
            if (null != sns) {
                // the user center implementation is picked by the configured api name
                String name = String.format("com.selsatec.uc.%s.UserCenter", sns.api);
                // Any reflection failure is printed and swallowed. This covers a missing class, a
                // class that is not a SocialApi, or no usable no-arg constructor. The api then
                // stays null, and every social call below takes its fallback path.
                try {
                    SocialApi api = Class.forName(name).asSubclass(SocialApi.class).newInstance();
                    api.authorize(activity, listener);
                    // Stored only after authorize returns without throwing, so a failed
                    // authorization leaves no half-set api.
                    smgr.api = api;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Replaced on every call, even when the existing api is reused.
        smgr.resultListener = listener;
        
        // Fired synchronously before onCreate returns, so a listener set on the builder sees it
        // right away.
        sdkListener.onInitialized();
    }

    /**
     * Call when onCreate of Application called.
     *
     * @param context current Context, cannot be null
     */
    public static void onCreate(Context context) {
        SdkEnv.onCreate(context, "selsatec", ".cache");

        SdkConfig.getInstance().loadConfig(context);
        SdkEnv.setAppId(SdkConfig.getInstance().appId);

        TrackerManager.getInstance().init(context);
        // No listener exists in the Application path, so results from this manager have nowhere to
        // go until onCreate(Activity) supplies one.
        SdkManager.getInstance().init(null);
        AdManager adManager = AdManager.getInstance();
        // The initialized flag makes the ad loading below run at most once per AdManager instance.
        if (!adManager.initialized) {
            SdkConfig config = SdkConfig.getInstance();
            adManager.bannerManager.loadBanners(context, config.bannerAds);
            adManager.fullManager.init(context, config.fullAds, config.adPositions);
            // Each configured ad space tag loads its own native group with that tag's settings.
            for (String tag : config.adSpaces.keySet()) {
                NativeAdGroup.getGroup(tag).load(context, tag, config.adSpaces.get(tag));
            }
            adManager.initialized = true;
        }
    }

    /**
     * Call when onStart of Activity called.
     */
    public static void onStart() {
        SdkLog.log("Debug:start");
        PaymentHelper.onStart();
    }
    
    /**
     * Call when onStop of Activity called.
     */
    public static void onStop() {
        SdkLog.log("Debug:stop");
        PaymentHelper.onStop();
    }

    /**
     * Call when onPause of Activity called.
     */
    public static void onPause() {
        SdkLog.log("Debug:pause");
        PaymentHelper.onResume();

        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            smgr.api.onPause();
        }
    }

    /**
     * Call when onResume of Activity called.
     */
    public static void onResume(Activity activity) {
        SdkLog.log("Debug:resume");
        // Refreshing the reference here lets alert() target the activity in front, not the one
        // from onCreate.
        SelsaTec.activityWeakReference = new WeakReference<>(activity);
        AdManager adManager = AdManager.getInstance();
        adManager.notifyActivity(activity);
        PaymentHelper.onConfigChange(activity);
        SdkEnv.onResume(activity);

        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            smgr.api.attach(activity);
            smgr.api.onResume();
        }
    }

    /**
     * Call when onDestroy of Activity called.
     */
    public static void onDestroy() {
        AdManager.reset();
        PaymentHelper.onResume();

        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            smgr.api.onPause();
            // Cleared after pausing, so later social calls fall back as if no user center was
            // configured.
            smgr.api = null;
        }
    }

    /**
     * Call when result received.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent result){
        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            smgr.api.onActivityResult(requestCode, resultCode, result);
        }
        AdManager.release();
        PaymentHelper.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * Show small banner.
     *
     * @param alignment banner position from top-left
     */
    public static void showBanner(int alignment) {
        AdManager adManager = AdManager.getInstance();
        SdkEnv.post(new BannerShowTask(adManager, alignment));
    }

    /**
     * Close small banner.
     */
    public static void closeBanner() {
        AdManager adManager = AdManager.getInstance();
        SdkEnv.post(new BannerCloseTask(adManager));
    }

    /**
     * Show more games.
     */
    public static void moreGame() {
        SdkEnv.sendEvent(new AdsHelper(), false);
    }

    /**
     * Show full-screen ad.
     */
    public static void showFullAd(String key) {
        AdManager.getInstance().showFullAd(key);
    }

    /**
     * Show video ad.
     *
     * @param quantity number of rewarded.
     */
    public static void showRewardAd(int quantity) {
        AdManager adManager = AdManager.getInstance();
        SdkEnv.post(new VideoShowTask(adManager, quantity));
    }

    /**
     * Check whether the native ad available.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @return true prepared
     */
    public static boolean hasNativeAd(String tag, int preload) {
        return AdManager.hasAd(tag, preload);
    }

    /**
     * Check whether the video ad is available.
     *
     * @return true prepared
     */
    public static boolean hasRewardAd() {
        // True as soon as any video ad is ready. An empty list gives false.
        for (VideoAd ad : AdManager.getInstance().videoManager.videoAds) {
            if (ad.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get a native ad view.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @param listener notify the click count of native view
     * @return native ad view or null for unavailable
     */
    public static View peekNativeAdView(String tag, int preload, ClientNativeAd.NativeAdClickListener listener) {
        // Uses the large common layout by default.
        return peekNativeAdViewWithLayout(tag, preload, R.layout.native_ad_common_large, listener);
    }

    /**
     * Get a native ad view.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @param layout to show native ad view
     * @param listener notify the click count of native view
     * @return native ad view or null for unavailable
     */
    public static View peekNativeAdViewWithLayout(String tag, int preload, int layout, ClientNativeAd.NativeAdClickListener listener) {
        return NativeAdHelper.loadBanner(tag, preload, layout, listener);
    }

    /**
     * Get a native ad scroller view.
     *
     * @param tag type-tag to fetch from specified native ad, cannot be null
     * @param preload index to fetch from preloaded native ad
     * @param interval interval for ad to be scrolled
     * @param listener notify the click count of native view
     * @return native ad scroller view or null for unavailable
     */
    public static View peekNativeAdScrollView(String tag, int preload, int interval, ClientNativeAd.NativeAdClickListener listener) {
        // Uses the common item layout and the standard scroller wrapper, with no scroll listener.
        return peekNativeAdScrollViewWithLayout(tag, preload, interval, R.layout.native_ad_common, R.layout.native_ad_scroller_view, listener, null);
    }

    /**
     * Get a native ad scroller view.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @param interval interval for ad to be scrolled
     * @param listener notify the click count of native view
     * @param scrollListener notify when ad scrolled dynamically
     * @return native ad scroller view or null for unavailable
     */
    public static View peekNativeAdScrollView(String tag, int preload, int interval, ClientNativeAd.NativeAdClickListener listener, ClientNativeAd.NativeAdScrollListener scrollListener) {
        return peekNativeAdScrollViewWithLayout(tag, preload, interval, R.layout.native_ad_common, R.layout.native_ad_scroller_view, listener, scrollListener);
    }

    /**
     * Get a native ad scroller view.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @param interval interval for ad to be scrolled
     * @param layout to show single ad
     * @param listener notify the click count of native view
     * @param scrollListener notify when ad scrolled dynamically
     * @return native ad scroller view or null for unavailable
     */
    public static View peekNativeAdScrollViewWithLayout(String tag, int preload, int interval, int layout, ClientNativeAd.NativeAdClickListener listener, ClientNativeAd.NativeAdScrollListener scrollListener) {
        // Uses the standard scroller wrapper.
        return peekNativeAdScrollViewWithLayout(tag, preload, interval, layout, R.layout.native_ad_scroller_view, listener, scrollListener);
    }

    /**
     * Get a native ad scroller view.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @param interval interval for ad to be scrolled
     * @param layout to show single ad
     * @param wrapper scroller wrapper layout
     * @param listener notify the click count of native view
     * @param scrollListener notify when ad scrolled dynamically
     * @return native ad scroller view or null for unavailable
     */
    public static View peekNativeAdScrollViewWithLayout(String tag, int preload, int interval, int layout, int wrapper, ClientNativeAd.NativeAdClickListener listener, ClientNativeAd.NativeAdScrollListener scrollListener) {
        return NativeAdHelper.loadScrollBanner(tag, preload, layout, wrapper, listener, scrollListener);
    }

    /**
     * Show a native ad in scroller type.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param preload index to fetch from preloaded native ad
     * @param interval interval for ad to be scrolled
     */
    public static void showNativeAdScrollView(String tag, int preload, int interval) {
        SdkEnv.post(new ScrollBannerRunnable(tag, preload, interval));
    }

    /**
     * Hide the native ad in scroller type.
     *
     * @param tag type-tag to fetch from specified native ad
     */
    public static void hideNativeAdScrollView(String tag) {
        SdkEnv.post(new RemoveScrollBannerRunnable(tag));
    }

    /**
     * Show a native ad in fix mode.
     *
     * @param tag type-tag to fetch from specified native ad
     */
    public static void showNativeBanner(String tag, int left, int top) {
        // Nothing is shown when no activity is known.
        if (null != SdkEnv.getActivity()) {
            // The preload index is fixed at 3 for fixed-mode banners.
            View view = NativeAdHelper.loadBanner(tag, 3, R.layout.native_ad_common, null);
            if (null != view) {
                SdkLog.log("ModuleAds#native banner showing " + view);
                // Any banner already shown for this tag is removed first, so repeated calls do not
                // stack views.
                NativeAdHelper.removeScrollBanner(tag);
                view.setTag("native_banner_" + tag);

                // The decor view is cast to FrameLayout, so the activity window must use one as
                // its decor.
                FrameLayout decor = (FrameLayout) SdkEnv.getActivity().getWindow().getDecorView();
                decor.addView(view);
                // Positioning is queued on the decor view, so it runs only after addView has
                // returned.
                decor.post(new PositionScrollBannerRunnable(top, view, left));
            } else {
                SdkLog.log("ModuleAds#native banner null");
            }
        }
    }

    /**
     * Hide a native ad in fix mode.
     *
     * @param tag type-tag to fetch from specified native ad
     */
    public static void hideNativeBanner(String tag) {
        NativeAdHelper.removeScrollBanner(tag);
    }

    /**
     * Release a native ad view.
     *
     * @param tag type-tag to fetch from specified native ad
     * @param adView the native ad view
     */
    public static void destroyNativeAdView(String tag, View adView) {
        AdManager.bindNativeView(tag, adView);
    }

    /**
     * Get default native ad view layout id.
     *
     * @param fullScreen full-screen ad
     * @return large ad view layout, or default layout
     */
    public static int getDefaultNativeLayoutId(boolean fullScreen) {
        return fullScreen ? R.layout.native_ad_common_large : R.layout.native_ad_common;
    }

    /**
     * Track custom events
     *
     * @param category category-area
     * @param action action of event
     * @param label label of action
     * @param value value of action
     */
    public static void track(String category, String action, String label, int value) {
        TrackerManager.getInstance().track(category, action, label, value);
    }

    /**
     * Track custom events
     *
     * @param category category-area
     * @param action action of event
     */
    public static void track(String category, String action) {
        // The action doubles as the label, with a value of 1.
        TrackerManager.getInstance().track(category, action, action, 1);
    }

    /**
     * Start of payment.
     *
     * @param pid product id in config
     */
    public static void pay(int pid) {
        PaymentHelper.postStart(pid);
    }

    /**
     * Query if any purchase-item unclaimed.
     *
     * @param type type of purchase to query
     */
    public static void query(int type) {
        PaymentHelper.postStop(type);
    }

    /**
     * Share to your friends.
     */
    public static void share() {
        SdkEnv.share(SdkConfig.getInstance().share);
    }

    /**
     * Rate your app.
     */
    public static void rateUs() {
        SdkEnv.rateUs();
    }

    /**
     * Fetch extra data from server.
     *
     * @return extra data
     */
    public static String getExtraData() {
        return SdkConfig.getInstance().getData();
    }

    /**
     * Show the exit ad.
     */
    public static void onQuit() {
        // The exit ad is the full-screen ad configured under the key "exit".
        AdManager.getInstance().showFullAd("exit");
    }

    /**
     * Login to social account.
     */
    public static void login() {
        // Without a user center the failure is reported synchronously. If no result listener is
        // set either, nothing happens.
        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            SdkEnv.post(new SocialStopTask(smgr));
        } else if (null != smgr.resultListener) {
            smgr.resultListener.onReceiveLoginResult(false);
        }
    }

    /**
     * Logout from social account.
     */
    public static void logout() {
        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            SdkEnv.post(new SocialRefreshTask(smgr));
        }
    }

    /**
     * Check whether logged in.
     */
    public static boolean isLogin() {
        SocialManager smgr = SocialManager.getInstance();
        // Reports not logged in when no user center exists.
        return smgr.api != null ? smgr.api.isLoggedIn() : false;
    }

    /**
     * Send notification to your friends.
     */
    public static void invite() {
        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            SdkEnv.post(new SocialLogoutTask(smgr));
        } else if (null != smgr.resultListener) {
            smgr.resultListener.onReceiveInviteResult(false);
        }
    }

    /**
     * Challenge specified friend.
     */
    public static void challenge(String url, String uri) {
        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            SdkEnv.post(new SocialInviteTask(smgr, url, uri));
        } else if (null != smgr.resultListener) {
            smgr.resultListener.onReceiveChallengeResult(0);
        }
    }

    /**
     * Get local user info.
     */
    public static String me() {
        SocialManager smgr = SocialManager.getInstance();
        // Without a user center this returns an empty JSON object.
        return smgr.api == null ? "{}" : smgr.api.getUserName();
    }

    /**
     * Get all friends of local user.
     */
    public static String friends() {
        SocialManager smgr = SocialManager.getInstance();
        // Without a user center this returns an empty JSON array.
        return smgr.api == null ? "[]" : smgr.api.getAvatarUrl();
    }

    /**
     * Like the app.
     */
    public static void like() {
        SocialManager smgr = SocialManager.getInstance();
        if (smgr.api != null) {
            SdkEnv.post(new SocialSyncTask(smgr));
        } else if (null != smgr.resultListener) {
            smgr.resultListener.onReceiveLikeResult(false);
        }
    }

    /**
     * Get real url from cached resource.
     */
    public static String cacheUrl(String url) {
        return SdkCache.cache().cacheUrl(url, true);
    }

    /**
     * Get real url from cached resource.
     */
    public static void cacheUrl(int timeoutSeconds, String url) {
        // This reads the static builder stored by onCreate(Activity), not a parameter, so that
        // call must have happened before a callback arrives.
        SdkCache.cache().cacheUrl(timeoutSeconds, url, true, new SdkCache.CacheCallback() {

            @Override
            public void onSuccess(int i, String url) {
                if (null != builder.urlListener) {
                    builder.urlListener.onSuccess(i, url);
                }
            }

            @Override
            public void onFailure(int i) {
                if (null != builder.urlListener) {
                    builder.urlListener.onFailure(i);
                }
            }
        });
    }

    /**
     * Get config information.
     */
    public static String getConfig(int which) {
        // An unknown selector returns the empty string.
        String ret = "";
        switch (which) {
            case 1:
                ret = String.valueOf(SdkConfig.getInstance().appId);
                break;

            case 2:
                SocialConfig sns = SdkConfig.getInstance().sns;
                // Without a social config this gives the empty string rather than null.
                ret = sns != null ? sns.leaderBoardUrl : "";
                break;

            case 3:
                ret = String.valueOf(SdkConfig.getInstance().apiVersion);
                break;

            case 4:
                ret = String.valueOf(SdkEnv.env().screenWidth);
                break;

            case 5:
                ret = String.valueOf(SdkEnv.env().screenHeight);
                break;

            case 6:
                ret = SdkEnv.env().language;
                break;

            case 7:
                ret = SdkEnv.env().country;
                break;

            case 8:
                ret = String.valueOf(SdkEnv.env().versionCode);
                break;

            case 9:
                ret = SdkEnv.env().versionName;
                break;

            case 10:
                ret = SdkEnv.env().packageName;
                break;
        }
        return ret;
    }

    /**
     * Get device information.
     */
    public static String getConfig(String object, int which) {
        String ret = "";
        switch (which) {
            case 8:
                try {
                    PackageManager pm = SdkEnv.env().context.getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(object, 0);
                    ret = String.valueOf(pi.versionCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Used when the package is not installed or the lookup fails.
                    ret = "0";
                }
                break;

            case 9:
                try {
                    PackageManager pm = SdkEnv.env().context.getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(object, 0);
                    // A null versionName becomes the text "null" through String.valueOf.
                    ret = String.valueOf(pi.versionName);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Used when the package is not installed or the lookup fails.
                    ret = "0.0";
                }
                break;
        }
        return ret;
    }

    /**
     * Show an alert dialog.
     */
    public static void alert(final String title, final String message) {
        SdkEnv.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown when no activity was recorded or it has been collected.
                if (null != activityWeakReference && null != activityWeakReference.get()) {
                    new AlertDialog.Builder(activityWeakReference.get())
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show();
                }
            }
        });
    }


    /**
     * Chained setters for the optional result listeners. Any listener left unset is skipped when
     * its event fires.
     */
    public static class Builder {

        PaymentResultListener paymentResultListener;
        SdkResultListener sdkResultListener;
        RewardAdListener rewardAdListener;
        UserCenterListener userCenterListener;
        UrlListener urlListener;

        public Builder setPaymentResultListener(PaymentResultListener paymentResultListener) {
            this.paymentResultListener = paymentResultListener;
            return this;
        }

        public Builder setSdkResultListener(SdkResultListener sdkResultListener) {
            this.sdkResultListener = sdkResultListener;
            return this;
        }

        public Builder setRewardAdListener(RewardAdListener rewardAdListener) {
            this.rewardAdListener = rewardAdListener;
            return this;
        }

        public Builder setUserCenterListener(UserCenterListener userCenterListener) {
            this.userCenterListener = userCenterListener;
            return this;
        }

        public Builder setUrlListener(UrlListener urlListener) {
            this.urlListener = urlListener;
            return this;
        }
    }

}
