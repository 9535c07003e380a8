package com.facebook.ads.adapters;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.facebook.ads.loader.server.AdType;
import com.facebook.ads.loader.util.CollectionUtils;

public final class AdapterRegistry {

    private static final Set<AdapterType> registeredAdapters = new HashSet<AdapterType>();
    private static final Map<AdType, String> adapterNames = new ConcurrentHashMap<AdType, String>();

    static {
        // A type is registered only if its class resolves and is a subtype of the base class for
        // its ad type. Ad types with no base class are never registered.
        for (AdapterType implementation : AdapterType.values()) {
            Class expectedClass;
            switch (implementation.adType) {
            default:
                expectedClass = null;
                break;
            case NATIVE:
                expectedClass = NativeAd.class;
                break;
            case BANNER:
                expectedClass = BaseBannerAdapter.class;
                break;
            case INTERSTITIAL:
                expectedClass = InterstitialAdapter.class;
                break;
            }

            if (expectedClass != null) {
                Class adapterClass = implementation.adapterClass;
                if (adapterClass == null) {
                    try {
                        // Reached only for types that give a class name instead of a class. A
                        // class missing at runtime leaves the type unregistered.
                        adapterClass = Class.forName(implementation.className);
                    } catch (ClassNotFoundException exception) {
                        // ignore
                    }
                }

                if (adapterClass != null) {
                    if (expectedClass.isAssignableFrom(adapterClass)) {
                        registeredAdapters.add(implementation);
                    }
                }
            }
        }
    }

    /**
     * Returns a new instance of the first registered type matching both platform and ad type.
     * Returns null when nothing matches or instantiation fails. Set iteration order is
     * unspecified.
     */
    private static AdAdapter instantiateAdapter(Platform platform, AdType adType) {
        try {
            AdapterType impl = null;
            for (AdapterType i : registeredAdapters) {
                if (i.platform == platform && i.adType == adType) {
                    impl = i;
                    break;
                }
            }

            if (impl != null && registeredAdapters.contains(impl)) {
                Class adapterClass = impl.adapterClass;
                if (adapterClass == null) {
                    adapterClass = Class.forName(impl.className);
                }

                // The adapter class needs an accessible no-argument constructor.
                return (AdAdapter) adapterClass.newInstance();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * A null or unknown platform name becomes Platform.UNKNOWN, which no AdapterType constant
     * uses, so this returns null.
     */
    public static AdAdapter createAdapter(String platformName, AdType type) {
        return instantiateAdapter(Platform.fromString(platformName), type);
    }

    /**
     * Comma-joined platform names for the type, computed once and cached per type. Registration is
     * fixed when the class loads, so the cached value does not go stale. Name order follows the
     * HashSet and is unspecified.
     */
    public static String getPlatformNames(AdType type) {
        String names;
        if (adapterNames.containsKey(type)) {
            names = adapterNames.get(type);
        } else {
            Set<String> set = new HashSet<String>();
            for (AdapterType impl : registeredAdapters) {
                if (impl.adType == type) {
                    set.add(impl.platform.toString());
                }
            }
            names = CollectionUtils.join(set, ",");
            adapterNames.put(type, names);
        }

        return names;
    }
}
