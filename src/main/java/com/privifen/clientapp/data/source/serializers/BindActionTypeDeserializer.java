/*
 * Gson deserializer that reads a JSON number and turns it into a BindActionType through
 * BindActionType.fromValue.
 */
package com.privifen.clientapp.data.source.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.privifen.clientapp.data.model.type.BindActionType;

import java.lang.reflect.Type;

public class BindActionTypeDeserializer implements JsonDeserializer<BindActionType> {
    @Override
    public BindActionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // getAsInt throws when the element is an object, an array or a non-numeric string, so such
        // input never reaches fromValue.
        BindActionType type = BindActionType.fromValue(json.getAsInt());
        return type;
    }

}
