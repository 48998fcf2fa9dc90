/*
 * Turns a JSON array into BindCondition objects and keeps only those whose source device type is
 * not UNKNOWN. Each element is parsed with a plain Gson, so no custom adapters apply inside a
 * condition.
 */
package com.privifen.clientapp.data.source.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.utility.BindCondition
import java.lang.reflect.Type

class BindConditionDeserializer : JsonDeserializer<ArrayList<BindCondition>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ArrayList<BindCondition> {
        // A null input leaves the loop unrun and returns an empty list.
        val conditionsJson = json?.asJsonArray
        val gson = Gson()


        val ret = arrayListOf<BindCondition>()

        conditionsJson?.forEach {
            val condition = gson.fromJson(it, BindCondition::class.java)
            if (condition.sourceDevice.deviceType != DeviceType.UNKNOWN) {
                ret.add(condition)
            }
        }

        return ret
    }
}
