package com.valvatec.lock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.provider.MediaStore;

import com.valvatec.lock.meta.MCommonFile;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowMediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/** A new user's storage: three pictures in two gallery albums and one video, with their media store rows. */
public abstract class MediaTestSupport {
    static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI, VIDEO = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    Application app;
    File root, a, b, c, movie;
    /**
     * replies keeps each message's what in arrival order. fails gathers the names from every
     * reply's "fails" list.
     */
    final List<Integer> replies = new ArrayList<Integer>();
    final ArrayList<String> fails = new ArrayList<String>();
    /**
     * Replies are handled on the main looper, so they arrive only when a test idles it.
     */
    final Messenger client = new Messenger(new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            replies.add(msg.what);
            if (msg.getData().getStringArrayList("fails") != null)
                fails.addAll(msg.getData().getStringArrayList("fails"));
            return true;
        }
    }));

    @Before
    public void setUpStorage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        root = MCommonFile.externalStorageDir;
        // Each test starts from an empty storage directory, whatever an earlier run left there.
        deleteTree(root);
        // The media store authority is served by FakeMediaProvider, so inserts and queries on
        // IMAGES and VIDEO reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Each file holds "bytes of " plus its relative path. For example, a.jpg holds "bytes of
        // DCIM/Camera/a.jpg", which assertBackInPlace checks.
        a = addMedia(IMAGES, "DCIM/Camera/a.jpg");
        b = addMedia(IMAGES, "DCIM/Camera/b.jpg");
        c = addMedia(IMAGES, "Pictures/Shots/c.jpg");
        movie = addMedia(VIDEO, "Movies/v.mp4");
    }

    /**
     * Children go before their parent because File.delete fails on a non-empty directory. A
     * missing path is a no-op.
     */
    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null)
            for (File child : children)
                deleteTree(child);
        f.delete();
    }

    File addMedia(Uri uri, String path) throws Exception {
        File file = write(new File(root, path), "bytes of " + path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        app.getContentResolver().insert(uri, values);
        return file;
    }

    static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file;
    }

    boolean inGallery(File file) {
        // Only a .mp4 name is looked up as video; every other file is looked up as an image.
        Cursor cursor = app.getContentResolver().query(file.getName().endsWith(".mp4") ? VIDEO : IMAGES,
                null, "_data = ?", new String[]{file.getPath()}, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    void assertBackInPlace(File file) throws Exception {
        // The root and one separator are stripped to rebuild the relative path. For example, root
        // /s and /s/Movies/v.mp4 give "Movies/v.mp4".
        assertArrayEquals(("bytes of " + file.getPath().substring(root.getPath().length() + 1)).getBytes("UTF-8"),
                Files.readAllBytes(file.toPath()));
    }

    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Up to 3000 rounds with 10 ms sleeps, about thirty seconds of real time, before failing.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** A service the screens can bind to; the intent they start it with runs through work(). */
    HandleFileService bindableService() {
        HandleFileService service = Robolectric.buildService(HandleFileService.class).create().get();
        // Binding to HandleFileService returns this instance's binder, so screens talk to the same
        // service the test drives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HandleFileService.class), service.onBind(null));
        return service;
    }

    /** Runs the intent last started on the service as the system would, acting as the media scanner. */
    void workStarted(HandleFileService service) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        work(service, started());
    }

    /** The intent the app last started HandleFileService with (binding to it is recorded as a start too). */
    Intent started() {
        Intent last = null;
        // Drains every started-service intent and keeps the last one for HandleFileService. An
        // intent without "total" counts as not started.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; )
            if (HandleFileService.class.getName().equals(intent.getComponent().getClassName()))
                last = intent;
        if (last == null || !last.hasExtra("total"))
            fail("HandleFileService was not started");
        return last;
    }

    void work(final HandleFileService service, final Intent intent) throws Exception {
        // onHandleIntent runs on its own thread while this thread acts as the media scanner and
        // drives the main looper.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                service.onHandleIntent(intent);
            }
        });
        // the paths scanned by earlier work are not this work's
        Set<String> scanned = new HashSet<String>(ShadowMediaScannerConnection.getSavedPaths());
        worker.start();
        while (worker.isAlive()) {
            Set<String> paths;
            try {
                paths = ShadowMediaScannerConnection.getSavedPaths();
            } catch (RuntimeException e) {
                continue;
            }
            for (String path : paths) {
                if (scanned.add(path)) {
                    // Each newly scanned path gets a media store row, then the service's scanner
                    // callback with a null uri.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DATA, path);
                    app.getContentResolver().insert(path.endsWith(".mp4") ? VIDEO : IMAGES, values);
                    service.scannerCallback.onScanCompleted(path, null);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers the replies posted as the worker ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the service on an intent with this test as its client. */
    HandleFileService serve(Intent intent, boolean cancel) throws Exception {
        HandleFileService service = Robolectric.buildService(HandleFileService.class, intent).create().get();
        // Message 1 carries the reply messenger. Message 2 follows only when cancel is set, before
        // any work starts.
        Message register = Message.obtain(null, 1);
        register.replyTo = client;
        service.messenger.send(register);
        if (cancel)
            service.messenger.send(Message.obtain(null, 2));
        // The service handles both messages before the work runs.
        shadowOf(Looper.getMainLooper()).idle();
        work(service, intent);
        return service;
    }
}
