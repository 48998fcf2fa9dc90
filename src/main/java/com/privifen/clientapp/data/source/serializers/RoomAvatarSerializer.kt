/*
 * Writes a PrivifenRoomAvatar as the plain JSON primitive of its value property, so the enclosing
 * object holds a scalar instead of a nested object.
 */
package com.privifen.clientapp.data.source.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import java.lang.reflect.Type

class RoomAvatarSerializer : JsonSerializer<PrivifenRoomAvatar> {
    override fun serialize(
        src: PrivifenRoomAvatar?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.value)
    }

}
