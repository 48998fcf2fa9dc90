/*
 * Maps event names to the builders that turn outgoing payload objects into request strings, and to
 * the parsers that turn incoming JSON text into Message objects. The string constants name the
 * events. createRequest switches on an event name the caller supplies and casts the content to the
 * type its builder expects. createResponse reads the event from the text's "ev" field and hands
 * the whole original text to the matching parser. Both methods are static and keep no state
 * besides the constant fields, so they can be called in any order; the two tables differ, and an
 * unmatched event throws WrongEventException.
 */
package com.privifen.clientapp.data.source;

import com.privifen.clientapp.data.exception.WrongEventException;
import com.privifen.clientapp.data.model.ClientProfile;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.message.AuthRequest;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.ChangePowerRequest;
import com.privifen.clientapp.data.source.message.ChangeSoloProfileRequest;
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest;
import com.privifen.clientapp.data.source.message.GetBindsListRequest;
import com.privifen.clientapp.data.source.message.GetConnectedSSIDRequest;
import com.privifen.clientapp.data.source.message.GetDevicesRequest;
import com.privifen.clientapp.data.source.message.GetGatewayProfileRequest;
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
import com.privifen.clientapp.data.source.message.log.request.BasicLogListRequest;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MessageParser {

    public static String MSG_KEY = "msg";
    /**
     * createResponse reads the event with the literal key "ev" rather than through this field, so
     * reassigning EV_KEY would not change how responses are dispatched.
     */
    public static String EV_KEY = "ev";

    /**
     * Event names used by both dispatch chains. Each branch compares with equals, so incoming and
     * outgoing text must match these values exactly, case included. None of these fields is final,
     * so the comparisons use whatever value a field holds at the time of the call.
     */
    public static String HANDSHAKE = "handshake";
    public static String SOLO_HANDSHAKE = "solo_handshake";
    public static String REGISTER = "register";
    public static String AUTH = "auth";
    public static String INDICATE_DEVICE = "indicate_device";
    public static String CHANGE_STATE = "change_state";
    public static String REMOVE_DEVICE = "remove_device";
    public static String ADD_DEVICE_SEARCH = "add_device_search";
    public static String SOLO_ADD_DEVICE = "solo_add_device";
    public static String CHANGE_DEVICE_NAME = "change_device_name";
    public static String CHANGE_POWER = "change_power";
    public static String GET_POWER = "get_power";
    public static String DEVICE_LIST = "device_list";
    public static String BIND_LIST = "bind_list";
    public static String NEW_BIND = "new_bind";
    public static String REMOVE_BIND = "remove_bind";
    public static String EDIT_BIND = "edit_bind";
    public static String ENABLE_BIND = "enable_bind";
    public static String LOG_LIST = "log_list";
    public static String LOG_LIST_FROM_ID = "log_list_from_id";
    public static String GATEWAY_PROFILE = "gw_profile";
    public static String SOLO_HOME_PROFILE = "solo_home_profile";
    public static String SOLO_ADD_USER = "add_user";
    public static String CHANGE_PROFILE = "change_profile";
    public static String CHANGE_SOLO_HOME_PROFILE = "change_solo_home_profile";
    public static String ROOM_LIST = "room_list";
    public static String NEW_ROOM = "new_room";
    public static String REMOVE_ROOM = "remove_room";
    public static String CHANGE_ROOM = "change_room";
    public static String CHANGE_ROOMS_ORDER = "change_room_order";
    public static String AUDIO_FILES = "audio_files";
    public static String SET_TRACK_LIST = "set_track_list";
    public static String PUSH_TOKEN = "push_token";
    public static String USER_LIST = "user_list";
    public static String ACCEPT_USER = "accept_user";
    public static String REMOVE_USER = "remove_user";
    public static String REJECT_USER = "reject_user";
    public static String CHANGE_USER = "change_user";
    public static String NEW_SCENARIO = "new_scenario";
    public static String REMOVE_SCENARIO = "remove_scenario";
    public static String EDIT_SCENARIO = "edit_scenario";
    public static String SCENARIO_LIST = "scenario_list";
    public static String RUN_SCENARIO = "run_scenario";
    public static String VOICE_COMMAND = "voice_cmd";
    public static String CONNECTED_SSID = "connected_ssid";
    /**
     * Only createResponse handles add_device, and passing it to createRequest throws
     * WrongEventException. createRequest handles add_device_search, add_device_join and
     * solo_add_device.
     */
    public static String ADD_DEVICE = "add_device";
    public static String ADD_VIRTUAL_REMOTE = "add_virtual_remote";
    /**
     * start_ota and start_hub_ota are handled only by createRequest, where they share one builder
     * that receives the event name. The two progress events below are handled only by
     * createResponse and likewise share one parser that is told which event it is reading.
     */
    public static String START_OTA = "start_ota";
    public static String START_HUB_OTA = "start_hub_ota";
    public static String OTA_PROGRESS = "ota_progress";
    public static String HUB_OTA_PROGRESS = "hub_ota_progress";
    public static String ADD_DEVICE_JOIN = "add_device_join";


    private static final String TAG = "MessageParser";

    /**
     * Builds the outgoing text by walking an equals chain and calling the one builder whose
     * constant matches. As declared the constants are distinct, so each event reaches exactly one
     * branch. content must be the exact type that branch casts to, or the cast throws
     * ClassCastException, and a null event throws NullPointerException on the first equals call.
     * Example: createRequest("start_hub_ota", otaReq) passes every earlier branch and returns
     * createStartOtaRequest(otaReq, "start_hub_ota").
     */
    public static String createRequest(String event, Object content) throws WrongEventException {
        if (event.equals(HANDSHAKE)) {
            return RequestMessageCreator.createHandshakeRequest((HandshakeRequest) content);
        } else if (event.equals(SOLO_HANDSHAKE)) {
            return RequestMessageCreator.createSoloHandshakeRequest((SoloWSHandshake) content);
        } else if (event.equals(AUTH)) {
            return RequestMessageCreator.createAuthRequest((AuthRequest) content);
        } else if (event.equals(REGISTER)) {
            return RequestMessageCreator.createRegisterRequest((UserRegisterRequest) content);
        } else if (event.equals(DEVICE_LIST)) {
            return RequestMessageCreator.createGetDeviceListRequest((GetDevicesRequest) content);
        } else if (event.equals(BIND_LIST)) {
            return RequestMessageCreator.createGetBindListRequest((GetBindsListRequest) content);
        } else if (event.equals(CHANGE_STATE)) {
            return RequestMessageCreator.createChangeDeviceStateRequest((BasicChangeStateNotificationMessageBody) content);
        } else if (event.equals(CHANGE_USER)) {
            return RequestMessageCreator.createChangeUserRequest((ChangeUserMessageBody) content);
        } else if (event.equals(CHANGE_DEVICE_NAME)) {
            return RequestMessageCreator.createDeviceNewNameRequest((DeviceNewNameRequest)
                    content);
        } else if (event.equals(CHANGE_POWER)) {
            return RequestMessageCreator.createChangePowerRequest((ChangePowerRequest) content);
        } else if (event.equals(LOG_LIST) || event.equals(LOG_LIST_FROM_ID)) {
            return RequestMessageCreator.createGetLogsRequest((BasicLogListRequest) content);
        } else if (event.equals(GATEWAY_PROFILE)) {
            return RequestMessageCreator.createGetGWProfileRequest((GetGatewayProfileRequest)
                    content);
        } else if (event.equals(SOLO_HOME_PROFILE)) {
            return RequestMessageCreator.createGetSoloProfileRequest((GetSoloProfileRequest)
                    content);
        } else if (event.equals(SOLO_ADD_USER)) {
            return RequestMessageCreator.createAddSoloUserRequest((AddSoloUserRequest) content);
        } else if (event.equals(CHANGE_PROFILE)) {
            // CHANGE_PROFILE takes the ClientProfile model itself rather than a dedicated request
            // class.
            return RequestMessageCreator.createChangeGatewayProfileRequest((ClientProfile)
                    content);
        } else if (event.equals(CHANGE_SOLO_HOME_PROFILE)) {
            return RequestMessageCreator.createChangeSoloProfileRequest((ChangeSoloProfileRequest)
                    content);
        } else if (event.equals(PUSH_TOKEN)) {
            return RequestMessageCreator.createPushNotifTokenUpdate((PushNotifTokenUpdateRequest)
                    content);
        } else if (event.equals(USER_LIST)) {
            return RequestMessageCreator.createGetUserListRequest((UserListRequest) content);
        } else if (event.equals(NEW_BIND)) {
            // NEW_BIND and EDIT_BIND both take a Bind; only the edit builder is also handed its
            // event name.
            return RequestMessageCreator.createNewBindRequest((Bind) content);
        } else if (event.equals(ENABLE_BIND)) {
            return RequestMessageCreator.createChangeBindEnableRequest((ChangeBindEnable) content);
        } else if (event.equals(REMOVE_BIND)) {
            return RequestMessageCreator.createRemoveBindRequest((RemoveBindRequest) content);
        } else if (event.equals(NEW_SCENARIO)) {
            return RequestMessageCreator.createNewScenarioRequest((NewScenarioRequest) content);
        } else if (event.equals(SCENARIO_LIST)) {
            return RequestMessageCreator.createGetScenarioRequest((GetScenarioRequest) content);
        } else if (event.equals(RUN_SCENARIO)) {
            return RequestMessageCreator.createRunScenarioRequest((RunScenarioRequest) content);
        } else if (event.equals(REMOVE_SCENARIO)) {
            return RequestMessageCreator.createRemoveScenarioRequest((RemoveScenarioRequest)
                    content);
        } else if (event.equals(ACCEPT_USER)) {
            return RequestMessageCreator.createAcceptUserRequest((AcceptUserRequest) content);
        } else if (event.equals(REMOVE_USER)) {
            return RequestMessageCreator.createRemoveUserRequest((RemoveUserRequest) content);
        } else if (event.equals(REJECT_USER)) {
            return RequestMessageCreator.createRejectUserRequest((RejectUserRequest) content);
        } else if (event.equals(VOICE_COMMAND)) {
            return RequestMessageCreator.createVoiceCommandRequest((VoiceCommandRequest) content);
        } else if (event.equals(GET_POWER)) {
            return RequestMessageCreator.createGetPowerRequewst((GetPowerRequest) content);
        } else if (event.equals(CONNECTED_SSID)) {
            return RequestMessageCreator.createSSIDListRequest((GetConnectedSSIDRequest) content);
        } else if (event.equals(ADD_DEVICE_SEARCH)) {
            return RequestMessageCreator.createStartSearchDeviceRequest((StartSearchDeviceRequest)
                    content);
        } else if (event.equals(ADD_DEVICE_JOIN)) {
            return RequestMessageCreator.createJoinDeviceRequest((JoinDeviceRequest) content);
        } else if (event.equals(SOLO_ADD_DEVICE)) {
            return RequestMessageCreator.createAddSoloDeviceRequest((AddSoloDeviceRequest) content);
        } else if (event.equals(INDICATE_DEVICE)) {
            return RequestMessageCreator.createInidcateRequest((IndicateRequest) content);
        } else if (event.equals(REMOVE_DEVICE)) {
            return RequestMessageCreator.createRemoveDeviceRequest((RemoveDeviceRequest) content);
        } else if (event.equals(ADD_VIRTUAL_REMOTE)) {
            return RequestMessageCreator.createAddVirtualRemoteRequest((AddVirtualRemote) content);
        } else if (event.equals(START_OTA)) {
            return RequestMessageCreator.createStartOtaRequest((StartOtaRequest) content,
                    START_OTA);
        } else if (event.equals(START_HUB_OTA)) {
            return RequestMessageCreator.createStartOtaRequest((StartOtaRequest) content,
                    START_HUB_OTA);
        } else if (event.equals(NEW_ROOM)) {
            return RequestMessageCreator.createNewRoomRequest((NewRoomRequest) content);
        } else if (event.equals(ROOM_LIST)) {
            return RequestMessageCreator.createRoomListRequest((RoomListRequest) content);
        } else if (event.equals(CHANGE_ROOMS_ORDER)) {
            return RequestMessageCreator.createReorderRoomsRequest((ChangeRoomsOrderReqeust)
                    content);
        } else if (event.equals(REMOVE_ROOM)) {
            return RequestMessageCreator.createRemoveRoomRequest((RemoveRoomRequest) content);
        } else if (event.equals(CHANGE_ROOM)) {
            return RequestMessageCreator.createChangeRoomRequest((ChangeRoomRequestAndOrResponse)
                    content);
        } else if (event.equals(AUDIO_FILES))   {
            // From here to the end of the chain, each branch hands its own event constant to the
            // builder alongside the payload.
            return RequestMessageCreator.createAudioFilesRequest((GetAllPlayListRequest) content,
                    AUDIO_FILES);
        } else if (event.equals(SET_TRACK_LIST))   {
            return RequestMessageCreator.createSetTrackListRequest((SetTrackListRequest) content,
                    SET_TRACK_LIST);
        } else if (event.equals(EDIT_SCENARIO))   {
            // Takes the Scenario model, whereas NEW_SCENARIO takes a NewScenarioRequest, so
            // creating and editing a scenario expect different payload types.
            return RequestMessageCreator.createEditScenarioRequest((Scenario) content,
                    EDIT_SCENARIO);
        } else if (event.equals(EDIT_BIND))   {
            return RequestMessageCreator.createEditBindRequest((Bind) content, EDIT_BIND);
        }
        // Reached for any event without a branch, including unknown names and those only
        // createResponse handles, such as add_device, ota_progress and hub_ota_progress. Unlike in
        // createResponse, the exception carries no event name.
        throw new WrongEventException();
    }

    /**
     * Dispatches an incoming message text to the parser for its event and returns the resulting
     * Message. The text is parsed here only to read the event; the original string, not the
     * JSONObject, is then passed on, so each parser does its own parsing. Example: for text whose
     * ev is "room_list", the chain reaches ROOM_LIST and returns parseRoomListResponse(text).
     */
    public static Message createResponse(String message) throws WrongEventException, JSONException {
        // Malformed JSON makes this constructor throw JSONException, which propagates to the
        // caller along with WrongEventException.
        JSONObject jsonMessage = new JSONObject(message);
        // get throws JSONException when the ev key is absent. A value that is not a JSON string
        // fails the cast with ClassCastException.
        String event = (String) jsonMessage.get("ev");
        if (event.equals(HANDSHAKE)) {
            return ResponseMessageCreator.parseHandShakeResponse(message);
        } else if (event.equals(SOLO_HANDSHAKE)) {
            return ResponseMessageCreator.parseSoloHandShakeResponse(message);
        } else if (event.equals(AUTH)) {
            return ResponseMessageCreator.parseAuthResponse(message);
        } else if (event.equals(REGISTER)) {
            return ResponseMessageCreator.parseUserRegisterResponse(message);
        } else if (event.equals(DEVICE_LIST)) {
            return ResponseMessageCreator.parseDeviceListResponse(message);
        } else if (event.equals(CHANGE_STATE)) {
            // RUN_SCENARIO further down reuses this same parser, so a run-scenario message is read
            // as a state-change notification.
            return ResponseMessageCreator.parseChangeStateNotif(message);
        } else if (event.equals(CHANGE_USER)) {
            return ResponseMessageCreator.parseChangeUserMessage(message);
        } else if (event.equals(CHANGE_POWER)) {
            return ResponseMessageCreator.parseChangePowerNotif(message);
        } else if (event.equals(LOG_LIST)) {
            return ResponseMessageCreator.parseLogsListResponse(message);
        } else if (event.equals(GATEWAY_PROFILE)) {
            return ResponseMessageCreator.parseGatewayProfileResponse(message);
        } else if (event.equals(SOLO_HOME_PROFILE)) {
            return ResponseMessageCreator.parseSoloProfileResponse(message);
        } else if (event.equals(BIND_LIST)) {
            return ResponseMessageCreator.parseBindsListResponse(message);
        } else if (event.equals(CHANGE_PROFILE)) {
            return ResponseMessageCreator.parseGatewayProfileChangedResponse(message);
        } else if (event.equals(PUSH_TOKEN)) {
            return ResponseMessageCreator.parsePushNotifResponse(message);
        } else if (event.equals(USER_LIST)) {
            return ResponseMessageCreator.parseUserListResponse(message);
        } else if (event.equals(NEW_BIND)) {
            // NEW_BIND shares the bind-list parser, so its response is read as a bind list rather
            // than as a single bind.
            return ResponseMessageCreator.parseBindsListResponse(message);
        } else if (event.equals(ENABLE_BIND)) {
            return ResponseMessageCreator.parseEnableBindResponse(message);
        } else if (event.equals(REMOVE_BIND)) {
            return ResponseMessageCreator.parseBindRemoveResponse(message);
        } else if (event.equals(NEW_SCENARIO)) {
            // New, listed and removed scenarios all go through the scenario-list parser, so each
            // of these responses yields the same message type; EDIT_SCENARIO has its own parser.
            return ResponseMessageCreator.parseScenarioListResponse(message);
        } else if (event.equals(SCENARIO_LIST)) {
            return ResponseMessageCreator.parseScenarioListResponse(message);
        } else if (event.equals(RUN_SCENARIO)) {
            return ResponseMessageCreator.parseChangeStateNotif(message);
        } else if (event.equals(REMOVE_SCENARIO)) {
            return ResponseMessageCreator.parseScenarioListResponse(message);
        } else if (event.equals(GET_POWER)) {
            return ResponseMessageCreator.parseGetPowerResponse(message);
        } else if (event.equals(CONNECTED_SSID)) {
            return ResponseMessageCreator.parseGetSSIDListResponse(message);
        } else if (event.equals(ADD_DEVICE)) {
            // add_device is matched only on this side; outgoing device additions use the search,
            // join and solo events instead.
            return ResponseMessageCreator.parseAddDeviceResponse(message);
        } else if (event.equals(SOLO_ADD_DEVICE)) {
            return ResponseMessageCreator.parseAddSoloDeviceResponse(message);
        } else if (event.equals(ADD_VIRTUAL_REMOTE)) {
            return ResponseMessageCreator.parseAddVirtualRemoteResponse(message);
        } else if (event.equals(OTA_PROGRESS)) {
            // The progress parser receives the event constant, so one method serves both device
            // and hub OTA progress and can tell them apart.
            return ResponseMessageCreator.parseOtaProgressResponse(message, OTA_PROGRESS);
        } else if (event.equals(HUB_OTA_PROGRESS)) {
            return ResponseMessageCreator.parseOtaProgressResponse(message, HUB_OTA_PROGRESS);
        } else if (event.equals(AUDIO_FILES)) {
            // AUDIO_FILES is handled in both directions, and here too the parser is handed the
            // event name. SET_TRACK_LIST has no parser and falls through to the exception.
            return ResponseMessageCreator.parseAudioFileResponse(message, AUDIO_FILES);
        } else if (event.equals(ROOM_LIST)) {
            return ResponseMessageCreator.parseRoomListResponse(message);
        } else if (event.equals(CHANGE_ROOMS_ORDER)) {
            return ResponseMessageCreator.parseChangeRoomsOrderResponse(message);
        } else if (event.equals(CHANGE_ROOM)) {
            return ResponseMessageCreator.parseChangeRoomResponse(message);
        } else if (event.equals(NEW_ROOM)) {
            return ResponseMessageCreator.parseNewRoomResponse(message);
        } else if (event.equals(REMOVE_ROOM)) {
            return ResponseMessageCreator.parseRemoveRoomResponse(message);
        } else if (event.equals(EDIT_SCENARIO)) {
            return ResponseMessageCreator.parseEditScenarioResponse(message);
        } else if (event.equals(EDIT_BIND)) {
            return ResponseMessageCreator.parseEditBind(message);
        }
        // Covers unknown names and events that createRequest can send but that have no parser
        // here, such as remove_device, indicate_device, voice_cmd, log_list_from_id, start_ota and
        // the user accept, reject and remove events. The event text is attached to the exception.
        throw new WrongEventException(event);
    }

    /**
     * Single-method callback parameterised by the model type it delivers. Implementers receive the
     * updated model object in onModelUpdate.
     */
    public interface OnModelUpdateListener<T> {
        void onModelUpdate(T carriedModel);
    }
}
