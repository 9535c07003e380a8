/*
 * Supplies the Full dialog's carousel pages, one ImageView per app id in Full.validAppIds, up to
 * three. Each page shows the app's cover image from the SDK cache and opens the store when tapped.
 * destroyItem frees the page's bitmap before removing it.
 */
package com.selsatec.our;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkLog;

final class FullPagerAdapter extends PagerAdapter {
	final Full full;
	final String tag;

	FullPagerAdapter(Full full, String tag) {
		this.full = full;
		this.tag = tag;
	}

	@Override
	public final int getCount() {
		// shows at most three
		return (full.validAppIds.size() < 3) ? full.validAppIds
				.size() : 3;
	}

	@Override
	public final boolean isViewFromObject(View v, Object in) {
		// instantiateItem returns the page view itself as its key, so identity is the match.
		return in == v;
	}

	@Override
	public final Object instantiateItem(ViewGroup container,
			int pos) {
		int appId = full.validAppIds.get(pos);
		PromoApp promoApp = SdkConfig.getInstance().apps.get(appId);

		SdkLog.log("Full#our: appid " + appId + " app: "
				+ promoApp);

		// TODO consider using image cache view later.
		ImageView iv = new ImageView(container.getContext());
		// The listener holds this adapter so that it can read the tag when tapped.
		iv.setOnClickListener(new FullCoverClickListener(this, promoApp));
		iv.setScaleType(ScaleType.CENTER_CROP);

		// The cover is loaded from the URI that SdkCache builds for the cover URL.
		iv.setImageURI(Uri.parse(SdkCache.cache().makeUri(
				promoApp.cover, true)));

		container.addView(iv); // TODO wrap and recycle the views.?
		return iv;
	}

	@Override
	public final void destroyItem(ViewGroup container, int pos,
			Object obj) {
		ImageView view = (ImageView) obj;

		// The drawable is cast to BitmapDrawable so that its bitmap can be recycled, which frees
		// its memory before the view is removed.
		BitmapDrawable drawable = (BitmapDrawable) view
				.getDrawable();

		if (drawable != null) {
			Bitmap bitmap = drawable.getBitmap();
			if (bitmap != null) {
				bitmap.recycle();
				System.gc();
			}
		}

		container.removeView(view);
	}
}
