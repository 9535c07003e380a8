package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.model.FolderEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;

/** Hidden files: pick a file with the file browser, hide it, list it by folder, unhide it. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFilesTest extends MediaTestSupport {

    @Test
    public void aFilePickedInTheBrowserIsHiddenListedByFolderAndRestored() throws Exception {
        File doc = write(new File(root, "Documents/notes.txt"), "bytes of Documents/notes.txt");
        final ExploreCommonFolder hidden = Robolectric.buildActivity(ExploreCommonFolder.class).setup().get();
        // Waits for the first load to finish.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return hidden.progressBar.getVisibility() == View.GONE;
            }
        });
        // With nothing hidden yet, the tips show.
        assertEquals(View.VISIBLE, hidden.tips_ll.getVisibility());

        hidden.addButton.performClick();
        // Add opens the file browser for a result.
        Intent pick = shadowOf(hidden).getNextStartedActivityForResult().intent;
        ExploreCommonFile picker = Robolectric.buildActivity(ExploreCommonFile.class, pick).setup().get();
        // Opens the Documents folder, where notes.txt is the only entry.
        picker.openEntry(picker.entries.indexOf(doc.getParentFile()));
        assertEquals(1, picker.entryCount);
        // The service is prepared before the click that starts the work.
        HandleFileService service = bindableService();
        VaultTest.longClick(picker.listView, 0);
        // In the browser, the encrypt button hides the selected file.
        picker.findViewById(R.id.encrypt).performClick();
        workStarted(service);
        assertFalse(doc.exists());
        assertEquals(0, picker.entryCount);

        // The browser's result makes the hidden list load again.
        shadowOf(hidden).receiveResult(pick, Activity.RESULT_OK, new Intent());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return hidden.entryCount == 1;
            }
        });
        // Hidden files are grouped by their parent directory path.
        assertEquals(doc.getParent(), ((FolderEntry) hidden.entries.get(0)).name);

        hidden.openEntry(0);
        final ExploreCommonSingleFolder folder = Robolectric.buildActivity(ExploreCommonSingleFolder.class,
                shadowOf(hidden).getNextStartedActivityForResult().intent).setup().get();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return folder.entryCount == 1;
            }
        });
        // The second run needs a new service of its own.
        service = bindableService();
        VaultTest.longClick(folder.listView, 0);
        // In the folder screen, the same button restores the file.
        folder.findViewById(R.id.encrypt).performClick();
        workStarted(service);
        assertBackInPlace(doc);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The folder screen closes once its last file is restored.
                return folder.isFinishing();
            }
        });
    }
}
