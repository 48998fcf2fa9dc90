/*
 * Gson request body naming a home to delete; leaveAndDelete stays false unless set.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloDeleteHomeRequest {

	@SerializedName("home_id")
	lateinit var homeId: String

	@SerializedName("leave_and_delete")
	var leaveAndDelete: Boolean = false
}
