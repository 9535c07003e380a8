/*
 * Keeps up to 24 bitmaps keyed by URL, each entry counting as one, and recycles every bitmap the
 * cache evicts, replaces or removes.
 */
package com.selsatec.our;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {
	final ImageLoader loader;

	BitmapLruCache(ImageLoader loader) {
		super(24);
		this.loader = loader;
	}

	@Override
	protected final void entryRemoved(boolean evicted, String key, Bitmap oldValue,
			Bitmap newValue) {
		Bitmap bitmap = oldValue;
		if (bitmap != null)
			bitmap.recycle();
	}
}
