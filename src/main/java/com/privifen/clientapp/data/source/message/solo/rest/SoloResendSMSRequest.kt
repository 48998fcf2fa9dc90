/*
 * Gson request body whose only content is the temp_id string.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloResendSMSRequest {

	@SerializedName("temp_id")
	lateinit var tempId: String
}
