/*
 * Round-trips the client's message protocol without a hub. send builds a request through
 * MessageParser.createRequest, parses the JSON string back, checks its ev name and returns the msg
 * object so each test can check the keys. receive feeds a whole frame to
 * MessageParser.createResponse and returns its msg as the class chosen for it. The request tests
 * show key names, numeric codes for enums and which unset fields are left out. The reply tests
 * show which class each ev and sub_event maps to and how nested and absent fields come back. The
 * plain Application in Config makes Robolectric use the platform Application instead of the app's
 * own.
 */
package com.privifen.clientapp.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.BindState;
import com.privifen.clientapp.data.model.ClientProfile;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.bind.DeviceEvents;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.TvRemoteDeviceAction;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.data.model.type.BindComparisonType;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.message.AuthRequest;
import com.privifen.clientapp.data.source.message.AuthResponse;
import com.privifen.clientapp.data.source.message.BindListResponse;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest;
import com.privifen.clientapp.data.source.message.GetPowerRequest;
import com.privifen.clientapp.data.source.message.GetPowerResponse;
import com.privifen.clientapp.data.source.message.HandshakeRequest;
import com.privifen.clientapp.data.source.message.IndicateRequest;
import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.data.source.message.NewScenarioRequest;
import com.privifen.clientapp.data.source.message.PushNotifTokenUpdateResponse;
import com.privifen.clientapp.data.source.message.RemoveBindResponse;
import com.privifen.clientapp.data.source.message.RemoveDeviceRequest;
import com.privifen.clientapp.data.source.message.RunScenarioRequest;
import com.privifen.clientapp.data.source.message.ScenarioListResponse;
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListInfoResponse;
import com.privifen.clientapp.data.source.message.changeStateNotification.BasicChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.request.StartSearchDeviceRequest;
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse;
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification;
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody;
import com.privifen.clientapp.data.source.message.user.UserListResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * Requests leave through MessageParser as the {ev, msg} frames of the protocol, and frames from
 * the hub come back through ResponseMessageCreator as the message classes with their fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageFramesTest {

    /**
     * The event constant and the ev string it must produce are passed separately because the two
     * can differ, as SOLO_ADD_USER going out as add_user shows.
     */
    private static JSONObject send(String event, Object body, String expectedEv) throws Exception {
        JSONObject frame = new JSONObject(MessageParser.createRequest(event, body));
        assertEquals(expectedEv, frame.getString("ev"));
        return frame.getJSONObject("msg");
    }

    /**
     * Only the payload is returned, and the caller casts it to the class it expects, so a wrong
     * mapping fails as a ClassCastException.
     */
    private static Object receive(String frame) throws Exception {
        Message<?> message = MessageParser.createResponse(frame);
        return message.getMsg();
    }

    @Test
    public void sessionAndProfileRequestsCarryTheirKeys() throws Exception {
        HandshakeRequest hub = new HandshakeRequest();
        hub.setPhoneNumber("+989120000001");
        hub.setProtocols(Arrays.asList(29, 39));
        JSONObject msg = send(MessageParser.HANDSHAKE, hub, "handshake");
        assertEquals("+989120000001", msg.getString("phone_number"));
        // The protocols list is written under supported_protocols in its order, so index 1 holds
        // 39.
        assertEquals(39, msg.getJSONArray("supported_protocols").getInt(1));
        // An unset home ID is left out of the frame, not sent as null.
        assertFalse(msg.has("home_id"));

        HandshakeRequest solo = new HandshakeRequest();
        solo.setHomeId("home-7");
        assertEquals("home-7", send(MessageParser.HANDSHAKE, solo, "handshake").getString("home_id"));

        AuthRequest auth = new AuthRequest();
        auth.setToken("uuid-1");
        assertEquals("uuid-1", send(MessageParser.AUTH, auth, "auth").getString("token"));

        // A profile change sends only what was set, so the hub does not clear the name
        ClientProfile avatarOnly = new ClientProfile();
        avatarOnly.setAvatar(3);
        msg = send(MessageParser.CHANGE_PROFILE, avatarOnly, "change_profile");
        // A length of 1 shows that every other profile field was left out.
        assertEquals(1, msg.length());
        assertEquals(3, msg.getInt("avatar"));

        AddSoloUserRequest invite = new AddSoloUserRequest();
        invite.setPhoneNumber("+989120000002");
        assertEquals("+989120000002", send(MessageParser.SOLO_ADD_USER, invite, "add_user").getString("phone_number"));
    }

    @Test
    public void automationAndScenarioRequestsCarryTheirKeys() throws Exception {
        ChangeBindEnable enable = new ChangeBindEnable();
        enable.setId(7L);
        enable.setEnable(false);
        JSONObject msg = send(MessageParser.ENABLE_BIND, enable, "enable_bind");
        assertEquals(7, msg.getLong("id"));
        // false is written rather than left out, so an enable flag of false reaches the hub.
        assertFalse(msg.getBoolean("enable"));

        BaseDeviceAction base = new BaseDeviceAction();
        base.setMac("tv-1");
        base.setType(DeviceType.TV_IR_REMOTE);
        // The TV action is made from a base action holding the MAC and device type, then given its
        // own action and channel.
        TvRemoteDeviceAction tv = new TvRemoteDeviceAction(base);
        tv.setAction(2);
        tv.setChannel(12);
        BindState off = new BindState();
        off.setId(4L);
        off.setEnable(false);
        NewScenarioRequest scenario = new NewScenarioRequest();
        scenario.setName("Night");
        scenario.setPic_id(2);
        // device_actions and bind_states are lists, so each is written as a JSON array even with
        // one entry.
        scenario.setDevice_actions(Collections.singletonList(tv));
        scenario.setBind_states(Collections.singletonList(off));
        msg = send(MessageParser.NEW_SCENARIO, scenario, "new_scenario");
        assertEquals("Night", msg.getString("name"));
        assertEquals(2, msg.getInt("pic_id"));
        JSONObject action = msg.getJSONArray("device_actions").getJSONObject(0);
        // The device type goes out as its numeric code, here 9 for TV_IR_REMOTE, and the unset
        // mute key is left out.
        assertEquals(9, action.getInt("type"));
        assertEquals("tv-1", action.getString("mac"));
        assertEquals(12, action.getInt("channel"));
        assertFalse(action.has("mute"));
        JSONObject state = msg.getJSONArray("bind_states").getJSONObject(0);
        assertEquals(4, state.getLong("id"));
        // Each bind state goes out with its id and its enable flag, false included.
        assertFalse(state.getBoolean("enable"));

        RunScenarioRequest run = new RunScenarioRequest();
        run.setId(11L);
        assertEquals(11, send(MessageParser.RUN_SCENARIO, run, "run_scenario").getLong("id"));
    }

    @Test
    public void deviceRequestsCarryTheirKeys() throws Exception {
        // The base body writes the device type as its code, as the hub reads it
        ChangeStateNotificationMessageBody off = new ChangeStateNotificationMessageBody("aa:01", DeviceType.SINGLE_POLE_SWITCh);
        off.setState(false);
        JSONObject msg = send(MessageParser.CHANGE_STATE, off, "change_state");
        assertEquals("aa:01", msg.getString("mac"));
        // SINGLE_POLE_SWITCh is written as code 5, taken from the constructor's type argument, and
        // the unset name is absent.
        assertEquals(5, msg.getInt("type"));
        assertFalse(msg.getBoolean("state"));
        assertFalse(msg.has("name"));

        DeviceNewNameRequest rename = new DeviceNewNameRequest();
        rename.setMac("aa:01");
        rename.setName("Hall");
        msg = send(MessageParser.CHANGE_DEVICE_NAME, rename, "change_device_name");
        assertEquals("Hall", msg.getString("name"));
        assertEquals("aa:01", msg.getString("mac"));

        IndicateRequest blinkFound = new IndicateRequest();
        // The key is device_id, matching the underscored setter name.
        blinkFound.setDevice_id("dev-3");
        assertEquals("dev-3", send(MessageParser.INDICATE_DEVICE, blinkFound, "indicate_device").getString("device_id"));

        RemoveDeviceRequest remove = new RemoveDeviceRequest();
        remove.setMac("aa:02");
        assertEquals("aa:02", send(MessageParser.REMOVE_DEVICE, remove, "remove_device").getString("mac"));

        // The search goes out as add_device; only sub_event tells it from a join
        StartSearchDeviceRequest search = new StartSearchDeviceRequest();
        search.setDeviceTypes(Arrays.asList(DeviceType.DOOR.getValue(), DeviceType.WIFI_DOOR_SENSOR.getValue()));
        search.setSsid("home-net");
        search.setPassword("secret");
        msg = send(MessageParser.ADD_DEVICE_SEARCH, search, "add_device");
        // The test sets no sub event, so start_search comes from the request class or the parser.
        assertEquals("start_search", msg.getString("sub_event"));
        // device_types holds the getValue codes in list order, so index 1 is WIFI_DOOR_SENSOR's
        // 28.
        assertEquals(28, msg.getJSONArray("device_types").getInt(1));
        assertEquals("home-net", msg.getString("ssid"));
        assertEquals("secret", msg.getString("password"));

        GetPowerRequest power = new GetPowerRequest();
        power.setMac("aa:03");
        power.setFrom("2024-01-01 00:00:00");
        power.setTo("2024-01-02 00:00:00");
        power.setStep(60);
        power.setId(5);
        msg = send(MessageParser.GET_POWER, power, "get_power");
        // from and to are sent as the strings set, unchanged.
        assertEquals("2024-01-01 00:00:00", msg.getString("from"));
        assertEquals("2024-01-02 00:00:00", msg.getString("to"));
        assertEquals(60, msg.getInt("step"));
        assertEquals(5, msg.getInt("id"));
    }

    @Test
    public void sessionRepliesAreRead() throws Exception {
        AuthResponse auth = (AuthResponse) receive("{\"ev\":\"auth\",\"msg\":{\"status\":200,\"uuid\":\"user-9\"}}");
        assertEquals(200, auth.getStatus());
        assertEquals("user-9", auth.getUuid());

        GatewayProfile hub = (GatewayProfile) receive("{\"ev\":\"gw_profile\",\"msg\":{\"name\":\"Villa\",\"avatar\":4}}");
        assertEquals("Villa", hub.getName());
        assertEquals(Integer.valueOf(4), hub.getAvatar());
        // The type is HUB even though the frame carries no type, so the parse path for gw_profile
        // sets it.
        assertEquals(HomeType.HUB, hub.getType());

        PushNotifTokenUpdateResponse token = (PushNotifTokenUpdateResponse) receive(
                "{\"ev\":\"push_token\",\"msg\":{\"phone_number\":\"+989120000001\"}}");
        assertEquals("+989120000001", token.getPhone_number());

        UserListResponse users = (UserListResponse) receive("{\"ev\":\"user_list\",\"msg\":{\"users\":[],"
                + "\"pending_users\":[{\"user_id\":\"p1\",\"name\":\"Sara\",\"avatar\":2}]}}");
        // Pending users are read into objects with public user_id and name fields; an empty users
        // array is accepted.
        assertEquals("p1", users.getPending_users().get(0).user_id);
        assertEquals("Sara", users.getPending_users().get(0).name);

        ChangeUserMessageBody change = (ChangeUserMessageBody) receive("{\"ev\":\"change_user\",\"msg\":"
                + "{\"user_id\":\"user-9\",\"language\":\"en\",\"permissions\":{\"setting\":false}}}");
        assertEquals("user-9", change.getUser_id());
        assertEquals("en", change.getLanguage());
        assertFalse(change.getPermissions().getSetting());
        // A key absent from the frame comes back null, and permissions is read as a nested object.
        assertNull(change.getName());
    }

    @Test
    public void automationAndScenarioRepliesAreRead() throws Exception {
        // Two automations: one with a temperature condition, a door condition and a call action,
        // and one whose only action type, 42, the client does not know.
        BindListResponse list = (BindListResponse) receive("{\"ev\":\"bind_list\",\"msg\":{\"binds\":["
                + "{\"id\":1,\"name\":\"Warm\",\"enable\":true,\"conditions\":[{\"condition_type\":1,\"device_mac\":\"t1\","
                + "\"device_type\":29,\"device_events\":{\"temperature\":{\"value\":24.5,\"comparison\":2}}},"
                + "{\"condition_type\":1,\"device_mac\":\"d1\",\"device_type\":0,\"device_events\":{\"state\":1}}],"
                + "\"actions\":[{\"action_type\":2,\"phone_number\":\"+989120000003\"}]},"
                + "{\"id\":2,\"name\":\"Odd\",\"enable\":false,\"conditions\":[],\"actions\":[{\"action_type\":42}]}]}}");
        Bind warm = list.getBinds().get(0);
        // action_type 2 maps to CALL, which counts as supported.
        assertEquals(BindActionType.CALL, BindActionType.fromValue(warm.getActions().get(0).getActionType()));
        assertTrue(warm.isActionSupported());
        // Nested objects are followed down to the temperature of the first condition's events, and
        // the value keeps its fraction, 24.5.
        assertEquals(24.5, warm.getConditions().get(0).getDeviceEvents().getTemperature().getValue(), 0.001);
        // comparison 2 maps to GREATER.
        assertEquals(BindComparisonType.GREATER, warm.getConditions().get(0).getDeviceEvents().getTemperature().getComparison());
        // A door sensor's state 1 is open, as its device state true is
        Condition door = warm.getConditions().get(1);
        assertEquals(R.drawable.ic_devices_mono_door_open, door.getConditionDrawable(DeviceEvents.ConditionDeviceEvent.STATE));
        // An action type this client does not know marks the automation unsupported
        assertFalse(list.getBinds().get(1).isActionSupported());

        // The enable_bind reply is read into the same class the request is built from.
        ChangeBindEnable echoed = (ChangeBindEnable) receive("{\"ev\":\"enable_bind\",\"msg\":{\"id\":2,\"enable\":true}}");
        assertEquals(Long.valueOf(2), echoed.getId());
        assertTrue(echoed.isEnable());

        RemoveBindResponse removed = (RemoveBindResponse) receive("{\"ev\":\"remove_bind\",\"msg\":{\"id\":1}}");
        // The removed automation's id is read as a primitive long.
        assertEquals(1L, removed.getId());

        // A device action with type 9 comes back as a TvRemoteDeviceAction, so the reader picks
        // the action class from the type code.
        ScenarioListResponse scenarios = (ScenarioListResponse) receive("{\"ev\":\"scenario_list\",\"msg\":{\"scenarios\":["
                + "{\"id\":3,\"name\":\"Night\",\"pic_id\":2,\"bind_states\":[{\"id\":1,\"enable\":false}],"
                + "\"device_actions\":[{\"type\":9,\"mac\":\"tv-1\",\"action\":2,\"channel\":12}]}]}}");
        Scenario night = scenarios.getScenarios().get(0);
        assertEquals(Long.valueOf(1), night.getBind_states().get(0).getId());
        assertFalse(night.getBind_states().get(0).isEnable());
        assertEquals(Integer.valueOf(12), ((TvRemoteDeviceAction) night.getDevice_actions().get(0)).getChannel());
    }

    @Test
    public void deviceRepliesAreRead() throws Exception {
        // change_state replies are read as the basic body, with type 5 turned back into
        // SINGLE_POLE_SWITCh and active, name, OTA flag and version name copied over.
        BasicChangeStateNotificationMessageBody state = (BasicChangeStateNotificationMessageBody) receive(
                "{\"ev\":\"change_state\",\"msg\":{\"mac\":\"aa:01\",\"type\":5,\"active\":false,\"name\":\"Hall\","
                        + "\"ota_exists\":true,\"version_name\":\"1.4\"}}");
        assertEquals("aa:01", state.getMac());
        assertEquals(DeviceType.SINGLE_POLE_SWITCh, state.getType());
        assertFalse(state.isActive());
        assertEquals("Hall", state.getName());
        // ota_exists and version_name map to getOtaExists and getVersionName, so this class turns
        // snake_case keys into camelCase getters.
        assertTrue(state.getOtaExists());
        assertEquals("1.4", state.getVersionName());

        // Both add_device frames share one ev; the sub_event value, error or
        // device_joined_notification, decides which class is built.
        AddDeviceErrorResponse error = (AddDeviceErrorResponse) receive(
                "{\"ev\":\"add_device\",\"msg\":{\"sub_event\":\"error\",\"error\":2,\"device_id\":\"dev-3\"}}");
        assertEquals("error", error.getSubEvent());
        assertEquals(Integer.valueOf(2), error.getErrorType());
        assertEquals("dev-3", error.getDeviceId());

        DeviceJoinedNotification joined = (DeviceJoinedNotification) receive("{\"ev\":\"add_device\",\"msg\":"
                + "{\"sub_event\":\"device_joined_notification\",\"device_id\":\"dev-3\",\"mac\":\"aa:04\",\"device_type\":28}}");
        assertEquals("aa:04", joined.getMac());
        assertEquals("dev-3", joined.getDeviceId());
        // device_type stays the raw Integer code 28 here rather than a DeviceType.
        assertEquals(Integer.valueOf(28), joined.getDeviceType());

        GetPowerResponse power = (GetPowerResponse) receive("{\"ev\":\"get_power\",\"msg\":{\"id\":5,\"data\":[1.5,-1]}}");
        // The reply carries back the id the request sent, 5 in both tests.
        assertEquals(5, power.getId());
        // Power samples are read as floats in order, and a negative value such as -1 is kept as it
        // is.
        assertEquals(Arrays.asList(1.5f, -1f), power.getData());

        // audio_files with sub_event album_list gives the album list, each album with its name and
        // track count.
        AllPlayListInfoResponse albums = (AllPlayListInfoResponse) receive("{\"ev\":\"audio_files\",\"msg\":"
                + "{\"sub_event\":\"album_list\",\"albums\":[{\"name\":\"Blue\",\"artists\":\"Trio\",\"no_tracks\":9}]}}");
        assertEquals("Blue", albums.getAlbums().get(0).getName());
        // no_tracks is read into an Integer track count of 9; artists is in the frame but is not
        // checked.
        assertEquals(Integer.valueOf(9), albums.getAlbums().get(0).getNo_tracks());
    }
}
