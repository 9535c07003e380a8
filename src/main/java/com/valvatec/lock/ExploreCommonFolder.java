/*
 * Lists the saved folders as rows and lets a VFileEditor handle selecting, editing and unhiding
 * them. initViews builds the screen, may offer a rating dialog, and creates the editor before it
 * sets the adapter and loads entries, because both of those read the editor. reloadEntries posts
 * loadTask through SafeApi. loadTask replaces entries and entryCount, passes the count to the
 * editor, and switches between the list and the empty tips. Adding or opening a folder starts a
 * child activity with request code 1000, and any result for that code reloads the list.
 */
package com.valvatec.lock;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.SafeApi;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.controller.CListViewAdaptor;
import com.valvatec.api.lib.controller.CListViewScroller;
import com.valvatec.lock.view.Help;
import com.valvatec.lock.view.ShowDialogPresenter;
import com.valvatec.lock.view.VFileEditor;
import com.valvatec.lock.view.RatePrefs;
import com.valvatec.model.FolderEntry;

import java.util.Calendar;
import java.util.List;

public class ExploreCommonFolder extends AbsActivity implements VFileEditor.IFileEditorTarget
{
	@InjectView(R.id.abs_list)
	ListView listView;
	@InjectView(R.id.progressBar)
	View progressBar;
	@InjectView(R.id.tips)
	TextView tips;
	@InjectView(R.id.tips_ll)
	LinearLayout tips_ll;
	@InjectView(R.id.title)
	TextView title;
	@InjectView(R.id.add)
	View addButton;
	VFileEditor fileEditor;
	List entries;
	int entryCount;

	boolean resultChanged;
	private RatePrefs prefs;
	
	@OnClick(R.id.add)
	public void onAdd()
	{
		// The request code 1000 matches REQ_NORMAL in handleActivityResult, so coming back from
		// the file picker reloads the folders.
		startActivityForResult(new Intent(this, ExploreCommonFile.class).putExtra("normal", true), 1000);
	}
	
	@Override
	protected void handleActivityResult(int requestCode, int resultCode, @NonNull Intent data)
	{
		final int REQ_NORMAL = 1000;
		// Only the request code is checked and resultCode is ignored, so a return from either
		// onAdd or openEntry triggers a reload.
		if (requestCode == REQ_NORMAL)
			reloadEntries();
	}

	@Override
	protected boolean showHelpOverlay()
	{
		Help.show(shareBar, helpScrollView,
				R.drawable.ic_action_new, 1, R.string.help_add_file,
				R.drawable.ic_menu_edit_help, 1, R.string.help_edit_mode,
				R.drawable.ic_action_select_all_help, 1, R.string.help_select_all_files,
				R.drawable.ic_action_not_secure_help, 1, R.string.help_unlock_file);
		return true;
	}

	@Override
	public void initViews()
	{
		setContentView(R.layout.mat_list_v_nor);
		ButterKnife.inject(this);

		prefs = new RatePrefs(this);
		String today=prefs.getFileOut();
		Calendar calendar;
		calendar=Calendar.getInstance();
		// The month is zero-based, so it gets 1 added, and the fields are joined without padding.
		// For example, month index 0 and day 5 give "...15" after the year.
		String m=calendar.get(Calendar.YEAR)+""+(calendar.get(Calendar.MONTH) + 1)+calendar.get(Calendar.DATE);

		// the dialog is offered at most once a day
		if(today==null ||!today.equals(m)){
			final RatePrefs prefs2 = new RatePrefs(context);
			if(!prefs2.getFiveRate()){
				ShowDialogPresenter.showFiveStarDialog(this, null);
				Log.i("five3",prefs2.getFiveRate()+"-----");
			}
			// The date is stored even when the dialog was skipped, so the rating check runs at
			// most once per day.
			prefs.setFileOut(m);
		}
		setToolbarTitle(R.string.hide_file);
		((ImageButton)findViewById(R.id.encrypt)).setImageResource(R.drawable.ic_action_not_secure);
		((TextView)findViewById(R.id.encrypt_label)).setText(R.string.unhide);
		findViewById(R.id.search_button).setVisibility(View.GONE);

		// The editor must exist before setupAdapter and reloadEntries, since binding and loadTask
		// both call it.
		fileEditor = new VFileEditor(menuLayout, ExploreCommonFolder.this);

		setupAdapter();
		reloadEntries();
	}

