/*
 * Wraps one app-wide SharedPreferences file with static helpers that read, write, test for, remove
 * and clear keys. Every helper opens that same file through getSharedPref, so they all share its
 * contents. Typed reads and writes pick the String, int, boolean, float or long accessor from the
 * runtime class of the value passed in.
 */
package com.privifen.clientapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {
    private static String SHARED_PREF_KEY="PrivifenSharedPref";
    private static int SHARED_PREF_MODE;



    /**
     * Opens the file named by SHARED_PREF_KEY with Context.MODE_PRIVATE.
     */
    public static SharedPreferences getSharedPref(Context context,int mode){
        return context.getSharedPreferences(SHARED_PREF_KEY,Context.MODE_PRIVATE);
    }
    public static SharedPreferences getSharedPref(Context context){
        return getSharedPref(context,SHARED_PREF_MODE);
    }


    /**
     * The default's runtime class chooses the accessor, so getValue(ctx, "count", 0) reads with
     * getInt and returns 0 when the key is absent. A null default or any other class returns null,
     * and a key stored under a different type makes SharedPreferences throw ClassCastException.
     */
    public static <T> T getValue(Context context,String key,T defValue){
        SharedPreferences sp= getSharedPref(context);
        if (defValue instanceof String)
            return (T) sp.getString(key,String.valueOf(defValue));
        if (defValue instanceof Integer)
            return (T)(Integer)sp.getInt(key,(Integer)(defValue));
        if (defValue instanceof Boolean)
            return (T)(Boolean)sp.getBoolean(key,(Boolean)(defValue));
        if (defValue instanceof Float)
            return (T) (Float)sp.getFloat(key,(Float)(defValue));
        if (defValue instanceof Long)
            return (T) (Long)sp.getLong(key,(Long)(defValue));
        return null;
    }

    /**
     * Writes via apply, which updates memory at once and saves to disk in the background; a null
     * value or an unsupported class writes nothing.
     */
    public static <T> void putValue(Context context,String key,T value){
        SharedPreferences sp= getSharedPref(context);
        if (value instanceof String)
            sp.edit().putString(key,String.valueOf(value)).apply();
        else
        if (value instanceof Integer)
            sp.edit().putInt(key,(Integer)value).apply();
        else
        if (value instanceof Boolean)
            sp.edit().putBoolean(key,(Boolean)value).apply();
        else
        if (value instanceof Float)
            sp.edit().putFloat(key,(Float)value).apply();
        else
        if (value instanceof Long)
            sp.edit().putLong(key,(Long)value).apply();
    }

    /**
     * Uses the same dispatch as putValue but with commit, which blocks until the write reaches
     * disk.
     */
    public static <T> void putValueSynch(Context context,String key,T t){
        SharedPreferences sp= getSharedPref(context);
        if (t instanceof String)
            sp.edit().putString(key,String.valueOf(t)).commit();
        else
        if (t instanceof Integer)
            sp.edit().putInt(key,(Integer)t).commit();
        else
        if (t instanceof Boolean)
            sp.edit().putBoolean(key,(Boolean)t).commit();
        else
        if (t instanceof Float)
            sp.edit().putFloat(key,(Float)t).commit();
        else
        if (t instanceof Long)
            sp.edit().putLong(key,(Long)t).commit();
    }

    public static boolean hasValue(Context context, String key ){
        SharedPreferences sp= getSharedPref(context);
         return  sp.contains(key);
    }
    public static void removeValue(Context context,String key){
        SharedPreferences sp= getSharedPref(context);
        sp.edit().remove(key).apply();
    }

    /**
     * Removes every key in this file, asynchronously via apply.
     */
    public static void cleareSP(Context context){
        SharedPreferences sp= getSharedPref(context);
        sp.edit().clear().apply();
    }
}
