/*
 * Maps each settings screen to an integer code and to its localized title. fromValue turns a
 * stored code back into a constant, and getText reads that constant's title from the string
 * resources of the given Context. A new constant therefore needs a branch in both functions, or it
 * decodes to Unknown and displays as an empty string.
 */
package com.privifen.clientapp.ui.home.mainpage.settings

import android.content.Context
import com.privifen.clientapp.R

/**
 * value is the number that fromValue reads back; codes 0 to 7 are distinct, and Unknown's -1 is
 * reached only through fromValue's fallback branch.
 */
enum class SettingFragmentType(val value: Int) {
    Unknown(-1),
    UserManagement(0),
    HomeManagement(1),
    About(2),
    RoomManagement(3),
    ProfileManagement(4),
    SoloHomeManagement(5),
    DeviceFirmwareUpdate(6),
    ApplicationSettings(7)
    ;

    companion object {
        /**
         * Reverses value, so fromValue(3) returns RoomManagement, whose value is 3; any code
         * outside 0..7, such as 8 or -1, yields Unknown.
         */
        fun fromValue(value: Int): SettingFragmentType {
            return when (value) {
                0 -> UserManagement
                1 -> HomeManagement
                2 -> About
                3 -> RoomManagement
                4 -> ProfileManagement
                5 -> SoloHomeManagement
                6 -> DeviceFirmwareUpdate
                7 -> ApplicationSettings
                else -> Unknown
            }
        }

        /**
         * Returns the display text of the given settings item, or an empty string for [Unknown].
         */
        @JvmStatic
        fun getText(context: Context, settingItem: SettingFragmentType): String {
            return when (settingItem) {
                UserManagement -> {
                    context.getString(R.string.user_management)
                }
                HomeManagement -> {
                    context.getString(R.string.home_management)
                }
                About -> {
                    context.getString(R.string.about)
                }
                RoomManagement -> {
                    context.getString(R.string.room_management)
                }
                ProfileManagement -> {
                    context.getString(R.string.settings_profile_management)
                }
                SoloHomeManagement -> {
                    context.getString(R.string.soloHomeSettings)
                }
                DeviceFirmwareUpdate -> {
                    context.getString(R.string.device_firmware_update)
                }
                ApplicationSettings -> {
                    context.getString(R.string.app_settings)
                }
                else -> {
                    ""
                }
            }
        }

    }


}
