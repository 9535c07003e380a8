package com.valvatec.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The failure paths of hiding and restoring one file: missing file, name clash, already done. */
@RunWith(RobolectricTestRunner.class)
public class MediaCoreTest {
    File photo;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaCore.init(context, new File(context.getFilesDir(), "base").getPath());
        photo = write(new File(context.getFilesDir(), "DCIM/a.jpg"), "first");
    }

    static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file;
    }

    @Test
    public void hideOfAMissingFileFailsAndASecondHideIsAlreadyDone() throws Exception {
        assertFalse(MediaCore.hide(photo.getPath() + ".gone", 0));
        assertEquals(2, MediaCore.getLastError());

        assertTrue(MediaCore.hide(photo.getPath(), 0));
        assertFalse(photo.exists());
        assertFalse(MediaCore.hide(photo.getPath(), 0));
        assertEquals(1, MediaCore.getLastError());
    }

    @Test
    public void restoreOntoANewFileOfTheSameNameFailsAndKeepsBoth() throws Exception {
        assertTrue(MediaCore.hide(photo.getPath(), 0));
        write(photo, "second");

        assertFalse(MediaCore.restore(photo.getPath()));
        assertEquals(2, MediaCore.getLastError());
        assertArrayEquals("second".getBytes("UTF-8"), Files.readAllBytes(photo.toPath()));

        assertTrue(photo.delete());
        assertTrue(MediaCore.restore(photo.getPath()));
        assertArrayEquals("first".getBytes("UTF-8"), Files.readAllBytes(photo.toPath()));
        assertFalse(MediaCore.restore(photo.getPath()));
        assertEquals(1, MediaCore.getLastError());
    }
}
