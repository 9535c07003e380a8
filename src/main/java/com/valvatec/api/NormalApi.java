package com.valvatec.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.valvatec.model.FolderEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The gallery's albums (folders of MediaStore images or videos); an entry's times are the MediaStore ids
 */
public class NormalApi {

    static NormalApi instance;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    ArrayList folders = new ArrayList();
    int loadedType = -1;
    int lastType = -1;

    NormalApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NormalApi getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new NormalApi(context);
        return instance;
    }

    public ArrayList getFolders() {
        return folders;
    }

    public FolderEntry getFolder(int index) {
        return (FolderEntry) folders.get(index);
    }

    /**
     * Load the albums of this media type (0 images, 1 videos) in the background, then run on the main thread
     */
    public void loadAsync(final byte mediaType, final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (loadedType != mediaType)
                    load(mediaType);
                handler.post(runnable);
            }
        });
    }

    /**
     * Forget the albums: the next load reads the media store again
     */
    public void reset() {
        loadedType = -1;
    }

    /**
     * Read the media store again for the last media type loaded
     */
    public void reload() {
        if (lastType >= 0)
            load(lastType);
    }

    synchronized void load(int mediaType) {
        Uri uri = mediaType == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        LinkedHashMap<String, FolderEntry> map = new LinkedHashMap<String, FolderEntry>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null || !new File(path).exists())
                    continue;
                String dir = new File(path).getParent();
                FolderEntry entry = map.get(dir);
                if (entry == null) {
                    entry = new FolderEntry();
                    entry.kind = mediaType;
                    entry.name = dir;
                    entry.path = new File(dir).getName();
                    map.put(dir, entry);
                }
                entry.addFile(path);
                entry.addTime(cursor.getLong(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        folders = new ArrayList(map.values());
        loadedType = mediaType;
        lastType = mediaType;
    }
}
