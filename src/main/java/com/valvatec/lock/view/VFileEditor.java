package com.valvatec.lock.view;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.Utils;
import com.valvatec.lock.HandleFileService;

import java.io.File;
import java.util.ArrayList;

/**
 * Edit mode of the explorers: choose entries, then hide or restore them with HandleFileService
 */
public class VFileEditor implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        View.OnClickListener, ServiceConnection, Handler.Callback {

    /**
     * The screen the editor works for
     */
    public interface IFileEditorTarget {
        /** 0 images, 1 videos, 2 other files */
        byte getMediaType();

        /** true when the entries are the gallery's (choose to hide), false when they are hidden ones */
        boolean isNormalMode();

        /** true when the entries are folders */
        boolean canAddFiles();

        boolean isFilterActive();

        /** the folder whose files are the entries */
        int getEntryIndex();

        void openEntry(int index);

        void hideAddButton();

        void showAddButton();

        void markChanged();
    }

    final Context context;
    final IFileEditorTarget target;
    final AbsListView listView;
    final View editButton, selectAllButton, actionButton;
    /**
     * Replies are handled on the main thread, so handleMessage may touch views.
     */
    final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this));
    Messenger service;
    ProgressDialog progressDialog;
    boolean editMode;
    boolean busy;
    /**
     * One flag per entry. It is rebuilt all false whenever count changes or edit mode toggles, so
     * selections survive neither.
     */
    boolean[] selects = new boolean[0];
    int count;
    File directory;
    /**
     * Work waiting for the service connection. Non-null also means a bind is outstanding, which
     * release uses to decide whether to unbind.
     */
    Runnable pendingStart;

    public VFileEditor(View root, IFileEditorTarget target) {
        this.context = root.getContext();
        this.target = target;
        listView = (AbsListView) root.findViewById(R.id.abs_list);
        editButton = root.findViewById(R.id.edit);
        selectAllButton = root.findViewById(R.id.select_all);
        actionButton = root.findViewById(R.id.encrypt);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        editButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * The directory whose children are the entries (hidden-files picker)
     */
    public void setDirectory(File dir) {
        directory = dir;
    }

    public boolean isSelected(int index) {
        // Positions past the flags read as unselected instead of throwing.
        return editMode && index < selects.length && selects[index];
    }

    public boolean isBusy() {
        return busy;
    }

    /**
     * Call whenever the list size changes. A new size drops all selections, while the same size
     * keeps them.
     */
    public void setCount(int count) {
        this.count = count;
        if (selects.length != count)
            selects = new boolean[count];
    }

    int getSelectedCount() {
        int n = 0;
        for (boolean b : selects)
            if (b) n++;
        return n;
    }

    /**
     * Show the edit bar's state and redraw the list
     */
    public void update() {
        editButton.setSelected(editMode);
        selectAllButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        actionButton.setEnabled(!busy);
        Utils.refreshList(listView);
    }

    void setEditMode(boolean edit) {
        if (editMode == edit)
            return;
        editMode = edit;
        // Entering or leaving edit mode always clears the selection.
        selects = new boolean[count];
        if (edit)
            target.hideAddButton();
        else
            target.showAddButton();
        update();
    }

    public boolean handleBack() {
        if (editMode) {
            setEditMode(false);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (busy)
            return;
        if (editMode) {
            if (position < selects.length)
                selects[position] = !selects[position];
            update();
        } else {
            target.openEntry(position);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (busy)
            return false;
        setEditMode(true);
        // Long press enters edit mode and toggles the pressed entry. From outside edit mode that
        // leaves it selected, but inside edit mode it can deselect.
        onItemClick(parent, view, position, id);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (busy)
            return;
        if (v == editButton) {
            setEditMode(!editMode);
        } else if (v == selectAllButton) {
            // Selects all unless all are already selected, then clears. For example, 3 of 5
            // selected becomes 5, and 5 of 5 becomes 0.
            boolean all = getSelectedCount() < count;
            for (int i = 0; i < selects.length; i++)
                selects[i] = all;
            update();
        } else if (v == actionButton) {
            // The action button first enters edit mode. Work starts only with at least one entry
            // selected.
            if (!editMode || getSelectedCount() == 0)
                setEditMode(true);
            else
                startWork();
        }
    }

    /**
     * Start the service on the chosen entries once this editor is registered with it
     */
    void startWork() {
        final int total = getSelectedCount();
        // Copied so later changes to selects do not alter the queued job.
        final boolean[] chosen = selects.clone();
        final boolean folders = target.canAddFiles();
        final ArrayList<Integer> entries = new ArrayList<Integer>();
        // For folder entries the chosen indexes are the job. Otherwise the job is the current
        // folder, with chosen marking files in it.
        if (folders) {
            for (int i = 0; i < chosen.length; i++)
                if (chosen[i]) entries.add(i);
        } else {
            entries.add(target.getEntryIndex());
        }
        final boolean normal = target.isNormalMode();
        final int kind = target.getMediaType();
        pendingStart = new Runnable() {
            @Override
            public void run() {
                // Hiding other files uses directory, so setDirectory must be called before this
                // runs.
                if (kind == 2 && normal)
                    HandleFileService.startFile(total, chosen, directory);
                else
                    HandleFileService.startEntries(kind, total, chosen, normal, folders, entries);
            }
        };
        // busy blocks clicks, long presses and the action button until finishWork.
        busy = true;
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(normal ? R.string.encrypt_title : R.string.decrypt_title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum starts at the selected count. Progress messages from the service replace it.
        progressDialog.setMax(total);
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // not connected yet: the work is not started at all
                        if (service == null)
                            finishWork();
                        else
                            send(2);
                    }
                });
        progressDialog.show();
        update();
        // Binding is asynchronous. The job runs in onServiceConnected, or never if cancelled
        // first.
        context.bindService(new Intent(context, HandleFileService.class), this, Context.BIND_AUTO_CREATE);
    }

    void send(int what) {
        try {
            if (service != null) {
                // Every message carries replyTo so the service can answer this editor. 1 registers
                // and 2 asks to cancel.
                Message msg = Message.obtain(null, what);
                msg.replyTo = messenger;
                service.send(msg);
            }
        } catch (Exception e) {
            // A failed send is only logged. The progress dialog stays until a reply or cancel ends
            // the work.
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = new Messenger(binder);
        // Registers before starting the job, so the service already has the reply address when
        // work begins.
        send(1);
        if (pendingStart != null) {
            pendingStart.run();
            pendingStart = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // busy stays set. A later cancel then finishes locally, because service is null.
        service = null;
    }

    /**
     * Messages of the service: 3 cancelled, 4 finished, 5 progress, 6 media-scan progress
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
            case 4:
                // The fails list may be absent. A non-empty one is reported as a count in a toast.
                ArrayList<String> fails = msg.getData().getStringArrayList("fails");
                finishWork();
                if (fails != null && fails.size() > 0)
                    Toast.makeText(context, context.getString(R.string.files_failed, fails.size()), Toast.LENGTH_LONG).show();
                break;
            case 5:
                if (progressDialog != null) {
                    // Only the low 24 bits of arg2 are the total. For example, 0x01000064 gives
                    // 100.
                    progressDialog.setMax(msg.arg2 & 0xffffff);
                    progressDialog.setProgress(msg.arg1);
                }
                break;
            case 6:
                if (progressDialog != null) {
                    progressDialog.setMax(msg.arg2);
                    progressDialog.setProgress(msg.arg1);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    void finishWork() {
        // busy is cleared before edit mode is left, so update re-enables the action button.
        release();
        busy = false;
        target.markChanged();
        // Leaving edit mode already shows the add button. Otherwise it is shown directly.
        if (editMode)
            setEditMode(false);
        else
            target.showAddButton();
    }

    /**
     * Let go of the service and the progress dialog
     */
    public void release() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Unbinds only when a bind was made and not yet released, either connected or still
        // waiting.
        if (service != null || pendingStart != null) {
            try {
                context.unbindService(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so a second release does not unbind again.
            service = null;
            pendingStart = null;
        }
    }
}
