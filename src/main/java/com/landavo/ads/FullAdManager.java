/*
 * Loads one full-screen ad per configured network by class name, plus the own "our" ad, then shows
 * them in an order looked up by tag. init stores the tag-to-order map, picks one id from each id
 * list, registers on the event bus and schedules an automatic "our" event five seconds later.
 * onAutoEvent shows the "auto" order at most once, whether the timer or a bus event triggers it.
 * showFullAd walks a comma-separated list of network names and shows the first valid ad.
 */
package com.landavo.ads;

import android.content.Context;
import android.util.Pair;

import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

import event.bus.api.Subscriber;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 插屏广告管理类
 * */
public final class FullAdManager {
    /**
     * The Tags.
     */
    private HashMap<String, String> tags;
    /**
     * The Auto shown.
     */
    private boolean autoShown;

    /**
     * 插入广告集合
     * */
    public HashMap<String, FullAd> fullAds = new HashMap<>();

    /**
     * 初始化筛选对应插入广告加载
     * @param context the Context
     * @param adList the adList
     * @param eventTag the eventTag
     * */
    public final void init(Context context, ConcurrentLinkedQueue<Pair<String, String>> adList, HashMap<String, String> eventTag) {
        tags = eventTag;
        autoShown = false;
        for (Pair<String, String> pair : adList) {
            // A null id becomes an empty string. A non-empty id is treated as a comma list and one
            // entry is chosen at random. Example: "x, y" gives index 0 or 1, and the entry is
            // trimmed.
            String adId = pair.second != null ? pair.second : "";
            if (adId.length() != 0) {
                String[] ids = adId.split(",");
                adId = ids[(int) (Math.random() * ids.length)].trim();
            }
            loadFullAd(context, pair.first, adId);
        }
        // The own ad is always requested last, with an empty id.
        loadFullAd(context, "our", "");

        SdkEnv.registerEvent(this, true);

        // Fires onAutoEvent with name "our" after 5000 ms.
        SdkEnv.postDelay(new AutoEventTask(this), 5000);
    }

    /**
     * 根据包名和name加载插屏广告
     * @param context the Context
     * @param tag the tag
     * @param adId the adId
     */
    private void loadFullAd(Context context, String tag, String adId) {
        String className = String.format("com.selsatec.%s.Full", tag);
        try {
            Class<?> cls = Class.forName(className);
            FullAd full = cls.asSubclass(FullAd.class).newInstance();
            full.load(context, adId);
            fullAds.put(tag, full);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Auto event.
     *
     * @param ev the ev
     */
    @Subscriber(tag = "show")
    public final synchronized void onAutoEvent(AdEvent ev) {
        // synchronized, so the timer and a bus delivery cannot both pass the autoShown check.
        SdkLog.log("FullAds#auto event showed? " + autoShown);
        if (!autoShown) {
            String order = tags.get("auto");
            // contains is a substring match on the order string. Whenever an "auto" order exists,
            // "our" always qualifies.
            if (order != null && (order.contains(ev.name) || "our".equals(ev.name))) {
                autoShown = true;
                showFullAd("auto");
            }
        }
        // The sticky "show" event is cleared whether or not an ad was shown, so it is not
        // delivered again.
        SdkEnv.env().bus.removeStickyEvent(AdEvent.class, "show");
    }

    /**
     * Show full ad.
     *
     * @param tag the tag
     */
    public final void showFullAd(String tag) {
        String order = tags.get(tag);
        if (order != null && order.length() != 0) {
            FullAd full;
            // The first valid ad is shown and the loop stops. If show throws, the next name is
            // tried.
            for (String s : order.split(",")) {
                order = s.trim();
                full = fullAds.get(order);
                SdkLog.log("FullAds#showing ad " + full + " tag " + tag);
                if (full != null) {
                    if (full.isValid(tag)) {
                        SdkLog.log("FullAds#full ad valid " + full);
                        try {
                            full.show(tag);
                            break;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        SdkLog.log("FullAds#full " + tag + " invalid");
                    }
                }
            }
            return;
        }
        SdkLog.log("FullAds#order is empty: tag " + tag);
    }
}
