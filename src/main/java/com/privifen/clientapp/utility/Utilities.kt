/*
 * Language-aware formatting helpers. Every digit conversion passes through convertPersianToEnglish
 * first and is then mapped to the target script, and getYearText applies this with the current
 * language from LanguageManager. getLocalizedResources builds resources for any language, and the
 * week-day arrays are read from it. getFont loads one typeface from assets and caches it in
 * appFont for later calls.
 */
package com.privifen.clientapp.utility

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Digits, dates, fonts and texts in the user's language.
 */
object Utilities {

    /**
     * Index i of each string holds the digit i, so a Latin digit c maps to digits[c - '0'], and
     * indexOf maps it back.
     */
    private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
    private const val ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"
    private const val FONT_ASSET = "fonts/IRANSansMobile.ttf"

    /**
     * Set only after a successful load; a failed load leaves it null, so the next getFont call
     * tries the asset again.
     */
    private var appFont: Typeface? = null

    /**
     * Writes the digits of text in the script of the language: Persian or Arabic-Indic digits, or
     * Latin ones for English (and when no language is known). Null gives "".
     */
    @JvmStatic
    fun fixDigitsBasedOnLanguage(text: String?, language: LanguageManager.LANGUAGE?): String {
        if (text == null) return ""
        // Normalising first means text already in one script is rewritten into the target script;
        // for example, Persian digits passed with ARABIC_IQ come out as Arabic-Indic digits.
        val latin = convertPersianToEnglish(text)
        // ENGLISH, a null language and any other value return the Latin text directly from the
        // else branch.
        val digits = when (language) {
            LanguageManager.LANGUAGE.PERSIAN -> PERSIAN_DIGITS
            LanguageManager.LANGUAGE.ARABIC_IQ -> ARABIC_DIGITS
            else -> return latin
        }
        val result = StringBuilder(latin.length)
        // Only '0' to '9' are replaced, so "12:30" under PERSIAN keeps its colon and each digit
        // becomes the Persian digit at that index.
        for (c in latin) result.append(if (c in '0'..'9') digits[c - '0'] else c)
        return result.toString()
    }

    /**
     * Turns Persian and Arabic-Indic digits into Latin ones, e.g. after String.format ran in a
     * Persian default locale.
     */
    @JvmStatic
    fun convertPersianToEnglish(text: String): String {
        val result = StringBuilder(text.length)
        for (c in text) {
            val persian = PERSIAN_DIGITS.indexOf(c)
            val arabic = ARABIC_DIGITS.indexOf(c)
            result.append(
                when {
                    // '0' plus the index gives the Latin digit: the Persian digit at index 7
                    // becomes '7', and every other character passes through unchanged.
                    persian >= 0 -> '0' + persian
                    arabic >= 0 -> '0' + arabic
                    else -> c
                }
            )
        }
        return result.toString()
    }

    /**
     * Pixels for dp at the given screen density, rounded: 4dp at density 2.0 is 8px.
     */
    @JvmStatic
    fun dpToPx(dp: Float, density: Float): Int = Math.round(dp * density)

    /**
     * The Jalali date of the day as "yyyy/MM/dd", e.g. 1402/10/10 for 31 December 2023.
     */
    @JvmStatic
    fun getShamsidate(date: Date): String = JalaliCalendar().getJalaliDate(date)

    /**
     * The app font from assets, bold on request. The bundled face has Persian, Arabic and Latin
     * letters, so every language gets the same one; without the asset the system font is used.
     */
    @JvmStatic
    fun getFont(bold: Boolean, @Suppress("UNUSED_PARAMETER") language: LanguageManager.LANGUAGE): Typeface {
        // The try runs only while appFont is null; a RuntimeException from createFromAsset returns
        // Typeface.DEFAULT without caching it.
        val font = appFont ?: try {
            Typeface.createFromAsset(SmartHomeConfiguration.getAppContext().assets, FONT_ASSET).also { appFont = it }
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
        // The bold face is derived anew on each call, so the cached appFont always stays regular.
        return if (bold) Typeface.create(font, Typeface.BOLD) else font
    }

    /**
     * Full Gregorian month name of the calendar in the current language, e.g. "January".
     */
    @JvmStatic
    fun getCompleteMonthName(calendar: Calendar): String =
        SimpleDateFormat("MMMM", LanguageManager.getInstance().getCurrentLanguageLocale()).format(calendar.time)

    /**
     * Gregorian year of the calendar in the digits of the current language.
     */
    @JvmStatic
    fun getYearText(calendar: Calendar): String =
        fixDigitsBasedOnLanguage(calendar.get(Calendar.YEAR).toString(), LanguageManager.getInstance().getCurrentLanguage())

    /**
     * Week days from Saturday to Friday, the order of a bind's day_of_week.
     */
    val weekDaysPersian: Array<String> get() = weekDays(LanguageManager.LANGUAGE.PERSIAN)
    val weekDaysArabic: Array<String> get() = weekDays(LanguageManager.LANGUAGE.ARABIC_IQ)
    val weekDaysEnglish: Array<String> get() = weekDays(LanguageManager.LANGUAGE.ENGLISH)

    /**
     * The strings come back in the fixed Saturday-first order of the id array; each getter read
     * builds a new array and a new configuration context.
     */
    private fun weekDays(language: LanguageManager.LANGUAGE): Array<String> {
        val resources = getLocalizedResources(language)
        return arrayOf(
            R.string.week_day_saturday, R.string.week_day_sunday, R.string.week_day_monday,
            R.string.week_day_tuesday, R.string.week_day_wednesday, R.string.week_day_thursday,
            R.string.week_day_friday
        ).map { resources.getString(it) }.toTypedArray()
    }

    /**
     * The app's resources in the given language, whatever language the app shows now.
     */
    @JvmStatic
    fun getLocalizedResources(language: LanguageManager.LANGUAGE): Resources {
        val context = SmartHomeConfiguration.getAppContext()
        // The copy keeps the rest of the current configuration, such as density, and changes only
        // the locale, so the app's own resources are left as they are.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language.getLocaleString()))
        return context.createConfigurationContext(configuration).resources
    }
}
