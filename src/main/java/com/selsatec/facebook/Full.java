package com.selsatec.facebook;

import android.content.Context;

import com.facebook.ads.c;
import com.facebook.ads.j;
import com.landavo.ads.FullAd;
import com.landavo.common.SdkLog;

public class Full implements FullAd {
	j interstitial;

	Context context;
	String placementId;

	@Override
	public void init(Context context) {
		// none operation
	}

	@Override
	public void load(Context context, String placement) {
		this.context = context;
		this.placementId = placement;

		loadAd();
	}

	private void loadAd() {
		if ((placementId != null) && (placementId.length() > 5)) {
			interstitial = new j(context, placementId);
			interstitial.d = new FullAdListener(this);
			SdkLog.log("Full#facebook start...");
			interstitial.b();
		}
	}

	@Override
	public void show(String position) {
		j ad = this.interstitial;
		if (!ad.b) {
			if (ad.d != null) {
				ad.d.a(c.e);
			}
		} else {
			ad.a.c();
			ad.c = true;
			ad.b = false;
		}

		loadAd();
	}

	@Override
	public boolean isValid(String position) {
		boolean valid = false;
		if (interstitial != null) {
			if (interstitial.b) {
				valid = true;
			} else {
				try {
					interstitial.b();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return valid;
	}

	public void destroy() {
		if (interstitial != null) {
			interstitial.a();
			interstitial = null;
		}
	}

}
