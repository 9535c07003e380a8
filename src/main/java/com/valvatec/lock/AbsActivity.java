package com.valvatec.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.BaseActivity;
import com.valvatec.lock.view.DragLayout;

import java.util.ArrayList;
import java.util.List;

// the app's screens: a toolbar, the help overlay and the side drawer around the layout the subclass sets in initViews()
public abstract class AbsActivity extends BaseActivity {
	// the screens of the drawer's menu, in the order of its items (the second is the video vault)
	static final Class[] MENU = {ExploreFolder.class, ExploreFolder.class, ExploreCommonFolder.class, IntruderSettingActivity.class, Themes.class, AddProfile.class, PluginList.class, SettingActivity.class, About.class};

	@InjectView(R.id.drawer)
	DragLayout menuLayout;
	@InjectView(R.id.nav_button)
	ImageButton navButton;
	@InjectView(R.id.title)
	TextView toolbarTitle;
	@InjectView(R.id.share_bar)
	View shareBar;
	@InjectView(R.id.help_scroll)
	View helpScrollView;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before any content view exists, so this runs
		// ahead of super.onCreate and initViews.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
		super.onCreate(savedInstanceState);
		// State is restored before initViews, so the views are built from the restored values.
		if (savedInstanceState != null) restoreState(savedInstanceState);
		initViews();
	}

	public abstract void initViews();

	@Override
	protected void handleIntent(Intent intent) {
		readIntentExtras(intent);
	}

	protected void readIntentExtras(Intent intent) {
	}

	protected void restoreState(Bundle savedInstanceState) {
	}

	/**
	 * Every screen's layout is wrapped in abs_frame: the given layout goes into content_frame,
	 * under the shared toolbar, help button and drawer.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.abs_frame);
		getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.content_frame));
		// Injection runs only after abs_frame is inflated, so the toolbar fields resolve;
		// subclasses still inject their own fields themselves.
		new AbsActivity$$ViewInjector<AbsActivity>().inject(ButterKnife.Finder.ACTIVITY, this, this);
		menuLayout.setLockRight(true);
		navButton.setImageResource(getNavigationIcon());
		((TextView) findViewById(R.id.nav_label)).setText(getNavigationIcon() == R.drawable.ic_top_bar_category ? R.string.nav_menu : R.string.nav_back);
		navButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The icon decides what the button does: the category icon opens the drawer, and
				// any other icon acts as back.
				if (getNavigationIcon() == R.drawable.ic_top_bar_category) menuLayout.animateToOpen();
				else onBackPressed();
			}
		});
		findViewById(R.id.search_button).setVisibility(isSearchEnabled() ? View.VISIBLE : View.GONE);
		findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showHelpOverlay();
			}
		});
	}

	public void onMenuClick(View item) {
		// The item's place among its siblings picks the MENU entry, so the drawer layout must list
		// its items in MENU's order; an extra item would index past the array.
		int index = ((ViewGroup) item.getParent()).indexOfChild(item);
		Intent intent = new Intent(this, MENU[index]);
		// Entries 0 and 1 open the same screen, and only this extra tells them apart.
		if (index == 1) intent.putExtra("video", true);
		menuLayout.animateToClose();
		startActivity(intent);
	}

	protected int getNavigationIcon() {
		return R.drawable.ic_top_bar_category;
	}

	protected boolean isSearchEnabled() {
		return false;
	}

	protected boolean showHelpOverlay() {
		return false;
	}

	public void setToolbarTitle(int titleRes) {
		toolbarTitle.setText(titleRes);
	}

	public void setViewVisibility(int visibility, int id) {
		findViewById(id).setVisibility(visibility);
	}

	public List getSelectedApps() {
		return null;
	}

	protected void resetSelection() {
	}

	public void setSelectedApps(ArrayList apps) {
	}

	public static void setSoftInputVisible(Activity activity, View view, boolean visible) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding uses the focused view's window, not the given view; with no focus nothing is
		// hidden.
		if (visible) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		else if (activity.getCurrentFocus() != null) imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
	}

	@Override
	public void onBackPressed() {
		// menuLayout stays null until setContentView has injected it. An open or moving drawer
		// takes the first back press.
		if (menuLayout != null && menuLayout.getStatus() != DragLayout.Status.Close) menuLayout.animateToClose();
		else super.onBackPressed();
	}
}
