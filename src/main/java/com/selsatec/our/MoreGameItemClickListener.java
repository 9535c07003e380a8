/*
 * Opens the store page of the clicked game and records a click event for it, labelled with its app
 * id followed by its package name.
 */
package com.selsatec.our;

import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.landavo.PromoApp;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

import java.util.ArrayList;

final class MoreGameItemClickListener implements AdapterView.OnItemClickListener {
	final MoreGameActivity activity;
	final ArrayList<Integer> gameIds;
	final SparseArray<PromoApp> gamesById;

	MoreGameItemClickListener(MoreGameActivity activity,
			ArrayList<Integer> gameIds, SparseArray<PromoApp> gamesById) {
		super();
		this.activity = activity;
		this.gameIds = gameIds;
		this.gamesById = gamesById;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		// The list position runs one ahead of the gameIds index, so position 1 reads
		// gameIds.get(0).
		int j = gameIds.get(i - 1);
		PromoApp promoapp = gamesById.get(j);
		SdkEnv.openPlayStore(promoapp.getLink(), "moreGame");
		TrackerManager.getInstance().track("moreGame", "click",
				promoapp.appId + promoapp.packageName, 1);
	}
}
