package net.sqlcipher;

import android.database.CursorWrapper;

/**
 * Stand-in for SQLCipher's net.sqlcipher.Cursor (its native code cannot load on the JVM): the
 * android.database.sqlite cursor that the stand-in SQLiteDatabase's queries return, as it is.
 */
public class Cursor extends CursorWrapper {

    public Cursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
