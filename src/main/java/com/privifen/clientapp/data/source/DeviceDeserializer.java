/*
 * Turns one JSON device object into the matching concrete device model. It reads the integer
 * "type" member, converts it with DeviceType.fromInt, and hands the same element back to the Gson
 * context together with the chosen class. The actual field mapping is done by Gson and any
 * adapters registered on that context. Thermostat types also read "sub_type" to choose among
 * several classes, and a type with no case yields null.
 */
package com.privifen.clientapp.data.source;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.privifen.clientapp.data.model.device.AudioSystemDevice;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.HomeTheatreDevice;
import com.privifen.clientapp.data.model.device.MarsusEvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.data.model.device.MarsusWarmWaterPackageDevice;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;
import com.privifen.clientapp.data.model.device.MultiSensorDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.WifiDoorSensor;
import com.privifen.clientapp.data.model.device.WifiMotionSensor;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.utility.MarsusThermostatType;
import com.privifen.clientapp.utility.SednaThermostatType;

import java.lang.reflect.Type;

/**
 * Json deserializer for devices
 */
public class DeviceDeserializer<T>
    implements JsonDeserializer<T> {

  /**
   * The input must be a JSON object with a numeric "type" member. getAsJsonObject throws for any
   * other kind of element, and a missing member makes get return null, so the following getAsInt
   * fails with a NullPointerException.
   */
  @Override
  public T deserialize(
      JsonElement json, Type typeOfT, JsonDeserializationContext context
  ) throws JsonParseException {
    JsonObject jObj = json.getAsJsonObject();
    //get device type
    DeviceType type = DeviceType.fromInt(jObj.get("type").getAsInt());
    T device = null;
    //pick the concrete device class by type
    switch (type) {
      case DPST:
        // jObj is the same element as json viewed as an object, so cases that pass either one give
        // Gson an identical tree.
        device = context.deserialize(jObj, DpstDevice.class);
        break;
      case TPST:
        device = context.deserialize(json, TPSTDevice.class);
        break;
      case QPST:
        device = context.deserialize(json, QPSTDevice.class);
        break;
      case DOOR:
        device = context.deserialize(jObj, DoorSensorDevice.class);
        break;
      case SIREN:
        device = context.deserialize(jObj, SirenDevice.class);
        break;
      case AUDIO_SYSTEM:
        device = context.deserialize(json, AudioSystemDevice.class);
        break;
      case CURTAIN:
        device = context.deserialize(jObj, CurtainDevice.class);
        break;
      // IR_REMOTE and TUYA_IR_REMOTE further down are both read as RemoteDevice.
      case IR_REMOTE:
        device = context.deserialize(jObj, RemoteDevice.class);
        break;
      case MOTION:
        device = context.deserialize(jObj, MotionSensorDevice.class);
        break;
      case PLUG:
        device = context.deserialize(jObj, PlugDevice.class);
        break;
      case RELAY:
        device = context.deserialize(json, RelayDevice.class);
        break;
      case SCENARIO_SWITCH:
        device = context.deserialize(json, ScenarioSwitchDevice.class);
        break;
      // The six appliance-specific remote types share a single model class, RemoteSubDevice.
      case TV_IR_REMOTE:
      case SOUND_BAR_IR_REMOTE:
      case PROJECTOR_IR_REMOTE:
      case FAN_IR_REMOTE:
      case RECEIVER_IR_REMOTE:
      case SPLIT_IR_REMOTE:
        device = context.deserialize(jObj, RemoteSubDevice.class);
        break;
      case SINGLE_POLE_SWITCh:
        device = context.deserialize(jObj, SinglePoleSwitchDevice.class);
        break;
      case SEDNA_TERMO:
        // Only a sub_type equal to the value of SednaThermostatType.VOLKAN ends the case here,
        // because the break sits inside the if. The sub_type member must be present and numeric,
        // or the getAsInt call throws.
        if (jObj.get("sub_type").getAsInt() == SednaThermostatType.VOLKAN.getValue()) {
          device = context.deserialize(jObj, VolkanDevice.class);
          break;
        }
        // other sub types fall through to the Marsus checks
      case MARSUS_TERMO:
        // Serves both Marsus thermostats and Sedna thermostats that are not Volkan. sub_type is
        // read again for each comparison and tested against three Marsus values in order. For
        // example, a Sedna object whose sub_type equals the value of THREE_SPEED_FAN_COIL becomes
        // a MarsusThreeSpeedFanCoilDevice, even though its type was SEDNA_TERMO.
        if (jObj.get("sub_type").getAsInt() == MarsusThermostatType.THREE_SPEED_FAN_COIL.getValue())
          device = context.deserialize(jObj, MarsusThreeSpeedFanCoilDevice.class);
        else if (jObj.get("sub_type").getAsInt() == MarsusThermostatType.WARM_WATER_PACKAGE.getValue())
          device = context.deserialize(jObj, MarsusWarmWaterPackageDevice.class);
        else if (jObj.get("sub_type").getAsInt() == MarsusThermostatType.EVAPORATIVE_COOLER.getValue())
          device = context.deserialize(jObj, MarsusEvaporateCoolerDevice.class);
        else
          // unknown sub types are read as TPST devices
          device = context.deserialize(json, TPSTDevice.class);
        break;
      case HOME_THEATRE_REMOTE:
        device = context.deserialize(jObj, HomeTheatreDevice.class);
        break;
      case PRIVIFEN_EVAPORATE_COOLER:
        device = context.deserialize(json, EvaporateCoolerDevice.class);
        break;
      case PRIVIFEN_TITAN_THERMOSTAT:
        device = context.deserialize(json, PrivifenEcoThermostat.class);
        break;
      case WIFI_MOTION_SENSOR:
        device = context.deserialize(json, WifiMotionSensor.class);
        break;
      case WIFI_DOOR_SENSOR:
        device = context.deserialize(json, WifiDoorSensor.class);
        break;
      case MULTI_SENSOR:
        device = context.deserialize(json, MultiSensorDevice.class);
        break;
      case TOILET_SWITCH:
        device = context.deserialize(json, ToiletSwitchDevice.class);
        break;
      case ELEVATOR_SWITCH:
        device = context.deserialize(json, ElevatorSwitchDevice.class);
        break;
      case DOOR_BELL:
        device = context.deserialize(json, DoorBellSwitchDevice.class);
        break;
      case CURTAIN_LAMP:
        device = context.deserialize(json, CurtainLampSwitchDevice.class);
        break;
      case TUYA_IR_REMOTE:
        device = context.deserialize(jObj, RemoteDevice.class);
        break;
      case LAMP_X1_2WAY:
        device = context.deserialize(json, TwoWaySingleSwitchDevice.class);
        break;
    }
    // Returned without a null check, so a type that no case covers gives the caller a null device
    // instead of an exception.
    return device;
  }

}
