/*
 * Lists room avatar kinds, each with an int value that Gson reads and writes through the string
 * given by SerializedName, and maps each kind to a drawable resource. getDrawableId turns an
 * avatar into its icon, and getList gives the selectable avatars in a fixed order, leaving out
 * UNKOWN and MY_HOME.
 */
package com.privifen.clientapp.data.model.type

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.R

enum class PrivifenRoomAvatar(val value: Int) {
    @SerializedName("-1")
    UNKOWN(-1),
    @SerializedName("0")
    MY_HOME(0),
    @SerializedName("1")
    BED_ROOM(1),
    @SerializedName("2")
    KITCHEN(2),
    @SerializedName("3")
    BATHROOM(3),
    @SerializedName("4")
    TOILET(4),
    @SerializedName("5")
    LIVING_ROOM_1(5),
    @SerializedName("6")
    LIVING_ROOM_2(6),
    @SerializedName("7")
    GARDEN(7),
    @SerializedName("8")
    POOL(8),
    @SerializedName("9")
    HALLWAY(9),
    @SerializedName("10")
    BALCONY(10),
    @SerializedName("11")
    LOBBY(11),
    @SerializedName("12")
    PC_ROOM(12),
    @SerializedName("13")
    OFFICE(13);

    companion object {
        /**
         * Every constant except UNKOWN has its own branch, so only UNKOWN reaches else and shows
         * ic_room_my_home, the same icon as MY_HOME.
         */
        fun getDrawableId(avatar: PrivifenRoomAvatar): Int = when (avatar) {
            MY_HOME -> R.drawable.ic_room_my_home
            BED_ROOM -> R.drawable.ic_room_bed_room
            KITCHEN -> R.drawable.ic_room_kitchen
            BATHROOM -> R.drawable.ic_room_bath
            TOILET -> R.drawable.ic_room_toilet
            LIVING_ROOM_1 -> R.drawable.ic_room_couch
            LIVING_ROOM_2 -> R.drawable.ic_room_royal
            GARDEN -> R.drawable.ic_room_garden
            POOL -> R.drawable.ic_room_pool
            HALLWAY -> R.drawable.ic_room_hallway
            BALCONY -> R.drawable.ic_room_balcony
            LOBBY -> R.drawable.ic_room_lobby
            PC_ROOM -> R.drawable.ic_room_pc
            OFFICE -> R.drawable.ic_room_desk
            else -> R.drawable.ic_room_my_home
        }

        /**
         * A new array is built on each call, so a caller can change it without affecting later
         * calls.
         */
        fun getList(): Array<PrivifenRoomAvatar> = arrayOf(
            BED_ROOM,
            KITCHEN,
            BATHROOM,
            TOILET,
            LIVING_ROOM_1,
            LIVING_ROOM_2,
            GARDEN,
            POOL,
            HALLWAY,
            BALCONY,
            LOBBY,
            PC_ROOM,
            OFFICE
        )
    }
}
