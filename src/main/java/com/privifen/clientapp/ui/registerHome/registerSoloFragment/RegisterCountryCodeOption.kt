/*
 * Describes the countries offered for phone registration. Each entry holds an ISO code, a dialing
 * code, flag and label resources, whether the picker may show it, and a local digit count that
 * defaults to 10. The companion finds an entry in three ways: by ISO code (ignoring case, with
 * IRAN as the fallback), by exact dialing code (null if none matches), or by the start of a typed
 * number. It also lists the selectable entries for the picker dialog.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloFragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.privifen.clientapp.R

enum class RegisterCountryCodeOption(
    val countryIso: String,
    val countryName: String,
    val dialingCode: String,
    @DrawableRes val flagRes: Int,
    @StringRes val displayNameRes: Int,
    val isSelectable: Boolean = true,
    val requiredLocalDigits: Int = 10
) {
    IRAN(
        countryIso = "ir",
        countryName = "Iran",
        dialingCode = "+98",
        flagRes = R.drawable.ic_flag_ir,
        displayNameRes = R.string.country_iran
    ),
    IRAQ(
        countryIso = "iq",
        countryName = "Iraq",
        dialingCode = "+964",
        flagRes = R.drawable.ic_flag_iq,
        displayNameRes = R.string.country_iraq
    ),
    PRIVIFEN(
        countryIso = "hnv",
        countryName = "Privifen",
        dialingCode = "+000",
        flagRes = R.drawable.ic_privifen_logo,
        displayNameRes = R.string.country_privifen,
        isSelectable = false
    );

    companion object {
        fun getDefaultOption(): RegisterCountryCodeOption = fromCountryIso("ir")
        // Some callers read it as a property.
        val defaultOption: RegisterCountryCodeOption
            @JvmName("defaultOptionProperty") get() = getDefaultOption()

        /**
         * PRIVIFEN has isSelectable = false, so it never appears in the picker. The lookups below
         * can still return it.
         */
        fun getSelectableOptions(): List<RegisterCountryCodeOption> = entries.filter { it.isSelectable }

        fun fromCountryIso(
            countryIso: String?,
            fallback: RegisterCountryCodeOption = IRAN
        ): RegisterCountryCodeOption {
            // A null or unknown ISO code gives the fallback, so "IQ" finds IRAQ and "xx" gives
            // IRAN.
            return entries.firstOrNull { it.countryIso.equals(countryIso, ignoreCase = true) } ?: fallback
        }

        fun fromDialingCode(dialingCode: String?): RegisterCountryCodeOption? {
            // The match is on the exact string, so "98" without the plus returns null.
            return entries.firstOrNull { it.dialingCode == dialingCode }
        }

        // Longest dialing codes are tried first so a longer prefix wins over a shorter one.
        fun detectCountryFromPhoneInput(phoneInput: String): RegisterCountryCodeOption? {
            // The sort is stable, so the two four-character codes are tried in declared order
            // before "+98". For example, "+98912" matches IRAN, and "98912" matches nothing and
            // returns null.
            return entries
                .sortedByDescending { it.dialingCode.length }
                .firstOrNull { phoneInput.startsWith(it.dialingCode) }
        }
    }
}
