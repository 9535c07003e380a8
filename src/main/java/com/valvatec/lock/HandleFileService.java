/*
 * Moves media files between the public media library and a private store, on the IntentService
 * worker thread, with progress shown to a bound client. onHandleIntent reads the extras and sends
 * each request down one of three paths: hiding selected files under a plain directory, hiding
 * (encrypting) entries from NormalApi folders, or restoring (decrypting) entries from SafeApi
 * folders. Each path resets progress, builds a notification, reports every file through
 * updateProgress, and ends with notifyFinished and finishWork. Clients talk through a Messenger
 * whose handler runs on the main looper and writes the volatile bound and cancelled flags, which
 * the worker loops read. The restore path also queues paths for MediaScannerConnection and blocks
 * in waitForWork until the scanner listener clears busy.
 */
package com.valvatec.lock;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.History;
import com.valvatec.api.MediaCore;
import com.valvatec.api.NormalApi;
import com.valvatec.api.SafeApi;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.io.ImageMaster;
import com.valvatec.lock.meta.FileData;
import com.valvatec.lock.meta.MCommonFile;
import com.valvatec.model.FolderEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Background service that hides and restores media files
 */
public class HandleFileService extends IntentService {

    /**
     * Count of files handled so far and the size of the current folder's selection; both go into
     * the notification text and into message 5's arguments.
     */
    public int progress;
    public int total;

    /**
     * The handler runs on the main looper while onHandleIntent runs on the worker thread, so
     * fields it writes are read across threads.
     */
    HandleHandler handler;
    Messenger messenger;
    Messenger clientMessenger;
    ScannerCallback scannerCallback;

    /**
     * Volatile because they are set by HandleHandler on the main thread and polled by loops on the
     * worker thread; busy is cleared from the scanner listener.
     */
    volatile boolean cancelled = false;
    volatile boolean bound = false;
    boolean encrypting;
    volatile boolean busy = false;
    /**
     * Selection flags matched by position to the current folder's file list; the multi-folder
     * paths replace them with an all-true array for each folder.
     */
    boolean[] selects;
    int fileType;
    /**
     * Folder counter sent in the top bits of message 5's arg2: set to 1 for a single entry,
     * incremented once per folder or selected subdirectory otherwise.
     */
    int index = 0;
    /**
     * Holds the string paths that failed; notifyFinished passes it to putStringArrayList under the
     * key "fails".
     */
    ArrayList failures = new ArrayList();
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;

    /**
     * Start a task on the given folder entries
     */
    public static void startEntries(int kind,
                                    int total,
                                    boolean[] selects,
                                    boolean fromNormal,
                                    boolean fromFolder,
                                    ArrayList entries) {
        // The entries extra carries folder positions, which onHandleIntent reads as an Integer
        // list; with folder false only its first position is used.
        App.getContext().startService(new Intent(App.getContext(), HandleFileService.class)
                .putExtra("fileType", kind)
                .putExtra("total", total)
                .putExtra("selects", selects)
                .putExtra("normal", fromNormal)
                .putExtra("folder", fromFolder)
                .putExtra("entries", entries));
    }

    /**
     * Start encrypt task
     */
    public static void startFile(int total,
                                 boolean[] selects,
                                 File file) {
        // No fileType, normal or folder extra is set, so onHandleIntent takes the directory path
        // because the file extra is non-null.
        App.getContext().startService(new Intent(App.getContext(), HandleFileService.class)
                .putExtra("total", total)
                .putExtra("selects", selects)
                .putExtra("file", file));
    }

