package com.valvatec.lock;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.controller.CListViewAdaptor;
import com.valvatec.api.lib.controller.CListViewScroller;
import com.valvatec.lock.meta.MCommonFile;
import com.valvatec.lock.view.VFileEditor;

import java.io.File;

/**
 * Browse the storage and choose files or folders to hide
 */
public class ExploreCommonFile extends ExploreCommonFolder
{
	/**
	 * The folder listed now. Back never climbs above MCommonFile.externalStorageDir.
	 */
	File directory;

	@Override
	protected boolean showHelpOverlay()
	{
		return false;
	}

	@Override
	protected int getNavigationIcon()
	{
		return R.drawable.ic_action_back_dark;
	}

	@Override
	public void initViews()
	{
		setContentView(R.layout.mat_list_v_nor);
		ButterKnife.inject(this);
		setToolbarTitle(R.string.select_file);
		((ImageButton)findViewById(R.id.encrypt)).setImageResource(R.drawable.ic_action_secure);
		((TextView)findViewById(R.id.encrypt_label)).setText(R.string.hide);
		// This screen only picks files to hide and adds none (see canAddFiles).
		addButton.setVisibility(View.GONE);
		addButton = null;
		directory = MCommonFile.externalStorageDir;
		// The editor is made before the adapter and the first load, since both read it.
		fileEditor = new VFileEditor(menuLayout, this);
		setupAdapter();
		reloadEntries();
	}

	@Override
	protected void setupAdapter()
	{
		listView.setAdapter(new CListViewAdaptor(new CListViewScroller(listView), R.layout.list_item_dir) {
			@Override
			protected void onBindHolder(int position, Object viewHolder, boolean scrolling)
			{
				// A row past the current list keeps its old content.
				if (position >= entries.size())
					return;
				File file = (File)entries.get(position);
				ViewHolder holder = (ViewHolder)viewHolder;
				holder.icon.setImageResource(file.isDirectory() ? R.drawable.ic_action_collection : R.drawable.ic_action_view_as_list);
				holder.appName.setText(file.getName());
				holder.encrypted.setVisibility(fileEditor.isSelected(position) ? View.VISIBLE : View.GONE);
			}
			@Override
			protected Object onCreateHolder(View row)
			{
				return new ViewHolder(row);
			}
			@Override
			public int getCount()
			{
				// The count comes from entryCount, which reloadEntries sets together with entries.
				return entryCount;
			}
		});
	}

	@Override
	protected void reloadEntries()
	{
		entries = MCommonFile.listFilesSorted(directory);
		entryCount = entries.size();
		// The editor's selection is kept by position, so it gets the new folder and count on every
		// reload.
		fileEditor.setDirectory(directory);
		fileEditor.setCount(entryCount);
		fileEditor.update();
		title.setText(directory.getAbsolutePath());
		// The tips show only for an empty folder.
		tips_ll.setVisibility(entryCount == 0 ? View.VISIBLE : View.GONE);
		progressBar.setVisibility(View.GONE);
		Utils.refreshList(listView);
	}

	@Override
	public boolean isNormalMode()
	{
		return true;
	}

	@Override
	public boolean canAddFiles()
	{
		return false;
	}

	@Override
	public void openEntry(int position)
	{
		File file = (File)entries.get(position);
		// Only folders are opened; tapping a file does nothing here.
		if (file.isDirectory()) {
			directory = file;
			reloadEntries();
		}
	}

	@Override
	public void onBackPressed()
	{
		// The editor gets the back press first; true means it used it.
		if (fileEditor != null && fileEditor.handleBack())
			return;
		// Back climbs one folder at a time; only at the storage root does it leave the screen.
		if (!directory.equals(MCommonFile.externalStorageDir)) {
			directory = directory.getParentFile();
			reloadEntries();
			return;
		}
		super.onBackPressed();
	}
}
