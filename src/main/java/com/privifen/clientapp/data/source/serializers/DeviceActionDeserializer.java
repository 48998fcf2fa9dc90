/*
 * Chooses the concrete device action class for a JSON object by reading its integer "type" field,
 * converting it with DeviceType.fromInt and testing the result against a fixed chain of device
 * types. On a match, the same JSON element goes back to Gson's deserialization context with that
 * concrete class, and Gson fills in the subclass's fields itself. A type value with no matching
 * branch produces null instead of an object. The class keeps no state between calls.
 */
package com.privifen.clientapp.data.source.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.privifen.clientapp.data.model.deviceActions.CurtainDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.CurtainLampDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.DPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.DoorBellDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.ElevatorDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.EvaporativeCoolerDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PrivifenEcoThermostatDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PlugDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.QPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.RelayDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SednaThermostatDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SinglePoleSwitchDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SirenDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SplitIRRemoteDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.TPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.ToiletSwitchDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.TvRemoteDeviceAction;
import com.privifen.clientapp.data.model.type.DeviceType;

import java.lang.reflect.Type;

public class DeviceActionDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Only JSON objects are accepted: getAsJsonObject throws IllegalStateException for arrays,
        // primitives or JSON null. If the "type" key is missing, get returns null and the getAsInt
        // call then fails.
        JsonObject jsonObject = json.getAsJsonObject();
        DeviceType dType = DeviceType.fromInt(jsonObject.get("type").getAsInt());
        // Each branch passes a concrete class rather than typeOfT, because passing typeOfT would
        // send the element back into this same deserializer. For example, a type that fromInt maps
        // to CURTAIN is read as a CurtainDeviceAction.
        if (dType == DeviceType.RELAY) {
            return context.deserialize(json, RelayDeviceAction.class);
        } else if (dType == DeviceType.CURTAIN) {
            return context.deserialize(json, CurtainDeviceAction.class);
        } else if (dType == DeviceType.DPST) {
            return context.deserialize(json, DPSTDeviceAction.class);
        } else if (dType == DeviceType.PRIVIFEN_EVAPORATE_COOLER) {
            return context.deserialize(json, EvaporativeCoolerDeviceAction.class);
        } else if (dType == DeviceType.PLUG) {
            return context.deserialize(json, PlugDeviceAction.class);
        } else if (dType == DeviceType.TPST) {
            return context.deserialize(json, TPSTDeviceAction.class);
        } else if (dType == DeviceType.QPST) {
            return context.deserialize(json, QPSTDeviceAction.class);
        } else if (dType == DeviceType.SEDNA_TERMO) {
            return context.deserialize(json, SednaThermostatDeviceAction.class);
        } else if (dType == DeviceType.SINGLE_POLE_SWITCh) {
            return context.deserialize(json, SinglePoleSwitchDeviceAction.class);
        } else if (dType == DeviceType.SIREN) {
            return context.deserialize(json, SirenDeviceAction.class);
        } else if (dType == DeviceType.SPLIT_IR_REMOTE) {
            return context.deserialize(json, SplitIRRemoteDeviceAction.class);
        } else if (dType == DeviceType.TV_IR_REMOTE) {
            return context.deserialize(json, TvRemoteDeviceAction.class);
        } else if (dType == DeviceType.PRIVIFEN_TITAN_THERMOSTAT) {
            return context.deserialize(json, PrivifenEcoThermostatDeviceAction.class);
        } else if (dType == DeviceType.TOILET_SWITCH) {
            return context.deserialize(json, ToiletSwitchDeviceAction.class);
        } else if (dType == DeviceType.DOOR_BELL) {
            return context.deserialize(json, DoorBellDeviceAction.class);
        } else if (dType == DeviceType.ELEVATOR_SWITCH) {
            return context.deserialize(json, ElevatorDeviceAction.class);
        } else if (dType == DeviceType.CURTAIN_LAMP) {
            return context.deserialize(json, CurtainLampDeviceAction.class);
        } else if (dType == DeviceType.LAMP_X1_2WAY) {
            return context.deserialize(json, SinglePoleSwitchDeviceAction.class);
        }
        // Reached for any DeviceType that has no branch above, so callers get null in place of an
        // action and must handle it.
        return null;
    }

}
