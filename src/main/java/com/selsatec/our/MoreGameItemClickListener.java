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
	final ArrayList gameIds;
	final SparseArray gamesById;

	MoreGameItemClickListener(MoreGameActivity moregameactivity,
			ArrayList arraylist, SparseArray sparsearray) {
		super();
		activity = moregameactivity;
		gameIds = arraylist;
		gamesById = sparsearray;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		int j = ((Integer) gameIds.get(i - 1)).intValue();
		PromoApp promoapp = (PromoApp) gamesById.get(j);
		SdkEnv.openPlayStore(promoapp.getLink(), "moreGame");
		TrackerManager.getInstance().track("moreGame", "click",
				(new StringBuilder()).append(promoapp.appId)
						.append(promoapp.packageName).toString(), 1);
	}
}