    public HandleFileService() {
        super("worker");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler keeps only a weak reference to the service, so a queued message does not
        // keep a destroyed service alive.
        handler = new HandleHandler(getMainLooper(), this);
        messenger = new Messenger(handler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Clients bind to get this Messenger, then send what 1 with replyTo set to register for
        // the progress and finish messages.
        return messenger.getBinder();
    }

    static class HandleHandler extends Handler {

        WeakReference serviceRef;

        public HandleHandler(Looper looper, HandleFileService service) {
            super(looper);
            serviceRef = new WeakReference(service);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the service has been collected are dropped.
            HandleFileService service = (HandleFileService) serviceRef.get();
            if (service == null) return;
            // Codes the service sends back: 3 finished after cancel, 4 finished normally, 5 file
            // progress, 6 scanner progress.
            switch (msg.what) {
                case 1:
                    // register client
                    service.clientMessenger = msg.replyTo;
                    service.bound = true;
                    break;
                case 2:
                    // cancel task
                    service.cancelled = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wait briefly for a client to bind, then cancel the notification (the IntentService stops once no task is left)
     */
    public void finishWork() {
        int i = 0;
        // Sleeps at most eleven times at 100 ms, about 1.1 s, then gives up and goes on even if no
        // client has bound.
        while (!bound) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (++i > 10) break;
        }
        // Id 1 matches the id updateProgress uses, so this removes the progress notification.
        notificationManager.cancel(1);
    }

    /**
     * Wait until the media scanner has finished
     */
    public void waitForWork() {
        // Spins on the worker thread with no time limit until the scanner listener's onFinished
        // sets busy to false.
        while (busy) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The extras are kept in fields because processNormalEntry and processSafeEntry read
        // selects and total from the service rather than from parameters.
        selects = intent.getBooleanArrayExtra("selects");
        total = intent.getIntExtra("total", 0);
        ArrayList<Integer> folders = intent.getIntegerArrayListExtra("entries");

        File file = (File) intent.getSerializableExtra("file");
        fileType = intent.getIntExtra("fileType", 0);
        // Directory mode needs only the file extra; it sets encrypting so the notification title
        // uses the encrypt string.
        if (file != null) {
            encrypting = true;
            processFiles(file, selects);
            return;
        }

        FolderEntry folder;
        boolean fromNormal = intent.getBooleanExtra("normal", false);
        // For a single entry the list must hold at least one position, since get(0) is read with
        // no check.
        if (fromNormal) {
            encrypting = true; // encrypt
            boolean fromFolder = intent.getBooleanExtra("folder", false);
            if (fromFolder) {
                processNormalFolders(folders);
            } else {
                // A single folder is always reported as folder 1 and processed with finish true,
                // so it notifies the client and cleans up itself.
                index = 1;
                int position = folders.get(0);
                folder = NormalApi.getInstance(this).getFolder(position);
                processNormalEntry(folder, true);
            }
            return;
        }

        encrypting = false;  // decrypt
        // Set before scanning starts so waitForWork blocks until the scanner listener reports
        // completion.
        busy = true;
        // Restore sends scanned paths to the media scanner, and this callback relays scan progress
        // and runs the final notify and cleanup once the scan finishes.
        scannerCallback = new ScannerCallback(new ScannerCallback.ScannerListener() {

            @Override
            public void onProgress() {
                // progress feedback
                try {
                    if (clientMessenger != null) {
                        Message msg = Message.obtain();
                        msg.what = 6;
                        // Scan progress goes out as message 6, with the callback's scanned count
                        // in arg1 and its total count in arg2.
                        msg.arg1 = scannerCallback.scannedCount;
                        msg.arg2 = scannerCallback.totalCount;
                        clientMessenger.send(msg);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                // Clears busy before notifying, which releases the worker thread waiting in
                // waitForWork.
                busy = false;
                notifyFinished();
                finishWork();
            }
        });
        boolean fromFolder = intent.getBooleanExtra("folder", false);
        if (fromFolder) {
            processSafeFolders(folders);
        } else {
            index = 1;
            int position = folders.get(0);
            folder = SafeApi.getInstance(this).getFolder(fileType, position);
            processSafeEntry(folder, true);
        }

    }

    /**
     * Process normal entries in folders
     */
    private void processNormalFolders(ArrayList folderPositions) {
        ArrayList folders = new ArrayList();
        // Every folder is looked up before any is processed, so later list changes during hiding
        // cannot shift the positions being resolved.
        for (Integer integer : (ArrayList<Integer>) folderPositions) {
            int index = integer;
            FolderEntry f = NormalApi.getInstance(this).getFolder(index);
            folders.add(f);
        }
        for (FolderEntry entry : (ArrayList<FolderEntry>) folders) {
            index++;
            int len = entry.getFiles().size();
            // Folder mode selects every file in each folder; total is reset so each folder's
            // progress runs from 0 to its own size.
            selects = new boolean[len];
            Arrays.fill(selects, true);
            total = len;
            processNormalEntry(entry, false);
            if (cancelled) break;
        }
        // Entries run with finish false, so the finish message and cleanup happen once here, after
        // all folders or a cancel.
        notifyFinished();
        finishWork();
    }

    /**
     * Notify ui client that task is finished
     */
    final void notifyFinished() {
        // Copied to a local because onUnbind on the main thread can set the field to null between
        // the check and the send.
        Messenger c = clientMessenger;
        try {
            if (c != null) {
                Message msg = Message.obtain ();
                // A cancel counts even if the cancel came after the last file was handled.
                if (cancelled)
                    msg.what = 3;
                else
                    msg.what = 4;
                // The failure list goes out only when it is non-empty; the client sees no data
                // bundle for a clean run.
                if (failures.size() > 0) {
                    Bundle data = new Bundle();
                    data.putStringArrayList("fails", failures);
                    msg.setData(data);
                }
                c.send(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Process safe entries in folders
     */
    private void processSafeFolders(ArrayList folderPositions) {
        ArrayList folders = new ArrayList();
        for (Integer integer : (ArrayList<Integer>) folderPositions) {
            int index = integer;
            FolderEntry f = SafeApi.getInstance(this).getFolder(fileType, index);
            folders.add(f);
        }
        for (FolderEntry entry : (ArrayList<FolderEntry>) folders) {
            index++;
            int len = entry.getFiles().size();
            selects = new boolean[len];
            total = len;
            Arrays.fill(selects, true);
            processSafeEntry(entry, false);
            if (cancelled) break;
        }
        // For the folder path the finish signal and wait come once after all folders;
        // notifyFinished and finishWork then run from the scanner listener.
        scannerCallback.finishQueue();
        waitForWork();
    }

    /**
     * Decrypt selected files in one folder
     */
    private void processSafeEntry(FolderEntry folder, boolean finish) {
        try {
            // show progress notification
            progress = 0;
            showNotification();

            ContentResolver resolver = getContentResolver();
            ArrayList paths = new ArrayList();
            ArrayList files = folder.getFiles();
            // Files are taken from the folder's list by the same positions as selects, so both
            // must match in length and order.
            boolean[] filters = selects;
            File fileFolder = new File(folder.name);
            // Creates the folder named by folder.name so restored files have somewhere to go.
            fileFolder.mkdirs();
            History.beginBatch();
            // Walks from the last position down so removing position j never shifts positions not
            // yet visited.
            for (int j = filters.length - 1; j >= 0; j--) {
                if (filters[j]) {
                    String path = (String) files.get(j);
                    // On success the path leaves the safe list, its saved thumbnail is deleted and
                    // the path is queued for scanning; on failure it is logged and kept as a
                    // failure.
                    if (MediaCore.restore(path)) {
                        files.remove(j);
                        deleteThumbnail(resolver, path, 0);
                        paths.add(path);
                        // Scans in groups of four; addPending is called before scanFile so the
                        // callback already counts these paths when results arrive.
                        if (paths.size() == 4) {
                            scannerCallback.addPending(paths.size());
                            String[] array = (String[]) paths.toArray(new String[paths.size()]);
                            MediaScannerConnection.scanFile(App.getContext(), array, null, scannerCallback);
                            paths.clear();
                        }
                    } else {
                        Utils.logError(path
                                + " error: "
                                + MediaCore.getLastError());
                        failures.add(path);
                    }
                    progress++;
                    updateProgress();
                }
                if (cancelled) break;
            }
            History.endBatch();
            // Saves the safe store after its list has shrunk and reloads the normal store so
            // restored files can show up there.
            SafeApi.getInstance(this).save();
            NormalApi.getInstance(this).reload();

            // Sends any remainder of fewer than four paths; with 10 restored files that is two
            // groups of four and then this group of two.
            if (paths.size() > 0) {
                scannerCallback.addPending(paths.size());
                String[] array = (String[]) paths.toArray(new String[paths.size()]);
                MediaScannerConnection.scanFile(App.getContext(), array, null, scannerCallback);
                paths.clear();
            }
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (finish) {
                scannerCallback.finishQueue();
                waitForWork();
            }
        }
    }

    /**
     * delete existed thumbnail
     */
    private void deleteThumbnail(ContentResolver resolver, String path, long imageId) {
        // Removes the thumbnail stored at the path MediaCore gives for this file, the same path
        // saveThumbnail writes to.
        File file = new File(MediaCore.getThumbnailPath(path, true));
        file.delete();
    }

    /**
     * Init progress notification
     */
    void showNotification() {
        Resources resources = getResources();
        // The large icon is read as a BitmapDrawable, so R.drawable.icon must be a bitmap resource
        // or this cast throws.
        Bitmap bmp = ((BitmapDrawable) resources.getDrawable (R.drawable.icon)).getBitmap();
        notificationBuilder = new NotificationCompat.Builder (this)
                .setSmallIcon(R.drawable.ic_action_secure)
                .setLargeIcon(bmp)
                .setOngoing(true )
                .setContentTitle(getString(getTitleRes ()))
                .setTicker(getString(getTitleRes ()));
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private int getTitleRes() {
        // Picks the title from encrypting, which onHandleIntent sets before any call to
        // showNotification.
        return encrypting ? R.string.encrypt_title : R.string.decrypt_title;
    }

    /**
     * Update the progress notification and the client
     */
    void updateProgress() {
        // Assumes showNotification ran first, since the builder and manager are only set there.
        notificationBuilder.setContentText(progress + "/" + total).setProgress(total, progress, false);
        notificationManager.notify(1, notificationBuilder.build());
        try {
            // progress feedback
            if (clientMessenger != null) {
                Message msg = Message.obtain();
                msg.what = 5;
                msg.arg1 = progress;
                // Packs the folder counter above bit 24 and total below it: index 2 with total 30
                // gives 2<<24 | 30 = 33554462, so total must stay below 2^24.
                msg.arg2 = index << 24 | total;
                clientMessenger.send(msg);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Stops progress messages once the client unbinds; bound stays true, so finishWork will
        // not wait for a later bind.
        clientMessenger = null;
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Encrypt selected files in one folder
     */
    void processNormalEntry(FolderEntry entry, boolean finish) {
        try {
            progress = 0;
            showNotification();
            ContentResolver resolver = getContentResolver();
            ArrayList ids = new ArrayList();
            ArrayList paths = entry.getFiles();
            // Gets the safe folder matching this entry's name and fileType, which hidden paths are
            // added to.
            FolderEntry safeEntry = SafeApi.getInstance(this).getFolderByName(fileType, entry.name);
            boolean[] filters = selects;
            History.beginBatch();
            // Reverse order keeps positions valid while paths and their matching times are removed
            // together at j.
            for (int j = filters.length - 1; j >= 0; j--) {
                if (filters[j]) {
                    String path = (String) paths.get(j);
                    long id = entry.getTime(j);
                    saveThumbnail(resolver, entry.kind, path, id);
                    // The thumbnail is saved before hiding, while the file and its media row still
                    // exist to read from.
                    if (MediaCore.hide(path, entry.kind)) {
                        ids.add(id);
                        safeEntry.addFile(path);
                        paths.remove(j);
                        entry.getTimes().remove(j);
                    } else {
                        // Error 1 still removes the file from the normal list and queues its row
                        // for deletion without adding it to the safe folder; error 2 is recorded
                        // as a failure; other codes do neither.
                        int code = MediaCore.getLastError();
                        if (code == 1) {
                            ids.add(id);
                            paths.remove(j);
                            entry.getTimes().remove(j);
                        } else if (code == 2) {
                            failures.add(path);
                        }
                    }
                    progress++;
                    updateProgress();
                }
                if (cancelled) break;
            }
            History.endBatch();
            SafeApi.getInstance(this).save();
            // A folder emptied by hiding is removed from NormalApi's folder list.
            if (entry.getFileCount() == 0) {
                ArrayList folders = NormalApi.getInstance(this).getFolders();
                folders.remove(entry);
            }
            int size = ids.size();
            // delete the media store rows in batches of 20 ids
            int times = (int) Math.ceil(ids.size() / 20.0d);
            Uri uri = FileData.getContentUri(entry.kind);
            StringBuilder buf;
            if (uri != null) {
                for (int i = 0; i < times; i++) {
                    int last = (i + 1) * 20;
                    if (last > size) {
                        last = size;
                    }
                    // Turns last into the index of the group's final id, which is appended without
                    // a trailing comma; e.g. the third group of 45 gives last = 44.
                    last -= 1;
                    buf = new StringBuilder(" ( ");
                    // Appends every id of the group except the last, each followed by a comma,
                    // building a list such as " ( 5, 9, 12 ) ".
                    for (int j = i * 20; j < last; j++)
                        buf.append(ids.get(j)).append(", ");
                    buf.append(ids.get(last)).append(" ) ");
                    resolver.delete(uri, "_id in " + buf.toString(), null);
                }
            }
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (finish) {
                notifyFinished();
                finishWork();
            }
        }
    }

   /**
     * Save bitmap with path
     */
    public static void saveBitmap(String path, Bitmap bitmap) {
        try {
            File f = new File(path);
            FileOutputStream fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 50 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save thumbnail from the image cache or the media store
     */
    public static void saveThumbnail(ContentResolver resolver, int entryKind, String path, long id) {
        // A cached bitmap is used as it is and not recycled, so the cache keeps it usable; only a
        // bitmap loaded here is recycled.
        Bitmap bitmap = ImageMaster.getCachedBitmap(path);
        if (bitmap != null && !bitmap.isRecycled()) {
            saveBitmap(MediaCore.getThumbnailPath(path, true), bitmap);
        } else {
            // Kind 0 reads the image thumbnail and kind 1 the video thumbnail; any other kind
            // leaves bitmap null and only logs.
            switch (entryKind) {
                case 0:
                    bitmap = getImageThumbnail(resolver, id);
                    break;
                case 1:
                    bitmap = getVideoThumbnail(resolver, id);
                    break;
            }
            if (bitmap != null) {
                saveBitmap(MediaCore.getThumbnailPath(path, true), bitmap);
                // The freshly loaded thumbnail is not needed after it is written, so its memory is
                // freed at once.
                bitmap.recycle();
            } else {
                Utils.log("fails save thumbnail " + path);
            }
        }
    }

    /**
     * Hide a single file
     */
    static boolean hideFile(FolderEntry folder, String path, long id) {
        boolean ret = false;
        Context context = App.getContext();
        ContentResolver resolver = context.getContentResolver();
        saveThumbnail(resolver, folder.kind, path, id);
        // On success the path moves to the safe folder with the same kind and name, is recorded in
        // History, and its single media row is deleted by id.
        if (MediaCore.hide(path, folder.kind)) {
            FolderEntry safeEntry = SafeApi.getInstance(context).getFolderByName(folder.kind, folder.name);
            safeEntry.addFile(path);
            History.beginBatch();
            History.record(folder.kind, path);
            History.endBatch();
            folder.removeFile(path);
            if (folder.getFileCount() == 0) {
                ArrayList folders = NormalApi.getInstance(context).getFolders();
                folders.remove(folder);
            }
            Uri uri = FileData.getContentUri(folder.kind);

            // Deletes only the row whose _id equals the given id.
            resolver.delete(uri, "_id = " + id, null);
            ret = true;
        } else {
            Toast.makeText(context, R.string.hide_fail, Toast.LENGTH_SHORT).show();
        }
        return ret;
    }

    /**
     * Restore the encrypted file to origin
     */
    static boolean restoreFile(FolderEntry folder, String path, long id) {
        // On success the saved thumbnail is removed and the restored path is scanned with no
        // callback, so this call does not wait for the scan.
        if (MediaCore.restore(path)) {
            File thumbFile = new File(MediaCore.getThumbnailPath(path, true));
            thumbFile.delete();
            // NormalApi is reloaded right after the scan request, before the scan can finish.
            MediaScannerConnection.scanFile(App.getContext(), new String []{path}, null, null);
            NormalApi.getInstance(App.getContext()).reload();
            folder.removeFile(path);
            SafeApi.getInstance(App.getContext()).save();
            return true;
        }
        return false;
    }

    /**
     * Encrypt selected files and folders in this directory
     */
    void processFiles(File directory, boolean[] selpos) {
        try {
            progress = 0;
            showNotification(); // show progress notification

            processSelectedFiles(directory, selpos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            notifyFinished();
            finishWork();
        }
    }

    /**
     * Encrypt the selected children of a directory
     */
    private void processSelectedFiles(File absolutePath, boolean[] selpos) {
        // selpos is read by position against this sorted listing, so it must match the order the
        // client used when selecting.
        List files = MCommonFile.listFilesSorted(absolutePath);
        List paths = new ArrayList();
        for (int i = 0; i < selpos.length; i++) {
            if (selpos[i]) {
                // A selected subdirectory counts as a new folder for progress, and its failures
                // are caught here so the other selections go on.
                File child = (File) files.get(i);
                if (child.isDirectory()) {
                    index++;
                    try {
                        processDirectory(child);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String path = child.getAbsolutePath();
                    // Kind 2 is passed both here and to the safe-folder lookup in addPathsToEntry;
                    // only paths that hide successfully are stored.
                    if (MediaCore.hide(path, 2)) {
                        paths.add(path);
                    }
                    progress++;
                    updateProgress();
                }

            }
        }
        try {
            addPathsToEntry(absolutePath, paths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypt the files of a directory, from the last entry back to the first sub-directory
     */
    private void processDirectory(File dir) {
        List files = MCommonFile.listFilesSorted(dir);
        List paths = new ArrayList();
        // Works from the end of the sorted list and stops at the first directory found, so it only
        // handles the files after it and never recurses.
        for (int j = files.size() - 1; j >= 0; j--) {
            File child = (File) files.get(j);
            if (child.isDirectory()) {
                // Files before this directory in sorted order are not handled.
                break;
            }
            String path = child.getAbsolutePath();
            if (MediaCore.hide(path, 2)) {
                paths.add(path);
            }
            progress++;
            updateProgress();
        }
        addPathsToEntry(dir, paths);
    }

    /**
     * Save in safe entry with kind and folder name
     */
    private void addPathsToEntry(File file, List paths) {
        // Nothing is created or saved when no file was hidden, so empty directories leave no safe
        // entry.
        if (paths.size() > 0) {
            FolderEntry f = SafeApi.getInstance(this).getFolderByName(2, file.getAbsolutePath());
            f.getFiles().addAll(paths);
            SafeApi.getInstance(this).save();
        }
    }

    /**
     * Both helpers ask MediaStore for the MINI_KIND thumbnail of the row with this id;
     * saveThumbnail uses them when no cached bitmap exists.
     */
    public static Bitmap getVideoThumbnail(ContentResolver cr, long id) {
        return MediaStore.Video.Thumbnails.getThumbnail(cr, id, MediaStore.Video.Thumbnails.MINI_KIND, null);
    }

    public static Bitmap getImageThumbnail(ContentResolver cr, long id) {
        return MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
    }
}
