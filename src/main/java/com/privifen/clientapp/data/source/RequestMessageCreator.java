/*
 * Builds the JSON text of outgoing requests. Most methods wrap one request object in a Message
 * envelope, set the envelope's event name and serialize it with Gson. The event name is usually a
 * MessageParser constant; the OTA, audio, scenario-edit and bind-edit methods take it from the
 * caller instead. Each serializing method builds its own Gson instance, so calls share no state.
 * The log-list entry point is the one exception: it serializes nothing itself but reads the
 * current home from the ConnectionManager singleton to pick which builder to call.
 */
package com.privifen.clientapp.data.source;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privifen.clientapp.data.model.ClientProfile;
import com.privifen.clientapp.data.model.CurrentHome;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;
import com.privifen.clientapp.data.source.message.AuthRequest;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.ChangePowerRequest;
import com.privifen.clientapp.data.source.message.ChangeSoloProfileRequest;
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest;
import com.privifen.clientapp.data.source.message.GetBindsListRequest;
import com.privifen.clientapp.data.source.message.GetConnectedSSIDRequest;
import com.privifen.clientapp.data.source.message.GetDevicesRequest;
import com.privifen.clientapp.data.source.message.GetGatewayProfileRequest;
import com.privifen.clientapp.data.source.message.GetLogListRequest;
import com.privifen.clientapp.data.source.message.GetPowerRequest;
import com.privifen.clientapp.data.source.message.GetScenarioRequest;
import com.privifen.clientapp.data.source.message.GetSoloProfileRequest;
import com.privifen.clientapp.data.source.message.HandshakeRequest;
import com.privifen.clientapp.data.source.message.IndicateRequest;
import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.data.source.message.NewScenarioRequest;
import com.privifen.clientapp.data.source.message.PushNotifTokenUpdateRequest;
import com.privifen.clientapp.data.source.message.RemoveBindRequest;
import com.privifen.clientapp.data.source.message.RemoveDeviceRequest;
import com.privifen.clientapp.data.source.message.RemoveScenarioRequest;
import com.privifen.clientapp.data.source.message.RunScenarioRequest;
import com.privifen.clientapp.data.source.message.UserRegisterRequest;
import com.privifen.clientapp.data.source.message.VoiceCommandRequest;
import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote;
import com.privifen.clientapp.data.source.message.audioFiles.GetAllPlayListRequest;
import com.privifen.clientapp.data.source.message.audioFiles.SetTrackListRequest;
import com.privifen.clientapp.data.source.message.changeStateNotification.BasicChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.deviceota.StartOtaRequest;
import com.privifen.clientapp.data.source.message.gsonStrategies.GsonBindStrategieBuilder;
import com.privifen.clientapp.data.source.message.log.request.BasicLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.GetNewLogListRequest;
import com.privifen.clientapp.data.source.message.request.AddSoloDeviceRequest;
import com.privifen.clientapp.data.source.message.request.JoinDeviceRequest;
import com.privifen.clientapp.data.source.message.request.StartSearchDeviceRequest;
import com.privifen.clientapp.data.source.message.room.ChangeRoomRequestAndOrResponse;
import com.privifen.clientapp.data.source.message.room.ChangeRoomsOrderReqeust;
import com.privifen.clientapp.data.source.message.room.NewRoomRequest;
import com.privifen.clientapp.data.source.message.room.RemoveRoomRequest;
import com.privifen.clientapp.data.source.message.room.RoomListRequest;
import com.privifen.clientapp.data.source.message.solo.SoloWSHandshake;
import com.privifen.clientapp.data.source.message.user.AcceptUserRequest;
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody;
import com.privifen.clientapp.data.source.message.user.RejectUserRequest;
import com.privifen.clientapp.data.source.message.user.RemoveUserRequest;
import com.privifen.clientapp.data.source.message.user.UserListRequest;
import com.privifen.clientapp.data.source.serializers.ColorSerializer;
import com.privifen.clientapp.data.source.serializers.RoomAvatarSerializer;
import com.privifen.clientapp.telecommunication.ConnectionManager;

/**
 * Methods are static and package-private, so only code in this package can build request strings
 * through this class. Gson leaves out null fields by default, so a null request object yields an
 * envelope carrying only the event name.
 */
