/*
 * Gson request body pairing the numeric SMS token, which defaults to 0, with the temp id.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloVerifyPhoneNumberRequest {
	@SerializedName("sms_token")
	var smsToken: Int = 0

	@SerializedName("temp_id")
	lateinit var tempId: String
}
