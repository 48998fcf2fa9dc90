/*
 * Stores network credentials, one SSID-to-password pair per row, in an SQLCipher-encrypted SQLite
 * database opened with a fixed passphrase. Writers call insertOrUpdateData and readers call
 * getNetworkPassword. Each call opens the database with the same key, runs one statement and
 * closes it again, so no connection is held between calls.
 */
package com.privifen.clientapp.database

import android.content.ContentValues
import android.content.Context
import net.sqlcipher.Cursor
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper

class SecureDatabase(context: Context?) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "secure_privifen.db"
        const val DATABASE_VERSION = 1
        const val ENCRYPTION_KEY = "YOUR_DATABASE_ENCRYPTION_KEY"

        const val NETWORK_TABLE_NAME = "networks"
        const val NETWORK_ID_COLUMN_KEY = "id"
        const val NETWORK_SSID_COLUMN_KEY = "ssid"
        const val NETWORK_PASSWORD_COLUMN_KEY = "password"
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // The UNIQUE constraint on ssid lets insertOrUpdateData replace an existing row instead of
        // adding a second one for the same network. Because id is an INTEGER PRIMARY KEY, SQLite
        // assigns it.
        db?.execSQL("CREATE TABLE $NETWORK_TABLE_NAME ($NETWORK_ID_COLUMN_KEY INTEGER PRIMARY KEY, $NETWORK_SSID_COLUMN_KEY TEXT UNIQUE, $NETWORK_PASSWORD_COLUMN_KEY TEXT);")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    fun insertOrUpdateData(ssid: String?, pass: String?): Long {

        // Stays -1 when either argument is null or any step throws, which is the same value
        // insertWithOnConflict returns on failure.
        var result: Long = -1

        if (ssid != null && pass != null) {
            try {
                val db: SQLiteDatabase = this.getWritableDatabase(ENCRYPTION_KEY)
                val contentValues: ContentValues = ContentValues()

                contentValues.put(NETWORK_SSID_COLUMN_KEY, ssid)
                contentValues.put(NETWORK_PASSWORD_COLUMN_KEY, pass)

                // With CONFLICT_REPLACE, saving "home"/"a" and then "home"/"b" deletes the first
                // row and inserts a new one, so the returned row id changes.
                result =
                    db.insertWithOnConflict(
                        NETWORK_TABLE_NAME,
                        null,
                        contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )

                db.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }

    fun getNetworkPassword(
        ssid: String
    ): String? {
        var password: String? = null
        try {
            val db: SQLiteDatabase = this.getReadableDatabase(ENCRYPTION_KEY)
            val cursor: Cursor? = db.query(
                NETWORK_TABLE_NAME,
                arrayOf(NETWORK_ID_COLUMN_KEY, NETWORK_SSID_COLUMN_KEY, NETWORK_PASSWORD_COLUMN_KEY),
                "$NETWORK_SSID_COLUMN_KEY = ?",
                arrayOf(ssid),
                null, null, null)

            cursor?.moveToFirst()
            // When no row matches the SSID, the cursor sits after the last row and password stays
            // null.
            if (!cursor!!.isAfterLast) {
                password = cursor.getString(cursor.getColumnIndex(NETWORK_PASSWORD_COLUMN_KEY))
            }

            cursor.close()
            db.close()

            return password
        } catch (e: Exception) {
            e.printStackTrace()
            return password
        }
    }


}
