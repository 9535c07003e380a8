/*
 * Shows one banner ImageView per PromoApp in the list it is given, and opens the store when a
 * banner is tapped. destroyItem detaches the listener and the drawable before recycling the
 * bitmap, so the removed view no longer holds either.
 */
package com.selsatec.our;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.PromoApp;
import com.landavo.common.SdkCache;

import java.util.ArrayList;

final class MoreGamePagerAdapter extends PagerAdapter {

	final ArrayList<PromoApp> apps;
	final MoreGameActivity activity;

	MoreGamePagerAdapter(MoreGameActivity activity, ArrayList<PromoApp> apps) {
		this.activity = activity;
		this.apps = apps;
	}

	@Override
	public final int getCount() {
		return apps.size();
	}

	@Override
	public final boolean isViewFromObject(View v, Object in) {
		return v == in;
	}

	@Override
	public final Object instantiateItem(ViewGroup v, int i) {
		PromoApp app = apps.get(i);

		ImageView view = new ImageView( v.getContext());
		view.setOnClickListener(new MoreGameBannerClickListener(this, app));
		// The image path comes from SdkCache.makeName for the banner URL, and is then parsed as a
		// URI.
		String imagePath = SdkCache.cache().makeName(app.banner, true);
		view.setImageURI( Uri.parse(imagePath) );

		v.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup v, int index, Object o) {
		ImageView img = (ImageView) o;
		img.setOnClickListener(null);//Release the listener as it holds to pager adapter.
		BitmapDrawable drawable  = (BitmapDrawable) img.getDrawable();
		// The drawable is cleared before its bitmap is recycled, so the view never draws a
		// recycled bitmap.
		img.setImageDrawable(null);//Release the drawable
		if (drawable != null) {
			Bitmap bitmap = drawable.getBitmap();
			if (bitmap != null) {
				bitmap.recycle();
			}
		}

		v.removeView(img);
	}
}
