package com.valvatec.api.lib.io;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of the thumbnails and icons shown in the lists
 */
public class ImageMaster {

    public static LruCache<String, Bitmap> bitmapCache;

    public static Bitmap getCachedBitmap(String key) {
        if (bitmapCache == null || key == null)
            return null;
        return bitmapCache.get(key);
    }

    public static Bitmap getBitmap(String key) {
        Bitmap bitmap = getCachedBitmap(key);
        if (bitmap != null && bitmap.isRecycled()) {
            bitmapCache.remove(key);
            return null;
        }
        return bitmap;
    }

    static void putBitmap(String key, Bitmap bitmap) {
        if (bitmapCache != null && key != null && bitmap != null)
            bitmapCache.put(key, bitmap);
    }
}
