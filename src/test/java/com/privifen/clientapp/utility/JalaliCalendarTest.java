/*
 * Checks JalaliCalendar in both directions against one table of Gregorian days and their Jalali
 * texts, then its month and day helpers and SolarCalendar. Each row is used twice: a mid-afternoon
 * instant is converted forward, and the Jalali text is parsed back and compared with local
 * midnight of that day. All expected instants are built with Calendar in the default time zone, so
 * the conversions are checked in local time.
 */
package com.privifen.clientapp.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;

/** Gregorian and Jalali days as the Persian report calendar and message dates convert them. */
public class JalaliCalendarTest {

    /** Known Gregorian day and its Jalali date: Nowruz eves and days, leap Esfands, mid-year. */
    private static final Object[][] PAIRS = {
            {2020, 3, 19, "1398/12/29"},
            {2020, 3, 20, "1399/01/01"},
            {2021, 3, 20, "1399/12/30"}, // 1399 is a leap year
            {2021, 3, 21, "1400/01/01"},
            {2024, 3, 19, "1402/12/29"}, // 1402 is not
            {2024, 3, 20, "1403/01/01"},
            {2025, 3, 20, "1403/12/30"},
            {2025, 3, 21, "1404/01/01"},
            {2023, 9, 22, "1402/06/31"}, // last 31-day month ends
            {2023, 9, 23, "1402/07/01"},
            {2023, 12, 31, "1402/10/10"},
            {2000, 1, 1, "1378/10/11"},
            {1979, 2, 11, "1357/11/22"},
    };

    private static Date day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the fields getInstance filled from the current time, milliseconds
        // included, so the instant is exactly what set gives.
        calendar.clear();
        // Calendar months count from zero, hence month - 1; the 15:30 time of day keeps the
        // instant away from midnight, so the conversion has to ignore the time of day.
        calendar.set(year, month - 1, dayOfMonth, 15, 30);
        return calendar.getTime();
    }

    @Test
    public void gregorianDaysBecomeTheirJalaliDates() {
        JalaliCalendar calendar = new JalaliCalendar();
        for (Object[] pair : PAIRS) {
            Date date = day((int) pair[0], (int) pair[1], (int) pair[2]);
            // The message is the row's year-month-day, so a failure names the row that broke.
            assertEquals(pair[0] + "-" + pair[1] + "-" + pair[2], pair[3], calendar.getJalaliDate(date));
        }
    }

    @Test
    public void jalaliDatesBecomeTheStartOfTheirGregorianDays() {
        JalaliCalendar calendar = new JalaliCalendar();
        for (Object[] pair : PAIRS) {
            // Whole milliseconds are compared, so getGregorianDate must return exactly local
            // midnight; any leftover hour or minute fails.
            assertEquals((String) pair[3], dayStart((int) pair[0], (int) pair[1], (int) pair[2]),
                    calendar.getGregorianDate((String) pair[3]).getTime());
        }
        // the month pager asks for the first day of a month without zero padding
        assertEquals(dayStart(2024, 6, 21), calendar.getGregorianDate("1403/4/1").getTime());
    }

    private static long dayStart(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // No time fields are set after clear(), so this is 00:00:00.000 local time.
        calendar.set(year, month - 1, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    @Test
    public void monthsCountFromZeroLikeCalendarMonth() {
        JalaliCalendar calendar = new JalaliCalendar();
        String esfand = calendar.getJalaliDate(day(2025, 3, 20));
        // The year and month are read back from the Jalali text produced just above, not from the
        // Date.
        Pair<Integer, Integer> yearAndMonth = calendar.getJalaliYearAndMonth(esfand);
        assertEquals(1403, (int) yearAndMonth.getFirst());
        // Esfand, the twelfth month, is 11 because months count from zero.
        assertEquals(11, (int) yearAndMonth.getSecond());
        // The table marks 1403 as a leap year, so its Esfand has a thirtieth day.
        assertEquals(30, calendar.getDayOfMonth(esfand));
        assertEquals("اسفند", calendar.getJalaliMonthName(yearAndMonth.getSecond()));
        assertEquals("فروردین", calendar.getJalaliMonthName(0));
        // Index 12 is one past the last month; it and null both give empty text instead of
        // throwing.
        assertEquals("", calendar.getJalaliMonthName(12));
        assertEquals("", calendar.getJalaliMonthName(null));

        // SolarCalendar is a separate class; it must agree on the year and also counts months from
        // zero, so Farvardin is 0.
        SolarCalendar solar = new SolarCalendar(day(2025, 3, 21));
        assertEquals(1404, solar.getYear());
        assertEquals(0, solar.getMonth());
    }
}
