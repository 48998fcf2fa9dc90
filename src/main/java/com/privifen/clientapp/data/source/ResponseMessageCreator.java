/*
 * Converts raw JSON text received over the home connection into typed Message objects, one static
 * parser per event. Each parser reads the text with org.json and checks that the ev field names
 * the event it handles. It then stores that event name in Message.ev and has Gson decode the msg
 * field into a body class. Some parsers register custom deserializers. Others pick the body class
 * from a type or sub_event field inside msg. The log-list parser also reads the current home from
 * the ConnectionManager singleton to choose a body version; apart from that read, no state is
 * shared and each call builds its own Gson.
 */
package com.privifen.clientapp.data.source;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privifen.clientapp.data.exception.WrongEventException;
import com.privifen.clientapp.data.model.CurrentHome;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.SoloHomeProfile;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.message.AuthResponse;
import com.privifen.clientapp.data.source.message.BindListResponse;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.GetDeviceListResponse;
import com.privifen.clientapp.data.source.message.GetPowerResponse;
import com.privifen.clientapp.data.source.message.GetSSIDListResponse;
import com.privifen.clientapp.data.source.message.HandshakeResponse;
import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.data.source.message.PlugChangePowerBody;
import com.privifen.clientapp.data.source.message.ProfileChangeResponse;
import com.privifen.clientapp.data.source.message.PushNotifTokenUpdateResponse;
import com.privifen.clientapp.data.source.message.RemoveBindResponse;
import com.privifen.clientapp.data.source.message.ScenarioListResponse;
import com.privifen.clientapp.data.source.message.UserRegisterResponse;
import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote;
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListInfoResponse;
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListTracksListResponse;
import com.privifen.clientapp.data.source.message.changeStateNotification.BasicChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.CurtainLampChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.DoorBellChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.ElevatorChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.PrivifenEcoThermostatChangeStateMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.PrivifenEvaporationCoolerChangeStateMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.MultiSensorChangeStateMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.RelayChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.ToiletSwitchChangeStateMessageBody;
import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse;
import com.privifen.clientapp.data.source.message.log.LogListResponseV0;
import com.privifen.clientapp.data.source.message.log.LogListResponseV1;
import com.privifen.clientapp.data.source.message.log.LogListResponseV2;
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse;
import com.privifen.clientapp.data.source.message.response.AddDeviceResponse;
import com.privifen.clientapp.data.source.message.response.AddSoloDeviceResponse;
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification;
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification;
import com.privifen.clientapp.data.source.message.response.SearchDeviceFinishedResponse;
import com.privifen.clientapp.data.source.message.response.SearchDeviceStartedResponse;
import com.privifen.clientapp.data.source.message.room.ChangeRoomRequestAndOrResponse;
import com.privifen.clientapp.data.source.message.room.ChangeRoomsOrderResponse;
import com.privifen.clientapp.data.source.message.room.NewRoomResponse;
import com.privifen.clientapp.data.source.message.room.RemoveRoomResponse;
import com.privifen.clientapp.data.source.message.room.RoomListResponse;
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody;
import com.privifen.clientapp.data.source.message.user.UserListResponse;
import com.privifen.clientapp.data.source.serializers.BindActionDeserializer;
import com.privifen.clientapp.data.source.serializers.BindActionTypeDeserializer;
import com.privifen.clientapp.data.source.serializers.DeviceActionDeserializer;
import com.privifen.clientapp.data.source.serializers.ScenarioDeserializer;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.BindAction;
import com.privifen.clientapp.utility.SmartHomeConstant;

import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every parser has package access and follows the same steps: build a JSONObject, verify ev, set
 * ev, decode msg. Because each method creates its Gson locally, no Gson configuration or parsed
 * object is carried from one call to the next.
 */
public class ResponseMessageCreator {

    /**
     * Used as the log tag by the debug print in parseLogsListResponse, the one place this class
     * logs.
     */
    private static final String TAG = ResponseMessageCreator.class.getSimpleName();

    // ---------------------------------------------------------------------------------------------
    // Procedures
    // region =====================================================================================

