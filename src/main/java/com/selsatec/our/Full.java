/*
 * Shows a cross-promotion dialog with a paged carousel of promoted apps, an app icon and action
 * buttons. load must run before show, because show inflates its layout with the context that load
 * stores. show copies the configured ids into validAppIds, which the pager adapter, page listener,
 * auto-scroller and click listeners all index by pager position, and then starts a five-second
 * rotation. Download events add ids or refresh the icon while a dialog is live. Cancelling the
 * dialog calls releaseViews, which stops the rotation and drops the views.
 */
package com.selsatec.our;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.ads.AdEvent;
import com.landavo.ads.AdsHelper;
import com.landavo.ads.FullAd;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;
import com.landavo.tracking.TrackerManager;
import com.landavo.view.PagerIndicator;

import event.bus.api.Subscriber;

import java.util.ArrayList;

/**
 * Shows full page ad.
 * 
 */
public class Full implements FullAd {

	/**
	 * Set by load; show and showExitDialog read it.
	 */
	private Context context;
	/**
	 * Null when no dialog is live; onUpdateEvent and FullAutoScroller check for that before
	 * touching it.
	 */
	ViewPager pager;
	/**
	 * Pager position i shows the app whose id is validAppIds.get(i), so this list and the adapter
	 * count must stay in step.
	 */
	ArrayList<Integer> validAppIds = new ArrayList<Integer>();
	private ImageView iconView;
	private PagerIndicator indicator;
	private ViewGroup container; 
	
	/**
	 * Posted after show and reposted by itself each tick; releaseViews removes it.
	 */
	private Runnable rotateTask = new FullAutoScroller(this);
	
	@Override
	public void init(Context context) { }


	@Subscriber
	public void onMoreGame(AdsHelper event) {
		SdkLog.log("Full#more game");
		MoreGameActivity.launch();
	}


 

	/*
	 * showing cross promotion (non-Javadoc)
	 * @see com.landavo.ads.FullAd#show(java.lang.String)
	 */
	@Override
	public void show(String tag) {
		SdkLog.log("Full#showing.... tag " + tag);
		// With the "exit" tag the quit layout is used, and when there are no ids an exit
		// confirmation dialog is shown instead.
		boolean exit = "exit".equals(tag);
		
		/*
		 * 1. Validate the ids.
		 */
		ArrayList<Integer> availableAppIds = SdkConfig.getInstance().getAppIds(1);
		// Without ids, only the exit tag gets a fallback dialog; any other tag shows nothing.
		if (availableAppIds == null) {
			SdkLog.log("Full#valid apps is null");
			if (exit) {
				showExitDialog();
			}
			return;
		}

		/*
		 * 2. Reset the valid ids and related views.
		 */
		if (availableAppIds.size() > 0) {
			SdkLog.log("Full#showing....");
			// Cleared first, so a repeated show never carries over ids from an earlier dialog.
			validAppIds.clear();
			validAppIds.addAll(availableAppIds);

			Context context = this.context;

			int layoutId = exit ? R.layout.selsatec_ad_quit : R.layout.selsatec_ad_start;
			View view = LayoutInflater.from(context).inflate(layoutId, null);

			ViewPager pager = (ViewPager)view.findViewWithTag("pager");

			// Page indicator
			final int maxPages = 3;
			PagerIndicator indicator = (PagerIndicator) view.findViewWithTag("indicator");
			// Capped at three to match FullPagerAdapter.getCount: five ids give three dots, two
			// ids give two.
			indicator.setCount( (validAppIds.size() < maxPages) ? validAppIds.size() : maxPages );

			// Icon
			ImageView iconView = (ImageView)view.findViewWithTag("icon");

			pager.addOnPageChangeListener(new FullPageChangeListener(this, indicator, iconView));
			pager.setAdapter(new FullPagerAdapter(this, tag));

			View downloadBtn = view.findViewWithTag("downloadbtn");
			if (downloadBtn != null) {
				downloadBtn.setOnClickListener(new FullDownloadClickListener(this, tag));
			}


			if (iconView != null) {
				// The pager starts at position 0 and the page listener only updates the icon on a
				// later selection, so the first app's icon is set here.
				int firstId = this.validAppIds.get(0);
				PromoApp firstPromo = SdkConfig.getInstance().apps.get(firstId);

				String iconUrl = firstPromo.icon;
				iconView.setImageURI( Uri.parse( SdkCache.cache().makeUri(iconUrl, true) ) );
				iconView.setOnClickListener(new FullIconClickListener(this, tag));
			}

			this.iconView = iconView;
			this.indicator = indicator;
			// Stored for onUpdateEvent, the listeners and releaseViews.
			this.pager = pager;

			AlertDialog alertDialog;

			// With a current activity the dialog is shown on it; otherwise the stored context is
			// used, with false as the extra argument.
			if (SdkEnv.getActivity() != null) {
				alertDialog = SdkEnv.showDialog(SdkEnv.getActivity(), view);
			} else {
				alertDialog = SdkEnv.showDialog(context, view, false);
			}			
			// Cancelling, including through the close button, releases the views and stops
			// rotation.
			alertDialog.setOnCancelListener(new FullCancelListener(this));

			// TODO color the background to gray    	
			// TODO applying configurable text and color

			View moreBtn = view.findViewWithTag("morebtn");
			if (moreBtn != null) {
				moreBtn.setOnClickListener(new FullMoreClickListener(this, tag));
			}

			View yesBtn = view.findViewWithTag("yesbtn");
			if (yesBtn != null) {
				yesBtn.setOnClickListener(new FullExitClickListener(this));
			}

			View closeBtn = view.findViewWithTag("closebtn");
			if (closeBtn != null) {
				closeBtn.setOnClickListener(new FullCloseClickListener(this, alertDialog));
			}

			// The inflated root is kept so that releaseViews can empty it.
			container = (ViewGroup)view;

			// Rotate the advertisement images
			SdkEnv.env().handler.postDelayed(rotateTask, 5000);

			// Counts one "show" hit per displayed dialog, labelled with the tag.
			TrackerManager.getInstance().track("cross", "show", tag, 1);
		} else {
			SdkLog.log("Full#valid apps is empty");
			if (exit) {
				showExitDialog();
			}
		}
	}

