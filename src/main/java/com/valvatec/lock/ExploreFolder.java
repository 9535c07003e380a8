/*
 * Lists media folders in a grid, either folders of ordinary files (normal mode, through NormalApi)
 * or folders of hidden files (through SafeApi), for photos or videos. The two mode flags come from
 * the intent or from saved state, and they choose the title, icons, help text and data source.
 * initViews inflates and binds the layout, builds the grid adapter and a VFileEditor, then starts
 * an async load whose callback fills items and itemCount for the adapter to read. Child screens
 * opened with request 1001 trigger a reload on return, and a changed flag makes back report
 * RESULT_OK.
 */
package com.valvatec.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.NormalApi;
import com.valvatec.api.SafeApi;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.controller.CListViewAdaptor;
import com.valvatec.api.lib.controller.CListViewScroller;
import com.valvatec.lib.view.ReloadableImageView;
import com.valvatec.lock.view.Help;
import com.valvatec.lock.view.ShowDialogPresenter;
import com.valvatec.lock.view.VFileEditor;
import com.valvatec.lock.view.RatePrefs;
import com.valvatec.model.FolderEntry;

import java.util.ArrayList;
import java.util.List;

public class ExploreFolder extends AbsActivity implements VFileEditor.IFileEditorTarget {
    /**
     * itemCount is the size the grid adapter reports, so it stays zero until a load callback sets
     * it. items holds the FolderEntry objects from the last load.
     */
    int itemCount, loadedCount;
    List items;
    /**
     * normalMode selects NormalApi and ordinary files; otherwise SafeApi and hidden files are
     * used. videoMode selects videos over photos and makes getMediaType return 1.
     */
    boolean normalMode, videoMode;
    VFileEditor fileEditor;
    int picTipCount = 0;
    int videoTipCount = 0;
    /**
     * Holds the stored rate-prompt counters and the five-star flag that stops them.
     */
    RatePrefs prefs;
    @InjectView(R.id.abs_list)
    GridView gridView;
    @InjectView(R.id.loading)
    ProgressBar loadingBar;
    @InjectView(R.id.add)
    View addButton;
    @InjectView(R.id.tips)
    TextView tipsTextView;
    @InjectView(R.id.tips_im)
    ImageView tips_im;
    @InjectView(R.id.tips_ll)
    LinearLayout tips_ll;
    @InjectView(R.id.main)
    View root;

    public ExploreFolder() {
        prefs = new RatePrefs(this);
    }

    @Override
    protected void readIntentExtras(Intent intentIn) {
        // Both flags default to false, so an intent without extras opens the hidden-photo view.
        normalMode = intentIn.getBooleanExtra("normal", false);
        videoMode = intentIn.getBooleanExtra("video", false);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("normal", normalMode);
        bundle.putBoolean("video", videoMode);
    }

    @Override
    protected void restoreState(Bundle bundle) {
        normalMode = bundle.getBoolean("normal");
        videoMode = bundle.getBoolean("video");
    }

    /**
     * Picks one of four help sets from the two flags. Only the hidden-file variants start with the
     * add entry, and every branch returns true.
     */
    @Override
    protected boolean showHelpOverlay() {
        if (videoMode) {
            if (normalMode)
                Help.show(shareBar, helpScrollView, R.drawable.ic_menu_edit_help, 1, R.string.help_edit_mode, R.drawable.ic_action_select_all_help, 1, R.string.help_select_all_videos, R.drawable.ic_action_secure_help, 1, R.string.help_lock_video);
            else
                Help.show(shareBar, helpScrollView, R.drawable.ic_action_video_new, 1, R.string.help_add_video, R.drawable.ic_menu_edit_help, 1, R.string.help_edit_mode, R.drawable.ic_action_select_all_help, 1, R.string.help_select_all_videos, R.drawable.ic_action_not_secure_help, 1, R.string.help_unlock_video);
        } else {
            if (normalMode)
                Help.show(shareBar, helpScrollView, R.drawable.ic_menu_edit_help, 1, R.string.help_edit_mode, R.drawable.ic_action_select_all_help, 1, R.string.help_select_all_photos, R.drawable.ic_action_secure_help, 1, R.string.help_lock_photo);
            else
                Help.show(shareBar, helpScrollView, R.drawable.ic_action_new_picture, 1, R.string.help_add_pic, R.drawable.ic_menu_edit_help, 1, R.string.help_edit_mode, R.drawable.ic_action_select_all_help, 1, R.string.help_select_all_photos, R.drawable.ic_action_not_secure_help, 1, R.string.help_unlock_photo);
        }
        return true;
    }

    int getTitleRes() {
        // For example, videoMode true with normalMode false yields hide_video.
        return videoMode ? (normalMode ? R.string.select_video : R.string.hide_video) : (normalMode ? R.string.select_pic : R.string.hide_pic);
    }

