/*
 * Shows the files inside one folder, chosen by the entry index passed in, and reuses
 * ExploreFolder's flags, editor and layout. The index is read from the intent, then saved and
 * restored alongside the parent's flags. Loading goes through loadTask2, which fetches that
 * folder, sizes the grid and editor, and sets the title to the folder path. Opening a file starts
 * the photo or video viewer. The add button and help overlay are never shown here.
 */
package com.valvatec.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.NormalApi;
import com.valvatec.api.SafeApi;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.controller.CListViewAdaptor;
import com.valvatec.api.lib.controller.CListViewScroller;
import com.valvatec.lib.view.ReloadableImageView;
import com.valvatec.model.FolderEntry;

import java.util.ArrayList;

public class ExploreSingleFolder extends ExploreFolder {
    /**
     * Index of this folder in the API's folder list; it is passed on to the viewer together with
     * the file index.
     */
    int entryIndex;
    FolderEntry folderEntry;

    @Override
    protected boolean showHelpOverlay() {
        return false;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_action_back_dark;
    }

    @Override
    protected void readIntentExtras(Intent intentIn) {
        super.readIntentExtras(intentIn);
        entryIndex = intentIn.getIntExtra("entry", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("entry", entryIndex);
    }

    @Override
    protected void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        entryIndex = bundle.getInt("entry");
    }

    @Override
    protected void reloadItems() {
        // Unlike the parent, this never shows the add button and never counts toward the rating
        // prompt. In normal mode the NormalApi instance is reset before the load starts.
        menuLayout.setLock(true);
        addButton = null;
        itemCount = 0;
        if (normalMode) {
            NormalApi.getInstance(this).reset();
            NormalApi.getInstance(this).loadAsync(getMediaType(), loadTask2);
        } else {
            SafeApi.getInstance(this).loadAsync(loadTask2);
        }
    }

    @Override
    protected void setupGrid() {
        gridView.setAdapter(new CListViewAdaptor(new CListViewScroller(gridView), R.layout.grid_item_file) {
            @Override
            protected void onBindHolder(int position, Object obj, boolean flag) {
                ViewHolder viewHolder;
                ArrayList list;
                viewHolder = (ViewHolder) obj;
                list = folderEntry.getFiles();
                // Each grid cell is one file. In normal mode its thumbnail gets the matching time
                // and a media type code; otherwise it gets the hidden path.
                if (position < list.size()) {
                    if (normalMode) {
                        if (getMediaType() == 0)
                            ((ReloadableImageView) viewHolder.icon).setThumbnail((String) list.get(position), ((Long) folderEntry.getTimes().get(position)).longValue(), 0, !flag);
                        else
                            ((ReloadableImageView) viewHolder.icon).setThumbnail((String) list.get(position), ((Long) folderEntry.getTimes().get(position)).longValue(), 1, !flag);
                    } else {
                        ((ReloadableImageView) viewHolder.icon).setSafePath((String) list.get(position), !flag);
                    }
                    if (fileEditor.isSelected(position))
                        viewHolder.encrypted.setVisibility(View.VISIBLE);
                    else
                        viewHolder.encrypted.setVisibility(View.GONE);
                }
            }

            @Override
            protected Object onCreateHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public int getCount() {
                return itemCount;
            }
        });
    }

    @Override
    public void openEntry(int fileIndex) {
        // Passes the folder and file indices plus the file's name and time to the viewer. The
        // return reloads this folder through handleActivityResult.
        startActivityForResult(new Intent(this, videoMode ? VideoViewer.class : PictureViewer.class).putExtra("normal", normalMode).putExtra("entry", entryIndex).putExtra("file", fileIndex).putExtra("name", folderEntry.getFile(fileIndex)).putExtra("id", folderEntry.getTime(fileIndex)), 1001);
    }

    @Override
    public int getEntryIndex() {
        return entryIndex;
    }

    @Override
    public boolean canAddFiles() {
        return false;
    }
    private Runnable loadTask2 = new Runnable() {
        @Override
        public void run() {
            // Skipped while the editor is busy, as in the parent's callback.
            if (!fileEditor.isBusy()) {
                loadingBar.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                try {
                    //ExploreFolder中的items是list
                    folderEntry = normalMode ? NormalApi.getInstance(getApplicationContext()).getFolder(entryIndex) : SafeApi.getInstance(getApplicationContext()).getFolder(getMediaType(), entryIndex);
                    itemCount = folderEntry.getFiles().size();
                    // An empty folder is handled like a failed lookup: the catch below returns
                    // RESULT_OK and closes this screen, so the parent list reloads. For example,
                    // once no files remain, itemCount is 0 and the screen finishes.
                    if (itemCount == 0) {
                        throw new RuntimeException();
                    }
                    fileEditor.setCount(itemCount);
                    fileEditor.update();
                    ((TextView) ExploreSingleFolder.this.findViewById(R.id.title)).setText(folderEntry.path);
                } catch (Exception e) {
                    e.printStackTrace();
                    ExploreSingleFolder.this.setResult(Activity.RESULT_OK);
                    ExploreSingleFolder.this.finish();
                    return;
                }
                // Runs only on the success path, because the catch returns.
                Utils.refreshList(gridView);
            }

        }
    };


}
