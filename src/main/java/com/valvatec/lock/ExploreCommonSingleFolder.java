/*
 * Shows the files inside one folder, chosen by an index that comes from the "entry" extra and is
 * kept across saved state. It reuses the parent's layout, editor, back handling and result flag,
 * but replaces the adapter and the loading step. reloadEntries clears the add button and the row
 * count, then posts loadEntryTask. That task fetches the folder, sets the title and updates the
 * editor. If the folder is empty or the load throws, the activity closes with RESULT_OK.
 */
package com.valvatec.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.SafeApi;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.controller.CListViewAdaptor;
import com.valvatec.api.lib.controller.CListViewScroller;
import com.valvatec.model.FolderEntry;

public class ExploreCommonSingleFolder extends ExploreCommonFolder
{
	int entryIndex;
	FolderEntry entry;
	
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
	protected void readIntentExtras(Intent intent)
	{
		super.readIntentExtras(intent);
		// If the extra is missing, the index defaults to 0, the first folder.
		entryIndex = intent.getIntExtra("entry", 0);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("entry", entryIndex);
	}
	@Override
	protected void restoreState(Bundle savedInstanceState)
	{
		super.restoreState(savedInstanceState);
		entryIndex = savedInstanceState.getInt("entry");
	}
	  
	@Override
	protected void reloadEntries()
	{
		menuLayout.setLock(true);
		// a single folder has no add button
		addButton = null;
		// Rows are cleared until loadEntryTask sets entry, because binding reads entry and it is
		// null before the first load.
		entryCount = 0;
		SafeApi.getInstance(this).post(loadEntryTask);
	}
	
	@Override
	protected void setupAdapter()
	{
		listView.setAdapter(new CListViewAdaptor(new CListViewScroller(listView), R.layout.list_item_dir) {
			@Override
			protected void onBindHolder(int position, Object viewHolder, boolean isFirst)
			{
				ViewHolder holder = (ViewHolder)viewHolder;
				holder.icon.setImageResource(R.drawable.ic_action_view_as_list);

				String file = entry.getFile(position);
				// Only the part after the last slash is shown: "a/b/c.jpg" gives "c.jpg", and a
				// path with no slash stays whole, since lastIndexOf returns -1.
				holder.appName.setText(file.substring(file.lastIndexOf('/') + 1));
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

	private Runnable loadEntryTask = new Runnable()
	{
		@Override
		public void run()
		{
			listView.setVisibility(View.VISIBLE);
			try
	        {
				entry = SafeApi.getInstance(getApplicationContext()).getFolder(2, entryIndex);
				entryCount = entry.getFiles().size();
				// An empty folder counts as a failure, so the screen closes instead of showing no
				// rows.
				if (entryCount == 0)
					throw new RuntimeException();
				TextView text = (TextView)findViewById(R.id.title);
				text.setText(entry.path);
				fileEditor.update();
				fileEditor.setCount(entryCount);
	        }
			catch (Exception e)
	        {
		        e.printStackTrace();
		        // The parent reloads on any result for request 1000, so its folder list refreshes
		        // after this screen closes.
		        setResult(RESULT_OK);
		        finish();
		        return;
	        }

			Utils.refreshList(listView);
			progressBar.setVisibility(View.GONE);
		}
	};
	
	@Override
	public void openEntry(int position)
	{
	}

	@Override
	public int getEntryIndex()
	{
		// This gives the editor the folder index instead of the parent's 0.
		return entryIndex;
	}
	
	@Override
	public boolean canAddFiles()
	{
		return false;
	}
}