    static Message parseHandShakeResponse(String response) throws WrongEventException, JSONException {
        // A plain Gson is enough here because HandshakeResponse is decoded with Gson's default
        // field mapping and no custom adapters.
        Gson gson = new Gson();
        Message<HandshakeResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        // The has check runs first and || short-circuits, so a missing ev raises
        // WrongEventException instead of the JSONException getString would throw. For example,
        // {"ev":<AUTH value>,"msg":{}} passed here also throws WrongEventException, because the
        // names differ.
        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.HANDSHAKE)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.HANDSHAKE);
        // The msg value is read back as JSON text with getString and handed to Gson, so a missing
        // msg key throws JSONException after ev has already been set on the local message.
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), HandshakeResponse.class));

        return message;
    }

    static Message parseSoloHandShakeResponse(String response) throws WrongEventException, JSONException {
        // Same steps as the hub handshake parser and the same HandshakeResponse body, so callers
        // can tell a solo handshake from a hub one only by the ev value SOLO_HANDSHAKE.
        Gson gson = new Gson();
        Message<HandshakeResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.SOLO_HANDSHAKE)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.SOLO_HANDSHAKE);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), HandshakeResponse.class));

        return message;
    }

    static Message parseAuthResponse(String response) throws WrongEventException, JSONException {
        // Decodes an AUTH reply into AuthResponse; ev is set from the constant, which equals the
        // received value once the check has passed.
        Gson gson = new Gson();
        Message<AuthResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.AUTH)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.AUTH);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), AuthResponse.class));

        return message;
    }

    static Message parseUserRegisterResponse(String response) throws WrongEventException, JSONException {
        // Decodes a REGISTER reply into UserRegisterResponse, following the same check-then-decode
        // steps as the other plain parsers.
        Gson gson = new Gson();
        Message<UserRegisterResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.REGISTER)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.REGISTER);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), UserRegisterResponse.class));

        return message;
    }

    static Message parseDeviceListResponse(String response) throws WrongEventException, JSONException {
        // Registering DeviceDeserializer for DeviceObj makes Gson send every DeviceObj it meets
        // while building GetDeviceListResponse through that deserializer rather than its default
        // field mapping.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DeviceObj.class, new DeviceDeserializer<>());
        Gson gson = builder.create();
        // Raw Message because msg is set to the structured device list, not to a
        // GetDeviceListResponse, so its element type differs from the class Gson decodes.
        Message message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.DEVICE_LIST)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.DEVICE_LIST);
        // Only the value returned by getStructuredDeviceList is kept; the GetDeviceListResponse
        // wrapper is discarded, so consumers must cast msg to that method's return type.
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), GetDeviceListResponse.class).getStructuredDeviceList());

        return message;
    }

    static Message parseChangeStateNotif(String response) throws JSONException, WrongEventException {
        // Picks the body class from the numeric type field inside msg, so device families with
        // extra state fields get their own class while all others share a generic one.
        Gson gson = new Gson();
        Message<BasicChangeStateNotificationMessageBody> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        // The event check is written positively here, so the decoding is inside the if and the
        // WrongEventException sits in the else branch at the end.
        if (responseJson.has(MessageParser.EV_KEY) && responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CHANGE_STATE)) {
            message.setEv(MessageParser.CHANGE_STATE);
            // msg is copied into its own JSONObject so its type can be inspected before Gson
            // decodes the same text again. getJSONObject throws JSONException if msg is not an
            // object. The branches are tested in order and the first match wins.
            JSONObject stateMsg = new JSONObject(responseJson.getJSONObject(MessageParser.MSG_KEY).toString());
            // type 25 is the relay device
            if(stateMsg.has("type") && stateMsg.getInt("type") == 25){
                // A type field that is present but not convertible to an int makes getInt throw
                // JSONException here, so no body class is chosen at all in that case.
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), RelayChangeStateNotificationMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.PRIVIFEN_EVAPORATE_COOLER.getValue()){
                // Each following branch compares type with the value of a DeviceType constant, so
                // changing those enum values changes which body class a notification gets.
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), PrivifenEvaporationCoolerChangeStateMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.PRIVIFEN_TITAN_THERMOSTAT.getValue()){
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), PrivifenEcoThermostatChangeStateMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.MULTI_SENSOR.getValue()){
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), MultiSensorChangeStateMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.TOILET_SWITCH.getValue()){
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ToiletSwitchChangeStateMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.DOOR_BELL.getValue()){
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), DoorBellChangeStateNotificationMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.ELEVATOR_SWITCH.getValue()){
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ElevatorChangeStateNotificationMessageBody.class));
            }else if(stateMsg.has("type") && stateMsg.getInt("type") == DeviceType.CURTAIN_LAMP.getValue()){
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), CurtainLampChangeStateNotificationMessageBody.class));
            }else {
                // Reached when type is absent or matches none of the listed devices. For example,
                // a msg with no type key is decoded as ChangeStateNotificationMessageBody, and one
                // whose type equals DeviceType.MULTI_SENSOR.getValue() is decoded as
                // MultiSensorChangeStateMessageBody.
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ChangeStateNotificationMessageBody.class));
            }
        } else {
            // Thrown when ev is missing or is not CHANGE_STATE; no body is decoded in that case.
            throw new WrongEventException();
        }

        return message;
    }

    static Message parseChangeUserMessage(String response) throws JSONException, WrongEventException {
        // Decodes a CHANGE_USER notification into ChangeUserMessageBody with a plain Gson.
        Gson gson = new Gson();
        Message<ChangeUserMessageBody> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CHANGE_USER)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.CHANGE_USER);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ChangeUserMessageBody.class));

        return message;
    }

    static Message parseChangePowerNotif(String response) throws JSONException, WrongEventException {
        // Decodes a CHANGE_POWER notification into PlugChangePowerBody; ev is set from the
        // constant after the check.
        Gson gson = new Gson();
        Message<PlugChangePowerBody> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CHANGE_POWER)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.CHANGE_POWER);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), PlugChangePowerBody.class));

        return message;
    }

    static Message parseLogsListResponse(String response) throws JSONException, WrongEventException {
        // Writes the full raw response to the debug log through Sentry's logcat adapter before any
        // parsing.
        SentryLogcatAdapter.d(ResponseMessageCreator.TAG, "parseLogsListResponse: " + response);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // DeviceTypeDeserializer is registered so DeviceType fields in the log entries are decoded
        // by it instead of by Gson's default enum handling.
        gsonBuilder.registerTypeAdapter(DeviceType.class, new DeviceTypeDeserializer());
        Gson gson = gsonBuilder.create();
        JSONObject responseJson = new JSONObject(response);
        // The body version depends on the home the ConnectionManager singleton currently holds, so
        // the result for the same text can change with connection state.
        CurrentHome home = ConnectionManager.getInstance().getCurrentHome();
        // Defaults cover a missing home: negotiatedProtocol stays null and isSolo stays false,
        // which leads to the V0 body below. A home whose negotiated-protocol LiveData has no value
        // also leaves negotiatedProtocol null.
        Integer negotiatedProtocol = null;
        boolean isSolo = false;
        if(home != null){
            isSolo = home.isSolo();
            if(home.getNegotiatedProtocolLiveData().getValue() != null){
                negotiatedProtocol = home.getNegotiatedProtocolLiveData().getValue();
            }
        }
        // Both LOG_LIST and LOG_LIST_FROM_ID are accepted. Each branch copies the received ev
        // rather than a constant, so callers can tell which request the reply answers.
        if ((responseJson.has(MessageParser.EV_KEY) && responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.LOG_LIST)) || responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.LOG_LIST_FROM_ID)) {
            Message<LogListResponseV2> message;
            // && binds tighter than ||, so V2 is chosen when the protocol is known and either a
            // hub has reached the hub threshold or a solo home has reached the solo threshold.
            // Example: a solo home whose protocol is below NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO
            // falls through to V1.
            if(negotiatedProtocol != null && (!isSolo && negotiatedProtocol >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB || isSolo && negotiatedProtocol >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO)) {
                message = new Message<>();
                message.setEv(responseJson.getString(MessageParser.EV_KEY));
                message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), LogListResponseV2.class));
                return message;
            }else if(isSolo){
                Message<LogListResponseV1> messageV1 = new Message<>();
                messageV1.setEv(responseJson.getString(MessageParser.EV_KEY));
                messageV1.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), LogListResponseV1.class));
                return messageV1;
            }else {
                // V0 serves hub homes below the hub threshold, hubs with no negotiated protocol,
                // and the case where no current home exists.
                Message<LogListResponseV0> messageV0 = new Message<>();
                messageV0.setEv(responseJson.getString(MessageParser.EV_KEY));
                messageV0.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), LogListResponseV0.class));
                return messageV0;
            }
        } else {
            // Unlike most parsers here, the exception carries the raw response text.
            throw new WrongEventException(response);
        }
    }

    static Message parseGatewayProfileResponse(String response) throws JSONException, WrongEventException {
        // Decodes GATEWAY_PROFILE into GatewayProfile; a wrong or missing ev raises
        // WrongEventException carrying the response text.
        Gson gson = new Gson();
        Message<GatewayProfile> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.GATEWAY_PROFILE)) {
            throw new WrongEventException(response);
        }

        message.setEv(MessageParser.GATEWAY_PROFILE);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), GatewayProfile.class));

        return message;
    }

    static Message parseSoloProfileResponse(String response) throws JSONException, WrongEventException {
        // Solo counterpart of the gateway profile parser, decoding SOLO_HOME_PROFILE into
        // SoloHomeProfile and also passing the response text to the exception.
        Gson gson = new Gson();
        Message<SoloHomeProfile> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if(!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.SOLO_HOME_PROFILE)) {
            throw new WrongEventException(response);
        }
        message.setEv(MessageParser.SOLO_HOME_PROFILE);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), SoloHomeProfile.class));

        return message;
    }

    static Message parseGatewayProfileChangedResponse(String response) throws JSONException, WrongEventException {
        // Decodes the CHANGE_PROFILE event into ProfileChangeResponse.
        Gson gson = new Gson();
        Message<ProfileChangeResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CHANGE_PROFILE)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.CHANGE_PROFILE);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ProfileChangeResponse.class));

        return message;
    }

    static Message parsePushNotifResponse(String response) throws JSONException, WrongEventException {
        // Decodes the PUSH_TOKEN reply. ev is copied from the input, which equals PUSH_TOKEN once
        // the check has passed.
        Gson gson = new Gson();
        Message<PushNotifTokenUpdateResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.PUSH_TOKEN)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), PushNotifTokenUpdateResponse.class));

        return message;
    }

    static Message parseUserListResponse(String response) throws JSONException, WrongEventException {
        // Decodes USER_LIST into UserListResponse with plain Gson mapping.
        Gson gson = new Gson();
        Message<UserListResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.USER_LIST)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), UserListResponse.class));

        return message;
    }

    static Message parseBindsListResponse(String response) throws JSONException, WrongEventException {
        // BindActionDeserializer is registered for BindAction arrays, so any BindAction[] field
        // inside BindListResponse is built by that deserializer rather than element by element by
        // Gson.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(BindAction[].class, new BindActionDeserializer());
        Gson gson = gsonBuilder.create();

        Message<BindListResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.BIND_LIST)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.BIND_LIST);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), BindListResponse.class));

        return message;
    }

    static Message parseBindRemoveResponse(String response) throws JSONException, WrongEventException {
        // BindActionTypeDeserializer is registered so BindActionType fields in RemoveBindResponse
        // are decoded by it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(BindActionType.class, new BindActionTypeDeserializer());
        Gson gson = gsonBuilder.create();
        Message<RemoveBindResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.REMOVE_BIND)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.REMOVE_BIND);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), RemoveBindResponse.class));

        return message;
    }

    static Message parseEnableBindResponse(String response) throws JSONException, WrongEventException {
        // Decodes ENABLE_BIND into ChangeBindEnable with plain Gson mapping.
        Gson gson = new Gson();
        Message<ChangeBindEnable> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.ENABLE_BIND)) {
            throw new WrongEventException();
        }

        message.setEv(MessageParser.ENABLE_BIND);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ChangeBindEnable.class));

        return message;
    }

    static Message parseScenarioListResponse(String response) throws JSONException, WrongEventException {
        // ScenarioDeserializer is registered for Scenario, so each Scenario inside
        // ScenarioListResponse is built by it. A wrong event raises WrongEventException carrying
        // the response text.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Scenario.class, new ScenarioDeserializer());
        Gson gson = gsonBuilder.create();
        Message<ScenarioListResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.SCENARIO_LIST)) {
            throw new WrongEventException(response);
        }

        message.setEv(MessageParser.SCENARIO_LIST);
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ScenarioListResponse.class));

        return message;
    }

    static Message parseGetPowerResponse(String response) throws JSONException, WrongEventException {
        // Decodes GET_POWER into GetPowerResponse, copying the received ev.
        Gson gson = new Gson();
        Message<GetPowerResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.GET_POWER)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), GetPowerResponse.class));

        return message;
    }

    static Message parseGetSSIDListResponse(String response) throws JSONException, WrongEventException {
        // The accepted event is CONNECTED_SSID, and its msg is decoded as GetSSIDListResponse.
        Gson gson = new Gson();
        Message<GetSSIDListResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CONNECTED_SSID)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), GetSSIDListResponse.class));

        return message;
    }

    static Message parseAddDeviceResponse(String response) throws JSONException, WrongEventException {
        // One ADD_DEVICE event carries several phases of a device search, told apart by the
        // sub_event field inside msg.
        Gson gson = new Gson();
        Message<AddDeviceResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.ADD_DEVICE)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));

        // msg is copied into its own JSONObject so sub_event can be read; getJSONObject throws
        // JSONException if msg is not an object.
        JSONObject responseMsg = new JSONObject(responseJson.getJSONObject(MessageParser.MSG_KEY).toString());
        // sub_event values map as follows: device_found_notification to DeviceFoundNotification,
        // search_has_ended to SearchDeviceFinishedResponse, error to AddDeviceErrorResponse,
        // device_joined_notification to DeviceJoinedNotification, and search_has_started to
        // SearchDeviceStartedResponse. Comparison is exact and case-sensitive.
        if (responseMsg.has("sub_event") && responseMsg.getString("sub_event").equals("device_found_notification")) {
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), DeviceFoundNotification.class));
        } else if (responseMsg.has("sub_event") && responseMsg.getString("sub_event").equals("search_has_ended")) {
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), SearchDeviceFinishedResponse.class));
        } else if (responseMsg.has("sub_event") && responseMsg.getString("sub_event").equals("error")){
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), AddDeviceErrorResponse.class));
        } else if (responseMsg.has("sub_event") && responseMsg.getString("sub_event").equals("device_joined_notification")) {
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), DeviceJoinedNotification.class));
        } else if (responseMsg.has("sub_event") && responseMsg.getString("sub_event").equals("search_has_started")) {
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), SearchDeviceStartedResponse.class));
        }

        // If sub_event is absent or matches none of the five values, the message is still
        // returned, with ev set and msg never assigned.
        return message;
    }

    static Message parseAddSoloDeviceResponse(String response) throws JSONException, WrongEventException {
        // Solo adds use SOLO_ADD_DEVICE and a single body class, with no sub_event dispatch.
        Gson gson = new Gson();
        Message<AddSoloDeviceResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.SOLO_ADD_DEVICE)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY),AddSoloDeviceResponse.class));

        return message;
    }

    static Message parseAddVirtualRemoteResponse(String response) throws JSONException, WrongEventException {
        // Decodes ADD_VIRTUAL_REMOTE into AddVirtualRemote with plain Gson mapping.
        Gson gson = new Gson();
        Message<AddVirtualRemote> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.ADD_VIRTUAL_REMOTE)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), AddVirtualRemote.class));

        return message;
    }

    static Message parseOtaProgressResponse(String response, String event) throws JSONException, WrongEventException {
        // The expected event is passed in by the caller, so one parser serves every event whose
        // msg has the OtaProgressResponse shape. ev is copied from the input, which equals that
        // argument.
        Gson gson = new Gson();
        Message<OtaProgressResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(event)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), OtaProgressResponse.class));

        return message;
    }

    static Message parseRoomListResponse(String response) throws JSONException, WrongEventException {
        // Decodes ROOM_LIST into RoomListResponse, copying the received ev.
        Gson gson = new Gson();
        Message<RoomListResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.ROOM_LIST)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));

        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), RoomListResponse.class));

        return message;
    }

    static Message parseChangeRoomsOrderResponse(String response) throws JSONException, WrongEventException {
        // Decodes CHANGE_ROOMS_ORDER into ChangeRoomsOrderResponse.
        Gson gson = new Gson();
        Message<ChangeRoomsOrderResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CHANGE_ROOMS_ORDER)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ChangeRoomsOrderResponse.class));

        return message;
    }

    static Message parseChangeRoomResponse(String response) throws JSONException, WrongEventException {
        // Decodes CHANGE_ROOM into ChangeRoomRequestAndOrResponse.
        Gson gson = new Gson();
        Message<ChangeRoomRequestAndOrResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.CHANGE_ROOM)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), ChangeRoomRequestAndOrResponse.class));

        return message;
    }

    static Message parseNewRoomResponse(String response) throws JSONException, WrongEventException {
        // Decodes NEW_ROOM into NewRoomResponse.
        Gson gson = new Gson();
        Message<NewRoomResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.NEW_ROOM)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));

        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), NewRoomResponse.class));

        return message;
    }

    static Message parseEditScenarioResponse(String response) throws JSONException {
        // DeviceActionDeserializer is registered for BaseDeviceAction, so each device action
        // inside the edited Scenario is built by it. This parser declares no WrongEventException.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(BaseDeviceAction.class, new DeviceActionDeserializer<>());
        Gson gson = gsonBuilder.create();
        Message<Scenario> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        // On a missing or different ev, the method returns an empty Message with neither ev nor
        // msg set, so callers must check ev rather than catch an exception.
        if (responseJson.has(MessageParser.EV_KEY) && responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.EDIT_SCENARIO)) {
            message.setEv(responseJson.getString(MessageParser.EV_KEY));
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), Scenario.class));
        }
        return message;
    }

    static Message parseRemoveRoomResponse(String response) throws JSONException, WrongEventException {
        // Decodes REMOVE_ROOM into RemoveRoomResponse with plain Gson mapping.
        Gson gson = new Gson();
        Message<RemoveRoomResponse> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.REMOVE_ROOM)) {
            throw new WrongEventException();
        }

        message.setEv(responseJson.getString(MessageParser.EV_KEY));

        message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), RemoveRoomResponse.class));

        return message;
    }

    static Message parseAudioFileResponse(String response, String event) throws JSONException, WrongEventException {
        // Raw Message because the body class depends on sub_event. The expected event comes from
        // the caller, as in the OTA parser.
        Gson gson = new Gson();
        Message message = new Message();
        JSONObject responseJson = new JSONObject(response);

        if (!responseJson.has(MessageParser.EV_KEY) || !responseJson.getString(MessageParser.EV_KEY).equals(event)) {
            throw new WrongEventException();
        }
        // msg is copied into its own JSONObject so sub_event can be inspected; getJSONObject
        // throws JSONException if msg is not an object.
        JSONObject msgJson = new JSONObject(responseJson.getJSONObject(MessageParser.MSG_KEY).toString());
        // folder_list and album_list are both decoded as AllPlayListInfoResponse, while track_list
        // is decoded as AllPlayListTracksListResponse. Any other value leaves msg unset.
        if(msgJson.has("sub_event") && msgJson.getString("sub_event").equals("folder_list") || msgJson.getString("sub_event").equals("album_list")){
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), AllPlayListInfoResponse.class));
        } else if (msgJson.has("sub_event") && msgJson.getString("sub_event").equals("track_list")){
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), AllPlayListTracksListResponse.class));
        }
        // ev is set after the body so it is stored even when no body class matched.
        message.setEv(responseJson.getString(MessageParser.EV_KEY));
        return message;
    }

    static Message parseEditBind(String response) throws JSONException {
        // Plain Gson decodes the edited Bind. Like the scenario edit parser, it declares no
        // WrongEventException.
        Gson gson = new Gson();
        Message<Bind> message = new Message<>();
        JSONObject responseJson = new JSONObject(response);

        // On a missing or different ev, the method returns an empty Message with neither field set
        // instead of throwing.
        if (responseJson.has(MessageParser.EV_KEY) && responseJson.getString(MessageParser.EV_KEY).equals(MessageParser.EDIT_BIND)) {
            message.setEv(responseJson.getString(MessageParser.EV_KEY));
            message.setMsg(gson.fromJson(responseJson.getString(MessageParser.MSG_KEY), Bind.class));
        }
        return message;
    }

    //endregion

}
