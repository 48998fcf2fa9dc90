/*
 * Builds a list of Bind objects from a JSON array. Each element is parsed with a Gson that sends
 * ArrayList<BindAction> and ArrayList<BindCondition> fields to the filtering deserializers, so
 * those lists lose entries tied to UNKNOWN devices. The Gson is rebuilt on every call, and a null
 * input returns an empty list.
 */
package com.privifen.clientapp.data.source.serializers

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.utility.BindAction
import com.privifen.clientapp.utility.BindCondition
import java.lang.reflect.Type

class BindListDeserializer : JsonDeserializer<List<Bind>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<Bind> {

        val binds = json?.asJsonArray

        val binds_list = mutableListOf<Bind>()


        val gsonBuilder = GsonBuilder()
        // Full generic types keep the action and condition list keys distinct.
        gsonBuilder.registerTypeAdapter(object : TypeToken<ArrayList<BindAction>>() {}.type, BindActionDeserializer())
        // Gson matches these registrations by exact type, so a field declared as
        // List<BindCondition> would bypass the filtering.
        gsonBuilder.registerTypeAdapter(object : TypeToken<ArrayList<BindCondition>>() {}.type, BindConditionDeserializer())
        val gson = gsonBuilder.create()

        binds?.forEach {
            val bind = gson.fromJson(it, Bind::class.java)
            binds_list.add(bind)
        }

        return binds_list
    }

}
