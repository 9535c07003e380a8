package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ApplicationPackageManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.ServerData;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PluginListTest {
    /** The server's two plugins, Cleaner (started by its action) installed. */
    static PluginList open() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        new ServerData().applyData(RuntimeEnvironment.getApplication(),
                new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/app-data.json")), "UTF-8")));
        // Only the cleaner is installed; the server's other plugin is listed as offered.
        PackageInfo cleaner = new PackageInfo();
        cleaner.packageName = "com.example.plugin.cleaner";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cleaner);
        return Robolectric.buildActivity(PluginList.class).setup().get();
    }

    /** As on a device: an app may not change another app's components. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class ForeignComponents extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected void setComponentEnabledSetting(ComponentName component, int state, int flags) {
            if (!component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
                throw new SecurityException("Permission Denial: attempt to change component state");
            super.setComponentEnabledSetting(component, state, flags);
        }
    }

    @Test
    @Config(shadows = ForeignComponents.class)
    public void aPluginWhoseMainActivityStaysAsItIsIsListedOnceAsInstalled() throws Exception {
        ListView listView = (ListView) open().findViewById(R.id.abs_list);
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, listView.getAdapter().getView(0, null, listView).findViewById(R.id.launch).getVisibility());
    }

    @Test
    public void listsTheServersPluginsWithTheActionOfEach() throws Exception {
        PluginList list = open();
        ListView listView = (ListView) list.findViewById(R.id.abs_list);
        assertEquals(2, listView.getAdapter().getCount());
        // Rows are expected in this order: the installed plugin first, the offered one second.
        View installed = listView.getAdapter().getView(0, null, listView);
        View offered = listView.getAdapter().getView(1, null, listView);
        assertEquals(View.VISIBLE, installed.findViewById(R.id.launch).getVisibility());
        assertEquals(View.GONE, installed.findViewById(R.id.download).getVisibility());
        assertEquals(View.VISIBLE, offered.findViewById(R.id.download).getVisibility());

        ShadowActivity shadow = shadowOf(list);
        listView.performItemClick(installed, 0, 0);
        Intent start = shadow.getNextStartedActivity();
        assertEquals("com.valvatec.intent.pluginStart", start.getAction());
        assertEquals("com.example.plugin.cleaner", start.getPackage());
        listView.performItemClick(offered, 1, 1);
        // A plugin that is not installed opens its store page.
        assertEquals("market://details?id=com.example.plugin.battery", shadow.getNextStartedActivity().getDataString());

        installed.findViewById(R.id.uninstall).performClick();
        ShadowActivity.IntentForResult delete = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, delete.intent.getAction());
        assertEquals("package:com.example.plugin.cleaner", delete.intent.getDataString());
        // The package is removed before the result arrives, as the uninstaller would. The
        // RESULT_OK then makes row 0 lose its launch button.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.plugin.cleaner");
        shadow.receiveResult(delete.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, listView.getAdapter().getView(0, null, listView).findViewById(R.id.launch).getVisibility());
    }
}
