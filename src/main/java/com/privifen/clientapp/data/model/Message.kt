/*
 * Holds one message's titles and bodies in Persian, English and Arabic, plus a timestamp in
 * seconds, and formats them for display. Both date properties convert the timestamp to
 * milliseconds before formatting. Title and body are chosen by the LanguageManager language.
 * Bodies can be cut to 120 characters, and isExpandable reports whether the selected body is long
 * enough for that cut to hide text.
 */
package com.privifen.clientapp.data.model

import android.text.format.DateFormat
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.utility.Utilities
import java.util.Calendar

data class Message(
        var created_at: String = "",
        var timestamp: Long = 0,
        var title_fa: String = "",
        var title_en: String = "",
        var title_ar: String = "",
        var body_fa: String = "",
        var body_en: String = "",
        var body_ar: String = "",
        var url: String = "",
        var image_url: String = "",
        var isExpand: Boolean = false
) {
    /**
     * timestamp is in seconds, so it is multiplied by 1000 for Calendar, e.g. 1700000000 becomes
     * 1700000000000. Calendar.getInstance uses the device's default time zone.
     */
    val miladiDate: String get() {
        val calendar= Calendar.getInstance()
        calendar.timeInMillis = timestamp*1000
        return DateFormat.format("dd MMM yyyy   HH:mm", calendar).toString()
    }

    /**
     * The date part comes from Utilities.getShamsidate, and the 24-hour time is appended after
     * three spaces.
     */
    val shamsiDate: String get() {
        val calendar= Calendar.getInstance()
        calendar.timeInMillis = timestamp*1000
        val time = calendar.time
        return Utilities.getShamsidate(time) + DateFormat.format("   HH:mm", calendar)
    }

    fun getTitle(language: LanguageManager.LANGUAGE): String {
        return when (language) {
            LanguageManager.LANGUAGE.PERSIAN -> {
                title_fa
            }
            LanguageManager.LANGUAGE.ENGLISH -> {
                title_en
            }
            LanguageManager.LANGUAGE.ARABIC_IQ -> {
                title_ar
            }
        }
    }

    /**
     * With summarize set, Math.min keeps substring in range. A 50-character body comes back whole,
     * while a 300-character body yields its first 120 characters. The 120 matches the limit in
     * isExpandable.
     */
    fun getBody(language: LanguageManager.LANGUAGE, summarize: Boolean): String {
        var summeryLength = 120
        return when (language) {
            LanguageManager.LANGUAGE.PERSIAN -> {
                if (summarize)
                    body_fa.substring(0, Math.min(body_fa.length, summeryLength))
                else
                    body_fa
            }
            LanguageManager.LANGUAGE.ENGLISH -> {
                if (summarize)
                    body_en.substring(0, Math.min(body_en.length, summeryLength))
                else
                    body_en
            }
            LanguageManager.LANGUAGE.ARABIC_IQ -> {
                if (summarize)
                    body_ar.substring(0, Math.min(body_ar.length, summeryLength))
                else
                    body_ar
            }
        }
    }

    /**
     * Returns false for an empty body or one shorter than 120 characters, and true for a longer
     * one. A body of exactly 120 characters passes none of the checks and reaches the final return
     * true.
     */
    fun isExpandable(language: LanguageManager.LANGUAGE): Boolean {
        var summaryLength = 120
        if (language == LanguageManager.LANGUAGE.PERSIAN && body_fa.isNullOrEmpty()) return false
        if (language == LanguageManager.LANGUAGE.PERSIAN && body_fa.length > summaryLength) return true
        if (language == LanguageManager.LANGUAGE.PERSIAN && body_fa.length < summaryLength) return false
        if (language == LanguageManager.LANGUAGE.ENGLISH && body_en.isNullOrEmpty()) return false
        if (language == LanguageManager.LANGUAGE.ENGLISH && body_en.length > summaryLength) return true
        if (language == LanguageManager.LANGUAGE.ENGLISH && body_en.length < summaryLength) return false
        if (language == LanguageManager.LANGUAGE.ARABIC_IQ && body_ar.isNullOrEmpty()) return false
        if (language == LanguageManager.LANGUAGE.ARABIC_IQ && body_ar.length > summaryLength) return true
        if (language == LanguageManager.LANGUAGE.ARABIC_IQ && body_ar.length < summaryLength) return false
        return true
    }
}
