/*
 * Keeps the Full dialog's page indicator and app icon in step with the carousel. Only page
 * selection does any work; scroll callbacks are ignored.
 */
package com.selsatec.our;

import android.net.Uri;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.common.SdkCache;
import com.landavo.view.PagerIndicator;

final class FullPageChangeListener implements
		OnPageChangeListener {
	final PagerIndicator indicator;
	final ImageView icon;
	final Full full;

	FullPageChangeListener(Full full, 
			PagerIndicator indicator, ImageView icon) {
		this.full = full;
		this.indicator = indicator;
		this.icon = icon;
	}

	@Override
	public final void onPageScrollStateChanged(int s) { }

	@Override
	public final void onPageScrolled(int pos, float offset, int offsetPixel) {

	}

	@Override
	public final void onPageSelected(int pos) {
		// Moves the indicator dot to the newly selected position.
		indicator.setSelection(pos);

		// Layouts without an icon view pass null here, so only the indicator is updated.
		if (icon != null) {
			// The position is mapped to an app id through Full's shared list, and that app's icon
			// is loaded from its cache URI.
			int id = full.validAppIds.get(pos);

			PromoApp promoApp = SdkConfig.getInstance().apps.get(id);

			String url = promoApp.icon; // TODO switch to lazy loading
										// for preventing OOM.
			icon.setImageURI(Uri.parse(SdkCache
					.cache().makeUri(url, true)));
		}
	}
}
