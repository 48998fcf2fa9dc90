/*
 * Writes a TitanSwitchLEDColor as the bare JSON primitive of its value property rather than as an
 * object.
 */
package com.privifen.clientapp.data.source.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import java.lang.reflect.Type

class ColorSerializer : JsonSerializer<TitanSwitchLEDColor> {
	override fun serialize(
		src: TitanSwitchLEDColor?,
		typeOfSrc: Type?,
		context: JsonSerializationContext?
	): JsonElement {
		return JsonPrimitive(src?.value)
	}

}
