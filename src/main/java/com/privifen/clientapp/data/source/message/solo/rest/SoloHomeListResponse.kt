/*
 * Gson response body holding the list of home profiles read from the homes key.
 */
package com.privifen.clientapp.data.source.message.solo.rest

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.SoloHomeProfile

class SoloHomeListResponse {
	@SerializedName("homes")
	lateinit var homes: List<SoloHomeProfile>
}
