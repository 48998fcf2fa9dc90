/*
 * Turns a JSON array into BindAction objects and drops any action whose destination device type is
 * UNKNOWN. Each element is parsed by a local Gson that reads BindActionType through
 * BindActionTypeDeserializer.
 */
package com.privifen.clientapp.data.source.serializers

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.privifen.clientapp.data.model.type.BindActionType
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.utility.BindAction
import java.lang.reflect.Type

class BindActionDeserializer : JsonDeserializer<ArrayList<BindAction>> {
	override fun deserialize(
	json: JsonElement?,
	typeOfT: Type?,
	context: JsonDeserializationContext?
	):ArrayList<BindAction> {
		// A null input skips the loop below and yields an empty list, while a non-array element
		// throws.
		val actionsJson = json?.asJsonArray

		val gsonBuilder = GsonBuilder()
		gsonBuilder.registerTypeAdapter(BindActionType::class.java, BindActionTypeDeserializer())
		val gson = gsonBuilder.create()

		val ret = arrayListOf<BindAction>()

		actionsJson?.forEach {
			val action = gson.fromJson(it, BindAction::class.java)
			// Dropped actions are discarded without notice, so three input entries with one
			// UNKNOWN destination return two.
			if (action.destDevice.deviceType != DeviceType.UNKNOWN){
				ret.add(action)
			}
		}

		return ret
	}
}
