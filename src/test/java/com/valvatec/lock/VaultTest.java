package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.MediaCore;
import com.valvatec.api.NormalApi;
import com.valvatec.api.SafeApi;
import com.valvatec.model.FolderEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

/** The photo and video vault: hide from the gallery's albums, open, unhide. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest extends MediaTestSupport {

    /**
     * Calls the listener directly with a null view; the position also serves as the id.
     */
    static void longClick(AbsListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    /**
     * Matches FolderEntry.name against the directory's path; returns -1 when no folder has it.
     */
    static int indexOf(java.util.List folders, File dir) {
        for (int i = 0; i < folders.size(); i++)
            if (((FolderEntry) folders.get(i)).name.equals(dir.getPath()))
                return i;
        return -1;
    }

    /**
     * The screen is ready once its loading bar is GONE.
     */
    ExploreFolder open(Intent intent) throws Exception {
        final ExploreFolder screen = Robolectric.buildActivity(ExploreFolder.class, intent).setup().get();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return screen.loadingBar.getVisibility() == View.GONE;
            }
        });
        return screen;
    }

    ExploreSingleFolder openAlbum(Intent intent) throws Exception {
        final ExploreSingleFolder screen = Robolectric.buildActivity(ExploreSingleFolder.class, intent).setup().get();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // folderEntry is set only once the album has loaded.
                return screen.folderEntry != null;
            }
        });
        return screen;
    }

    /** Hides whole albums (all of them with folder=true) the way the picker's editor does. */
    void hideAlbums(int kind, Integer... albums) throws Exception {
        // The selection array must have one slot per gallery folder, so the gallery is loaded
        // first.
        loadGallery(kind);
        boolean[] selects = new boolean[NormalApi.getInstance(app).getFolders().size()];
        HandleFileService.startEntries(kind, albums.length, selects, true, true, new ArrayList<Integer>(Arrays.asList(albums)));
        serve(started(), false);
    }

    void loadGallery(int kind) throws Exception {
        // A one-element array, because the anonymous Runnable cannot assign to a captured local.
        final boolean[] loaded = {false};
        // Reset first, so each call loads afresh for the given kind.
        NormalApi.getInstance(app).reset();
        NormalApi.getInstance(app).loadAsync((byte) kind, new Runnable() {
            public void run() {
                loaded[0] = true;
            }
        });
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return loaded[0];
            }
        });
    }

    @Test
    public void hidingAnAlbumThenOnePictureFromTheGalleryFillsThePhotoVault() throws Exception {
        final ExploreFolder vault = open(new Intent());
        // An empty vault shows its tips.
        assertEquals(View.VISIBLE, vault.tips_ll.getVisibility());

        vault.addButton.performClick();
        Intent pick = shadowOf(vault).getNextStartedActivityForResult().intent;
        final ExploreFolder picker = open(pick);
        // Two gallery albums: a and b share one, and c has its own.
        assertEquals(2, picker.itemCount);
        // The service is taken before the click that starts the work, so workStarted can wait on
        // it.
        HandleFileService service = bindableService();
        longClick(picker.gridView, indexOf(picker.items, a.getParentFile()));
        picker.findViewById(R.id.encrypt).performClick();
        workStarted(service);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the album to leave the picker and for the editor to finish.
                return picker.itemCount == 1 && !picker.fileEditor.isBusy();
            }
        });
        assertFalse(a.exists() || b.exists() || inGallery(a) || inGallery(b));
        assertTrue(c.exists() && inGallery(c));

        // An OK result makes the vault reload; the same pick intent is reused for the second hide
        // below.
        shadowOf(vault).receiveResult(pick, Activity.RESULT_OK, new Intent());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return vault.itemCount == 1;
            }
        });
        // The hidden album holds a and b.
        assertEquals(2, ((FolderEntry) vault.items.get(0)).getFileCount());
        // Hiding writes a thumbnail for each file.
        assertTrue(new File(MediaCore.getThumbnailPath(a.getPath(), false)).exists());
        final ImageView thumb = (ImageView) vault.gridView.getChildAt(0).findViewById(R.id.icon);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return thumb.getDrawable() != null;
            }
        });

        // Opens the picker's remaining album, the one holding c.
        picker.openEntry(0);
        ExploreSingleFolder album = openAlbum(shadowOf(picker).getNextStartedActivityForResult().intent);
        assertEquals(c.getPath(), album.folderEntry.getFile(0));
        service = bindableService();
        longClick(album.gridView, 0);
        album.findViewById(R.id.encrypt).performClick();
        workStarted(service);
        assertFalse(c.exists() || inGallery(c));
        shadowOf(vault).receiveResult(pick, Activity.RESULT_OK, new Intent());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return vault.itemCount == 2;
            }
        });
    }

    @Test
    public void unhidingTheWholeVaultPutsEachPictureBackByteForByte() throws Exception {
        // Photos (kind 0), albums 0 and 1: three files in all, split over two vault folders.
        hideAlbums(0, 0, 1);
        assertEquals(3, SafeApi.getInstance(app).getFolder(0, 0).getFileCount() + SafeApi.getInstance(app).getFolder(0, 1).getFileCount());
        final ExploreFolder vault = open(new Intent());
        assertEquals(2, vault.itemCount);

        HandleFileService service = bindableService();
        // In the vault, the encrypt button unhides: edit, select all, then encrypt empties it.
        vault.findViewById(R.id.edit).performClick();
        vault.findViewById(R.id.select_all).performClick();
        vault.findViewById(R.id.encrypt).performClick();
        workStarted(service);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return vault.itemCount == 0;
            }
        });
        for (File f : new File[]{a, b, c}) {
            assertBackInPlace(f);
            assertTrue(inGallery(f));
            // Unhiding also removes the thumbnail.
            assertFalse(new File(MediaCore.getThumbnailPath(f.getPath(), false)).exists());
        }
        assertEquals(View.VISIBLE, vault.tips_ll.getVisibility());
    }

    @Test
    public void aHiddenPictureAndVideoOpenInTheirViewersAndThePictureGoesBackAndTheEmptiedAlbumCloses() throws Exception {
        // a's album and c's album are hidden one at a time, then video album 0. Vault entry 0 is
        // a's album, holding a and b.
        hideAlbums(0, indexOfGallery(0, a.getParentFile()));
        hideAlbums(0, indexOfGallery(0, c.getParentFile()));
        hideAlbums(1, 0);
        ExploreFolder vault = open(new Intent());
        vault.openEntry(0);
        ExploreSingleFolder album = openAlbum(shadowOf(vault).getNextStartedActivityForResult().intent);
        album.openEntry(album.folderEntry.getFiles().indexOf(a.getPath()));
        Intent view = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(PictureViewer.class.getName(), view.getComponent().getClassName());
        PictureViewer viewer = Robolectric.buildActivity(PictureViewer.class, view).setup().get();
        assertNotNull(((ImageView) viewer.findViewById(R.id.image)).getDrawable());

        // In the viewer of a hidden picture, encrypt puts it back and finishes with RESULT_OK; the
        // album keeps one file.
        viewer.findViewById(R.id.encrypt).performClick();
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertBackInPlace(a);
        assertEquals(1, SafeApi.getInstance(app).getFolder(0, 0).getFileCount());

        // unhiding the album's last picture closes its screen, the other album stays in the vault
        shadowOf(album).receiveResult(view, Activity.RESULT_OK, new Intent());
        HandleFileService service = bindableService();
        longClick(album.gridView, 0);
        album.findViewById(R.id.encrypt).performClick();
        workStarted(service);
        assertBackInPlace(b);
        final ExploreSingleFolder emptied = album;
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return emptied.isFinishing();
            }
        });
        // Only c's album is left in the photo vault, at index 0.
        assertEquals(1, SafeApi.getInstance(app).getFolders(0).size());
        assertEquals(0, indexOf(SafeApi.getInstance(app).getFolders(0), c.getParentFile()));

        // The viewer gets the vault indices and the original path, and it plays the file
        // MediaCore.getSafeFile maps that path to.
        Intent video = new Intent(app, VideoViewer.class).putExtra("entry", 0).putExtra("file", 0).putExtra("name", movie.getPath());
        VideoViewer player = Robolectric.buildActivity(VideoViewer.class, video).setup().get();
        assertEquals(MediaCore.getSafeFile(movie.getPath()).getPath(),
                shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }

    @Test
    public void aGalleryPictureHiddenFromItsViewerLeavesItsAlbumWithTheOtherIds() throws Exception {
        // getTime of a gallery entry serves as the picture's id.
        int camera = indexOfGallery(0, a.getParentFile());
        FolderEntry album = NormalApi.getInstance(app).getFolder(camera);
        long idOfA = album.getTime(album.getFiles().indexOf(a.getPath()));
        // "normal" opens the viewer from the gallery, where encrypt hides b.
        Intent view = new Intent(app, PictureViewer.class).putExtra("normal", true).putExtra("entry", camera)
                .putExtra("name", b.getPath()).putExtra("id", album.getTime(album.getFiles().indexOf(b.getPath())));
        Robolectric.buildActivity(PictureViewer.class, view).setup().get().findViewById(R.id.encrypt).performClick();
        assertFalse(b.exists() || inGallery(b));
        // b's path and its id are both dropped, so the files and the ids stay aligned and a keeps
        // its own.
        assertEquals(Arrays.asList(a.getPath()), album.getFiles());
        assertEquals(Arrays.asList(idOfA), album.getTimes());
    }

    /**
     * Loads the given kind before the lookup; returns -1 if dir is not among its folders.
     */
    int indexOfGallery(int kind, File dir) throws Exception {
        loadGallery(kind);
        return indexOf(NormalApi.getInstance(app).getFolders(), dir);
    }
}
