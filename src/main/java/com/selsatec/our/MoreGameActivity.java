/*
 * Full-screen list of promoted games, headed by an auto-rotating banner pager. The banner holds at
 * most three apps of type 2 that are not installed on the device. The list rows come from
 * SdkConfig.moreAppIds. Rotation starts on create and is removed on destroy, together with the
 * image loader's cache.
 */
package com.selsatec.our;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.common.SdkEnv;
import com.landavo.view.PagerIndicator;

import java.util.ArrayList;

public class MoreGameActivity extends Activity {
	
	/**
	 * Starts from the SDK's stored context rather than from an activity, which is why a new task
	 * is requested. REORDER_TO_FRONT brings an already running instance forward instead of
	 * stacking another one.
	 */
	public static void launch() {
		SdkEnv env = SdkEnv.env();
		Intent intent = new Intent(env.context, MoreGameActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		env.context.startActivity(intent);
	}

	/**
	 * Created with each activity instance; onDestroy empties its bitmap cache and drops it.
	 */
	ImageLoader cache;

	{
		this.cache = new ImageLoader();
	}
	
	/**
	 * Holds this activity and reads its pager on each tick.
	 */
	private Runnable rotateTask = new MoreGamePageRotator(this);
	ViewPager pager;
	
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.selsatec_list);


		ArrayList<Integer> moreAppIds = SdkConfig.getInstance().moreAppIds;
		SparseArray<PromoApp> promoApps = SdkConfig.getInstance().apps;

		View content = getWindow().getDecorView();

		View closeBtn = content.findViewWithTag("closebtn");
		closeBtn.setOnClickListener(new MoreGameCloseClickListener(this));

		ListView listView = (ListView)content.findViewWithTag("listview");

		// header.
		LayoutInflater infl = getLayoutInflater();
		// Inflated with the list view as parent but not attached, so it gets list layout params;
		// it is added later as the header.
		ViewGroup viewPagerLayout = (ViewGroup) infl.inflate(R.layout.selsatec_list_view_pager, listView, false);
		ViewPager pager = (ViewPager) viewPagerLayout.findViewWithTag("adv_pager");
		PagerIndicator indicator = (PagerIndicator)viewPagerLayout.findViewWithTag("indicator");

		PackageManager pm = getPackageManager();
		ArrayList<PromoApp> apps = new ArrayList<PromoApp>(3);

		final int maxBannerAds = 3;
		int count = maxBannerAds;

		// Picks the first three type-2 ids whose apps are not installed: with ids A,B,C,D,E and B
		// installed, the banners are A, C and D.
		ArrayList<Integer> bannerAdsIds = SdkConfig.getInstance().getAppIds(2);
		if (bannerAdsIds != null) {

			for (int id : bannerAdsIds) {
				PromoApp app = promoApps.get(id);

				if (app.isNotInstalled(pm)) {
					apps.add(app);
					count -= 1;

					if (count == 0) {
						break;
					}
				}
			}
		}

		// The indicator count always equals the adapter count, because both come from the same
		// list.
		indicator.setCount( apps.size() );
		indicator.setSelection(0);
		pager.setAdapter( new MoreGamePagerAdapter(this, apps) );
		pager.addOnPageChangeListener(new MoreGamePageChangeListener(this, indicator));
		this.pager = pager;

		// The first banner turn comes five seconds after creation; MoreGamePageRotator reposts
		// itself after that.
		SdkEnv.postDelay(rotateTask, 5000);

		listView.addHeaderView(viewPagerLayout);
		listView.setAdapter(new MoreGameAdapter(this, moreAppIds, promoApps));
		listView.setOnItemClickListener( new MoreGameItemClickListener(this, 
				moreAppIds, promoApps) );
	}
	

	@Override
	protected void onDestroy() {
		// Removing the rotation keeps it from touching the pager after the activity is gone.
		SdkEnv.remove(rotateTask);
		if (cache != null) {
			cache.bitmapCache.evictAll();
			cache = null;
		}

		super.onDestroy();
	}

}
