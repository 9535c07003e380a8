/*
 * A process-wide singleton that builds the banner, full-screen, video and native ad managers from
 * SdkConfig and answers queries about native ads grouped by tag. init must run first. It creates
 * the banner, full and video ads and loads one NativeAdGroup per configured ad space. hasAd,
 * obtainNativeView and buildAdView then read those groups. getGroup creates an empty group for an
 * unknown tag, so a tag that was never loaded gives a group whose order and natives are null.
 * Full-ad display is posted through SdkEnv instead of running on the caller.
 */
package com.landavo.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.landavo.AdSpaceConfig;
import com.landavo.SdkConfig;
import com.landavo.SdkListener;
import com.landavo.ads.view.AdPagerView;
import com.landavo.ads.view.AdScrollListener;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

import java.util.ArrayList;

/**
 * 广告管理类
 */
public final class AdManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same manager state.
     */
    private static final AdManager instance = new AdManager();
    /**
     * The Initialized.
     */
    public boolean initialized;
    /**
     * The Banner manager.
     */
    public BannerContainer bannerManager = new BannerContainer();
    /**
     * The Full manager.
     */
    public FullAdManager fullManager = new FullAdManager();
    /**
     * The Video manager.
     */
    public VideoAdManager videoManager = new VideoAdManager();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Show full ad.
     *
     * @param tagName the tag name
     */
    public final void showFullAd(final String tagName) {
        // Only queues the work. The posted FullShowTask later calls fullManager.showFullAd with
        // this tag.
        SdkEnv.post(new FullShowTask(this, tagName));
    }

    /**
     * 判断是否有广告
     *
     * @param tags the tag id
     * @param type the adType id
     * @return boolean
     */
    public static boolean hasAd(String tags, int type) {
        // The type codes are: 1 checks only the own "our" provider, 2 checks any provider, and 3
        // checks any provider except "our". Any other code returns false.
        NativeAdGroup group = NativeAdGroup.getGroup(tags);
        // natives is null for a tag whose group was never loaded, because getGroup hands back a
        // fresh empty group.
        if (group.natives == null) {
            SdkLog.log("Native#ads is null");
            return false;
        }
        switch (type) {
            case 1:
                // The containsKey check is needed because "our" is missing when its provider class
                // could not be created.
                if (group.natives.containsKey("our")) {
                    return group.natives.get("our").getCount() > 0;
                } else {
                    return false;
                }
            case 2:
                for (String key : group.natives.keySet()) {
                    if (group.natives.get(key).getCount() > 0) {
                        return true;
                    }
                }
                return false;
            case 3:
                for (String key : group.natives.keySet()) {
                    if (!key.equals("our")) {
                        if (group.natives.get(key).getCount() > 0) {
                            return true;
                        }
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * 生成原生广告控件
     *
     * @param tagName  the tag id
     * @param type     the adType id
     * @param i        the id
     * @param listener the listener
     * @return 原生广容器的View
     */
    public static View obtainNativeView(String tagName, int type, int i, NativeAdListener listener) {
        NativeAdGroup group = NativeAdGroup.getGroup(tagName);
        View view;
        String name;
        // order stays null when the group was never loaded, or when reading the config failed
        // before order was set. The method then returns null.
        if (group.order != null) {
            switch (type) {
                case 1:
                    return group.tryShowAd("our", i, listener);
                case 2:
                    // This is a round robin. Each name is tried at most once, starting from
                    // group.index. The index advances even when a try fails, so the next call
                    // starts after the last name tried. Example: with order [a, b, our] and index
                    // 1, it tries b (index becomes 2), then our (index 0), then a (index 1).
                    for (int m = group.order.length; m > 0; m--) {
                        name = group.order[group.index];
                        // The pre-increment runs before the modulo, so the index wraps to 0 after
                        // the last name.
                        group.index = ++group.index % group.order.length;
                        view = group.tryShowAd(name, i, listener);
                        if (view != null) {
                            return view;
                        }
                    }
                    break;
                case 3:
                    // Same rotation as type 2, but "our" is skipped. The index still steps over
                    // "our", so the rotation stays aligned with the full order.
                    for (int m = group.order.length; m > 0; m--) {
                        name = group.order[group.index];
                        group.index = ++group.index % group.order.length;
                        if (!name.equals("our")) {
                            view = group.tryShowAd(name, i, listener);
                            if (view != null) {
                                return view;
                            }
                        }
                    }
                    break;
            }
        }
        // Reached when no provider produced a view or the type code is unknown.
        return null;
    }

    /**
     * 生成原生广告控件
     *
     * @param tagName        the tag id
     * @param adType         the adType id
     * @param itemLayout     the layout of one ad
     * @param layout         the layout of the pager
     * @param nativeListener the native listener
     * @param scrollListener the scroll listener
     * @return View
     */
    public static View buildAdView(String tagName, int adType, int itemLayout, int layout, NativeAdListener nativeListener, AdScrollListener scrollListener) {
        NativeAdGroup group = NativeAdGroup.getGroup(tagName);
        NativeAdProvider provider;
        ArrayList<NativeAdData> ads;
        if (group.order != null) {
            // Asks every provider named in the order to load before any ads are collected. Names
            // with no provider are skipped.
            for (String name : group.order) {
                provider = group.natives.get(name);
                if (provider != null) {
                    provider.load();
                }
            }
            int count;
            boolean isAdd;
            switch (adType) {
                case 1:
                    // group.count caps the number of ads. In this case every attempt uses up one
                    // unit, ready or not. Example: with count 3 and "our" ready on two of the
                    // checks, the pager gets 2 ads.
                    count = group.count;
                    ads = new ArrayList<>();
                    provider = group.natives.get("our");
                    if (provider != null) {
                        while (count > 0) {
                            if (provider.isReady()) {
                                ads.add(provider.getAd());
                            }
                            count--;
                        }
                    }
                    if (ads.size() > 0) {
                        return AdPagerView.create(group.context, group, group.pageMode,
                                itemLayout, layout, ads,
                                nativeListener,
                                scrollListener
                        );
                    }
                    break;
                case 2:
                    count = group.count;
                    ads = new ArrayList<>();
                    // Each pass takes one ad from every ready provider in order, and each ad
                    // lowers count. A pass where nothing was ready still lowers count, so the loop
                    // always ends. Example: with count 3 and order [a, b] both ready, pass one
                    // adds a and b (count 1), and pass two adds a (count 0).
                    while (count > 0) {
                        isAdd = false;
                        for (String name : group.order) {
                            provider = group.natives.get(name);
                            if (provider != null && provider.isReady()) {
                                ads.add(provider.getAd());
                                isAdd = true;
                                count--;
                                if (count <= 0) {
                                    isAdd = true;
                                    break;
                                }
                            }
                        }
                        if (!isAdd) {
                            count--;
                        }
                    }
                    if (ads.size() > 0) {
                        return AdPagerView.create(group.context, group, group.pageMode,
                                itemLayout, layout, ads,
                                nativeListener,
                                scrollListener
                        );
                    }
                    break;
                case 3:
                    count = group.count;
                    ads = new ArrayList<>();
                    // Same pass logic as type 2, except that "our" is never drawn from.
                    while (count > 0) {
                        isAdd = false;
                        for (String name : group.order) {
                            if (!name.equals("our")) {
                                provider = group.natives.get(name);
                                if (provider != null && provider.isReady()) {
                                    isAdd = true;
                                    ads.add(provider.getAd());
                                    count--;
                                    if (count <= 0) {
                                        break;
                                    }
                                    isAdd = true;
                                }
                            }
                        }
                        if (!isAdd) {
                            count--;
                        }
                    }
                    if (ads.size() > 0) {
                        return AdPagerView.create(group.context, group, group.pageMode,
                                itemLayout, layout, ads,
                                nativeListener,
                                scrollListener
                        );
                    }
                    break;
            }
        }
        // Null means the group has no order, the type code is unknown, or no provider had an ad
        // ready.
        return null;
    }

    /**
     * Bind native view.
     *
     * @param tagName the tag id
     * @param view    the view
     */
    public static void bindNativeView(String tagName, View view) {
        // The view's tag holds the provider key that buildView set, and the group uses it to route
        // the click.
        NativeAdGroup.getGroup(tagName).handleClick(view);
    }

    /**
     * Init.
     *
     * @param activity the activity
     * @param listener the listener
     */
    public final void init(Activity activity, SdkListener listener) {
        // initialized is set only after every step below, and a call made after that returns
        // immediately.
        if (initialized) return;
        SdkConfig config = SdkConfig.getInstance();
        // The application context is used for banners, full ads and native groups. Video ads
        // receive the activity itself.
        Context context = activity.getApplicationContext();
        bannerManager.loadBanners(context, config.bannerAds);
        fullManager.init(context, config.fullAds, config.adPositions);
        for (Pair<String, String> pair : config.videoAds) {
            String tag = pair.first;
            String adId = pair.second;
            // The class name is built from the configured tag. If the class cannot be found or
            // instantiated, the error is printed and only that entry is skipped.
            String className = String.format("com.selsatec.%s.Video", tag);
            try {
                SdkLog.log("Video#create: " + tag);
                Class<?> cls = Class.forName(className);
                VideoAd videoAd = cls.asSubclass(VideoAd.class).newInstance();
                videoAd.init(activity, adId, listener);
                videoManager.videoAds.add(videoAd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        AdSpaceConfig asc;
        // Creates and loads one native group per ad-space key, using that key as the group tag.
        for (String tagId : config.adSpaces.keySet()) {
            asc = config.adSpaces.get(tagId);
            NativeAdGroup.getGroup(tagId).load(activity.getApplicationContext(), tagId, asc);
        }
        initialized = true;
    }

    /**
     * Notify activity.
     *
     * @param activity the activity
     */
    public final void notifyActivity(Activity activity) {
        // Called when the activity changes. Banners are reattached and full ads are re-initialised
        // with the application context, while video ads receive the new activity.
        for (BannerAd banner : bannerManager.banners) {
            banner.attach(activity.getApplicationContext());
        }
        for (FullAd fullAd : fullManager.fullAds.values()) {
            fullAd.init(activity.getApplicationContext());
        }
        for (VideoAd videoAd : videoManager.videoAds) {
            videoAd.onActivity(activity);
        }
    }

    /**
     * Reset.
     */
    public static void reset() {

    }

    /**
     * Release.
     */
    public static void release() {

    }
}
