/*
 * Reads a Scenario from a JSON object by copying name, id and pic_id by hand. bind_states is
 * parsed with Gson, and each device_actions element goes through DeviceActionDeserializer. Actions
 * that come back null are left out of the result.
 */
package com.privifen.clientapp.data.source.serializers

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.privifen.clientapp.data.model.BindState
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction
import com.privifen.clientapp.data.model.type.Scenario
import java.lang.reflect.Type

/*
    Custom Scenario  JSON Deserializer
 */

class ScenarioDeserializer : JsonDeserializer<Scenario> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Scenario {

        // Null or non-object input throws here, and a missing name, id, pic_id or device_actions
        // key throws at its accessor below.
        val sObject = json?.asJsonObject!!
        val scenario = Scenario()


        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(BaseDeviceAction::class.java, DeviceActionDeserializer<BaseDeviceAction>())
        val gson = gsonBuilder.create()


        scenario.name = sObject["name"].asString
        scenario.id = sObject["id"].asLong
        scenario.pic_id = sObject["pic_id"].asInt


        val binds = gson.fromJson<Array<BindState>>(sObject["bind_states"], Array<BindState>::class.java)
        scenario.bind_states = binds.toMutableList()

        scenario.device_actions = mutableListOf()
        val actions = sObject["device_actions"].asJsonArray

        actions.forEach {
            val action = gson.fromJson(it, BaseDeviceAction::class.java)
            // A null action is skipped instead of added, so the list can be shorter than the JSON
            // array.
            action ?: return@forEach

            scenario.device_actions.add(action)
        }

        return scenario
    }
}
