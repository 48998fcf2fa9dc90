package com.privifen.clientapp.SharedMem

import android.app.Activity
import com.privifen.clientapp.database.DatabaseHandler
import com.yariksoffice.lingver.Lingver
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Locale

/**
 * Singleton class for managing application language settings
 * Uses RegistrationPref to store current language directly
 */
class LanguageManager private constructor() {
    
    // Internal variable to track current language
    private var currentHomeLanguage: LANGUAGE = SmartHomeConfiguration.getInstance().language

   
    /**
     * Re-resolves on every call: the current home's stored user language wins, otherwise the saved
     * default; a null database value keeps the previous language.
     */
    fun getCurrentLanguage(): LANGUAGE {
        val prefs = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext())
        if(prefs.hasCurrentHomeId()) {
            val currentHomeIdLanguage = DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).getUserLanguage(prefs.getCurrentHomeId())
            if(currentHomeIdLanguage != null)
                currentHomeLanguage = currentHomeIdLanguage
        }else{
            currentHomeLanguage = prefs.getDefaultLanguage()
        }
        // Also refreshes the shared locale.
        locale = Locale(currentHomeLanguage.getLocaleString())
        return currentHomeLanguage
    }

    // Kotlin callers read it as a property as well; Java keeps getCurrentLanguage().
    val currentLanguage: LANGUAGE
        @JvmName("currentLanguageProperty") get() = getCurrentLanguage()

    /**
     * Same resolution as getCurrentLanguage, but returns the locale and caches it in the shared
     * locale.
     */
    fun getCurrentLanguageLocale(): Locale {

        val prefs = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext())
        if(prefs.hasCurrentHomeId()) {
            val currentHomeIdLanguage = DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).getUserLanguage(prefs.getCurrentHomeId())
            if(currentHomeIdLanguage != null)
                currentHomeLanguage = currentHomeIdLanguage
        }else{
            currentHomeLanguage = prefs.getDefaultLanguage()
        }
        return Locale(currentHomeLanguage.getLocaleString()).also { locale = it }
    }

    /**
     * Change the application language and update RegistrationPref
     * 
     * @param activity Current activity
     * @param language New language to set
     */
    fun changeLanguageWithActivity(activity: Activity, language: LANGUAGE) {
        SentryLogcatAdapter.d(Companion.javaClass.name, "changeLanguageWithActivity: changeLanguage")
        
        // Store in registration preferences
        val prefs = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext())
        
        // The default is saved even when a home is selected, so it applies once no home is
        // current.
        prefs.setDefaultLanguage(language)
        if(prefs.hasCurrentHomeId())
            DatabaseHandler.getInstance(SmartHomeConfiguration.getAppContext()).changeLanguageOfUser(language, prefs.getCurrentHomeId())
        // Update Lingver
        Lingver.getInstance().setLocale(activity, language.getLocaleString())
        
        // Kept in memory here, but the next getCurrentLanguage call re-reads the stored value
        // anyway.
        currentHomeLanguage = language
    }
    
    /**
     * Enum representing supported languages
     * The string representation will be used as the storage format
     */
    enum class LANGUAGE(val value: Int) {
        /**
         * The Int values may be persisted via fromInt, so reordering or renumbering changes stored
         * languages.
         */
        PERSIAN(0),   // String representation: "fa"
        ENGLISH(1),   // String representation: "en"
        ARABIC_IQ(2); // String representation: "ar-IQ"
        

        /**
         * Locale tag for Lingver and Locale; Arabic maps to plain "ar", unlike stringValue's
         * "ar-IQ".
         */
        fun getLocaleString(): String {
            return when (this) {
                PERSIAN -> "fa"
                ENGLISH -> "en"
                ARABIC_IQ -> "ar"
            }
        }

        /**
         * Get the string representation of the language
         * Used for storage in SharedPreferences
         */
        fun stringValue(): String {
            // Storage form; must stay in step with fromString, which parses exactly these strings.
            return when (this) {
                PERSIAN -> "fa"
                ENGLISH -> "en"
                ARABIC_IQ -> "ar-IQ"
            }
        }

        /**
         * Returns true if the language is right-to-left
         */
        fun isRtl(): Boolean {
            // Everything except ENGLISH counts as right-to-left, including any new entry added
            // later.
            return value != 1
        }
        override fun toString(): String {
            return when (this) {
                PERSIAN -> "fa"
                ENGLISH -> "en"
                ARABIC_IQ -> "ar-IQ"
                else -> ""
            }
        }
        companion object {
            @JvmStatic
            fun getLocaleString(language: LANGUAGE): String {
                return when (language) {
                    PERSIAN -> "fa"
                    ENGLISH -> "en"
                    ARABIC_IQ -> "ar"
                }
            }
            /**
             * Unknown numbers fall back to PERSIAN instead of failing.
             */
            fun fromInt(value: Int): LANGUAGE {
                return when(value){
                    0 -> PERSIAN
                    1 -> ENGLISH
                    2 -> ARABIC_IQ
                    else -> PERSIAN
                }
            }
            @JvmStatic
            fun fromLocaleString(string: String): LANGUAGE {
                // Inverse of getLocaleString; "ar-IQ" is not accepted here and yields PERSIAN.
                return when (string) {
                    "fa" -> PERSIAN
                    "en" -> ENGLISH
                    "ar" -> ARABIC_IQ
                    else -> PERSIAN  // Default to PERSIAN
                }
            }

            @JvmStatic
            fun fromString(string: String): LANGUAGE {
                // Inverse of stringValue; "ar" alone is not accepted here and yields PERSIAN.
                return when (string) {
                    "fa" -> PERSIAN
                    "en" -> ENGLISH
                    "ar-IQ" -> ARABIC_IQ
                    else -> PERSIAN // Default to PERSIAN
                }
            }
        }
    }

    companion object {
        private var instance: LanguageManager? = null
        /**
         * Set only by getCurrentLanguage or getCurrentLanguageLocale; null until one of them runs.
         */
        private var locale: Locale? = null
        /**
         * Get the singleton instance of LanguageManager
         */
        @JvmStatic
        fun getInstance(): LanguageManager {
            // Lazy creation without locking, so concurrent first calls may build two instances.
            return instance ?: LanguageManager().also { instance = it }
        }
        // Built from the given language
        fun getLanguageLocale(language: LANGUAGE): Locale{
            return Locale(language.getLocaleString())
        }
    }


    
}
