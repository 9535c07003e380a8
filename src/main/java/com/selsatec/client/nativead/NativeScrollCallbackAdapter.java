/*
 * Forwards each scroll offset from an ad view to a client scroll listener unchanged, and does
 * nothing when the listener is null.
 */
package com.selsatec.client.nativead;

import com.landavo.ads.view.AdScrollListener;
import com.selsatec.client.ClientNativeAd.NativeAdScrollListener;

final class NativeScrollCallbackAdapter implements AdScrollListener {
	final NativeAdScrollListener listener;

	NativeScrollCallbackAdapter(NativeAdScrollListener l) {
		this.listener = l;
	}

	@Override
	public final void onScrollOffset(float pos) {
		if (listener != null) {
			listener.onNativeAdScrolled(pos);
		}
	}
}