	private void showExitDialog() {
		// TODO load custom image
		try {
			// Uses the host app's own launcher icon for the confirmation dialog; any failure is
			// printed and no dialog appears.
			Drawable icon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.loadIcon(context.getPackageManager());

			new AlertDialog.Builder(SdkEnv.getActivity()).setMessage(R.string.selsatec_exit_confirm).setIcon(icon)
			.setPositiveButton(R.string.selsatec_exit, new FullExitConfirmListener(this))
			.setNegativeButton(R.string.selsatec_return, null)
			.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Subscriber(tag = "download")
	public void onUpdateEvent(AdEvent event) {
		try {
			// Events that arrive while no dialog is live are ignored.
			if (pager != null) {
				switch (event.type) {
				case 1:
					// Type 1 appends event.index as a new page, but only while fewer than three
					// ids are held and the id is not already present; the indicator is then
					// recounted from the adapter.
					if (validAppIds.size() < 3) {
						// validate it 
						boolean found = false;
						for (int id : validAppIds) {
							if (id == event.index) {
								found = true;
								break;
							}
						}

						if (!found) {
							this.validAppIds.add(event.index);
							PagerAdapter adapter = pager.getAdapter();
							adapter.notifyDataSetChanged();
							indicator.setCount(adapter.getCount());
						}
					}
					break;
				case 3:
					// Make a new banner image from downloaded image
					int currentAppId = this.validAppIds.get( pager.getCurrentItem());

					if (event.index == currentAppId) {
						if (iconView != null) {
							PromoApp promoApp = SdkConfig.getInstance().apps.get(currentAppId);
							String iconUrl = promoApp.icon;
							iconView.setImageURI( Uri.parse( SdkCache.cache().makeUri(iconUrl, true) ) );
						}
					}
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void releaseViews() {
		/*
		 * 4. Release the related views.
		 */
		try {
			// Stopping the rotation first keeps the scroller from running against views that are
			// being dropped.
			SdkEnv.env().handler.removeCallbacks(rotateTask);
			validAppIds.clear();
			// Every step runs inside the try, so an exception partway through, for example if no
			// dialog was shown, leaves the fields after it unchanged.
			container.removeAllViews();
			container = null;
			indicator = null;
			pager.clearOnPageChangeListeners();
			pager = null;
		} catch (Exception e) {
			e.printStackTrace();
		}    			
	}


	@Override
	public boolean isValid(String tag) {
		// The exit tag is always valid, because show falls back to the exit dialog when there are
		// no ids.
		if ("exit".equals(tag)) {
			return true;
		}

		return SdkConfig.getInstance().countAppIds(1) > 0;
	}

	@Override
	public void load(Context activity, String tag) {
		// This context is the one show inflates with, so load has to be called before show.
		context = activity;
		// Registers this instance through SdkEnv; onMoreGame and onUpdateEvent are this class's
		// @Subscriber handlers.
		SdkEnv.registerEvent(this, true);
		// TODO config the exit page in control setting
	}
	
	public void onDismissed() {
	}
}
