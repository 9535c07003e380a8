package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.async.ImageManager;
import com.valvatec.lock.meta.CustomTheme;
import com.valvatec.lock.meta.ThemeBridge;
import com.valvatec.lock.meta.ThemeGridHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    /**
     * The package name of the installed theme that setUp registers.
     */
    static final String RED = "com.example.theme.red";
    SharedPreferences cf;
    ShadowPackageManager packages;

    @Before
    public void setUp() {
        // each test gets a new storage, the app makes its image dir once per process
        new File(ImageManager.imageDir).mkdirs();
        cf = App.getPreferences();
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // a theme package: an activity answering the theme action; its preview was saved before
        ComponentName theme = new ComponentName(RED, RED + ".Theme");
        packages.addActivityIfNotPresent(theme);
        // The DEFAULT category is needed, since activities answer implicit intents only with it.
        IntentFilter filter = new IntentFilter("lock.intent.action.LOCK_THEME");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(theme, filter);
        // The preview is saved under the package name, and the grid shows it from there.
        ImageManager.saveBitmap(RED, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    Themes open() throws Exception {
        Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
        // Waits up to 600 × 50 ms = 30 s for the background search to list at least two installed
        // themes. One more idle then runs what it posted last.
        for (int i = 0; i < 600 && Themes.installedThemes.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return themes;
    }

    static ThemeGridHolder item(GridView grid, int index) {
        // Builds the row afresh and reads its holder from the view's tag.
        return (ThemeGridHolder) grid.getAdapter().getView(index, null, grid).getTag();
    }

    @Test
    public void newTabShowsTheOfferedThemeAndOpensItsDownload() throws Exception {
        // "themes-new" names the offered package; its preview is saved as well, so the New tab has
        // one entry.
        cf.edit().putString("themes-new", "com.example.theme.blue").apply();
        ImageManager.saveBitmap("com.example.theme.blue", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Themes themes = open();
        GridView grid = (GridView) themes.onlineView.findViewById(R.id.theme_grid);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.theme.blue", download.getDataString());
    }

    @Test
    public void whileThePackagesAreLookedForTheGridKeepsTheCountItWasGiven() throws Exception {
        // Cleared, so the refresh below starts from an empty list.
        Themes.installedThemes.clear();
        // create() only: the grid is checked while the refresh is still running.
        Themes themes = Robolectric.buildActivity(Themes.class).create().get();
        // the refresh runs on; the main thread takes its turn after a second
        for (int i = 0; i < 600 && themes.localGrid.getCount() < 3; i++) {
            Thread.sleep(20);
            // Every 20 ms the grid must report the adapter's count. For the first 50 rounds, about
            // one second, the main looper does not run, so results sit unposted.
            assertEquals(themes.localGrid.getAdapter().getCount(), themes.localGrid.getCount());
            if (i >= 50)
                shadowOf(Looper.getMainLooper()).idle();
        }
        // Three entries: the one selected at first, the red package at 1, and the custom picture
        // at 2.
        assertEquals(3, themes.localGrid.getCount());
    }

    @Test
    public void installedTabAppliesThePackageAndTheLockFallsBackWhenItIsGone() throws Exception {
        Themes themes = open();
        assertEquals(3, themes.localGrid.getAdapter().getCount());
        assertEquals(RED, Themes.installedThemes.get(1));
        assertEquals(View.VISIBLE, item(themes.localGrid, 0).selected.getVisibility());
        assertEquals(View.GONE, item(themes.localGrid, 1).selected.getVisibility());

        // Applying a package stores it under "theme", sets "theme-switched" and restarts
        // PatternActivity.
        themes.localGrid.performItemClick(null, 1, 1);
        assertEquals(RED, cf.getString("theme", null));
        assertEquals(true, cf.getBoolean("theme-switched", false));
        Intent restart = shadowOf(themes).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), restart.getComponent().getClassName());
        // the restarted lock screen comes from the theme's context, as the lock service's does
        PatternActivity lock = Robolectric.buildActivity(PatternActivity.class, restart).setup().get();
        assertNotNull(ThemeBridge.context);
        assertSame(ThemeBridge.context, lock.lockView.getContext());

        // With the package gone and the context cleared, applyThemeContext drops "theme" and falls
        // back to the application.
        packages.removePackage(RED);
        ThemeBridge.context = null;
        Themes.applyThemeContext(themes);
        assertFalse(cf.contains("theme"));
        assertSame(RuntimeEnvironment.getApplication(), ThemeBridge.context);
    }

    @Test
    public void customThemeKeepsThePickedPicture() throws Exception {
        Themes themes = open();
        // Position 2 is the custom theme; it asks for a picture with GET_CONTENT.
        themes.localGrid.performItemClick(null, 2, 2);
        ShadowActivity shadow = shadowOf(themes);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File picture = new File(themes.getCacheDir(), "picture.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The picked picture is an 8×8 PNG handed back as a file URI.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertEquals("custom", cf.getString("theme", null));
        assertNotNull(CustomTheme.getBitmap());
        ThemeGridHolder custom = item(themes.localGrid, 2);
        assertEquals(View.VISIBLE, custom.selected.getVisibility());
        // The grid preview and the lock background use the same bitmap instance that CustomTheme
        // holds.
        assertSame(CustomTheme.getBitmap(), ((BitmapDrawable) custom.preview.getDrawable()).getBitmap());
        // Built without an intent: the lock shows the custom picture as its background.
        PatternActivity lock = Robolectric.buildActivity(PatternActivity.class).setup().get();
        View lockView = ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(CustomTheme.getBitmap(), ((BitmapDrawable) lockView.getBackground()).getBitmap());
    }
}
