/*
 * Supplies rows for a list of promoted games: each position maps through gameIds to a PromoApp in
 * gamesById, and getView fills a reused or newly inflated row with a banner, name, description and
 * icon. The icon's tag is set to its URL, so background loads that finish after the row was reused
 * are dropped.
 */
package com.selsatec.our;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.landavo.PromoApp;

import java.util.ArrayList;

final class MoreGameAdapter extends BaseAdapter {
	final MoreGameActivity activity;
	final ArrayList<Integer> gameIds;
	final SparseArray<PromoApp> gamesById;

	MoreGameAdapter(MoreGameActivity activity, ArrayList<Integer> gameIds,
			SparseArray<PromoApp> gamesById) {
		super();
		this.activity = activity;
		this.gameIds = gameIds;
		this.gamesById = gamesById;
	}

	@Override
	public final int getCount() {
		return gameIds.size();
	}

	@Override
	public final Object getItem(int i) {
		// Returns the position itself, not the game, so callers must look the game up through
		// gameIds.
		return Integer.valueOf(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		GameViewHolder gameviewholder;
		if (view == null) {
			view = activity.getLayoutInflater().inflate(
					R.layout.selsatec_list_item, viewgroup, false);
			gameviewholder = new GameViewHolder(view, activity.cache);
		} else {
			gameviewholder = (GameViewHolder) view.getTag();
		}
		PromoApp promoapp = gamesById.get(gameIds.get(i));
		boolean flag;
		// Even positions get the first banner and odd ones the second: position 0 uses banner1,
		// position 1 banner2, and so on.
		if ((i % 2) == 0)
			flag = true;
		else
			flag = false;
		if (flag)
			gameviewholder.background
					.setBackgroundResource(R.drawable.selsatec_list_banner1);
		else
			gameviewholder.background
					.setBackgroundResource(R.drawable.selsatec_list_banner2);
		gameviewholder.title.setText(promoapp.name);
		gameviewholder.desc.setText(promoapp.desc);
		// a cached icon is shown at once, any other one is loaded in the background
		ImageLoader loader = gameviewholder.loader;
		String url = promoapp.icon;
		ImageView icon = gameviewholder.icon;
		icon.setTag(url);
		Bitmap bitmap = loader.bitmapCache.get(url);
		if (bitmap != null) {
			icon.setImageBitmap(bitmap);
		} else {
			// Clears the old picture so a reused row does not show the previous game's icon while
			// the new one loads.
			icon.setImageDrawable(null);
			loader.executor.execute(new LoadImageTask(loader, url, icon));
		}
		return view;
	}
}
