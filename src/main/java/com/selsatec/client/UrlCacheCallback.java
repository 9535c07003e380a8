package com.selsatec.client;

import com.landavo.common.SdkCache;

final class UrlCacheCallback implements SdkCache.CacheCallback {

	@Override
	public void onSuccess(int i, String url) {
		if (null != SelsaTec.builder.urlListener) {
			SelsaTec.builder.urlListener.onSuccess(i, url);
		}
	}

	@Override
	public void onFailure(int i) {
		if (null != SelsaTec.builder.urlListener) {
			SelsaTec.builder.urlListener.onFailure(i);
		}
	}
}
