/*
 * Holds the executor that runs background icon loads and the bitmap cache those loads fill and the
 * list rows read from.
 */
package com.selsatec.our;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.landavo.async.AsyncExecutor;

public final class ImageLoader {
	AsyncExecutor executor;
	LruCache<String, Bitmap> bitmapCache;

	public ImageLoader() {
		executor = new AsyncExecutor(1);
		bitmapCache = new BitmapLruCache(this);
	}
}
