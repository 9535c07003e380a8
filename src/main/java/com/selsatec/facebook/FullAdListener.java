package com.selsatec.facebook;

import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.q;
import com.landavo.ads.AdEvent;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

final class FullAdListener implements q {
	final Full full;

	FullAdListener(Full full) {
		this.full = full;
	}

	@Override
	public final void a() {

	}

	@Override
	public final void a(c error) {
		SdkLog.log("Full#facebook error: " + error.g);
	}

	@Override
	public final void a(a_2 ad) {
		SdkLog.log("Full#facebook ok");
		SdkEnv.sendEvent(new AdEvent("facebook"), "show", true);
	}

	@Override
	public final void b(a_2 ad) {
		try {
			ad.a();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
