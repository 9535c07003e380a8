package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.common.SafeDB;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MApps;
import com.valvatec.lock.meta.MProfiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.Collections;

/** Job 1: choose the apps a profile locks; a new profile needs a free, non-empty name. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends LockTestSupport {

    AddProfile open(Intent intent) {
        // Apps are loaded before the activity so its list holds the installed packages.
        MApps.load();
        AddProfile activity = Robolectric.buildActivity(AddProfile.class, intent).setup().get();
        // Idling lets the fragment fill its list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    ListView appList(AddProfile activity) {
        return (ListView) activity.appsFragment.getView();
    }

    @Test
    public void tickingAnAppAndSavingKeepsIt() throws Exception {
        Intent intent = new Intent(app, AddProfile.class).putExtra("profile_id", 1L).putExtra("profile_name", "Default");
        AddProfile activity = open(intent);
        ListView list = appList(activity);
        // Only the two launchable apps are listed; HOME is not.
        assertEquals(2, list.getCount());
        assertTrue(activity.appsFragment.getSelectedApps().isEmpty());
        // List order is not fixed, so Mail's position is looked up from its label.
        list.performItemClick(null, "Mail".contentEquals((CharSequence) list.getItemAtPosition(0)) ? 0 : 1, 0);
        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Collections.singletonMap(APP_A, true),
                ProfileDBHelper.ProfileEntry.getApps(MProfiles.getDatabase(), 1));
        // the lock service is told to reload the active profile
        assertEquals(Worker.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        AddProfile again = open(intent);
        assertEquals(Collections.singletonList(APP_A), again.appsFragment.getSelectedApps());

        // the lock service now covers the ticked app, and only it
        ShadowSettings.setCanDrawOverlays(true);
        Worker worker = startWorker();
        // Home first, then the unticked app, which must leave no overlay. The ticked app must add
        // one to the window manager.
        foreground(HOME);
        foreground(APP_B);
        assertNull(worker.lockOverlay);
        foreground(APP_A);
        assertTrue(windows().contains(worker.lockOverlay));
    }

    Dialog askName(AddProfile activity, String name) {
        activity.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name goes into the dialog's first EditText.
        findEditText(dialog.getWindow().getDecorView()).setText(name);
        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static EditText findEditText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void newProfileNameMustBeGivenAndFreeAndGetsItsOwnId() throws Exception {
        // A preferences key named "Work" makes that name taken even though no such profile exists.
        App.getPreferences().edit().putString("Work", APP_B).commit();
        // the first start made the Default profile, the active one the home edits
        long defaultId = SafeDB.defaultDB().getLong("active_profile_id", 0);
        assertEquals(Collections.singletonList("Default"), Arrays.asList(MProfiles.getProfileNames()));
        // Default gets an app so the last checks can show that saving another profile leaves it
        // unchanged.
        ProfileDBHelper.ProfileEntry.addApp(MProfiles.getDatabase(), defaultId, APP_A);
        AddProfile activity = open(new Intent(app, AddProfile.class));

        askName(activity, "");
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.profile_name_is_empty), shadowOf(box).getMessage().toString());
        askName(activity, "Work");
        box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.profile_name_already_exists), shadowOf(box).getMessage().toString());
        assertFalse(activity.isFinishing());

        askName(activity, "Travel");
        assertTrue(activity.isFinishing());
        // Saving reloads the profiles; they are read only after that load ends.
        waitForProfiles();
        assertEquals("Travel", MProfiles.getProfileNames()[MProfiles.indexOfProfile("Travel")]);
        // The new profile has its own id, not Default's.
        assertTrue(defaultId != ((ProfileDBHelper.ProfileEntry) MProfiles.getProfiles().get(MProfiles.indexOfProfile("Travel"))).profileId);
        assertEquals(Collections.singletonMap(APP_A, true), ProfileDBHelper.ProfileEntry.getApps(MProfiles.getDatabase(), defaultId));
        assertEquals("Default", SafeDB.defaultDB().getString("active_profile", null));
    }
}
