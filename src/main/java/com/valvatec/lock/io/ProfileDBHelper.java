/*
 * Stores named app profiles in one SQLite database reached through a process-wide singleton. A
 * master table, app_profiles, holds one row per profile. Each profile's apps live in a separate
 * table named from that row's _id, so writes touch the master row, the per-profile table, or both.
 * The static methods in ProfileEntry take the SQLiteDatabase from the caller and open nothing
 * themselves. A profile's app table must exist before addApp, removeApp or getApps use it;
 * insertProfileWithApps and replaceApps create it.
 */
package com.valvatec.lock.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileDBHelper extends SQLiteOpenHelper {

    private static ProfileDBHelper instance;

    /**
     * Synchronized so that concurrent first calls build a single helper. The application context
     * keeps the singleton from holding an Activity, and getWritableDatabase forces onCreate to run
     * now rather than on first use.
     */
    public synchronized static ProfileDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileDBHelper(context.getApplicationContext(), "_PROFILES_", null, 1);
            instance.getWritableDatabase();
        }
        return instance;
    }

    /**
     * The Constructor.
     * 
     * @param context the context
     * @param name the name
     * @param factory the factory
     * @param version the version
     */
    public ProfileDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the master table is created here; per-profile app tables appear later, as profiles
        // are inserted.
        ProfileEntry.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static class ProfileEntry {
        public long profileId;
        public String profileName;

        public static final String TABLE_PROFILES = "app_profiles";

        public static void createTable(SQLiteDatabase db) {
            db.execSQL(" CREATE TABLE IF NOT EXISTS " + TABLE_PROFILES + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT , profile_name TEXT  ) ");
        }

        public static long insertProfile(SQLiteDatabase db, String profileName) {
            ContentValues values = new ContentValues(1);
            values.put("profile_name", profileName);
            return db.insert(TABLE_PROFILES, null, values);
        }

        /**
         * Runs in one transaction, so the master row, the new table and its app rows commit
         * together or not at all. A new _id of 3 gives the table profile_3. The single
         * ContentValues is reused because put replaces the previous "app" value on each pass.
         * Duplicates in apps become duplicate rows.
         */
        public static long insertProfileWithApps(SQLiteDatabase db, String profileName, List<String> apps) {
            long profileId;
            db.beginTransaction();
            try {
                profileId = insertProfile(db, profileName);
                String appTable = getTableName(profileId);
                db.execSQL(getAppTableSql(appTable));
                ContentValues values = new ContentValues(1);
                for (String app : apps) {
                    values.put("app", app);
                    db.insert(appTable, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return profileId;
        }

        public static String getAppTableSql(String appTable) {
            return " CREATE TABLE IF NOT EXISTS " + appTable + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT , app TEXT  ) ";
        }

        /**
         * Drops and recreates the profile's table inside a transaction, so the list is swapped
         * whole; if a step fails, the old rows remain.
         */
        public static void replaceApps(SQLiteDatabase db, long profileId, List<String> apps) {
            db.beginTransaction();
            try {
                String appTable = getTableName(profileId);

                db.execSQL(" DROP TABLE IF EXISTS " + appTable);
                db.execSQL(getAppTableSql(appTable));
                ContentValues values = new ContentValues(1);
                for (String app : apps) {
                    values.put("app", app);
                    db.insert(appTable, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Drops the app table before deleting the master row whose _id names it.
         */
        public static void deleteProfile(SQLiteDatabase db, long profileId) {
            String appTable = getTableName(profileId);
            db.execSQL(" DROP TABLE IF EXISTS " + appTable);
            db.delete(TABLE_PROFILES, "_id=" + profileId, null);
        }

        public static void addApp(SQLiteDatabase db, long profileId, String appPackage) {
            ContentValues cv = new ContentValues();
            cv.put("app", appPackage);
            db.insert(getTableName(profileId), null, cv);
        }

        /**
         * Deletes every row equal to appPackage, so duplicates added earlier all go.
         */
        public static void removeApp(SQLiteDatabase db, long profileId, String appPackage) {
            String appTable = getTableName(profileId);
            db.delete(appTable, "app=?", new String[] { appPackage });
        }

        /**
         * Returns profiles sorted by profile_name. An empty table yields an empty list, because
         * moveToFirst fails and the loop is skipped.
         */
        public static List<ProfileDBHelper.ProfileEntry> getProfiles(SQLiteDatabase db) {
            List<ProfileDBHelper.ProfileEntry> result = new ArrayList<ProfileDBHelper.ProfileEntry>();

            Cursor c = db.query(TABLE_PROFILES, new String[] { "_id", "profile_name" }, null, null, null, null, "profile_name");
            if (c.moveToFirst()) {
                do {
                    ProfileDBHelper.ProfileEntry e = new ProfileDBHelper.ProfileEntry();
                    e.profileId = c.getLong(0);
                    e.profileName = c.getString(1);
                    result.add(e);
                } while (c.moveToNext());
            }
            c.close();
            return result;
        }

        /**
         * Collects app names as map keys, each mapped to true, so duplicate rows collapse into one
         * entry; an empty table gives an empty map.
         */
        public static Map<String, Boolean> getApps(SQLiteDatabase db, long profileId) {
            Map<String, Boolean> result = new HashMap<String, Boolean>();
            String appTable = getTableName(profileId);
            Cursor c = db.query(appTable, new String[] { "app" }, null, null, null, null, null);
            if (c.moveToFirst()) {
                do {
                    result.put(c.getString(0), true);
                } while (c.moveToNext());
            }
            c.close();
            return result;
        }

        /**
         * Every per-profile method finds its table through this; for example, id 12 yields
         * profile_12.
         */
        public static String getTableName(long profileId) {
            return "profile_" + profileId;
        }
    }

}
