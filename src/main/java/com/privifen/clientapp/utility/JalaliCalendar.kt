/*
 * Converts between Gregorian and Jalali dates by counting days. daysFromCivil and civilFromDays
 * map a Gregorian date to a day number and back. yearStart finds the March day on which a Jalali
 * year begins. A Jalali date is then a day offset from that start, split into months of 31 and 30
 * days. The instance methods only format and parse the "yyyy/MM/dd" text and convert Calendar's
 * 0-based month.
 */
package com.privifen.clientapp.utility

import java.util.Calendar
import java.util.Date

/**
 * Gregorian <-> Jalali (Persian solar hijri) dates for the Persian report calendar. A Jalali date
 * travels as the text "yyyy/MM/dd" with a 1-based month, as getGregorianDate takes it; the
 * month of getJalaliYearAndMonth and getJalaliMonthName is 0-based like Calendar.MONTH, which is
 * how the month pager counts pages.
 */
class JalaliCalendar {

    /**
     * The Jalali date of the given day in this device's time zone; null means today.
     */
    fun getJalaliDate(date: Date?): String {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        val jalali = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        // Locale.US keeps the digits ASCII whatever the default locale, which parse needs to read
        // the text back.
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2])
    }

    /**
     * Year and 0-based month of a "yyyy/MM/dd" Jalali date.
     */
    fun getJalaliYearAndMonth(jalaliDate: String): Pair<Int, Int> {
        val parts = parse(jalaliDate)
        return Pair(parts[0], parts[1] - 1)
    }

    fun getDayOfMonth(jalaliDate: String): Int = parse(jalaliDate)[2]

    /**
     * Persian name of a 0-based Jalali month; empty for no month.
     */
    fun getJalaliMonthName(month: Int?): String =
        if (month == null || month !in MONTH_NAMES.indices) "" else MONTH_NAMES[month]

    /**
     * Local midnight of the Gregorian day of a "yyyy/MM/dd" Jalali date (1-based month).
     */
    fun getGregorianDate(jalaliDate: String): Date {
        val parts = parse(jalaliDate)
        val gregorian = toGregorian(parts[0], parts[1], parts[2])
        val calendar = Calendar.getInstance()
        // clear() zeroes the time fields left from getInstance, so the result is midnight; the
        // month goes back to Calendar's 0-based count.
        calendar.clear()
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2])
        return calendar.time
    }

    private fun parse(jalaliDate: String): IntArray {
        // A part that is not an integer throws NumberFormatException; require then throws
        // IllegalArgumentException for a wrong part count, a month outside 1..12 or a day outside
        // 1..31.
        val parts = jalaliDate.trim().split("/").map { it.trim().toInt() }
        require(parts.size == 3 && parts[1] in 1..12 && parts[2] in 1..31) { "not a y/m/d Jalali date: $jalaliDate" }
        return parts.toIntArray()
    }

    companion object {
        private val MONTH_NAMES = arrayOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )

        /**
         * Jalali years at which the 33-year leap pattern is re-anchored to the true vernal
         * equinox; between two of them leap years follow the 33-year cycle.
         */
        private val BREAKS = intArrayOf(
            -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178
        )

        /**
         * Day of March (Gregorian year jy + 621) on which Jalali year jy begins, and whether jy is
         * a leap year (its Esfand has 30 days).
         */
        private fun yearStart(jy: Int): Pair<Int, Boolean> {
            // Only years from -61 up to 3177 are accepted.
            require(jy >= BREAKS.first() && jy < BREAKS.last()) { "Jalali year out of range: $jy" }
            val gy = jy + 621
            // Leap days counted since the first break, Jalali and Gregorian.
            var jalaliLeaps = -14
            var previousBreak = BREAKS[0]
            var jump = 0
            // Each span between two breaks that jy has passed adds 8 leap years per full 33 years
            // plus one per full 4 of the rest. The loop stops at the first break beyond jy,
            // leaving previousBreak and jump as the start and length of jy's span.
            for (i in 1 until BREAKS.size) {
                jump = BREAKS[i] - previousBreak
                if (jy < BREAKS[i]) break
                jalaliLeaps += jump / 33 * 8 + (jump % 33) / 4
                previousBreak = BREAKS[i]
            }
            var n = jy - previousBreak
            jalaliLeaps += n / 33 * 8 + (n % 33 + 3) / 4
            if (jump % 33 == 4 && jump - n == 4) jalaliLeaps += 1
            val gregorianLeaps = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150
            val march = 20 + jalaliLeaps - gregorianLeaps

            // Position of jy in its cycle decides whether it is a leap year.
            if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33
            // Near the span's end, n is first re-counted from that end. The test then gives 0 for
            // n = 0, 4, ..., 28, so those years are leap. For n = 32 it gives -1, turned into 4
            // and not leap: 8 leaps in each 33 years.
            var leap = ((n + 1) % 33 - 1) % 4
            if (leap == -1) leap = 4
            return Pair(march, leap == 0)
        }

        /**
         * Jalali year, month (1-based) and day of a Gregorian date (month 1-based).
         */
        fun toJalali(gy: Int, gm: Int, gd: Int): IntArray {
            val day = daysFromCivil(gy, gm, gd)
            var jy = gy - 621
            // offset is the number of days since Farvardin 1 of jy, which falls on yearStart's day
            // of March in gy.
            var offset = day - daysFromCivil(gy, 3, yearStart(jy).first)
            if (offset < 0) {
                // Before Nowruz: still the Jalali year that began the March before.
                jy -= 1
                // That earlier year began in March of gy - 1.
                offset = day - daysFromCivil(gy - 1, 3, yearStart(jy).first)
            }
            // Example: k = 185 is month 6 day 31, k = 186 is month 7 day 1, and k = 365 in a leap
            // year is month 12 day 30.
            val k = offset.toInt()
            // Six months of 31 days, then five of 30 and Esfand with 29 or 30.
            return if (k < 186) intArrayOf(jy, k / 31 + 1, k % 31 + 1)
            else intArrayOf(jy, (k - 186) / 30 + 7, (k - 186) % 30 + 1)
        }

        /**
         * Gregorian year, month (1-based) and day of a Jalali date (month 1-based).
         */
        fun toGregorian(jy: Int, jm: Int, jd: Int): IntArray {
            // This is the inverse of the split in toJalali, e.g. jm 7, jd 1 gives 186, which is
            // added to the day number of the year's start.
            val dayOfYear = if (jm <= 6) (jm - 1) * 31 + jd - 1 else 186 + (jm - 7) * 30 + jd - 1
            return civilFromDays(daysFromCivil(jy + 621, 3, yearStart(jy).first) + dayOfYear)
        }

        /**
         * Days since 1970-01-01 of a proleptic Gregorian date.
         */
        private fun daysFromCivil(year: Int, month: Int, day: Int): Long {
            // January and February count as months of the previous year, so the leap day falls at
            // the end of the counted year.
            val y = (if (month <= 2) year - 1 else year).toLong()
            // floorDiv keeps eras right for negative years; an era is 400 years, or 146097 days.
            val era = Math.floorDiv(y, 400L)
            val yearOfEra = y - era * 400
            // Day within a year starting on March 1: March 1 gives 0, April 1 gives (153 + 2) / 5
            // = 31.
            val dayOfYear = (153 * (if (month > 2) month - 3 else month + 9) + 2) / 5 + day - 1
            val dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear
            // Example: 1970-01-01 gives y 1969, era 4, yearOfEra 369, dayOfYear 306 and dayOfEra
            // 135080, and 4 * 146097 + 135080 - 719468 = 0.
            return era * 146097 + dayOfEra - 719468
        }

        private fun civilFromDays(days: Long): IntArray {
            val z = days + 719468
            val era = Math.floorDiv(z, 146097L)
            val dayOfEra = z - era * 146097
            val yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365
            val dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100)
            val mp = (5 * dayOfYear + 2) / 153
            val day = (dayOfYear - (153 * mp + 2) / 5 + 1).toInt()
            // mp counts months from March, so 10 and 11 are January and February, which belong to
            // the next year as the line below adds.
            val month = (if (mp < 10) mp + 3 else mp - 9).toInt()
            val year = (yearOfEra + era * 400).toInt() + if (month <= 2) 1 else 0
            return intArrayOf(year, month, day)
        }
    }
}
