/*
 * Gson request body for creating a home: the client's name, language and avatar, plus the home's
 * name and avatar, with both avatars defaulting to 0x01.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloCreateHomeRequest {
	@SerializedName("client_name")
	lateinit var clientName: String

	@SerializedName("client_language")
	lateinit var clientLanguage: String

	@SerializedName("client_avatar")
	var clientAvatar: Int = 0x01

	@SerializedName("name")
	lateinit var name: String

	@SerializedName("avatar")
	var avatar: Int = 0x01

}
