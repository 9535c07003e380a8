package com.landavo.ads;

import android.content.Context;
import android.view.View;

import com.landavo.AdSlot;
import com.landavo.AdSpaceConfig;
import com.landavo.common.SdkLog;

import java.util.HashMap;

/**
 * One group per tag, kept in a static map; its providers are keyed by name, "our" included.
 */
public final class NativeAdGroup {
    private final String ownTag = "our";

    /**
     * The Natives.
     */
    HashMap<String, NativeAdProvider> natives;
    /**
     * The Context.
     */
    Context context;
    /**
     * The page mode of the pager (the config's hide).
     */
    int pageMode;
    /**
     * The Count.
     */
    int count;
    /**
     * The Order.
     */
    String[] order;
    private boolean greenStyle;
    /**
     * The Index.
     */
    int index;
    private static HashMap<String, NativeAdGroup> groups = new HashMap<>();

    /**
     * Gets group.
     *
     * @param tagName the tag id
     * @return the group
     */
    public static synchronized NativeAdGroup getGroup(String tagName) {
        // Unknown tags get a new empty group that is stored, so the result is never null.
        if (!groups.containsKey(tagName)) {
            NativeAdGroup group = new NativeAdGroup();
            groups.put(tagName, group);
            return group;
        }
        return groups.get(tagName);
    }

    /**
     * Load.
     *
     * @param context the context
     * @param tag     the  tag
     * @param config  the config
     */
    public final void load(Context context, String tag, AdSpaceConfig config) {
        // natives is replaced on every load; a config exception is logged, fields keep what was
        // set before it, and "our" still loads.
        natives = new HashMap<>();
        this.context = context;
        try {
            pageMode = config.hide;
            // Names are trimmed so "a, b" matches the provider keys "a" and "b".
            order = config.order.split(",");
            for (int i = 0; i < order.length; i++) {
                order[i] = order[i].trim();
            }
            greenStyle = config.greenStyle;
            count = config.maxCount;
            for (AdSlot slot : config.slots) {
                loadNativeAd(context, tag, slot.name, slot);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        loadNativeAd(context, tag, ownTag, null);
    }

    /**
     * Load native ad.
     *
     * @param context the context
     * @param tag the tag
     * @param pkg the pkg
     * @param slot the slot
     */
    private void loadNativeAd(Context context, String tag, String pkg, AdSlot slot) {
        try {
            String className = String.format("com.selsatec.%s.Native", pkg);
            SdkLog.log("Native#create " + className);
            Class<?> cls = Class.forName(className);
            NativeAdProvider provider = cls.asSubclass(NativeAdProvider.class).newInstance();
            provider.init(context, tag, pkg, slot);
            // Only providers whose class lookup and init succeed are stored.
            natives.put(pkg, provider);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Try show ad view.
     *
     * @param tag the Tag
     * @param id the id
     * @param listener the listener
     * @return the view
     */
    final View tryShowAd(String tag, int id, NativeAdListener listener) {
        // One load is attempted when the provider is not ready, then readiness is checked again.
        if (natives.containsKey(tag)) {
            NativeAdProvider provider = natives.get(tag);
            if (!provider.isReady()) {
                provider.load();
            }
            if (provider.isReady()) {
                NativeAdData ad = provider.getAd();
                return buildView(ad, id, listener);
            }
        }
        return null;
    }

    /**
     * Build view.
     *
     * @param ad       the ad
     * @param id       the id
     * @param listener the listener
     * @return the  view
     */
    public final View buildView(NativeAdData ad, int id, NativeAdListener listener) {
        // The provider is found by the ad's title, and that title becomes the view tag that
        // handleClick reads.
        String key = ad.getTitle();
        NativeAdProvider provider = natives.get(key);
        View view = provider.createView(id, greenStyle, ad, listener);
        view.setTag(key);
        return view;
    }

    /**
     * On click.
     *
     * @param view the view
     */
    public final void handleClick(View view) {
        // Views with no tag, or a tag with no provider, are ignored.
        String tag = (String) view.getTag();
        if (tag != null) {
            NativeAdProvider provider = natives.get(tag);
            if (provider != null) {
                provider.onClick(view);
            }
        }
    }
}
