/*
 * Exercises PhoneUtilKt's normalising and display functions and
 * Utilities.fixDigitsBasedOnLanguage. Normalising turns the accepted spellings of a number into
 * one stored form, a + and dialing code with no trunk zero; display turns that back into a grouped
 * local number, and the digit fixer then swaps its digits for the user's language.
 */
package com.privifen.clientapp.utility;

import static org.junit.Assert.assertEquals;

import com.privifen.clientapp.SharedMem.LanguageManager;

import org.junit.Test;

/** Phone numbers as the hub and solo registration screens and the hub discovery use them. */
public class PhoneUtilTest {

    @Test
    public void numbersAreStoredWithDialingCodeAndWithoutTrunkZero() {
        String mobile = "+989123456789";
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber("09123456789", "ir"));
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber("912 345 6789", "ir"));
        // The +, spaces, dashes and parentheses are all dropped before the digits are read.
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber("+98 912-345 (6789)", "ir"));
        // The 00 prefix and a trunk zero after the dialing code are both removed, and the explicit
        // code wins over the "iq" hint.
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber("0098 0912 345 6789", "iq"));
        // Persian digits are read like ASCII ones.
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber("۰۹۱۲۳۴۵۶۷۸۹", "ir"));
        // the country of a national number comes from the ISO code, Iran when there is none
        assertEquals("+9647701234567", PhoneUtilKt.getValidPhoneNumber("07701234567", "IQ"));
        // An explicit dialing code overrides the ISO hint.
        assertEquals("+9647701234567", PhoneUtilKt.getValidPhoneNumber("+9647701234567", "ir"));
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber("09123456789", ""));
        // an already stored number stays as it is, the simulator hub's too
        assertEquals(mobile, PhoneUtilKt.getValidPhoneNumber(mobile, "ir"));
        // Kept as given, unlike the +1 number below, which is rejected.
        assertEquals("+000657166232", PhoneUtilKt.getValidPhoneNumber("+000657166232", "ir"));
    }

    @Test
    public void whatIsNoNumberGivesEmptyText() {
        assertEquals("", PhoneUtilKt.getValidPhoneNumber(null, "ir"));
        assertEquals("", PhoneUtilKt.getValidPhoneNumber("", "ir"));
        // Letters are not stripped: they make the whole input invalid.
        assertEquals("", PhoneUtilKt.getValidPhoneNumber("0912abc4567", "ir"));
        assertEquals("", PhoneUtilKt.getValidPhoneNumber("0912345", "ir"));        // 6 digits
        assertEquals("", PhoneUtilKt.getValidPhoneNumber("091234567890", "ir"));   // 11 digits
        assertEquals("", PhoneUtilKt.getValidPhoneNumber("+14155550100", "ir"));   // not a country of the app
        // A dialing code with no number after it is rejected.
        assertEquals("", PhoneUtilKt.getValidPhoneNumber("+98", "ir"));
    }

    @Test
    public void theVerificationScreenShowsTheLocalNumberInTheUsersDigits() {
        // The trunk zero comes back and the digits are grouped four, three and four.
        assertEquals("0912 345 6789", PhoneUtilKt.getLocalPhoneNumberForDisplay("+989123456789"));
        assertEquals("0770 123 4567", PhoneUtilKt.getLocalPhoneNumberForDisplay("+9647701234567"));
        // Text that does not start with a recognised dialing code is returned unchanged.
        assertEquals("no number", PhoneUtilKt.getLocalPhoneNumberForDisplay("no number"));

        String shown = PhoneUtilKt.getLocalPhoneNumberForDisplay("+989123456789");
        assertEquals("۰۹۱۲ ۳۴۵ ۶۷۸۹", Utilities.fixDigitsBasedOnLanguage(shown, LanguageManager.LANGUAGE.PERSIAN));
        // Persian and Arabic-Indic digits are different characters (۴ against ٤), so each language
        // gets its own set.
        assertEquals("٠٩١٢ ٣٤٥ ٦٧٨٩", Utilities.fixDigitsBasedOnLanguage(shown, LanguageManager.LANGUAGE.ARABIC_IQ));
        // English turns either set back into ASCII digits.
        assertEquals(shown, Utilities.fixDigitsBasedOnLanguage("۰۹۱۲ ۳۴۵ ۶۷۸۹", LanguageManager.LANGUAGE.ENGLISH));
        // null gives empty text rather than throwing.
        assertEquals("", Utilities.fixDigitsBasedOnLanguage(null, LanguageManager.LANGUAGE.PERSIAN));
    }
}