	protected void setupAdapter()
	{
		listView.setAdapter(new CListViewAdaptor(new CListViewScroller(listView), R.layout.list_item_dir) {
			@Override
			protected void onBindHolder(int position, Object viewHolder, boolean isFirst)
			{
				// getCount reports entryCount rather than entries.size(), so positions past the
				// list are skipped instead of being read.
				if (position >= entries.size())
					return ;
				FolderEntry entry = (FolderEntry)entries.get(position);
				ViewHolder holder = (ViewHolder)viewHolder;

				holder.icon.setImageResource(R.drawable.ic_action_collection);
				holder.appName.setText(entry.path);
				// The marker is hidden explicitly, so a recycled row does not keep a previous
				// selection.
				if (fileEditor.isSelected(position))
					holder.encrypted.setVisibility(View.VISIBLE);
				else holder.encrypted.setVisibility(View.GONE);
			}
			@Override
			protected Object onCreateHolder(View row)
			{
				return new ViewHolder(row);
			}

			@Override
			public int getCount()
			{
				return entryCount;
			}
		});
	}

	Runnable loadTask = new Runnable()
	{
		@Override
		public void run()
		{
			// While the editor is busy the reload is dropped and the old entries stay shown.
			if (fileEditor.isBusy())
				return;
		    entries = SafeApi.getInstance(getApplicationContext()).getFolders(2);
		    entryCount = entries.size();
		    // The editor receives the new count before update() so it works on the current size.
		    fileEditor.setCount(entryCount);

		    fileEditor.update();

			if (entryCount == 0) {
				listView.setVisibility(View.GONE);
				tips_ll.setVisibility(View.VISIBLE);
			} else {
				tips_ll.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
			Utils.refreshList(listView);
			// The progress bar is only ever hidden here, after the first load finishes.
			progressBar.setVisibility(View.GONE);
		}
	};

	protected void reloadEntries()
	{
		// Each reload shows the add button again, in case the editor hid it.
		addButton.setVisibility(View.VISIBLE);
		SafeApi.getInstance(this).post(loadTask);
	}

	@Override
	public byte getMediaType()
	{
		// This is the same value that loadTask passes to getFolders.
		return 2;
	}

	@Override
	public boolean isNormalMode()
	{
		return false;
	}
	@Override
	public boolean canAddFiles()
	{
		return true;
	}

	@Override
	public boolean isFilterActive()
	{
		return false;
	}

	@Override
	public int getEntryIndex()
	{
		return 0;
	}

	@Override
	public void openEntry(int position)
	{
		// The position travels as the "entry" extra, which ExploreCommonSingleFolder reads as its
		// folder index.
		startActivityForResult(new Intent(this, ExploreCommonSingleFolder.class).putExtra("entry", position), 1000);
	}

	@Override
	public void hideAddButton()
	{
		// addButton can be null because ExploreCommonSingleFolder clears it.
		if (addButton != null)
			addButton.setVisibility(View.GONE);
	}

	@Override
	public void showAddButton()
	{
		if (addButton != null)
			addButton.setVisibility(View.VISIBLE);
		Utils.refreshList(listView);
	}

	@Override
	public void markChanged()
	{
		// This is remembered so that leaving the screen reports RESULT_OK to the caller.
		resultChanged = true;
		reloadEntries();
	}

	@Override
	public void onBackPressed()
	{
		// The editor handles Back first; if it consumes the press, the activity stays open.
		if (fileEditor != null && fileEditor.handleBack())
			return;
		if (resultChanged)
			setResult(RESULT_OK);
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy()
	{
		// The editor is released before the base class tears the activity down.
		if (fileEditor != null)
			fileEditor.release();
		super.onDestroy();
	}
}
