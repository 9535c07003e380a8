// Stand-in for Facebook Audience Network's internal weak-owner Runnable (renamed).
package com.facebook.ads.loader.util;

import java.lang.ref.WeakReference;

public abstract class WeakRunnable<T> implements Runnable {

    protected final WeakReference<T> reference;

    public WeakRunnable(T owner) {
        reference = new WeakReference<T>(owner);
    }
}
