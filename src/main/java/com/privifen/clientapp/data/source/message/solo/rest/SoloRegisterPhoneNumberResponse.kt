/*
 * Gson response body carrying the temp_id string returned after phone registration.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloRegisterPhoneNumberResponse {
	@SerializedName("temp_id")
	lateinit var tempId: String
}
