/*
 * Serves type-2 promoted apps as native ads, one per getAd call, in configured order. index is a
 * cursor into SdkConfig's type-2 id list, and size is the count last read from config. load resets
 * the cursor and refreshes size, and isReady stays true while the cursor is below size. With three
 * ids, three getAd calls use them all and isReady then turns false until load runs again.
 */
package com.selsatec.our;

import android.content.Context;
import android.view.View;

import com.landavo.AdSlot;
import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;
import com.landavo.ads.NativeAdProvider;
import com.landavo.ads.view.NativeAdView;
import com.landavo.common.SdkEnv;

/**
 * Creates native ad data without request callback.
 * 
 *
 */
public class Native implements NativeAdProvider {

    
	private String name;
	private String tag;
	private int index;
	private int size;   
	
	
    @Override
    public void load() {
        // Resets the cursor and re-reads the count, so a later config change is picked up on the
        // next load.
        index = 0;
        size = getCount();
    }
    
	@Override
	public void init(Context context, String tag, String name, AdSlot slot) {
		// init resets the cursor but not size, so isReady stays false until load or getCount has
		// set size.
		index = 0;
		this.name = name;
		this.tag = tag;
	}    
    
    @Override
    public NativeAdData getAd() {
        SdkConfig config = SdkConfig.getInstance();
        // Reads the id at the cursor from the type-2 list before advancing, so callers should
        // check isReady first.
        int id = config.appIdsByType.get(2).get(index);
        PromoApp app = config.apps.get(id );

        index += 1;

        NativeAdWrapper ad = new NativeAdWrapper(name, tag, app);
		return ad;
    }

    @Override
    public boolean isReady() {
        return (index < size);
    }

    @Override
    public int getCount() {
        // getCount also updates size, which changes what isReady reports.
        size = SdkConfig.getInstance().countAppIds(2);
        return size;
    }


	@Override
	public View createView(int layoutId, boolean portrait, NativeAdData ad,
			NativeAdListener listener) {
		return NativeAdView.bind(SdkEnv.env().context, layoutId, portrait, ad, listener);
	}


	@Override
	public void onClick(View view) {
		// Only NativeAdView instances are released on click; other views are left alone.
		if (view instanceof NativeAdView) {
            ((NativeAdView)view).release();
		}
	}
}
