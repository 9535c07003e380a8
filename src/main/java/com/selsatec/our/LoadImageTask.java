package com.selsatec.our;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;

final class LoadImageTask implements Runnable {
	final ImageLoader loader;
	final String url;
	final ImageView view;

	LoadImageTask(ImageLoader imageloader, String s, ImageView imageview) {
		super();
		loader = imageloader;
		url = s;
		view = imageview;
	}

	@Override
	public final void run() {
		if (url.equals(view.getTag())) {
			Bitmap bitmap = SdkCache.cache().readBitmap(url, null, true);
			if (bitmap != null) {
				loader.bitmapCache.put(url, bitmap);
				SdkEnv.post(new ShowImageTask(this));
			}
		}
	}
}
