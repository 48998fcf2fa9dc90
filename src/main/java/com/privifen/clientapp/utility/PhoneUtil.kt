/*
 * Normalizes phone numbers through RegisterCountryCodeOption's dialing codes and length limits,
 * and formats the normalized form for display. getLocalPhoneNumberForDisplay first runs
 * getValidPhoneNumber with the default country, so the two agree on what counts as valid.
 */
package com.privifen.clientapp.utility

import com.privifen.clientapp.ui.registerHome.registerSoloFragment.RegisterCountryCodeOption

/**
 * Fewest national digits accepted; hub numbers such as the simulator's +000657166232 are shorter
 * than the countries' full length of RegisterCountryCodeOption.requiredLocalDigits.
 */
private const val MIN_NATIONAL_DIGITS = 7

/**
 * The number in the international form the hubs and the database use: dialing code and national
 * number without the trunk zero, e.g. "0912 345 6789" -> "+989123456789". A number without a
 * "+" or "00" prefix belongs to countryIso (Iran when unknown or empty). Persian and Arabic
 * digits, spaces, dashes and brackets are allowed. Gives "" when the text is no valid number of
 * the app's countries: letters, an unknown dialing code, too few or too many digits.
 */
fun String?.getValidPhoneNumber(countryIso: String = "ir"): String {
    if (this == null) return ""
    val compact = Utilities.convertPersianToEnglish(this).filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
    // The international prefix 00 is read as "+", e.g. "0098912..." becomes "+98912...".
    val number = if (compact.startsWith("00")) "+" + compact.substring(2) else compact

    val country: RegisterCountryCodeOption
    val local: String
    if (number.startsWith("+")) {
        country = RegisterCountryCodeOption.detectCountryFromPhoneInput(number) ?: return ""
        local = number.removePrefix(country.dialingCode)
    } else {
        country = RegisterCountryCodeOption.fromCountryIso(countryIso)
        local = number
    }
    // Anything left that is not a digit, such as a letter or a second "+", gives "".
    if (local.isEmpty() || !local.all { it in '0'..'9' }) return ""

    val national = local.trimStart('0')
    // Example: "0912 345 6789" compacts to "09123456789" and loses its zero to "9123456789". Its
    // 10 digits fall within Iran's range, so the result is "+989123456789".
    if (national.length !in MIN_NATIONAL_DIGITS..country.requiredLocalDigits) return ""
    return country.dialingCode + national
}

/**
 * The number as people at home write it: trunk zero instead of the dialing code, in groups of
 * 4-3-rest, e.g. "+989123456789" -> "0912 345 6789". Text that is no valid number is returned
 * unchanged.
 */
fun getLocalPhoneNumberForDisplay(phone: String): String {
    val valid = phone.getValidPhoneNumber()
    val country = RegisterCountryCodeOption.detectCountryFromPhoneInput(valid) ?: return phone
    val local = "0" + valid.removePrefix(country.dialingCode)
    val grouped = StringBuilder()
    // A space before the 5th and 8th characters gives the 4-3-rest groups.
    local.forEachIndexed { index, digit ->
        if (index == 4 || index == 7) grouped.append(' ')
        grouped.append(digit)
    }
    return grouped.toString()
}
