/*
 * Reads a bare JSON number as a DeviceType through DeviceType.fromInt, so any field of that type
 * can be parsed straight from its integer code.
 */
package com.privifen.clientapp.data.source;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.privifen.clientapp.data.model.type.DeviceType;

import java.lang.reflect.Type;

public class DeviceTypeDeserializer
    implements JsonDeserializer<DeviceType> {

  @Override
  public DeviceType deserialize(
      JsonElement json,
      Type typeOfT,
      JsonDeserializationContext context
  ) throws JsonParseException {
    // getAsInt throws if the element is not a single number, for example an object or an array.
    return DeviceType.fromInt(json.getAsInt());
  }
}
