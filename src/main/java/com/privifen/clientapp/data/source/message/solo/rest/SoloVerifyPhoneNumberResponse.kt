/*
 * Gson response body mapping auth_token to token, alongside a message string.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloVerifyPhoneNumberResponse {
	@SerializedName("auth_token")
	lateinit var token: String

	@SerializedName("message")
	lateinit var message: String
}
