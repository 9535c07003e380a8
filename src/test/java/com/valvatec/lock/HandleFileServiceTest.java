package com.valvatec.lock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valvatec.api.MediaCore;
import com.valvatec.api.NormalApi;
import com.valvatec.api.SafeApi;
import com.valvatec.model.FolderEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

/** The hide / unhide work of the service: cancel, files hidden before, and files that fail. */
@RunWith(RobolectricTestRunner.class)
public class HandleFileServiceTest extends MediaTestSupport {

    FolderEntry cameraAlbum() throws Exception {
        // An array, so the anonymous Runnable can set the flag.
        final boolean[] loaded = {false};
        NormalApi.getInstance(app).loadAsync((byte) 0, new Runnable() {
            public void run() {
                loaded[0] = true;
            }
        });
        // Runs the looper until the load callback has fired.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return loaded[0];
            }
        });
        // The album is read by its index among the folders, the same index startEntries takes.
        return NormalApi.getInstance(app).getFolder(camera());
    }

    int camera() {
        // Folders are named by directory path; the camera album is the one holding file a.
        ArrayList folders = NormalApi.getInstance(app).getFolders();
        for (int i = 0; i < folders.size(); i++)
            if (((FolderEntry) folders.get(i)).name.equals(a.getParent()))
                return i;
        // -1 when no folder holds a.
        return -1;
    }

    void hideCamera(boolean cancel) throws Exception {
        // Two entries, both selected. The fourth argument true hides; the restore below passes
        // false.
        HandleFileService.startEntries(0, 2, new boolean[]{true, true}, true, false, new ArrayList<Integer>(Collections.singletonList(camera())));
        serve(started(), cancel);
    }

    @Test
    public void cancellingAHideStopsAfterTheFileInHandAndKeepsBothSidesConsistent() throws Exception {
        FolderEntry album = cameraAlbum();
        hideCamera(true);

        assertEquals(Arrays.asList(5, 3), replies);
        // b was hidden: gone from disk and from the gallery, and now in the safe folder of the
        // same name.
        assertFalse(b.exists() || inGallery(b));
        assertEquals(Arrays.asList(b.getPath()), SafeApi.getInstance(app).getFolderByName(0, a.getParent()).getFiles());
        // a, the file not yet reached when the cancel came, stays both on disk and in the gallery.
        assertTrue(a.exists() && inGallery(a));
        assertEquals(Arrays.asList(a.getPath()), album.getFiles());
        // The album keeps one time entry, for the one file it still lists.
        assertEquals(1, album.getTimes().size());
    }

    @Test
    public void aPictureHiddenBeforeCountsAsDoneAndLeavesTheGallery() throws Exception {
        FolderEntry album = cameraAlbum();
        // a is hidden before the service runs, so the service finds it already done.
        assertTrue(MediaCore.hide(a.getPath(), 0));
        hideCamera(false);
        assertTrue(fails.isEmpty());
        // Both files count as done, so the album empties.
        assertTrue(album.getFiles().isEmpty() && album.getTimes().isEmpty());
        assertFalse(inGallery(a) || inGallery(b));
    }

    @Test
    public void aMissingFileFailsTheHideAndANameClashFailsTheRestore() throws Exception {
        FolderEntry album = cameraAlbum();
        // With b gone, its hide must fail and b stays listed in the album.
        assertTrue(b.delete());
        hideCamera(false);
        assertEquals(Arrays.asList(b.getPath()), fails);
        assertEquals(Arrays.asList(b.getPath()), album.getFiles());
        assertFalse(a.exists());

        // A new file at a's old path creates the name clash for the restore.
        write(a, "a new picture");
        fails.clear();
        // This restores (false) the single entry of safe folder 0.
        HandleFileService.startEntries(0, 1, new boolean[]{true}, false, false, new ArrayList<Integer>(Collections.singletonList(0)));
        serve(started(), false);
        assertEquals(Arrays.asList(a.getPath()), fails);
        // The clashing file is left exactly as written.
        assertArrayEquals("a new picture".getBytes("UTF-8"), Files.readAllBytes(a.toPath()));
        assertEquals(Arrays.asList(a.getPath()), SafeApi.getInstance(app).getFolder(0, 0).getFiles());
        // After the failed restore the hidden copy is kept, so nothing is lost.
        assertTrue(MediaCore.getSafeFile(a.getPath()).exists());
    }
}
