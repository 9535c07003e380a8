package com.valvatec.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valvatec.model.FolderEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The folders of hidden files (kind 0 images, 1 videos, 2 other files), kept in the safe storage
 */
public class SafeApi {

    static SafeApi instance;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    final ArrayList[] folders = {new ArrayList(), new ArrayList(), new ArrayList()};
    boolean loaded;

    SafeApi(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The folders of this application (read again for a new application object)
     */
    public static synchronized SafeApi getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new SafeApi(context);
        return instance;
    }

    File getIndexFile() {
        return new File(MediaCore.safeDir, "index.json");
    }

    synchronized void load() {
        if (loaded)
            return;
        loaded = true;
        File file = getIndexFile();
        if (!file.exists())
            return;
        try {
            byte[] data = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) break;
                n += r;
            }
            in.close();
            JSONArray array = new JSONArray(new String(data, 0, n, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                FolderEntry entry = new FolderEntry();
                entry.kind = o.getInt("kind");
                entry.name = o.getString("name");
                entry.path = o.getString("path");
                JSONArray files = o.getJSONArray("files");
                for (int j = 0; j < files.length(); j++)
                    entry.addFile(files.getString(j));
                folders[entry.kind].add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The folders of this kind that hold files: one emptied since is dropped here, where the list is read again,
     * and not under the index of a folder screen still open on it
     */
    public synchronized List getFolders(int kind) {
        load();
        for (int i = folders[kind].size() - 1; i >= 0; i--) {
            if (((FolderEntry) folders[kind].get(i)).getFileCount() == 0)
                folders[kind].remove(i);
        }
        return folders[kind];
    }

    public FolderEntry getFolder(int kind, int index) {
        load();
        return (FolderEntry) folders[kind].get(index);
    }

    /**
     * The folder of this kind and name, added when there is none yet
     */
    public synchronized FolderEntry getFolderByName(int kind, String name) {
        load();
        for (Object o : folders[kind]) {
            FolderEntry entry = (FolderEntry) o;
            if (entry.name.equals(name))
                return entry;
        }
        FolderEntry entry = new FolderEntry();
        entry.kind = kind;
        entry.name = name;
        entry.path = kind == 2 ? name : new File(name).getName();
        folders[kind].add(entry);
        return entry;
    }

    /**
     * Run on the main thread after the work queued before
     */
    public void post(final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        });
    }

    /**
     * Load the folders in the background, then run on the main thread
     */
    public void loadAsync(final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                load();
                handler.post(runnable);
            }
        });
    }

    /**
     * Write the folders that hold files
     */
    public synchronized void save() {
        load();
        try {
            JSONArray array = new JSONArray();
            for (ArrayList list : folders) {
                for (Object o : list) {
                    FolderEntry entry = (FolderEntry) o;
                    if (entry.getFileCount() == 0)
                        continue;
                    JSONObject obj = new JSONObject();
                    obj.put("kind", entry.kind);
                    obj.put("name", entry.name);
                    obj.put("path", entry.path);
                    obj.put("files", new JSONArray(entry.getFiles()));
                    array.put(obj);
                }
            }
            MediaCore.safeDir.mkdirs();
            File tmp = new File(MediaCore.safeDir, "index.tmp");
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(array.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
            tmp.renameTo(getIndexFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
