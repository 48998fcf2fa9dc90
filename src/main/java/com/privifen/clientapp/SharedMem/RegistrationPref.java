/*
 * Stores and reads the user's settings through SharedPrefManager under fixed keys: profile
 * picture, name, IP, language, the main token, the solo token and flags, and which home is
 * current. Every accessor uses SmartHomeConfiguration.getAppContext() rather than the context
 * passed in, so it works only after the application's onCreate has set that context.
 * SmartHomeConfiguration reads the current-home id and the solo flags at startup to choose which
 * home to reconnect to, and writes them again on every home switch.
 */
package com.privifen.clientapp.SharedMem;

import android.content.Context;

import com.privifen.clientapp.utility.SharedPrefManager;
import com.privifen.clientapp.utility.SmartHomeConstant;

public class RegistrationPref {

    /**
     * Lazily created shared instance; getInstance creates it on the first call and setInstance can
     * replace it.
     */
    private static RegistrationPref instance;
    private static final String PIC = "pic";
    private static final String NAME = "name";
    private static final String TOKEN = "token";
    private static final String SOLO_TOKEN = "solo_token";
    private static final String IP = "ip";
    private static final String CURRENT_HOME_ID = "home_id";
    private static final String SOLO_HOME_EXISTED = "solo_home_existed";
    private static final String HOME_IS_SOLO = "home_is_solo";
    private static final String DEFAULT_LANGUAGE = "default_language";

    /**
     * The context argument is not kept; all reads and writes use the application context from
     * SmartHomeConfiguration.
     */
    public RegistrationPref(Context context) {
    }

    /**
     * Creates the instance only when none exists, so the context matters only on the first call
     * and later calls return the same object.
     */
    public static RegistrationPref getInstance(Context context) {
        if (RegistrationPref.instance == null)
            RegistrationPref.instance = new RegistrationPref(context.getApplicationContext());

        return RegistrationPref.instance;
    }

    public static void setInstance(RegistrationPref instance) {
        RegistrationPref.instance = instance;
    }

    public void setDefaultLanguage(LanguageManager.LANGUAGE language) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), DEFAULT_LANGUAGE, language.stringValue());
    }

    /**
     * Falls back to the string of SmartHomeConstant.defaultLanguage when nothing was saved, then
     * parses the stored string back with LANGUAGE.fromString.
     */
    public LanguageManager.LANGUAGE getDefaultLanguage() {
        return LanguageManager.LANGUAGE.fromString(SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), DEFAULT_LANGUAGE, SmartHomeConstant.defaultLanguage.stringValue()));
    }

    /**
     * Returns an empty string when no IP was saved; use hasValidIP to tell a missing value from a
     * stored empty one.
     */
    public String getValidIP() {
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), IP, "");
    }

    public void setValidIP(String obj) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), IP, obj);
    }

    public boolean hasValidIP() {
        return SharedPrefManager.hasValue(SmartHomeConfiguration.getAppContext(), IP);
    }

    public void removeValidIP() {
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), IP);
    }

    /**
     * Defaults to 1 when no picture index has been saved.
     */
    public int getProfilePic() {
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), PIC, 1);
    }

    public void setProfilePic(Integer obj) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), PIC, obj);
    }

    public void removeProfilePic() {
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), PIC);
    }

    public boolean hasProfilePic() {
        return SharedPrefManager.hasValue(SmartHomeConfiguration.getAppContext(), PIC);
    }

    public String getName() {
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), NAME, "");
    }

    public void setName(String obj) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), NAME, obj);
    }

    public boolean hasName() {
        return SharedPrefManager.hasValue(SmartHomeConfiguration.getAppContext(), NAME);
    }

    public boolean hasToken() {
        return SharedPrefManager.hasValue(SmartHomeConfiguration.getAppContext(), TOKEN);
    }

    /**
     * Returns an empty string when absent, so callers that need to know whether a token exists
     * should check hasToken.
     */
    public String getToken() {
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), TOKEN, "");
    }

    public void setToken(String obj) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), TOKEN, obj);
    }

    public void removeToken() {
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), TOKEN);
    }

    public void setSoloToken(String obj) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), SOLO_TOKEN, obj);
    }

    /**
     * Returns an empty string when absent; hasSoloToken is what SmartHomeConfiguration checks
     * before taking the solo path or fetching solo homes.
     */
    public String getSoloToken() {
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), SOLO_TOKEN, "");
    }


    public void removeSoloToken() {
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), SOLO_TOKEN);
    }

    public boolean hasSoloToken() {
        return SharedPrefManager.hasValue(SmartHomeConfiguration.getAppContext(), SOLO_TOKEN);
    }

    public void setSoloHomeExisted(Boolean existed) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), SOLO_HOME_EXISTED, existed);
    }


    public Boolean isSoloHomeExisted() {
        // Defaults to false, which by itself sends startup down the hub branch.
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), SOLO_HOME_EXISTED, false);
    }

    /**
     * SmartHomeConfiguration reads this back either as a solo home id or, for hub homes, as a
     * phone number it validates with getValidPhoneNumber.
     */
    public String getCurrentHomeId() {
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), CURRENT_HOME_ID, "");
    }

    public boolean hasCurrentHomeId() {
        return SharedPrefManager.hasValue(SmartHomeConfiguration.getAppContext(), CURRENT_HOME_ID);
    }

    public void setCurrentHomeId(String phoneNumber) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), CURRENT_HOME_ID, phoneNumber);
    }


    public void removeCurrentHomeId() {
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), CURRENT_HOME_ID);
    }


    public void setCurrentHomeIsSolo(Boolean isSolo) {
        SharedPrefManager.putValue(SmartHomeConfiguration.getAppContext(), HOME_IS_SOLO, isSolo);
    }

    public Boolean isCurrentHomeSolo() {
        // Defaults to false when unset, which also sends startup down the hub branch.
        return SharedPrefManager.getValue(SmartHomeConfiguration.getAppContext(), HOME_IS_SOLO, false);
    }


    /**
     * Removes only the three solo keys; the main token, the current home id and the other settings
     * stay.
     */
    public void clearSolo(){
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), SOLO_TOKEN);
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), SOLO_HOME_EXISTED);
        SharedPrefManager.removeValue(SmartHomeConfiguration.getAppContext(), HOME_IS_SOLO);
    }

    /**
     * Delegates to SharedPrefManager.cleareSP with the application context, unlike clearSolo,
     * which removes named keys one by one.
     */
    public void clearPref() {
        SharedPrefManager.cleareSP(SmartHomeConfiguration.getAppContext());
    }
}
