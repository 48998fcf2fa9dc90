/*
 * Lists the kinds of rows the About settings screen can show, each with an int value. It converts
 * between those ints, the enum constants and their on-screen labels.
 */
package com.privifen.clientapp.ui.home.settingPages.aboutSetting.about;

import android.content.Context;

import com.privifen.clientapp.R;

public enum AboutSettingFragmentType {


    Unknown(-1),
    RateUs(0),
    PrivacyPolicy(1),
    Support(2);


    // ************************************** Static Methods ************************************

    public static AboutSettingFragmentType fromValue(int value) {

        // Any value without a case falls through to Unknown, including -1 itself; for example,
        // fromValue(1) gives PrivacyPolicy and fromValue(5) gives Unknown.
        switch (value) {
            case 0:
                return RateUs;
            case 1:
                return PrivacyPolicy;
            case 2:
                return Support;
        }

        return Unknown;
    }

    public static String getText(Context context, AboutSettingFragmentType type) {
        // Switching on a null type throws NullPointerException; Unknown matches no case and yields
        // the empty string below.
        switch (type) {
            case RateUs:
                return context.getString(R.string.rate_us);
            case PrivacyPolicy:
                return context.getString(R.string.privacy_policy);
            case Support:
                return context.getString(R.string.support);
        }
        return "";
    }

    // ************************************* Fields **********************************************
    private int value;

    // ************************************* Constructor *****************************************

    AboutSettingFragmentType(int value) {
        // The value is fixed per constant and is what getValue returns; fromValue maps it back for
        // 0, 1 and 2.
        this.value = value;
    }

    // ************************************* Getters *********************************************

    public int getValue() {
        return value;
    }
}
