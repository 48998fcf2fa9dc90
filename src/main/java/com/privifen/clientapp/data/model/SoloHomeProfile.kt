/*
 * Models a SOLO-type home as Gson reads it, keyed by home_id and carrying admin flags and
 * language. A newer copy is merged in through updateGatewayProfile. Renaming or changing the
 * avatar only sends a CHANGE_SOLO_HOME_PROFILE request through the shared ConnectionManager and
 * leaves this object's fields as they are.
 */
package com.privifen.clientapp.data.model

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.ChangeSoloProfileRequest
import com.privifen.clientapp.telecommunication.ConnectionManager

class SoloHomeProfile() : HomeProfile(HomeType.SOLO) {
    /**
     * lateinit, so getId throws UninitializedPropertyAccessException if homeId was never set.
     */
    @SerializedName("home_id")
    lateinit var homeId: String

    @SerializedName("is_admin")
    var isAdmin: Boolean = false;
    @SerializedName("language")
    lateinit var language: String;

    @SerializedName("no_other_admin")
    var noOtherAdmin: Boolean = false;

    override fun getId(): String {
        return homeId;
    }

    /**
     * Null fields in the incoming profile leave the current values unchanged, so a partial update
     * never clears avatar or name; the admin flags always come with the profile.
     */
    fun updateGatewayProfile(profile: SoloHomeProfile): Unit {
        this.isAdmin = profile.isAdmin;
        this.noOtherAdmin = profile.noOtherAdmin;
        if (profile.avatar != null)
            this.avatar = profile.avatar;
        if (profile.name != null)
            this.name = profile.name;
    }

    fun changeSoloHomeName(name: String): Unit {
        val message = ChangeSoloProfileRequest()
        // Only the name is filled in, so the request leaves the avatar at its default.
        message.name = name
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_SOLO_HOME_PROFILE, message)
    }

    fun changeSoloHomeAvatar(avatar: Int): Unit {
        val message = ChangeSoloProfileRequest()
        // Only the avatar is filled in here.
        message.avatar = avatar
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_SOLO_HOME_PROFILE, message)
    }
}
