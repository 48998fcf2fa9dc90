/*
 * Persists gateway "home" profiles and per-home user settings in a local SQLite database through
 * one process-wide SQLiteOpenHelper. getInstance creates the helper lazily, onCreate builds the
 * current schema on a fresh install, and onUpgrade replays per-version migration steps so older
 * databases end up with the same columns. addHome and editHome write home rows from GatewayProfile
 * fields, and getAllHomes and getHomeByPhoneNumber read them back into new GatewayProfile objects,
 * with the phone number column as the lookup key. User rows are keyed by the homeId text column,
 * and their getters fall back to fixed defaults when no row matches.
 */
package com.privifen.clientapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.GatewayProfile;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String TAG = ".DatabaseHandler";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs. onUpgrade only has
     * branches for newVersion == 4, so a new version needs its own migration branch there as well
     * as the new column in onCreate.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "bleshDb";
    private static final String DATABASE_HOME_TABLE_NAME = "bleshHomeTable";
    private static final String HOME_PHONE_NUMBER = "bleshHomePhoneNumber";
    private static final String HOME_TOKEN_ID = "bleshHomeToken";
    private static final String HOME_PHOTO = "bleshHomePhoto";
    private static final String HOME_NAME = "bleshHomeName";
    private static final String HOME_LAST_WIFI_SSID = "bleshWifiSSID";
    private static final String HOME_LAST_IP = "bleashLastIP";
    private static final String HOME_UPDATE_FBT = "bleshUpdateFBT";
    private static final String HOME_UPDATE_PROFILE = "bleshUpdateProfile";
    /**
     * Stored as INTEGER: booleans go in through ContentValues as 1 or 0 and are read back by
     * comparing with 1.
     */
    private static final String HOME_CONNECT_ONLY_LOCALLY = "onlyLocally";


    private static final String CAMERA_NAME = "bleshCameraName";
    private static final String CAMERA_USER = "bleshCameraUser";
    private static final String CAMERA_PASS = "bleshCameraPass";
    private static final String CAMERA_UUID = "bleshCameraToken";
    private static final String CAMERA_PHOTO = "bleshCameraPhoto";
    private static final String DATABASE_CAMERA_TABLE_NAME = "bleshCameraTable";
    private static final String DATABASE_USER_TABLE_NAME = "UserInformation";
    private static final String USER_ID_KEY = "id";
    private static final String USER_NAME_KEY = "name";
    private static final String USER_AVATAR_KEY = "avatar";
    private static final String USER_LANGUAGE_KEY = "language";
    private static final String USER_HOME_ID_KEY = "homeId";
    /**
     * Shared helper handed out by getInstance, so every caller goes through the same open database
     * instead of each opening its own.
     */
    private static DatabaseHandler instance;
    private List<GatewayProfile> allCameras;

    /**
     * Private so that instances can only be obtained through getInstance.
     */
    private DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseHandler getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, because this helper lives
            // for the whole process and must not hold on to a short-lived context such as an
            // Activity.
            instance = new DatabaseHandler(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The home table has no primary key or unique constraint, so nothing stops two rows
        // sharing a phone number; the phone-number lookups, updates and deletes below act on every
        // such row or read the first one.
        db.execSQL("CREATE TABLE " + DATABASE_HOME_TABLE_NAME + " ( " + HOME_PHONE_NUMBER + " TEXT, " + HOME_NAME + " TEXT,"
                + HOME_TOKEN_ID + " TEXT," + HOME_PHOTO + " INTEGER ," + HOME_LAST_WIFI_SSID + " TEXT," + HOME_LAST_IP
                + " TEXT," + HOME_UPDATE_FBT + " INTEGER, " + HOME_UPDATE_PROFILE + " INTEGER," + HOME_CONNECT_ONLY_LOCALLY + " INTEGER)");
        // language falls back to the 'fa' default when an insert leaves it out, and homeId is NOT
        // NULL, so a user insert without a homeId is rejected by SQLite.
        db.execSQL("CREATE TABLE " + DATABASE_USER_TABLE_NAME + " ( " +
                USER_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                USER_LANGUAGE_KEY + " TEXT DEFAULT 'fa'," +
                USER_NAME_KEY + " TEXT, " +
                USER_AVATAR_KEY + " INTEGER, " +
                USER_HOME_ID_KEY + " TEXT NOT NULL" + ")");
    }


    // Called when an existing database has an older version
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Trace: a version 1 database gets the four home-table columns, then the user table, then
        // the local-only column; version 2 starts at the user table; version 3 only adds the
        // local-only column. Each step assumes the schema left by the one before, and running a
        // step twice would throw, because adding an existing column or creating an existing table
        // is an SQL error.
        if (newVersion == 4 && oldVersion <= 1) {
            upgradeGatewayProfileTable(db);
            // Must be executed in sequence
            migrateToVersion3(db);
            migrateToVersion4(db);
        } else if (newVersion == 4 && oldVersion == 2) {
            migrateToVersion3(db);
            migrateToVersion4(db);
        } else if (newVersion == 4 && oldVersion == 3) {
            migrateToVersion4(db);
        }
    }


    /**
     * Existing rows get NULL in the new column, which the read methods turn into false because
     * they only treat 1 as true.
     */
    private void migrateToVersion4(SQLiteDatabase db) {
        // DbVersion 4 - changes
        db.execSQL("ALTER TABLE " + DATABASE_HOME_TABLE_NAME + " ADD COLUMN " + HOME_CONNECT_ONLY_LOCALLY + " INTEGER;");
    }

    /**
     * This must stay identical to the user-table DDL in onCreate so that upgraded and freshly
     * created databases have the same schema.
     */
    private void migrateToVersion3(SQLiteDatabase db) {
        // DbVersion 3 changes
        db.execSQL("CREATE TABLE " + DATABASE_USER_TABLE_NAME + " ( " +
                USER_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                USER_LANGUAGE_KEY + " TEXT DEFAULT 'fa'," +
                USER_NAME_KEY + " TEXT, " +
                USER_AVATAR_KEY + " INTEGER, " +
                USER_HOME_ID_KEY + " TEXT NOT NULL" + ")");
    }

    /**
     * Brings a version 1 home table up to the version 2 columns. SQLite's ALTER TABLE adds one
     * column per statement, so each column gets its own call.
     */
    private void upgradeGatewayProfileTable(SQLiteDatabase db) {
        addHomeTableSSIDColumn(db);
        addHomeTableIPColumn(db);
        addHomeTableFBTColumn(db);
        addHomeTablePROFILEColumn(db);
    }

    private void addHomeTableSSIDColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + DATABASE_HOME_TABLE_NAME + " ADD COLUMN " + HOME_LAST_WIFI_SSID + " TEXT;");
    }

    private void addHomeTableIPColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + DATABASE_HOME_TABLE_NAME + " ADD COLUMN " + HOME_LAST_IP + " TEXT;");
    }

    private void addHomeTableFBTColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + DATABASE_HOME_TABLE_NAME + " ADD COLUMN " + HOME_UPDATE_FBT + " INTEGER;");
    }

    private void addHomeTablePROFILEColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + DATABASE_HOME_TABLE_NAME + " ADD COLUMN " + HOME_UPDATE_PROFILE + " INTEGER;");
    }

    /**
     * Copies every profile field into a new row without checking for an existing row with the same
     * phone number, so calling it twice duplicates the home. insert reports its own failures by
     * returning -1, and errors from opening the database are printed and swallowed, so the caller
     * gets no signal either way.
     */
    public void addHome(GatewayProfile profile, LanguageManager.LANGUAGE language) {
        SentryLogcatAdapter.d(TAG, "addHome: ");
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(HOME_PHONE_NUMBER, profile.getPhoneNumber());
            values.put(HOME_TOKEN_ID, profile.getUUID());
            values.put(HOME_PHOTO, profile.getAvatar());
            values.put(HOME_NAME, profile.getName());
            values.put(HOME_LAST_IP, profile.getLastIP());
            values.put(HOME_LAST_WIFI_SSID, profile.getSSID());
            // ContentValues keeps the Boolean, and SQLite stores it as 1 or 0 in the INTEGER
            // column.
            values.put(HOME_UPDATE_FBT, profile.isFirebaseTokenSent());
            values.put(HOME_UPDATE_PROFILE, profile.isUpdateUserProfile());
            values.put(HOME_CONNECT_ONLY_LOCALLY, profile.isOnlyConnectInLocal());
            db.insert(DATABASE_HOME_TABLE_NAME, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one GatewayProfile per row. On an empty table, moveToFirst leaves the cursor after
     * the last row, so the loop is skipped and an empty list is returned.
     */
    public List<GatewayProfile> getAllHomes() {
        List<GatewayProfile> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * from " + DATABASE_HOME_TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor == null)
            return null;
        // looping through all rows and adding to list
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            GatewayProfile gw = new GatewayProfile();
            // Columns are found by name, not position, so the mapping does not depend on the
            // column order that SELECT * returns.
            gw.setPhoneNumber(cursor.getString(cursor.getColumnIndex(HOME_PHONE_NUMBER)));
            gw.setUuid(cursor.getString(cursor.getColumnIndex(HOME_TOKEN_ID)));
            gw.setAvatar(cursor.getInt(cursor.getColumnIndex(HOME_PHOTO)));
            gw.setName(cursor.getString(cursor.getColumnIndex(HOME_NAME)));
            // Only a stored 1 maps to true; 0, or a NULL left by a migration, yields false.
            gw.setFirebaseTokeNSent(cursor.getInt(cursor.getColumnIndex(HOME_UPDATE_FBT)) == 1);
            gw.setUpdateUserProfile(cursor.getInt(cursor.getColumnIndex(HOME_UPDATE_PROFILE)) == 1);
            gw.setLastIP(cursor.getString(cursor.getColumnIndex(HOME_LAST_IP)));
            gw.setSSID(cursor.getString(cursor.getColumnIndex(HOME_LAST_WIFI_SSID)));
            gw.setOnlyConnectInLocal(cursor.getInt(cursor.getColumnIndex(HOME_CONNECT_ONLY_LOCALLY)) == 1);
            contactList.add(gw);
            cursor.moveToNext();
        }
        // The cursor is closed once every row has been copied into objects, so the returned list
        // does not depend on it.
        cursor.close();
        return contactList;
    }

    /**
     * Returns null when no row matches; when several rows share the number, only the first one is
     * mapped. String.valueOf turns a null argument into the text "null", which is then searched
     * for literally.
     */
    public GatewayProfile getHomeByPhoneNumber(String phoneNumber) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(String.format("SELECT * from %s Where %s = ?;", DATABASE_HOME_TABLE_NAME, HOME_PHONE_NUMBER), new String[]{String.valueOf(phoneNumber)});
        // This check comes before moveToFirst, because reading columns from an empty cursor would
        // fail.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToFirst();
        GatewayProfile gw = new GatewayProfile();
        gw.setPhoneNumber(cursor.getString(cursor.getColumnIndex(HOME_PHONE_NUMBER)));
        gw.setUuid(cursor.getString(cursor.getColumnIndex(HOME_TOKEN_ID)));
        gw.setAvatar(cursor.getInt(cursor.getColumnIndex(HOME_PHOTO)));
        gw.setName(cursor.getString(cursor.getColumnIndex(HOME_NAME)));
        gw.setFirebaseTokeNSent(cursor.getInt(cursor.getColumnIndex(HOME_UPDATE_FBT)) == 1);
        gw.setUpdateUserProfile(cursor.getInt(cursor.getColumnIndex(HOME_UPDATE_PROFILE)) == 1);
        gw.setLastIP(cursor.getString(cursor.getColumnIndex(HOME_LAST_IP)));
        gw.setSSID(cursor.getString(cursor.getColumnIndex(HOME_LAST_WIFI_SSID)));
        gw.setOnlyConnectInLocal(cursor.getInt(cursor.getColumnIndex(HOME_CONNECT_ONLY_LOCALLY)) == 1);
        cursor.close();
        return gw;
    }

    /**
     * Deletes every home row carrying this phone number and logs how many rows were removed, so 0
     * in the log means nothing matched.
     */
    public void removeHome(String phone_number) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            long i = db.delete(DATABASE_HOME_TABLE_NAME, HOME_PHONE_NUMBER + " = ?", new String[]{phone_number});
            SentryLogcatAdapter.d(TAG, "removeUser: res " + i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches rows on the camera user column. Failures are printed and swallowed, so the caller
     * carries on either way.
     */
    public void removeCamera(String phone_number) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(DATABASE_CAMERA_TABLE_NAME, CAMERA_USER + " = ?", new String[]{phone_number});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows are matched on the profile's own phone number, so this cannot rename a home's phone
     * number, and when no row matches nothing is inserted; the logged row count is then 0.
     */
    public void editHome(GatewayProfile profile) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(HOME_PHONE_NUMBER, profile.getPhoneNumber());
            values.put(HOME_TOKEN_ID, profile.getUUID());
            // The avatar is passed as text, but the column has INTEGER affinity, so SQLite stores
            // "5" as 5, and getInt reads it back as 5.
            values.put(HOME_PHOTO, String.valueOf(profile.getAvatar()));
            values.put(HOME_NAME, profile.getName());
            values.put(HOME_LAST_IP, profile.getLastIP());
            values.put(HOME_LAST_WIFI_SSID, profile.getSSID());
            values.put(HOME_UPDATE_FBT, profile.isFirebaseTokenSent());
            values.put(HOME_UPDATE_PROFILE, profile.isUpdateUserProfile());
            values.put(HOME_CONNECT_ONLY_LOCALLY, profile.isOnlyConnectInLocal());

            int row = db.update(DATABASE_HOME_TABLE_NAME, values, HOME_PHONE_NUMBER + " = ?", new String[]{profile.getPhoneNumber()});
            SentryLogcatAdapter.d(TAG, "establishConnectionViaWIFI editHome: " + row);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a new row on every call, even when the homeId already has one. The change methods
     * below update every row with that homeId, while the getters read only the first.
     */
    public void addUser(String name, int avatar, LanguageManager.LANGUAGE language, String homeId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(USER_NAME_KEY, name);
            values.put(USER_AVATAR_KEY, avatar);
            values.put(USER_LANGUAGE_KEY, language.stringValue());
            values.put(USER_HOME_ID_KEY, homeId);
            db.insert(DATABASE_USER_TABLE_NAME, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the language on all rows for the homeId. When none exists, zero rows change and no
     * row is created, so addUser must have run first.
     */
    public void changeLanguageOfUser(LanguageManager.LANGUAGE language, String homeId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(USER_LANGUAGE_KEY, language.stringValue());
            int row = db.update(DATABASE_USER_TABLE_NAME, values, USER_HOME_ID_KEY + " = ?", new String[]{homeId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeNameOfUser(String name, String homeId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(USER_NAME_KEY, name);
            int row = db.update(DATABASE_USER_TABLE_NAME, values, USER_HOME_ID_KEY + " = ?", new String[]{homeId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeAvatarOfUser(int avatar, String homeId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(USER_AVATAR_KEY, avatar);
            int row = db.update(DATABASE_USER_TABLE_NAME, values, USER_HOME_ID_KEY + " = ?", new String[]{homeId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loop body returns on the first row, so it runs at most once: the first matching row's
     * language text goes through fromString. null is returned when the homeId has no row. The
     * cursor is closed on both exit paths.
     */
    public LanguageManager.LANGUAGE getUserLanguage(String homeId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " + USER_LANGUAGE_KEY + " from " + DATABASE_USER_TABLE_NAME + " WHERE " + USER_HOME_ID_KEY + " = ? ", new String[]{homeId});
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String lang = cursor.getString(cursor.getColumnIndex(USER_LANGUAGE_KEY));
            LanguageManager.LANGUAGE language = LanguageManager.LANGUAGE.fromString(lang);
            cursor.close();
            return language;
        }
        cursor.close();
        return null;
    }

    /**
     * Reads the first matching row's name, or returns "Unknown" when the homeId has no row.
     */
    public String getUserAliasName(String homeId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " + USER_NAME_KEY + " from " + DATABASE_USER_TABLE_NAME + " WHERE " + USER_HOME_ID_KEY + " = ? ", new String[]{homeId});
        if (cursor == null)
            return null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String userName = cursor.getString(cursor.getColumnIndex(USER_NAME_KEY));
            cursor.close();
            return userName;
        }
        cursor.close();
        return "Unknown";
    }

    /**
     * Falls back to avatar id 1 when the query gives no cursor or the homeId has no row; otherwise
     * returns the first matching row's value.
     */
    public int getUserAvatarId(String homeId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " + USER_AVATAR_KEY + " from " + DATABASE_USER_TABLE_NAME + " WHERE " + USER_HOME_ID_KEY + " = ? ", new String[]{homeId});
        if (cursor == null)
            return 1;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int userAvatarId = cursor.getInt(cursor.getColumnIndex(USER_AVATAR_KEY));
            cursor.close();
            return userAvatarId;
        }
        cursor.close();
        return 1;
    }

    public boolean isExistEmail(String newHomeId) {
        return false;
    }
}
