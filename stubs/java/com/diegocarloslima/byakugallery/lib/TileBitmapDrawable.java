// Stand-in for ByakuGallery's TileBitmapDrawable (com.diegocarloslima.byakugallery, not served):
// only the scrambled static a(Context) the app calls, which hands out the shared bitmap memory cache.
package com.diegocarloslima.byakugallery.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class TileBitmapDrawable {

    private static LruCache<String, Bitmap> cache;

    public static synchronized LruCache<String, Bitmap> a(Context context) {
        if (cache == null) {
            int size = (int) (Runtime.getRuntime().maxMemory() / 8);
            cache = new LruCache<String, Bitmap>(size) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
        return cache;
    }
}
