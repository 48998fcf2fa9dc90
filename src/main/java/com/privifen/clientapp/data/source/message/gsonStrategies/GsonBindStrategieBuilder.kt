/*
 * Builds a Gson exclusion strategy that skips any field named "enable" wherever a Gson instance
 * registers it, and never skips a whole class.
 */
package com.privifen.clientapp.data.source.message.gsonStrategies

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class GsonBindStrategieBuilder {

    fun newBindGsonStrategy(): ExclusionStrategy {
        return object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                // This matches the Java field name, not its @SerializedName key, and a null
                // attribute yields false.
                if (f?.name == "enable")
                    return true
                return false
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }

        }
    }

}