public class RequestMessageCreator
{
    /**
     * ev carries the event name and msg carries the payload. Because the Message type argument is
     * erased at runtime, Gson writes msg using the fields of the payload object's actual class.
     */
    static String createHandshakeRequest(HandshakeRequest handshakeRequest) {
        Message<HandshakeRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.HANDSHAKE);
        message.setMsg(handshakeRequest);
        return gson.toJson(message);
    }

    /**
     * Same envelope as the gateway handshake but tagged SOLO_HANDSHAKE, so the receiver can tell
     * the two handshake kinds apart by event name alone.
     */
    static String createSoloHandshakeRequest(SoloWSHandshake soloWSHandshake) {
        Message<SoloWSHandshake> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.SOLO_HANDSHAKE);
        message.setMsg(soloWSHandshake);
        return gson.toJson(message);
    }

    /**
     * Only the event name differs from the handshake builders; the AuthRequest fields become the
     * msg object as they are.
     */
    static String createAuthRequest(AuthRequest authRequest)
    {
        Message<AuthRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.AUTH);
        message.setMsg(authRequest);
        return gson.toJson(message);
    }
    /**
     * The explicit type argument behaves the same as the diamond used elsewhere.
     */
    static String createGetDeviceListRequest(GetDevicesRequest getDevicesRequest)
    {
        Message<GetDevicesRequest> message = new Message<GetDevicesRequest>();
        Gson gson = new Gson();
        message.setEv(MessageParser.DEVICE_LIST);
        message.setMsg(getDevicesRequest);
        return gson.toJson(message);
    }

    /**
     * Its output is identical to createGetBindsRequest: same event, same plain Gson, same payload
     * type.
     */
    static String createGetBindListRequest(GetBindsListRequest getBindsListRequest)
    {
        Message<GetBindsListRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.BIND_LIST);
        message.setMsg(getBindsListRequest);
        return gson.toJson(message);
    }

    /**
     * Plain Gson, so every non-null field of the power request is sent.
     */
    static String createChangePowerRequest(ChangePowerRequest request)
    {
        Message<ChangePowerRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.CHANGE_POWER);
        message.setMsg(request);
        return gson.toJson(message);
    }
    /**
     * Registration payload is serialized without any field exclusion.
     */
    static String createRegisterRequest(UserRegisterRequest registerRequest)
    {
        Message<UserRegisterRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.REGISTER);
        message.setMsg(registerRequest);
        return gson.toJson(message);
    }

    /**
     * Takes the base state-change body type, and Gson writes whatever subclass instance is passed,
     * including its own fields.
     */
    static String createChangeDeviceStateRequest(BasicChangeStateNotificationMessageBody messageBody)
    {
        Message<BasicChangeStateNotificationMessageBody> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.CHANGE_STATE);
        message.setMsg(messageBody);
        return gson.toJson(message);
    }

    /**
     * Wraps a user-change body under CHANGE_USER.
     */
    static String createChangeUserRequest(ChangeUserMessageBody changeUserMessageBody)
    {
        Message<ChangeUserMessageBody> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.CHANGE_USER);
        message.setMsg(changeUserMessageBody);
        return gson.toJson(message);
    }

    /**
     * Renaming a device uses the CHANGE_DEVICE_NAME event.
     */
    static String createDeviceNewNameRequest(DeviceNewNameRequest newNameRequest) {
        Message<DeviceNewNameRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.CHANGE_DEVICE_NAME);
        message.setMsg(newNameRequest);
        return gson.toJson(message);
    }

    /**
     * Picks the log request format by the current home's capability. A home with the filtered-log
     * feature gets the V2 builder; any other home gets V1. The caller must pass the subtype that
     * matches that flag, or the cast throws ClassCastException. Example: a home where
     * isNewLogWithFilterAvailable() is true, given a GetLogListRequest, fails at the V2 cast.
     */
    static String createGetLogsRequest(BasicLogListRequest request) {
        CurrentHome currentHome = ConnectionManager.getInstance().getCurrentHome();
        if (currentHome != null) {
            if (currentHome.isNewLogWithFilterAvailable()) {
                return createGetLogsRequestV2((GetNewLogListRequest) request);
            } else {
                return createGetLogsRequestV1((GetLogListRequest) request);
            }
        }
        // Reached only when ConnectionManager has no current home. The result is then null rather
        // than a JSON string, so callers must check before sending.
        return null;
    }

    /**
     * V2 always uses LOG_LIST, so paging or filtering is left to fields inside
     * GetNewLogListRequest.
     */
    static String createGetLogsRequestV2(GetNewLogListRequest getLogListRequest) {
        Message<GetNewLogListRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.LOG_LIST);
        message.setMsg(getLogListRequest);
        return gson.toJson(message);
    }

    /**
     * V1 chooses the event from the request's id. A null id sends LOG_LIST, for example a first
     * page. Any non-null id sends LOG_LIST_FROM_ID, for example a later page starting after a
     * known entry. A null request throws NullPointerException at getId().
     */
    static String createGetLogsRequestV1(GetLogListRequest getLogListRequest) {
        Message<GetLogListRequest> message = new Message<>();
        Gson gson = new Gson();
        if (getLogListRequest.getId() == null) {
            message.setEv(MessageParser.LOG_LIST);
        } else {
            message.setEv(MessageParser.LOG_LIST_FROM_ID);
        }
        message.setMsg(getLogListRequest);
        return gson.toJson(message);
    }

    /**
     * Requests the gateway profile; compare createGetSoloProfileRequest for the solo-home
     * counterpart.
     */
    static String createGetGWProfileRequest(GetGatewayProfileRequest getGatewayProfileRequest) {
        Message<GetGatewayProfileRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.GATEWAY_PROFILE);
        message.setMsg(getGatewayProfileRequest);
        return gson.toJson(message);
    }

    /**
     * Solo-home variant of the profile read, tagged SOLO_HOME_PROFILE.
     */
    static String createGetSoloProfileRequest(GetSoloProfileRequest getSoloProfileRequest) {
        Message<GetSoloProfileRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.SOLO_HOME_PROFILE);
        message.setMsg(getSoloProfileRequest);
        return gson.toJson(message);
    }

    /**
     * Adds a user to a solo home under SOLO_ADD_USER.
     */
    static String createAddSoloUserRequest(AddSoloUserRequest addSoloUserRequest) {
        Message<AddSoloUserRequest> message = new Message<>();
        Gson gson = new Gson();
        message.setEv(MessageParser.SOLO_ADD_USER);
        message.setMsg(addSoloUserRequest);
        return gson.toJson(message);
    }

    /**
     * The ClientProfile model itself is the payload, so any field added to that class is sent here
     * unless Gson excludes it, for example a transient or null field.
     */
    static String createChangeGatewayProfileRequest(ClientProfile clientProfile)
    {
        Gson gson = new Gson();
        Message<ClientProfile> message = new Message<>();
        message.setEv(MessageParser.CHANGE_PROFILE);
        message.setMsg(clientProfile);
        return gson.toJson(message);
    }

    /**
     * Solo counterpart of createChangeGatewayProfileRequest, using a dedicated request type
     * instead of ClientProfile.
     */
    static String createChangeSoloProfileRequest(ChangeSoloProfileRequest request)
    {
        Gson gson = new Gson();
        Message<ChangeSoloProfileRequest> message = new Message<>();
        message.setEv(MessageParser.CHANGE_SOLO_HOME_PROFILE);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Sends the push-notification token under PUSH_TOKEN.
     */
    static String createPushNotifTokenUpdate(PushNotifTokenUpdateRequest request)
    {
        Gson gson = new Gson();
        Message<PushNotifTokenUpdateRequest> message = new Message<>();
        message.setEv(MessageParser.PUSH_TOKEN);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Asks for the user list under USER_LIST.
     */
    static String createGetUserListRequest(UserListRequest request)
    {
        Gson gson = new Gson();
        Message<UserListRequest> message = new Message<>();
        message.setEv(MessageParser.USER_LIST);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Unlike createEditBindRequest, which serializes a Bind with plain Gson, this path applies an
     * exclusion strategy.
     */
    static String createNewBindRequest(Bind request)
    {
        // Any field the strategy rejects is dropped from the JSON. A Bind sent here can therefore
        // differ from the same Bind sent through createEditBindRequest.
        Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new GsonBindStrategieBuilder().newBindGsonStrategy())
                                     .create();
        Message<Bind> message = new Message<>();
        message.setEv(MessageParser.NEW_BIND);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Same event and output as createGetBindListRequest.
     */
    static String createGetBindsRequest(GetBindsListRequest request)
    {
        Gson gson = new Gson();
        Message<GetBindsListRequest> message = new Message<>();
        message.setEv(MessageParser.BIND_LIST);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Toggles a bind's enabled state under ENABLE_BIND.
     */
    static String createChangeBindEnableRequest(ChangeBindEnable request)
    {
        Gson gson = new Gson();
        Message<ChangeBindEnable> message = new Message<>();
        message.setEv(MessageParser.ENABLE_BIND);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Deletes a bind under REMOVE_BIND.
     */
    static String createRemoveBindRequest(RemoveBindRequest request)
    {
        Gson gson = new Gson();
        Message<RemoveBindRequest> message = new Message<>();
        message.setEv(MessageParser.REMOVE_BIND);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Creates a scenario with plain Gson; editing an existing one goes through
     * createEditScenarioRequest with a caller-chosen event.
     */
    static String createNewScenarioRequest(NewScenarioRequest request) {
        Gson gson = new Gson();
        Message<NewScenarioRequest> message = new Message<>();
        message.setEv(MessageParser.NEW_SCENARIO);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Requests scenarios under SCENARIO_LIST.
     */
    static String createGetScenarioRequest(GetScenarioRequest request) {
        Gson gson = new Gson();
        Message<GetScenarioRequest> message = new Message<>();
        message.setEv(MessageParser.SCENARIO_LIST);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Triggers a scenario under RUN_SCENARIO.
     */
    static String createRunScenarioRequest(RunScenarioRequest request) {
        Gson gson = new Gson();
        Message<RunScenarioRequest> message = new Message<>();
        message.setEv(MessageParser.RUN_SCENARIO);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Deletes a scenario under REMOVE_SCENARIO.
     */
    static String createRemoveScenarioRequest(RemoveScenarioRequest request) {
        Gson gson = new Gson();
        Message<RemoveScenarioRequest> message = new Message<>();
        message.setEv(MessageParser.REMOVE_SCENARIO);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Accept, remove and reject user share this shape and differ only in event name and payload
     * type.
     */
    static String createAcceptUserRequest(AcceptUserRequest request) {
        Gson gson = new Gson();
        Message<AcceptUserRequest> message = new Message<>();
        message.setEv(MessageParser.ACCEPT_USER);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Removes a user under REMOVE_USER.
     */
    static String createRemoveUserRequest(RemoveUserRequest request) {
        Gson gson = new Gson();
        Message<RemoveUserRequest> message = new Message<>();
        message.setEv(MessageParser.REMOVE_USER);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Rejects a user under REJECT_USER.
     */
    static String createRejectUserRequest(RejectUserRequest request) {
        Gson gson = new Gson();
        Message<RejectUserRequest> message = new Message<>();
        message.setEv(MessageParser.REJECT_USER);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Forwards a voice command payload under VOICE_COMMAND.
     */
    static String createVoiceCommandRequest(VoiceCommandRequest request) {
        Gson gson = new Gson();
        Message<VoiceCommandRequest> message = new Message<>();
        message.setEv(MessageParser.VOICE_COMMAND);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Sets msg before ev. The order makes no difference because both are set before toJson runs.
     */
    static String createGetPowerRequewst(GetPowerRequest request) {
        Gson gson = new Gson();
        Message<GetPowerRequest> message = new Message<>();
        message.setMsg(request);
        message.setEv(MessageParser.GET_POWER);
        return gson.toJson(message);
    }

    static String createSSIDListRequest(GetConnectedSSIDRequest getConnectedSSIDRequest) {
        // A null argument is replaced with a fresh request. Under Gson's default null omission
        // this keeps msg present as an object, for example "msg":{} instead of no msg key.
        getConnectedSSIDRequest = getConnectedSSIDRequest == null ? new GetConnectedSSIDRequest() : getConnectedSSIDRequest;
        Gson gson = new Gson();
        Message<GetConnectedSSIDRequest> message = new Message<>();
        message.setMsg(getConnectedSSIDRequest);
        message.setEv(MessageParser.CONNECTED_SSID);
        return gson.toJson(message);
    }

    /**
     * Uses the same ADD_DEVICE event as createJoinDeviceRequest, so the receiver can only tell the
     * two steps apart by payload content.
     */
    static String createStartSearchDeviceRequest(StartSearchDeviceRequest startSearchDeviceRequest) {
        Gson gson = new Gson();
        Message<StartSearchDeviceRequest> message = new Message<>();
        message.setMsg(startSearchDeviceRequest);
        message.setEv(MessageParser.ADD_DEVICE);
        return gson.toJson(message);
    }

    /**
     * Second ADD_DEVICE use, carrying a JoinDeviceRequest instead of a search-start request.
     */
    static String createJoinDeviceRequest(JoinDeviceRequest joinDeviceRequest) {
        Gson gson = new Gson();
        Message<JoinDeviceRequest> message = new Message<>();
        message.setMsg(joinDeviceRequest);
        message.setEv(MessageParser.ADD_DEVICE);
        return gson.toJson(message);
    }

    /**
     * Solo homes add devices with their own SOLO_ADD_DEVICE event rather than ADD_DEVICE.
     */
    static String createAddSoloDeviceRequest(AddSoloDeviceRequest addSoloDeviceRequest) {
        Gson gson = new Gson();
        Message<AddSoloDeviceRequest> message = new Message<>();
        message.setMsg(addSoloDeviceRequest);
        message.setEv(MessageParser.SOLO_ADD_DEVICE);
        return gson.toJson(message);
    }

    /**
     * Asks a device to identify itself under INDICATE_DEVICE.
     */
    static String createInidcateRequest(IndicateRequest request) {
        Gson gson = new Gson();
        Message<IndicateRequest> message = new Message<>();
        message.setEv(MessageParser.INDICATE_DEVICE);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Deletes a device under REMOVE_DEVICE.
     */
    static String createRemoveDeviceRequest(RemoveDeviceRequest request) {
        Gson gson = new Gson();
        Message<RemoveDeviceRequest> message = new Message<>();
        message.setEv(MessageParser.REMOVE_DEVICE);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Registers a virtual remote under ADD_VIRTUAL_REMOTE.
     */
    static String createAddVirtualRemoteRequest(AddVirtualRemote request) {
        Gson gson = new Gson();
        Message<AddVirtualRemote> message = new Message<>();
        message.setEv(MessageParser.ADD_VIRTUAL_REMOTE);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * The event comes from the caller and is not checked. A null event is dropped from the JSON,
     * leaving msg alone.
     */
    static String createStartOtaRequest(StartOtaRequest request, String event) {
        Gson gson = new Gson();
        Message<StartOtaRequest> message = new Message<>();
        message.setEv(event);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * The only builder here with type adapters. TitanSwitchLEDColor and PrivifenRoomAvatar values
     * in the payload are written by the custom serializers instead of by reflection.
     */
    static String createNewRoomRequest(NewRoomRequest request) {
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the exact class given, not its subclasses.
        builder.registerTypeAdapter(TitanSwitchLEDColor.class, new ColorSerializer());
        // The change and list room methods below use plain Gson, so these adapters take effect
        // only when a room is created.
        builder.registerTypeAdapter(PrivifenRoomAvatar.class, new RoomAvatarSerializer());
        Gson gson = builder.create();
        Message<NewRoomRequest> message = new Message<>();
        message.setEv(MessageParser.NEW_ROOM);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Requests rooms under ROOM_LIST.
     */
    static String createRoomListRequest(RoomListRequest request) {
        Gson gson = new Gson();
        Message<RoomListRequest> message = new Message<>();
        message.setEv(MessageParser.ROOM_LIST);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Sends a new room ordering under CHANGE_ROOMS_ORDER.
     */
    static String createReorderRoomsRequest(ChangeRoomsOrderReqeust request) {
        Gson gson = new Gson();
        Message<ChangeRoomsOrderReqeust> message = new Message<>();
        message.setEv(MessageParser.CHANGE_ROOMS_ORDER);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Deletes a room under REMOVE_ROOM.
     */
    static String createRemoveRoomRequest(RemoveRoomRequest request) {
        Gson gson = new Gson();
        Message<RemoveRoomRequest> message = new Message<>();
        message.setEv(MessageParser.REMOVE_ROOM);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Plain Gson here, so a color or avatar inside this payload is serialized by reflection rather
     * than by the serializers used in createNewRoomRequest.
     */
    static String createChangeRoomRequest(ChangeRoomRequestAndOrResponse request) {
        Gson gson = new Gson();
        Message<ChangeRoomRequestAndOrResponse> message = new Message<>();
        message.setEv(MessageParser.CHANGE_ROOM);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Same payload type for several audio events. The caller chooses which one through
     * messageEvent.
     */
    static String createAudioFilesRequest(GetAllPlayListRequest request, String messageEvent) {
        Gson gson = new Gson();
        Message<GetAllPlayListRequest> message = new Message<>();
        message.setEv(messageEvent);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * The caller supplies the event; only the track-list payload type is fixed.
     */
    static String createSetTrackListRequest(SetTrackListRequest request, String messageEvent) {
        Gson gson = new Gson();
        Message<SetTrackListRequest> message = new Message<>();
        message.setEv(messageEvent);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * The Scenario model is sent directly with plain Gson under whatever event the caller passes.
     */
    static String createEditScenarioRequest(Scenario request, String messageEvent) {
        Gson gson = new Gson();
        Message<Scenario> message = new Message<>();
        message.setEv(messageEvent);
        message.setMsg(request);
        return gson.toJson(message);
    }

    /**
     * Plain Gson with no exclusion strategy, so every non-null Bind field is sent, unlike
     * createNewBindRequest.
     */
    static String createEditBindRequest(Bind request, String messageEvent) {
        Gson gson = new Gson();
        Message<Bind> message = new Message<>();
        message.setEv(messageEvent);
        message.setMsg(request);
        return gson.toJson(message);
    }
}
