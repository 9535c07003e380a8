/*
 * Keeps a process-wide cache of lock profiles read from a SQLite database, with a parallel array
 * of their names. startLoading runs a LoadingTask. The task opens the database, moves legacy
 * profiles from shared preferences once, and creates a Default profile if the table is empty. It
 * then fills profiles and profileNames, and runAfterLoad queues work until this finishes. The
 * static fields stay null until loading has run, so getProfiles, getProfileNames and
 * indexOfProfile belong after it. The active profile's id and name are written to SafeDB's default
 * store.
 */
package com.valvatec.lock.meta;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.valvatec.api.lib.async.LoadingTask;
import com.valvatec.common.SafeDB;
import com.valvatec.lock.App;
import com.valvatec.lock.aidl.IWorker;
import com.valvatec.lock.io.ProfileDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MProfiles {
    static List profiles;
    static SQLiteDatabase database;
    /**
     * Kept index-aligned with profiles: refreshProfileNames rebuilds it after the load and after
     * each addProfile.
     */
    private static String[] profileNames;
    /**
     * Set true only when the migration writes the apps of the previously active profile into the
     * database.
     */
    static boolean activeProfileSaved = false;

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static void refreshProfileNames() {
        // The array is rebuilt whole on each call, and every list element is cast to ProfileEntry.
        profileNames = new String[profiles.size()];
        for (int i = 0; i < profileNames.length; i++)
            profileNames[i] = ((ProfileDBHelper.ProfileEntry) profiles.get(i)).profileName;
    }

    public static boolean isActiveProfileSaved() {
        return activeProfileSaved;
    }

    final static LoadingTask loader = new LoadingTask() {
        @Override
        protected void doLoad() {
            // database init
            database = ProfileDBHelper.getInstance(App.getContext()).getWritableDatabase();

            // Migration runs before the emptiness check, so migrated profiles are counted and no
            // extra Default row is added next to them.
            migrateLegacyProfiles();

            // a first start: the Default profile that the home edits
            if (ProfileDBHelper.ProfileEntry.getProfiles(database).isEmpty()) {
                long id = ProfileDBHelper.ProfileEntry.insertProfileWithApps(database, "Default", new ArrayList<String>());
                SafeDB.defaultDB().putLong("active_profile_id", id).putString("active_profile", "Default").commit();
            }

            // Read after the possible insert, so the cached list includes a freshly created
            // Default row.
            profiles = ProfileDBHelper.ProfileEntry.getProfiles(database);

            MProfiles.refreshProfileNames();
        }

        // Moves profiles kept in shared preferences into the database
        private void migrateLegacyProfiles() {
            final SharedPreferences preferences = App.getPreferences();
            // Runs only while the legacy key exists and the upgrade_profile flag is still unset,
            // so a finished migration is never run again.
            if (preferences.contains("lock_profiles") && !SafeDB.defaultDB().getBoolean("upgrade_profile", false)) {

                Set<String> pnames = preferences.getStringSet("lock_profiles", null);
                if (pnames != null) {

                    final String activeProfileName = preferences.getString("active_profile", "Default");
                    List<String> list = new ArrayList<String>();
                    // If the insert below throws, this stays 1, and the active profile's apps are
                    // later written to row 1.
                    long activeProfileID = 1;
                    try {
                        // The active profile is inserted first with an empty list so that it has
                        // an id. Its apps are filled in by replaceApps when its name comes up in
                        // the loop.
                        activeProfileID = ProfileDBHelper.ProfileEntry.insertProfileWithApps(database, activeProfileName, list);
                        SafeDB.defaultDB().putLong("active_profile_id", activeProfileID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (String pname : pnames) {
                        // Each legacy entry holds its apps as one semicolon-separated string, so
                        // "a;b" gives [a, b]; a missing entry gives a single empty string.
                        Collections.addAll(list, preferences.getString(pname, "").split(";"));
                        try {
                            if (pname.equals(activeProfileName)) {
                                ProfileDBHelper.ProfileEntry.replaceApps(database, activeProfileID, list);
                                activeProfileSaved = true;
                            } else {
                                ProfileDBHelper.ProfileEntry.insertProfileWithApps(database, pname, list);
                            }
                            // A legacy key is removed only after its database write succeeds; if
                            // the write throws, the key stays in preferences.
                            preferences.edit().remove(pname).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The same list is reused for every profile, so it is emptied before the
                        // next one.
                        list.clear();
                    }
                    SafeDB.defaultDB().putBoolean("upgrade_profile", true).commit();
                    preferences.edit().remove("lock_profiles").apply();
                }
            } else if (SafeDB.defaultDB().getLong("active_profile_id", 0L) == 0L) {
                SafeDB.defaultDB().putLong("active_profile_id", preferences.getLong("active_profile_id", 1L)).commit();
            }
        }
    };

    public static void startLoading() {
        loader.start();
    }

    public static List getProfiles() {
        return profiles;
    }

    public static String[] getProfileNames() {
        return profileNames;
    }

    /**
     * Linear search by equals. An unknown name returns 0, which is the first profile, rather than
     * -1.
     */
    public static int indexOfProfile(String profileName) {
        for (int i = 0; i < profileNames.length; i++) {
            if (profileNames[i].equals(profileName))
                return i;
        }
        return 0;
    }

    public static void runAfterLoad(Runnable runnable) {
        loader.whenLoaded(runnable);
    }

    /**
     * Only the in-memory list and the names array change here; nothing is written to the database.
     */
    public static void addProfile(ProfileDBHelper.ProfileEntry profile) {
        profiles.add(profile);
        refreshProfileNames();
    }

    /**
     * Stores the chosen id and name with commit, then starts the worker if one was given. A
     * RemoteException is printed and then ignored.
     */
    public static void saveActiveProfile(ProfileDBHelper.ProfileEntry entry, IWorker worker) {
        SafeDB.defaultDB().
                putLong("active_profile_id", entry.profileId).
                putString("active_profile", entry.profileName).
                commit();
        if (worker != null) {
            try {
                worker.start();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
