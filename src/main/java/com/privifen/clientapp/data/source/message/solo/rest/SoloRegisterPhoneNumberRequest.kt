/*
 * Gson request body sending a single phone number for registration.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloRegisterPhoneNumberRequest {
	@SerializedName("phone_number")
	lateinit var phoneNumber: String
}
