/*
 * Finds a game row's background, icon, title and description views by their tags once, then stores
 * itself as the row's tag so a reused row skips the lookups.
 */
package com.selsatec.our;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class GameViewHolder {
	View background;
	ImageView icon;
	ImageLoader loader;
	TextView title;
	TextView desc;

	public GameViewHolder(View view, ImageLoader loader) {
		super();
		background = view.findViewWithTag("bg");
		icon = (ImageView) view.findViewWithTag("icon");
		title = (TextView) view.findViewWithTag("title");
		desc = (TextView) view.findViewWithTag("desc");
		view.setTag(this);
		this.loader = loader;
	}
}
