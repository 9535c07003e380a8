/*
 * Process-wide singleton holding the SDK configuration. loadConfig fills it first from the cache,
 * falling back to a second secure read that the code logs as the asset. Server replies later
 * replace it through applyConfig. applyConfig refills the domains, promo apps, more-app IDs, ad
 * positions, native ad spaces and the banner, full and video queues from one JSON object.
 * appIdsByType is filled separately as promo images become available, and SdkManager clears it
 * before each rescan. The ad queues and the ad-space map are concurrent collections; the other
 * collections are plain, and only addAppId is synchronized.
 */
package com.landavo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.util.SparseArray;

import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class SdkConfig {

    public int appId;
    public int pubVersion;
    public int apiVersion;
    public String uid;
    public TrackConfig track;
    public PaymentConfig payment;
    public String data;
    public SocialConfig sns;
    public String share;
    /**
     * Maps image type (1 cover, 2 banner, 3 icon in SdkManager) to IDs of apps whose image is
     * cached.
     */
    public SparseArray<ArrayList<Integer>> appIdsByType = new SparseArray<ArrayList<Integer>>();
    /**
     * IDs from the config's more list that have an entry in apps, in the order listed.
     */
    public ArrayList<Integer> moreAppIds = new ArrayList<Integer>();
    /**
     * Each pair is a key of the matching ads section and its string value.
     */
    public ConcurrentLinkedQueue<Pair<String, String>> bannerAds = new ConcurrentLinkedQueue<Pair<String, String>>();
    public ConcurrentLinkedQueue<Pair<String, String>> videoAds = new ConcurrentLinkedQueue<Pair<String, String>>();
    public ConcurrentLinkedQueue<Pair<String, String>> fullAds = new ConcurrentLinkedQueue<Pair<String, String>>();
    public ConcurrentHashMap<String, AdSpaceConfig> adSpaces = new ConcurrentHashMap<String, AdSpaceConfig>();
    public HashMap<String, String> adPositions = new HashMap<String, String>();
    /**
     * Holds the comma-separated domain string in reverse order, so the last domain listed comes
     * first.
     */
    public ArrayList<String> domains = new ArrayList<String>();
    /**
     * Null until loadConfig first runs; DataRequest also caches accepted replies under it.
     */
    String cacheKey;
    /**
     * Keyed by the app's JSON key parsed as an int, which may differ from PromoApp.appId; only
     * apps not installed on the device are kept.
     */
    public SparseArray<PromoApp> apps = new SparseArray<PromoApp>();

    private static final SdkConfig instance = new SdkConfig();

    public static SdkConfig getInstance() {
        return instance;
    }

    /**
     * Creates the list for a type on first use; there is no duplicate check, so the same ID can be
     * added twice.
     */
    public synchronized final void addAppId(int type, int appId) {
        ArrayList<Integer> appIds = appIdsByType.get(type);
        if (appIds == null) {
            appIds = new ArrayList<Integer>();
            appIdsByType.put(type, appIds);
        }
        appIds.add(appId);
    }

    /**
     * Returns null, not an empty list, for a type with no IDs.
     */
    public final ArrayList<Integer> getAppIds(int type) {
        return appIdsByType.get(type);
    }

    public final int countAppIds(int type) {
        ArrayList<Integer> list = appIdsByType.get(type);
        if (list == null)
            return 0;
        else
            return list.size();
    }

    public final void loadConfig(Context context) {
        // Setting cacheKey makes later calls do nothing; the key hashes package name plus version
        // code, so a new app version reads a new cache entry.
        if (cacheKey == null) {
            cacheKey = SdkEnv.md5("config_" + SdkEnv.env().packageName + SdkEnv.env().versionCode);
            SdkLog.log("config file: " + cacheKey);
            String json = null;
            if (SdkCache.cache().has(cacheKey, false)) {
                json = SdkCache.cache().readText(cacheKey, false, false);
            }
            JSONObject config = null;
            try {
                // A missing or unparsable cache entry leads to the fallback read below.
                config = new JSONObject(json);
                SdkLog.log("Config#read from cache success");
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    json = SdkCache.cache().readSecureText(cacheKey, true, false);
                    // Copies the fallback text into the plain cache so the next load reads it
                    // directly; if both reads fail, config stays null and applyConfig returns at
                    // once.
                    SdkCache.cache().cache(cacheKey, json.getBytes(), false);
                    config = new JSONObject(json);
                    SdkLog.log("Config#read from asset success");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            applyConfig(context, config);
        }
    }

    /**
     * Null input changes nothing. Missing scalars take defaults: v_api 4, v_pub 1, appid 0, uid
     * "0". data and sns keep their old values when absent, and the ad collections are left as they
     * were when there is no ads object.
     */
    final void applyConfig(Context context, JSONObject config) {
        if (config == null)
            return;

        this.apiVersion = config.optInt("v_api", 4);
        this.pubVersion = config.optInt("v_pub", 1);
        this.appId = config.optInt("appid", 0);
        this.share = config.optString("share");
        this.uid = config.optString("uid", "0");
        // A missing track object gives a TrackConfig with null fields; payment is likewise
        // replaced on every call.
        this.track = new TrackConfig(config.optJSONObject("track"));

        this.payment = new PaymentConfig(config.optJSONObject("payment"));

        JSONObject data = config.optJSONObject("data");
        if (data != null)
            this.data = data.toString();

        // Example: "a.com, b.com" gives domains [b.com, a.com]; a missing key gives an empty
        // string, which splits into one empty entry.
        String domain = config.optString("domain");
        domains.clear();
        if (domain != null) {
            String[] array = domain.split(",");
            for (int i = array.length - 1; i >= 0; i--)
                domains.add(array[i].trim());
        }

        // Apps whose key is not an integer or whose value is not an object are skipped by the
        // catch below.
        apps.clear();
        JSONObject appsJson = config.optJSONObject("apps");
        if (appsJson != null) {
            Iterator<String> appIds = appsJson.keys();
            PackageManager pm = context.getPackageManager();
            while (appIds.hasNext()) {
                try {
                    String appId = appIds.next();
                    PromoApp promoApp = new PromoApp();
                    JSONObject json = appsJson.getJSONObject(appId);
                    promoApp.name = json.optString("name");
                    promoApp.summary = json.optString("summary");
                    promoApp.packageName = json.optString("package");
                    promoApp.icon = json.optString("icon");
                    promoApp.banner = json.optString("banner");
                    promoApp.cover = json.optString("cover");
                    promoApp.desc = json.optString("desc");
                    promoApp.url = json.optString("url");
                    promoApp.action = json.optString("action");
                    promoApp.appId = json.optInt("appid");

                    if (promoApp.isNotInstalled(pm))
                        apps.put(Integer.parseInt(appId), promoApp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Only IDs present in apps are kept, so installed apps and entries that are not numbers
        // drop out.
        String more = config.optString("more");
        moreAppIds.clear();
        if (more != null) {
            String[] array = more.split(",");

            for (String appId : array) {
                appId = appId.trim();
                try {
                    int id = Integer.parseInt(appId);
                    if (apps.get(id) != null)
                        moreAppIds.add(id);
                } catch (Exception e) { }
            }
        }

        JSONObject adsJson = config.optJSONObject("ads");
        if (adsJson != null) {
            JSONObject adpos = adsJson.optJSONObject("adpos");
            adPositions.clear();
            SdkLog.log("Config#obj " + adpos);
            if (adpos != null) {
                Iterator<String> keys = adpos.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    SdkLog.log("Config#adpos " + name);
                    adPositions.put(name, adpos.optString(name));
                }
            }

            // Each parser clears its target first, so a section missing from ads empties it.
            parseAdSpaces(adsJson.optJSONObject("native"));
            parseAdQueue(adsJson.optJSONObject("banner"), bannerAds);
            parseAdQueue(adsJson.optJSONObject("full"), fullAds);
            parseAdQueue(adsJson.optJSONObject("video"), videoAds);
        }
        if (config.has("sns"))
            sns = new SocialConfig(config.optJSONObject("sns"));
    }

    /**
     * Returns "{}" until a data object has been applied.
     */
    public final String getData() {
        return data == null ? "{}" : data;
    }

    /**
     * Replaces the queue's contents with one pair per key, in the order the JSON keys iterate.
     */
    private static void parseAdQueue(JSONObject json, ConcurrentLinkedQueue<Pair<String, String>> ret) {
        ret.clear();

        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                ret.add(new Pair<String, String>(key, json.optString(key)));
            }
        }
    }

    /**
     * Each object-valued key becomes an ad space. Inside it, each object-valued field becomes a
     * slot, while scalar settings such as order are not objects and the slot loop skips them;
     * max_count defaults to 1.
     */
    private void parseAdSpaces(JSONObject jsonSpace) {
        adSpaces.clear();
        if (jsonSpace != null) {
            Iterator<String> keys = jsonSpace.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject json = jsonSpace.optJSONObject(key);
                if (json != null) {
                    AdSpaceConfig spaceConfig = new AdSpaceConfig();
                    spaceConfig.maxCount = json.optInt("max_count", 1);
                    spaceConfig.greenStyle = json.optInt("green_style", 0) == 1;
                    spaceConfig.order = json.optString("order");
                    spaceConfig.hide = json.optInt("hide");

                    Iterator<String> slots = json.keys();

                    while (slots.hasNext()) {
                        String slotKey = slots.next();
                        JSONObject jsonSlot = json.optJSONObject(slotKey);
                        if (jsonSlot != null) {
                            AdSlot slot = new AdSlot(slotKey);
                            slot.id = jsonSlot.optString("id");
                            slot.count = jsonSlot.optInt("count");
                            slot.width = jsonSlot.optInt("width");
                            slot.height = jsonSlot.optInt("height");
                            slot.slotId = jsonSlot.optString("slotid");
                            spaceConfig.slots.add(slot);
                        }
                    }
                    adSpaces.put(key, spaceConfig);
                }
            }
        }
    }
}