    @Override
    public void onBackPressed() {
        // The file editor gets the back press first. Only when it does not consume it does the
        // activity return RESULT_OK if anything changed, and then close.
        if (fileEditor == null || !fileEditor.handleBack()) {
            if (resultChanged)
                setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    protected int getNavigationIcon() {
        return normalMode ? R.drawable.ic_action_back_dark : R.drawable.ic_top_bar_category;
    }

    @OnClick(R.id.add)
    public void onActionAdd() {
        // Opens another instance of this activity in normal mode for the same media type. Its
        // return reaches handleActivityResult, which reloads.
        startActivityForResult(new Intent(this, ExploreFolder.class).putExtra("normal", true).putExtra("video", videoMode), 1001);
    }

    @Override
    protected void handleActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        // Any returning child, whatever its request or result code, marks the result changed and
        // reloads. This way edits made in child screens show here and are passed on to this
        // screen's own caller.
        try {
            resultChanged = true;
            reloadItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        // The layout must be set before ButterKnife.inject, which looks up the required views by
        // id.
        setContentView(R.layout.media_grid_view);
        ButterKnife.inject(this);
        setToolbarTitle(getTitleRes());
        loadingBar.setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.encrypt)).setImageResource(normalMode ? R.drawable.ic_action_secure : R.drawable.ic_action_not_secure);
        ((TextView) findViewById(R.id.encrypt_label)).setText(normalMode ? R.string.hide : R.string.unhide);
        setupGrid();
        // The editor is created before reloadItems because the load callback and the adapter's
        // bind both call it.
        fileEditor = new VFileEditor(root, this);
        reloadItems();
    }

    /**
     * Resets the count so the grid shows nothing until the load callback runs, then starts the
     * load for the current mode. In the hidden-file views it also counts visits for the rating
     * prompt.
     */
    protected void reloadItems() {
        itemCount = 0;
        if (normalMode) {
            menuLayout.setLock(true);
            NormalApi.getInstance(this).loadAsync(getMediaType(), loadTask);
            // Clearing the field in normal mode makes hideAddButton and showAddButton skip it.
            addButton = null;
        } else {
            addButton.setVisibility(View.VISIBLE);
            ((ImageButton) addButton).setImageResource(videoMode ? R.drawable.ic_action_video_new_bootom : R.drawable.ic_action_new_picture_bootom);
            // SafeApi's load takes no media type; the callback filters by getMediaType when it
            // reads the folders.
            SafeApi.getInstance(this).loadAsync(loadTask);
        }
        if (videoMode) {
            if (!normalMode) {
                // Counters only advance while the five-star flag is unset. Each reload increments
                // and saves the stored count, and the dialog shows at 1, 4 or 7. For example, the
                // third visit stores 3 and shows nothing, while the fourth stores 4 and shows it.
                if (!prefs.getFiveRate()) {
                    videoTipCount = prefs.getVideoRate();
                    videoTipCount++;
                    prefs.setVideoRate(videoTipCount);
                    if(videoTipCount == 1 || videoTipCount == 4 || videoTipCount == 7) {
                        // A new RatePrefs shadows the field and rereads the flag just before the
                        // dialog.
                        RatePrefs prefs = new RatePrefs(context);
                        if (!prefs.getFiveRate()) {
                            ShowDialogPresenter.showFiveStarDialog(context, "视频界面");
                        }
                    }
                }
            }
        } else {
            if (!normalMode) {
                if (!prefs.getFiveRate()) {
                    // Same counting as for videos, kept in a separate photo counter.
                    picTipCount = prefs.getPhotoRate();
                    picTipCount++;
                    prefs.setPhotoRate(picTipCount);
                    if(picTipCount == 1 || picTipCount == 4 || picTipCount == 7) {
                        RatePrefs prefs = new RatePrefs(context);
                        if (!prefs.getFiveRate()) {
                            ShowDialogPresenter.showFiveStarDialog(context, "图片界面");
                        }
                    }
                }
            }
        }
    }

