/*
 * Gson response body returning the id of the newly created home.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName

class SoloCreateHomeResponse {

	@SerializedName("home_id")
	lateinit var homeId: String

}