    protected void setupGrid() {
        // The adapter's size comes from itemCount, and each holder is bound through bindItem with
        // the adaptor's flag inverted.
        gridView.setAdapter(new CListViewAdaptor(new CListViewScroller(gridView), R.layout.grid_item_folder) {
            @Override
            protected void onBindHolder(int position, Object obj, boolean flag) {
                bindItem(position, obj, !flag);
            }

            // Shows the folder path and up to two previews: file 0 in icon and file 1 in iconL,
            // with null for any missing slot. For example, a folder holding one file fills icon
            // and passes null to iconL.
            private void bindItem(int position, Object obj, boolean flag) {
                ViewHolder view = (ViewHolder) obj;
                // Positions past the loaded list are left unbound.
                if (position < items.size()) {
                    FolderEntry entry = (FolderEntry) items.get(position);
                    ArrayList list = entry.getFiles();
                    view.appName.setText(entry.path);
                    loadedCount = items.size();
                    if (normalMode) {
                        // In normal mode the thumbnail also takes the file's time, read from
                        // getTimes at the same index as the file.
                        if (list.size() > 0)
                            ((ReloadableImageView) view.icon).setThumbnail((String) list.get(0), ((Long)entry.getTimes().get(0)).longValue(), getMediaType(), flag);
                        else
                            ((ReloadableImageView) view.icon).setThumbnail(null, 0, getMediaType(), flag);
                        if (list.size() > 1)
                            ((ReloadableImageView) view.iconL).setThumbnail((String) list.get(1), ((Long)entry.getTimes().get(1)).longValue(), getMediaType(), flag);
                        else
                            ((ReloadableImageView) view.iconL).setThumbnail(null, 0, getMediaType(), flag);
                    } else {
                        ((ReloadableImageView) view.icon).setSafePath(list.size() > 0 ? (String) list.get(0) : null, flag);
                        ((ReloadableImageView) view.iconL).setSafePath(list.size() > 1 ? (String) list.get(1) : null, flag);
                    }
                    // The marker follows the file editor's selection for this position.
                    if (fileEditor.isSelected(position))
                        view.encrypted.setVisibility(View.VISIBLE);
                    else
                        view.encrypted.setVisibility(View.GONE);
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
    protected void onPostResume() {
        super.onPostResume();
        Utils.refreshList(gridView);
    }

    @Override
    protected void onDestroy() {
        // The editor is only created in initViews, so it may still be null here.
        if (fileEditor != null)
            fileEditor.release();
        super.onDestroy();
    }

    @Override
    public byte getMediaType() {
        return videoMode ? (byte) 1 : (byte) 0;
    }

    @Override
    public boolean isNormalMode() {
        return normalMode;
    }

    @Override
    public boolean canAddFiles() {
        // Returns true here; ExploreSingleFolder returns false.
        return true;
    }

    @Override
    public boolean isFilterActive() {
        return false;
    }

    @Override
    public int getEntryIndex() {
        // Always 0 here; ExploreSingleFolder returns its folder index instead.
        return 0;
    }

    @Override
    public void openEntry(int entryIndex) {
        // Opens the chosen folder's file grid with the same flags, again under request 1001, so
        // the return reloads this list.
        startActivityForResult(new Intent(this, ExploreSingleFolder.class).putExtra("video", videoMode).putExtra("normal", normalMode).putExtra("entry", entryIndex), 1001);
    }

    @Override
    public void hideAddButton() {
        if (addButton != null)
            addButton.setVisibility(View.GONE);
    }

    @Override
    public void showAddButton() {
        if (addButton != null)
            addButton.setVisibility(View.VISIBLE);
        // Showing the add button also reloads the folder list.
        reloadItems();
    }

    @Override
    public void markChanged() {
        resultChanged = true;
    }

    /**
     * Load callback for both modes. It does nothing while the file editor is busy, which leaves
     * the loading bar up and the old items in place. Otherwise it reads the folders, sizes the
     * adapter and editor, and switches between the grid and the empty-state tips.
     */
    private Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            if (!fileEditor.isBusy()) {
                loadingBar.setVisibility(View.GONE);
                items = normalMode ? NormalApi.getInstance(getApplicationContext()).getFolders() : SafeApi.getInstance(getApplicationContext()).getFolders(getMediaType());
                itemCount = items.size();
                loadedCount = items.size();
                // Keeps the editor's count equal to the grid's item count before updating it.
                fileEditor.setCount(itemCount);
                fileEditor.update();
                if (itemCount == 0) {
                    if (videoMode) {
                        tipsTextView.setText(R.string.no_encrypted_file);
                        tips_im.setImageResource(R.drawable.tip_video);
                    } else {
                        tipsTextView.setText(R.string.no_encrypted_file);
                        tips_im.setImageResource(R.drawable.tip_image);
                    }
                    // The empty-state picture is hidden in normal mode, so only the text shows
                    // there.
                    if (normalMode) {
                        tips_im.setVisibility(View.GONE);
                    } else {
                        tips_im.setVisibility(View.VISIBLE);
                    }
                    gridView.setVisibility(View.GONE);
                    tipsTextView.setVisibility(View.VISIBLE);
                    tips_ll.setVisibility(View.VISIBLE);
                } else {
                    tipsTextView.setVisibility(View.GONE);
                    tips_im.setVisibility(View.GONE);
                    tips_ll.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    Utils.refreshList(gridView);
                }
            }
        }
    };

    /**
     * Set when a child returns or when the editor calls markChanged; read on back to return
     * RESULT_OK.
     */
    boolean resultChanged;
}
