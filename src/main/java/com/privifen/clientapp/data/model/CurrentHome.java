/*
 * Keeps the app's in-memory model of the current home in one lazily created singleton: devices,
 * scenarios, binds, users, rooms, logs and music playlists, each published through a
 * MutableLiveData that UI code observes. The device, scenario, bind and user lists each have a
 * HashMap from address or id to list position. The matching set...List method rebuilds that map
 * and the put... methods extend it, so lookups skip a scan. Incoming notifications go through
 * getDevice, getBind or getUser, change the found object and store it again with put..., which
 * sets the list again. Feature checks compare the negotiated protocol number with thresholds that
 * differ between SOLO and hub homes, and audio system devices get one countdown timer per address
 * that follows track progress while playing.
 */
package com.privifen.clientapp.data.model;

import androidx.lifecycle.MutableLiveData;

import com.privifen.clientapp.data.model.device.AudioSystemDevice;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusEvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.data.model.device.MarsusWarmWaterPackageDevice;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;
import com.privifen.clientapp.data.model.device.MultiSensorDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice;
import com.privifen.clientapp.data.model.device.SednaThermostatDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.WifiDoorSensor;
import com.privifen.clientapp.data.model.device.WifiMotionSensor;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatACStatus;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanSpeed;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanStatus;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatOperationalMode;
import com.privifen.clientapp.data.model.device.toilet.ToiletLampKeyFunction;
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.log.BasicLog;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.model.type.SceneSwitchLEDColor;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.GetSSIDListResponse;
import com.privifen.clientapp.data.source.message.PlugChangePowerBody;
import com.privifen.clientapp.data.source.message.ProfileChangeResponse;
import com.privifen.clientapp.data.source.message.RemoveBindResponse;
import com.privifen.clientapp.data.source.message.audioFiles.PlayListInfo;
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
import com.privifen.clientapp.data.source.message.room.ChangeRoomRequestAndOrResponse;
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody;
import com.privifen.clientapp.data.source.message.user.User;
import com.privifen.clientapp.data.source.message.user.UserListResponse;
import com.privifen.clientapp.data.source.message.user.UserNotification;
import com.privifen.clientapp.pushNotification.MyFirebaseMessagingService;
import com.privifen.clientapp.utility.PrivifenCountdownTimer;
import com.privifen.clientapp.utility.MarsusThermostatType;
import com.privifen.clientapp.utility.SednaThermostatType;
import com.privifen.clientapp.utility.SmartHomeConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared model of the selected home. getInstance creates it on first use, and clear drops the
 * reference so the next getInstance starts from empty fields. Apart from getInstance, clear and
 * updateRoomIdOfAllDevices, no method is synchronized. Methods that call setValue follow the
 * LiveData rule that setValue must run on the main thread.
 */
public class CurrentHome {
    /**
     * The single shared object. It is null before the first getInstance and again after clear.
     */
    private static CurrentHome instance;
    /**
     * Device address to index in the device list value. It is rebuilt whole by setDeviceList and
     * extended by putDevice. It holds only top-level devices, so IR remote sub-devices are found
     * by scanning their remote's list instead. An index stays valid only while the list order is
     * untouched.
     */
    private HashMap<String, Integer> deviceObjHashMap = new HashMap<>();
    /**
     * Scenario id to index in the scenario list. It is rebuilt only by setScenarioList.
     * updateScenario replaces an entry in place, so the indexes stay valid.
     */
    private HashMap<Long, Integer> scenarioHashMap = new HashMap<>();
    /**
     * Bind id to index in the bind list. It is kept in step by setBindList and putBind. removeBind
     * goes through setBindList so that indexes after the removed entry shift down with the list.
     */
    private HashMap<Long, Integer> bindHashMap = new HashMap<>();
    /**
     * User id to index in the users list inside the UserListResponse value. It is rebuilt by
     * setUsers and extended by putUser.
     */
    private HashMap<String, Integer> userHashMap = new HashMap<>();
    /**
     * One countdown timer per audio system address. updateAudioControllerCountDownTimer removes
     * and pauses the old timer before it stores a new one, so a device has at most one timer
     * running through that path.
     */
    private HashMap<String, PrivifenCountdownTimer> audioControllerCountdownTimers = new HashMap<>();

    //live data
    private MutableLiveData<List<Scenario>> scenarioListLivedata;
    private MutableLiveData<HomeProfile> homeProfileLiveData;
    private MutableLiveData<UserListResponse> usersLiveData;
    private MutableLiveData<GetSSIDListResponse> ssidsLiveData;
    private MutableLiveData<List<DeviceObj>> deviceListLiveData;
    private MutableLiveData<List<com.privifen.clientapp.data.model.bind.Bind>> bindListLiveData;
    private MutableLiveData<List<BasicLog>> logListLiveData;
    /**
     * The protocol number agreed with the home. Every feature check in this class compares it with
     * a threshold, and an unset value makes most of them answer false.
     */
    private MutableLiveData<Integer> negotiatedProtocolLiveData;
    private MutableLiveData<Boolean> protocolsSupportAddDeviceFromClient;
    /**
     * Id taken from the last entry of each non-empty list passed to setLogList.
     */
    private MutableLiveData<Long> minLogIdLiveData;
    private MutableLiveData<ProfileChangeResponse> profileChangeResponseLiveData;
    /**
     * Created on first access with the value 200, either by the getter or by the setter.
     */
    private MutableLiveData<Integer> updateLiveData;
    /**
     * Room list whose changes also drive the room id stored on each device, through
     * updateRoomIdOfAllDevices.
     */
    private MutableLiveData<List<PrivifenRoom>> privifenRooms;
    private MutableLiveData<List<PlayListInfo>> foldersMusicListLive;
    private MutableLiveData<List<PlayListInfo>> albumsMusicListLive;

    //automation error
    private MutableLiveData<Boolean> automationError = new MutableLiveData<>(false);

    private static final String TAG = "CurrentHome";

    /**
     * Requires a home profile: getHomeProfile returns the live data value, which stays null until
     * setHomeProfile runs. Most of the feature checks below call this method.
     */
    public boolean isSolo() {
        return getHomeProfile().getType() == HomeType.SOLO;
    }

    /**
     * Private so that getInstance is the only way to build the object. The maps start empty, and
     * most live data fields are created later by their accessors.
     */
    private CurrentHome() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot both see null and build two
     * instances.
     */
    public static synchronized CurrentHome getInstance() {
        if (instance == null) {
            instance = new CurrentHome();
        }
        return instance;
    }

    /**
     * Lets callers test for an existing instance without creating one as a side effect.
     */
    public static Boolean hasInstance() {
        return instance != null;
    }

    /**
     * change room list
     * @param room room item
     */
    public List<PrivifenRoom> changeRoomInList(PrivifenRoom room){
        // Replaces the room whose id equals the given room's id, in the list object the live data
        // already holds. No setValue is called here. All three return paths hand back that same
        // list, or null when the live data has no value.
        List<PrivifenRoom> temp = privifenRooms.getValue();


        if (temp != null) {
            // The loop has no break, so when two rooms share an id, the last matching position is
            // the one replaced.
            Integer index = null;

            for (int i = 0; i<temp.size(); i++){
                if (temp.get(i).getId().equals(room.getId())){
                    index = i;
                }
            }
            // When no room matches, the list comes back unchanged and the given room is not added.
            if (index!=null){
                temp.set(index,room);
            }else {
                return temp;
            }
        } else {
            return temp;
        }
        return temp;
    }

    /**
     * change device in list
     * @param changedDevice device
     */
    public void changeDevice(DeviceObj changedDevice) {
        // Only replaces a device whose address is already in the index map. Unknown addresses and
        // IR sub-devices are ignored here, and unlike putDevice this method never appends.
        Integer index = deviceObjHashMap.get(changedDevice.getAddress());

        if (index == null) {
            return;
        }

        List<DeviceObj> deviceObjList = deviceListLiveData.getValue();

        if (deviceObjList == null){
            return;
        }

        deviceObjList.set(index, changedDevice);
        // Setting the same list object again is what tells observers that an element changed.
        deviceListLiveData.setValue(deviceObjList);

    }

    /**
     * check is multi sensor is available
     * @return boolean
     */
    public boolean isMultiSensorAvailable(){
        // Solo homes never report the multi sensor. A hub reports it once the negotiated protocol
        // reaches MULTI_PURPOSE_SENSOR_AVAILABLE, and an unknown protocol counts as not available.
        if (isSolo())
            return false;

        // The field is tested for null before the getter is used, because the getter would create
        // an empty live data and the value check would then see null anyway.
        if (negotiatedProtocolLiveData == null || getNegotiatedProtocolLiveData().getValue() == null)
            return false;

        return getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.MULTI_PURPOSE_SENSOR_AVAILABLE;
    }

    /**
     * check is edit scenario automation available
     * @return boolean
     */
    public boolean editScenarioAutomationAvailable(){

        // Solo homes always allow it. Hubs allow it only when a protocol is known and it is at
        // least MIN_EDIT_SCENARIO_AVAILABLE.
        if (isSolo())
            return true;

        return negotiatedProtocolLiveData != null && getNegotiatedProtocolLiveData().getValue()!= null&& getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.MIN_EDIT_SCENARIO_AVAILABLE;

    }

    /**
     * check is scenario don't care is available
     * @return boolean
     */
    public boolean scenarioDontcareAvailable(){
        // Same structure as editScenarioAutomationAvailable: always true for solo homes, and for
        // hubs gated on MIN_DONT_CARE_AVAILABLE.
        if (isSolo())
            return true;

        return negotiatedProtocolLiveData != null && getNegotiatedProtocolLiveData().getValue()!= null && getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.MIN_DONT_CARE_AVAILABLE;
    }

    /**
     * Solo and hub homes have separate protocol thresholds. The null check comes first, so while
     * no protocol is known the answer is false and the home profile is never read.
     */
    public boolean isNewLogWithFilterAvailable() {

        if (negotiatedProtocolLiveData == null || getNegotiatedProtocolLiveData().getValue() == null)
            return false;

        if (isSolo() && getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO)
            return true;

        if (!isSolo() && getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB)
            return true;

        return false;

    }

    /**
     * check new log separate object available
     * @return boolean
     */
    public boolean newLogSeparateObjectAvailable(){
        // Solo homes use SOLO_SEPARATE_OBJECT_IN_LOG_AVAILABLE. Hubs reuse
        // NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB, so for a hub the answer always matches
        // isNewLogWithFilterAvailable.
        if (negotiatedProtocolLiveData != null && negotiatedProtocolLiveData.getValue() != null) {
            if (isSolo() && negotiatedProtocolLiveData.getValue() >= SmartHomeConstant.SOLO_SEPARATE_OBJECT_IN_LOG_AVAILABLE)
                return true;

            if (!isSolo() && negotiatedProtocolLiveData.getValue() >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB)
                return true;
        }

        return false;
    }


    /**
     * check is available weekday in bind
     * @return boolean
     */
    public boolean isSupportWeekdayInBind(){
        // Also used by bindHasError. An all-days-off bind counts as an error only when this
        // returns true.
        if (negotiatedProtocolLiveData!= null && negotiatedProtocolLiveData.getValue()!=null){
            if (isSolo() && negotiatedProtocolLiveData.getValue() >= SmartHomeConstant.SOLO_WEEKDAY_IN_BIND_AVAILABLE)
                return true;

            if (!isSolo() && negotiatedProtocolLiveData.getValue() >= SmartHomeConstant.WEEKDAY_IN_BIND_AVAILABLE_IN_HUB)
                return true;
        }

        return false;
    }

    /**
     * get scenario by id
     * @return scenario
     */
    public Scenario getScenario(long id){
        // The map gives the position, and the list is then indexed directly. The emptiness test
        // returns null when the list holds nothing, even if the id is still in the map.
        Integer index = scenarioHashMap.get(id);
        if (index == null || scenarioListLivedata.getValue().isEmpty()){
            return null;
        }
        return scenarioListLivedata.getValue().get(index);
    }

    /**
     * get bind
     * @param id long
     * @return bind
     */
    public com.privifen.clientapp.data.model.bind.Bind getBind(long id){
        // Returns null when the id is unknown or the bind list is missing or empty. Otherwise it
        // trusts that the mapped index still points at that bind.
        Integer index = bindHashMap.get(id);
        if (index == null || bindListLiveData.getValue() == null || bindListLiveData.getValue().isEmpty())
            return null;

            return bindListLiveData.getValue().get(index);
    }

    /***
     * get command user
     * @param id String
     * @return command user
     */
    public User getUser(String id){
        // Looks up the user by id through userHashMap and indexes the users list inside the
        // current UserListResponse.
        Integer index = userHashMap.get(id);
        if (index == null || usersLiveData.getValue().getUsers().isEmpty()){
            return null;
        }
        return usersLiveData.getValue().getUsers().get(index);
    }

    /**
     * get device obj
     * @param address  String
     * @return device obj
     */
    public DeviceObj getDevice(String address){

        // Returns null at once when no devices are loaded. getDeviceListLiveData creates an empty
        // list on first use, so this check never sees a missing list.
        if (getDeviceListLiveData().getValue().size() == 0)
            return null;

        // An address missing from the map may belong to a sub-device of a TUYA_IR_REMOTE or
        // IR_REMOTE device. Those are searched one remote at a time, and the first sub-device with
        // an equal address is returned.
        Integer index = deviceObjHashMap.get(address);
        if (index==null) {
            for (DeviceObj deviceObj :
                    Objects.requireNonNull(getDeviceListLiveData().getValue())) {

                if (deviceObj.getDeviceType() == DeviceType.TUYA_IR_REMOTE || deviceObj.getDeviceType() == DeviceType.IR_REMOTE) {
                    for (
                            RemoteSubDevice subDevice : ((RemoteDevice) deviceObj).getSub_devices()) {
                        if (subDevice.getAddress().equals(address))
                            return subDevice;
                    }
                }

                // Side effect of the scan: an audio system device without a timer gets one,
                // created only if its track is playing. Devices after a matching remote are not
                // visited, because the match returns at once.
                if (deviceObj.getDeviceType() == DeviceType.AUDIO_SYSTEM){
                    AudioSystemDevice device = (AudioSystemDevice) deviceObj;

                    if (!audioControllerCountdownTimers.containsKey(device.getAddress()))
                        createAudioControllerCountDownTimer(device);
                }
            }

                // Nothing matched at the top level or among sub-devices.
                return null;
        } else
            return getDeviceListLiveData().getValue().get(index);
    }



    /**
     * save device in device list with hash map
     * @param device device
     */
    public void putDevice(DeviceObj device) {
        // Inserts or replaces a device by its address, then sets the list again so that observers
        // run.
        String address = device.getAddress();
        Integer index = deviceObjHashMap.get(address);

        List<DeviceObj> deviceObjList = getDeviceListLiveData().getValue();

        if (deviceObjList == null)
            return;

        if (index == null) {
            // addresses of IR remote sub devices are not indexed in the hash map
            boolean shouldAdd = true;
            for (DeviceObj obj:
                    deviceListLiveData.getValue()) {
                if (obj.getDeviceType()==DeviceType.TUYA_IR_REMOTE||obj.getDeviceType()==DeviceType.IR_REMOTE) {
                    for (
                            RemoteSubDevice subDevice : ((RemoteDevice) obj).getSub_devices()) {
                        if (subDevice.getAddress().equals(address)) {
                            shouldAdd = false;
                            break;
                        }
                    }

                }
                if (!shouldAdd)
                    break;
            }
            // A sub-device stays only in its remote's list. The new index is size minus 1: with 4
            // devices already present, the new device gets index 4.
            if (shouldAdd && deviceObjList.add(device)){
                deviceObjHashMap.put(device.getAddress(), deviceObjList.size() - 1);
            }
        } else {
            // An indexed address keeps its position, and the new object replaces the old one
            // there.
            deviceObjList.set(index, device);
        }
        // Called in every branch, including when a sub-device was found and nothing was added.
        // That call is what makes in-place changes to sub-devices visible to observers.
        getDeviceListLiveData().setValue(deviceObjList);
    }

    /**
     * Inserts or replaces a bind by id, like putDevice but with no sub-object search.
     * automationError is recomputed only by setBindList and editBind, not here.
     */
    public void putBind(com.privifen.clientapp.data.model.bind.Bind bind) {
        Long id = bind.getId();
        Integer index = bindHashMap.get(id);

        List<com.privifen.clientapp.data.model.bind.Bind> bindList = getBindListLiveData().getValue();

        if (bindList == null)
            return;

        if (index == null) {
            if (bindList.add(bind)) {
                bindHashMap.put(bind.getId(), bindList.size() - 1);
            }
        } else {
            bindList.set(index, bind);
        }
        getBindListLiveData().setValue(bindList);
    }

    /**
     * Inserts or replaces a user by user_id in the list held by the current UserListResponse. It
     * returns without change when that response has no user list.
     */
    public void putUser(User user) {
        String id = user.getUser_id();
        Integer index = userHashMap.get(id);

        UserListResponse userListResponse = getUsersLiveData().getValue();

        if (userListResponse.getUsers() == null)
            return;

        if (index == null) {
            if (userListResponse.getUsers().add(user)) {
                userHashMap.put(user.getUser_id(), userListResponse.getUsers().size() - 1);
            }
        } else
            userListResponse.getUsers().set(index, user);


        getUsersLiveData().setValue(userListResponse);
    }

    /**
     * detect which device send state change by message
     * and set it to current device(update device live data and list)
     * @param messageBody message body
     */
    public void deviceStateChange(BasicChangeStateNotificationMessageBody messageBody) {


        // getDevice also finds IR remote sub-devices, so notifications addressed to a sub-device
        // update that sub-device inside its remote.
        String deviceAddress = messageBody.getMac();
        DeviceObj deviceObj = getDevice(deviceAddress);
        if (deviceObj == null)
            return;
        // Any state notification for the device ends its pending activate request, whether or not
        // the notification carries an active flag.
        deviceObj.setActivateRequestInProgress(false);

        //basic state
        if (messageBody.isActive() != null)
            deviceObj.setActive(messageBody.isActive());

        // Every field in this method is applied only when non-null. A notification can carry just
        // the fields that changed, and any absent field keeps its old value on the device.
        if (messageBody.getName() != null) {
            deviceObj.setName(messageBody.getName());
        }

        if (messageBody.getOtaExists() != null) {
            deviceObj.setOtaExists(messageBody.getOtaExists());
        }

        if (messageBody.getVersionName() != null) {
            deviceObj.setVersionName(messageBody.getVersionName());
        }

        // The branch is chosen by the stored device type, and the message body is cast to the body
        // class that type uses. A body of another class would throw ClassCastException here.
        if (deviceObj.getDeviceType() == DeviceType.PLUG) {
            ChangeStateNotificationMessageBody plugMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (plugMessageBody.getState() != null)
                ((PlugDevice) deviceObj).setState(plugMessageBody.getState());


        } else if (deviceObj.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
            // Switch bodies carry the LED color as an int, which TitanSwitchLEDColor.fromInt turns
            // into the enum before it is stored.
            ChangeStateNotificationMessageBody plugMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (plugMessageBody.getUseCustomSwitchNames() != null)
                deviceObj.setUseCustomSwitchNames(plugMessageBody.getUseCustomSwitchNames());

            if (plugMessageBody.getState() != null)
                ((SinglePoleSwitchDevice) deviceObj).setState(plugMessageBody.getState());

            if (plugMessageBody.getSwitch1Name() != null)
                ((SinglePoleSwitchDevice) deviceObj).setSwitch1Name(plugMessageBody.getSwitch1Name());

            if (plugMessageBody.getColor() != null)
                ((SinglePoleSwitchDevice) deviceObj).setColor(TitanSwitchLEDColor.fromInt(plugMessageBody.getColor()));

            if (plugMessageBody.getUseRoomColor() != null)
                ((SinglePoleSwitchDevice) deviceObj).setUseRoomColor(plugMessageBody.getUseRoomColor());

        } else if (deviceObj.getDeviceType() == DeviceType.LAMP_X1_2WAY) {
            ChangeStateNotificationMessageBody plugMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (plugMessageBody.getUseCustomSwitchNames() != null)
                deviceObj.setUseCustomSwitchNames(plugMessageBody.getUseCustomSwitchNames());

            if (plugMessageBody.getState() != null)
                ((TwoWaySingleSwitchDevice) deviceObj).setState(plugMessageBody.getState());

            if (plugMessageBody.getSwitch1Name() != null)
                ((TwoWaySingleSwitchDevice) deviceObj).setSwitch1Name(plugMessageBody.getSwitch1Name());

            if (plugMessageBody.getColor() != null)
                ((TwoWaySingleSwitchDevice) deviceObj).setColor(TitanSwitchLEDColor.fromInt(plugMessageBody.getColor()));

            if (plugMessageBody.getUseRoomColor() != null)
                ((TwoWaySingleSwitchDevice) deviceObj).setUseRoomColor(plugMessageBody.getUseRoomColor());

        } else if (deviceObj.getDeviceType() == DeviceType.DPST) {
            // The generic body's dpst_state1 and dpst_state2 fields drive the first and second
            // switch of this two-pole device.
            ChangeStateNotificationMessageBody plugMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (plugMessageBody.getUseCustomSwitchNames() != null)
                deviceObj.setUseCustomSwitchNames(plugMessageBody.getUseCustomSwitchNames());

            if (plugMessageBody.isDpst_state1() != null)
                ((DpstDevice) deviceObj).setFirstSwitchstate(plugMessageBody.isDpst_state1());

            if (plugMessageBody.isDpst_state2() != null)
                ((DpstDevice) deviceObj).setSecondSwitchstate(plugMessageBody.isDpst_state2());

            if (plugMessageBody.getSwitch1Name() != null)
                ((DpstDevice) deviceObj).setSwitch1Name(plugMessageBody.getSwitch1Name());

            if (plugMessageBody.getSwitch2Name() != null)
                ((DpstDevice) deviceObj).setSwitch2Name(plugMessageBody.getSwitch2Name());

            if (plugMessageBody.getColor() != null)
                ((DpstDevice) deviceObj).setColor(TitanSwitchLEDColor.fromInt(plugMessageBody.getColor()));

            if (plugMessageBody.getUseRoomColor() != null)
                ((DpstDevice) deviceObj).setUseRoomColor(plugMessageBody.getUseRoomColor());

        } else if (deviceObj.getDeviceType() == DeviceType.TPST) {
            // The same body fields serve three poles: dpst_state1 and dpst_state2 set poles 1 and
            // 2, and state3 sets pole 3. The names map the same way, switch1Name through
            // switch3Name.
            TPSTDevice tpstDevice = (TPSTDevice) deviceObj;
            ChangeStateNotificationMessageBody plugMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (plugMessageBody.getUseCustomSwitchNames() != null)
                deviceObj.setUseCustomSwitchNames(plugMessageBody.getUseCustomSwitchNames());

            if (plugMessageBody.isDpst_state1() != null)
                tpstDevice.setPole1(plugMessageBody.isDpst_state1());

            if (plugMessageBody.isDpst_state2() != null)
                tpstDevice.setPole2(plugMessageBody.isDpst_state2());

            if (plugMessageBody.getState3() != null)
                tpstDevice.setPole3(plugMessageBody.getState3());

            if (plugMessageBody.getSwitch1Name() != null)
                tpstDevice.setPole1Name(plugMessageBody.getSwitch1Name());

            if (plugMessageBody.getSwitch2Name() != null)
                tpstDevice.setPole2Name(plugMessageBody.getSwitch2Name());

            if (plugMessageBody.getSwitch3Name() != null)
                tpstDevice.setPole3Name(plugMessageBody.getSwitch3Name());

            if (plugMessageBody.getColor() != null)
                tpstDevice.setColor(TitanSwitchLEDColor.fromInt(plugMessageBody.getColor()));

            if (plugMessageBody.getUseRoomColor() != null)
                tpstDevice.setUseRoomColor(plugMessageBody.getUseRoomColor());

        } else if (deviceObj.getDeviceType() == DeviceType.QPST) {
            // Four switches: dpst_state1 and dpst_state2 set the first two, and state3 and state4
            // set the third and fourth.
            ChangeStateNotificationMessageBody plugMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (plugMessageBody.getUseCustomSwitchNames() != null)
                deviceObj.setUseCustomSwitchNames(plugMessageBody.getUseCustomSwitchNames());

            if (plugMessageBody.isDpst_state1() != null)
                ((QPSTDevice) deviceObj).setFirstSwitchEnabled(plugMessageBody.isDpst_state1());

            if (plugMessageBody.isDpst_state2() != null)
                ((QPSTDevice) deviceObj).setSecondSwitchEnabled(plugMessageBody.isDpst_state2());

            if (plugMessageBody.getState3() != null)
                ((QPSTDevice) deviceObj).setThirdSwitchEnabled(plugMessageBody.getState3());

            if (plugMessageBody.getState4() != null)
                ((QPSTDevice) deviceObj).setFourthSwitchEnabled(plugMessageBody.getState4());

            if (plugMessageBody.getSwitch1Name() != null)
                ((QPSTDevice) deviceObj).setSwitch1Name(plugMessageBody.getSwitch1Name());

            if (plugMessageBody.getSwitch2Name() != null)
                ((QPSTDevice) deviceObj).setSwitch2Name(plugMessageBody.getSwitch2Name());

            if (plugMessageBody.getSwitch3Name() != null)
                ((QPSTDevice) deviceObj).setSwitch3Name(plugMessageBody.getSwitch3Name());

            if (plugMessageBody.getSwitch4Name() != null)
                ((QPSTDevice) deviceObj).setSwitch4Name(plugMessageBody.getSwitch4Name());

            if (plugMessageBody.getColor() != null)
                ((QPSTDevice) deviceObj).setColor(TitanSwitchLEDColor.fromInt(plugMessageBody.getColor()));

            if (plugMessageBody.getUseRoomColor() != null)
                ((QPSTDevice) deviceObj).setUseRoomColor(plugMessageBody.getUseRoomColor());

        } else if (deviceObj.getDeviceType() == DeviceType.RELAY) {
            // Relay devices use their own body class, with four channel flags, four channel names
            // and a keep-state-after-reboot flag.
            RelayChangeStateNotificationMessageBody relayMessageBody = (RelayChangeStateNotificationMessageBody) messageBody;

            if (relayMessageBody.isUseCustomChannelNames() != null)
                ((RelayDevice) deviceObj).setUseCustomChannelNames(relayMessageBody.isUseCustomChannelNames());

            if (relayMessageBody.isRelayChannel1() != null)
                ((RelayDevice) deviceObj).setChannel1(relayMessageBody.isRelayChannel1());

            if (relayMessageBody.isRelayChannel2() != null)
                ((RelayDevice) deviceObj).setChannel2(relayMessageBody.isRelayChannel2());

            if (relayMessageBody.isRelayChannel3() != null)
                ((RelayDevice) deviceObj).setChannel3(relayMessageBody.isRelayChannel3());

            if (relayMessageBody.isRelayChannel4() != null)
                ((RelayDevice) deviceObj).setChannel4(relayMessageBody.isRelayChannel4());

            if (relayMessageBody.getChannel1Name() != null)
                ((RelayDevice) deviceObj).setChannel1Name(relayMessageBody.getChannel1Name());

            if (relayMessageBody.getChannel2Name() != null)
                ((RelayDevice) deviceObj).setChannel2Name(relayMessageBody.getChannel2Name());

            if (relayMessageBody.getChannel3Name() != null)
                ((RelayDevice) deviceObj).setChannel3Name(relayMessageBody.getChannel3Name());

            if (relayMessageBody.getChannel4Name() != null)
                ((RelayDevice) deviceObj).setChannel4Name(relayMessageBody.getChannel4Name());

            if (relayMessageBody.getKeepStateAfterReboot() != null)
                ((RelayDevice) deviceObj).setKeepStateAfterReboot(relayMessageBody.getKeepStateAfterReboot());

        } else if (deviceObj.getDeviceType() == DeviceType.SEDNA_TERMO) {

            // Only a thermostat whose type equals SednaThermostatType.VOLKAN.getValue() gets its
            // fields applied. Any other Sedna type takes only the basic fields above.
            if (((SednaThermostatDevice) deviceObj).getThermostatType() == SednaThermostatType.VOLKAN.getValue()) {
                ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

                if (changeStateMessageBody.isOn() != null)
                    ((VolkanDevice) deviceObj).setIs_on(changeStateMessageBody.isOn());

                if (changeStateMessageBody.isEconomy() != null)
                    ((VolkanDevice) deviceObj).setIs_economy(changeStateMessageBody.isEconomy());

                if (changeStateMessageBody.getTemperature() != null)
                    ((VolkanDevice) deviceObj).setTemperature(changeStateMessageBody.getTemperature());

                if (changeStateMessageBody.getSet_point() != null)
                    ((VolkanDevice) deviceObj).setGoalTemperature(changeStateMessageBody.getSet_point());

                if (changeStateMessageBody.getSet_point_enable() != null)
                    ((VolkanDevice) deviceObj).setSet_point_enable(changeStateMessageBody.getSet_point_enable());

                if (changeStateMessageBody.getMode() != null)
                    ((VolkanDevice) deviceObj).setMode(changeStateMessageBody.getMode());

                if (changeStateMessageBody.isIs_mode_enabled() != null)
                    ((VolkanDevice) deviceObj).setToBeDeletedmode_enable(changeStateMessageBody.isIs_mode_enabled());

                if (changeStateMessageBody.getMotor_speed() != null)
                    ((VolkanDevice) deviceObj).setMotor_speed(changeStateMessageBody.getMotor_speed());

                if (changeStateMessageBody.getSedna_volkan_scenario() != null)
                    ((VolkanDevice) deviceObj).setScenario(changeStateMessageBody.getSedna_volkan_scenario());

                if (changeStateMessageBody.isScenario_enable() != null)
                    ((VolkanDevice) deviceObj).setScenario_enable(changeStateMessageBody.isScenario_enable());

                if (changeStateMessageBody.isMotor_speed_enabled() != null)
                    ((VolkanDevice) deviceObj).setToBeDeletedmotor_speed_enable(changeStateMessageBody.isMotor_speed_enabled());
            }
        } else if (deviceObj.getDeviceType() == DeviceType.MARSUS_TERMO) {
            // The sub type is written first, so the type test below reads the type carried by this
            // same message when one is present.
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            //basic thermostat
            if (changeStateMessageBody.getSub_type() != null)
                ((MarsusThermostatDevice) deviceObj).setThermostatType(MarsusThermostatType.fromInt(changeStateMessageBody.getSub_type()));

            if (changeStateMessageBody.isOn() != null)
                ((MarsusThermostatDevice) deviceObj).setIs_on(changeStateMessageBody.isOn());

            if (changeStateMessageBody.getTemperature() != null)
                ((MarsusThermostatDevice) deviceObj).setTemperature(changeStateMessageBody.getTemperature());

            if (changeStateMessageBody.getSet_point() != null) {
                ((MarsusThermostatDevice) deviceObj).setGoalTemperature(changeStateMessageBody.getSet_point());
            }

            //three speed fun coil
            if (((MarsusThermostatDevice) deviceObj).getThermostatType() == MarsusThermostatType.THREE_SPEED_FAN_COIL) {

                // Each Marsus kind converts the same integer mode and fan_speed fields into its
                // own Mode and FanSpeed enums. An equal number can therefore mean different states
                // on different kinds.
                if (changeStateMessageBody.getMode() != null)
                    ((MarsusThreeSpeedFanCoilDevice) deviceObj).setMode(MarsusThreeSpeedFanCoilDevice.Mode.fromInt(changeStateMessageBody.getMode()));

                if (changeStateMessageBody.getFan_speed() != null)
                    ((MarsusThreeSpeedFanCoilDevice) deviceObj).setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.fromInt(changeStateMessageBody.getFan_speed()));

            }

            // package warm water
            else if (((MarsusThermostatDevice) deviceObj).getThermostatType() == MarsusThermostatType.WARM_WATER_PACKAGE) {

                if (changeStateMessageBody.getMode() != null)
                    ((MarsusWarmWaterPackageDevice) deviceObj).setMode(MarsusWarmWaterPackageDevice.Mode.fromInt(changeStateMessageBody.getMode()));

                if (changeStateMessageBody.getFan_speed() != null)
                    ((MarsusWarmWaterPackageDevice) deviceObj).setFan_speed(MarsusWarmWaterPackageDevice.FanSpeed.fromInt(changeStateMessageBody.getFan_speed()));

            }

            //marsus evaporate cooler
            else if (((MarsusThermostatDevice) deviceObj).getThermostatType() == MarsusThermostatType.EVAPORATIVE_COOLER) {

                if (changeStateMessageBody.getMode() != null)
                    ((MarsusEvaporateCoolerDevice) deviceObj).setMode(MarsusEvaporateCoolerDevice.Mode.fromInt(changeStateMessageBody.getMode()));

                if (changeStateMessageBody.getFan_speed() != null)
                    ((MarsusEvaporateCoolerDevice) deviceObj).setFan_speed(MarsusEvaporateCoolerDevice.FanSpeed.fromInt(changeStateMessageBody.getFan_speed()));

                if (changeStateMessageBody.getPump() != null)
                    ((MarsusEvaporateCoolerDevice) deviceObj).setPump(MarsusEvaporateCoolerDevice.Pump.fromInt(changeStateMessageBody.getPump()));

            }

        } else if (deviceObj.getDeviceType() == DeviceType.DOOR) {
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.getState() != null)
                ((DoorSensorDevice) deviceObj).setState(changeStateMessageBody.getState());

        } else if (deviceObj.getDeviceType() == DeviceType.WIFI_MOTION_SENSOR) {
            // Battery level is narrowed with byteValue, which keeps only the low eight bits. A
            // value of 100 stays 100, while 200 would become -56.
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;


            if (changeStateMessageBody.getState() != null)
                ((WifiMotionSensor) deviceObj).setState(changeStateMessageBody.getState());


            if (changeStateMessageBody.getBattery_level() != null)
                ((WifiMotionSensor) deviceObj).setBatteryLevel(changeStateMessageBody.getBattery_level().byteValue());


            if (changeStateMessageBody.getBatteryStatus() != null)
                ((WifiMotionSensor) deviceObj).setBatteryStatus(changeStateMessageBody.getBatteryStatus());


            if (changeStateMessageBody.getCriticalBatteryLevel() != null)
                ((WifiMotionSensor) deviceObj).setCriticalBatteryLevel(changeStateMessageBody.getCriticalBatteryLevel());

            if (changeStateMessageBody.getColor() != null) {
                ((WifiMotionSensor) deviceObj).setColor(
                        TitanSwitchLEDColor.fromInt(changeStateMessageBody.getColor()));
            }
            if (changeStateMessageBody.getUseRoomColor() != null) {
                ((WifiMotionSensor) deviceObj).setUseRoomColor(changeStateMessageBody.getUseRoomColor());
            }

            if (changeStateMessageBody.getMotionDetectionDuration() != null) {
                ((WifiMotionSensor) deviceObj).setMotionDetectionDuration(changeStateMessageBody.getMotionDetectionDuration());
            }

        } else if (deviceObj.getDeviceType() == DeviceType.WIFI_DOOR_SENSOR) {
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;


            if (changeStateMessageBody.getState() != null)
                ((WifiDoorSensor) deviceObj).setState(changeStateMessageBody.getState());


            // Battery level is narrowed to a byte the same way as for the wifi motion sensor.
            if (changeStateMessageBody.getBattery_level() != null)
                ((WifiDoorSensor) deviceObj).setBatteryLevel(changeStateMessageBody.getBattery_level().byteValue());

            if (changeStateMessageBody.getBatteryStatus() != null)
                ((WifiDoorSensor) deviceObj).setBatteryStatus(changeStateMessageBody.getBatteryStatus());


            if (changeStateMessageBody.getCriticalBatteryLevel() != null)

                ((WifiDoorSensor) deviceObj).setCriticalBatteryLevel(changeStateMessageBody.getCriticalBatteryLevel());

        } else if (deviceObj.getDeviceType() == DeviceType.MOTION) {
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.getState() != null)
                ((MotionSensorDevice) deviceObj).setState(changeStateMessageBody.getState());

        } else if (deviceObj.getDeviceType() == DeviceType.SIREN) {
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.getState() != null)
                ((SirenDevice) deviceObj).setState(changeStateMessageBody.getState());

            // The siren branch stores the battery level as given, without narrowing it to a byte.
            if (changeStateMessageBody.isPower_enabled() != null)
                ((SirenDevice) deviceObj).setPower_enabled(changeStateMessageBody.isPower_enabled());

            if (changeStateMessageBody.getBattery_level() != null)
                ((SirenDevice) deviceObj).setBattery_level(changeStateMessageBody.getBattery_level());

            if (changeStateMessageBody.isIs_charging() != null)
                ((SirenDevice) deviceObj).setIs_charging(changeStateMessageBody.isIs_charging());


        } else if (deviceObj.getDeviceType() == DeviceType.CURTAIN) {
            // Channel states arrive as ints and go through CurtainChannelState.fromInt. Channel
            // times are stored as given.
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.getChannel1() != null)
                ((CurtainDevice) deviceObj).setChannel1(CurtainDevice.CurtainChannelState.fromInt(changeStateMessageBody.getChannel1()));


            if (changeStateMessageBody.getChannel2() != null)
                ((CurtainDevice) deviceObj).setChannel2(CurtainDevice.CurtainChannelState.fromInt(changeStateMessageBody.getChannel2()));


            if (changeStateMessageBody.getChannel1Time() != null)
                ((CurtainDevice) deviceObj).setChannel1Time(changeStateMessageBody.getChannel1Time());

            if (changeStateMessageBody.getChannel2Time() != null)
                ((CurtainDevice) deviceObj).setChannel2Time(changeStateMessageBody.getChannel2Time());

            if (changeStateMessageBody.getColor() != null) {
                ((CurtainDevice) deviceObj).setColor(
                        TitanSwitchLEDColor.fromInt(changeStateMessageBody.getColor()));
            }
            if (changeStateMessageBody.getUseRoomColor() != null) {
                ((CurtainDevice) deviceObj).setUseRoomColor(changeStateMessageBody.getUseRoomColor());
            }


        } else if (deviceObj.getDeviceType() == DeviceType.SPLIT_IR_REMOTE) {
            // The device here is a RemoteSubDevice, normally reached through getDevice's
            // sub-device search. The set point is cast to int, which drops the fraction: 23.7
            // becomes 23.
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.getSet_point() != null)
                ((RemoteSubDevice) deviceObj).setSet_point((int) changeStateMessageBody.getSet_point().floatValue());


            if (changeStateMessageBody.getMode() != null)
                ((RemoteSubDevice) deviceObj).setMode(RemoteSubDevice.Mode.fromInt(changeStateMessageBody.getMode()));


            if (changeStateMessageBody.getV_swing() != null)
                ((RemoteSubDevice) deviceObj).setV_swing(changeStateMessageBody.getV_swing());

            if (changeStateMessageBody.getH_swing() != null)
                ((RemoteSubDevice) deviceObj).setH_swing(changeStateMessageBody.getH_swing());

            if (changeStateMessageBody.getFan() != null)
                ((RemoteSubDevice) deviceObj).setFan(changeStateMessageBody.getFan());

            if (changeStateMessageBody.isOn() != null)
                ((RemoteSubDevice) deviceObj).setOn(changeStateMessageBody.isOn());


            if (changeStateMessageBody.getConfig() != null)
                ((RemoteSubDevice) deviceObj).setConfig_per_mode(changeStateMessageBody.getConfig());


        } else if (deviceObj.getDeviceType() == DeviceType.SCENARIO_SWITCH) {
            // Scenario switch colors use SceneSwitchLEDColor.fromInt, not the TitanSwitchLEDColor
            // used by the other switches.
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.getColor1() != null)
                ((ScenarioSwitchDevice) deviceObj).setColor1(SceneSwitchLEDColor.fromInt(changeStateMessageBody.getColor1()));

            if (changeStateMessageBody.getColor2() != null)
                ((ScenarioSwitchDevice) deviceObj).setColor2(SceneSwitchLEDColor.fromInt(changeStateMessageBody.getColor2()));

            if (changeStateMessageBody.getColor3() != null)
                ((ScenarioSwitchDevice) deviceObj).setColor3(SceneSwitchLEDColor.fromInt(changeStateMessageBody.getColor3()));

            if (changeStateMessageBody.getColor4() != null)
                ((ScenarioSwitchDevice) deviceObj).setColor4(SceneSwitchLEDColor.fromInt(changeStateMessageBody.getColor4()));

            if (changeStateMessageBody.getResult_sound() != null)
                ((ScenarioSwitchDevice) deviceObj).setResultSound(changeStateMessageBody.getResult_sound());

            if (changeStateMessageBody.getScenario1() != null)
                ((ScenarioSwitchDevice) deviceObj).setScenario1(changeStateMessageBody.getScenario1());

            if (changeStateMessageBody.getScenario2() != null)
                ((ScenarioSwitchDevice) deviceObj).setScenario2(changeStateMessageBody.getScenario2());

            if (changeStateMessageBody.getScenario3() != null)
                ((ScenarioSwitchDevice) deviceObj).setScenario3(changeStateMessageBody.getScenario3());

            if (changeStateMessageBody.getScenario4() != null)
                ((ScenarioSwitchDevice) deviceObj).setScenario4(changeStateMessageBody.getScenario4());


        } else if (deviceObj.getDeviceType() == DeviceType.AUDIO_SYSTEM){
            // The audio system branch converts mode and repeat values through the Kotlin companion
            // fromValue of the device's nested enums.
            ChangeStateNotificationMessageBody changeStateMessageBody = (ChangeStateNotificationMessageBody) messageBody;

            if (changeStateMessageBody.isOn() != null)
                ((AudioSystemDevice) deviceObj).setOn(changeStateMessageBody.isOn());

            if (changeStateMessageBody.getMode() != null)
                ((AudioSystemDevice) deviceObj).setAmplifierMode(AudioSystemDevice.CL400Mode.Companion.fromValue(changeStateMessageBody.getMode()));

            if (changeStateMessageBody.getAudioControllerZone1() != null)
                ((AudioSystemDevice) deviceObj).setZone1Active(changeStateMessageBody.getAudioControllerZone1());

            if (changeStateMessageBody.getAudioControllerZone2() != null)
                ((AudioSystemDevice) deviceObj).setZone2Active(changeStateMessageBody.getAudioControllerZone2());

            if (changeStateMessageBody.getAudioControllerZone3() != null)
                ((AudioSystemDevice) deviceObj).setZone3Active(changeStateMessageBody.getAudioControllerZone3());

            if (changeStateMessageBody.getAudioControllerZone4() != null)
                ((AudioSystemDevice) deviceObj).setZone4Active(changeStateMessageBody.getAudioControllerZone4());

            if (changeStateMessageBody.getAudioControllerZone1Name() != null)
                ((AudioSystemDevice) deviceObj).setZone1Name(changeStateMessageBody.getAudioControllerZone1Name());

            if (changeStateMessageBody.getAudioControllerZone2Name() != null)
                ((AudioSystemDevice) deviceObj).setZone2Name(changeStateMessageBody.getAudioControllerZone2Name());

            if (changeStateMessageBody.getAudioControllerZone3Name() != null)
                ((AudioSystemDevice) deviceObj).setZone3Name(changeStateMessageBody.getAudioControllerZone3Name());

            if (changeStateMessageBody.getAudioControllerZone4Name() != null)
                ((AudioSystemDevice) deviceObj).setZone4Name(changeStateMessageBody.getAudioControllerZone4Name());

            if (changeStateMessageBody.getAudioControllerTrackPlaying() != null)
                ((AudioSystemDevice) deviceObj).setTrackPlaying(changeStateMessageBody.getAudioControllerTrackPlaying());

            if (changeStateMessageBody.getAudioControllerShuffle() != null)
                ((AudioSystemDevice) deviceObj).setShuffleActive(changeStateMessageBody.getAudioControllerShuffle());

            if (changeStateMessageBody.getAudioControllerRepeat() != null)
                ((AudioSystemDevice) deviceObj).setRepeateMode(AudioSystemDevice.CL400RepeatMode.Companion.fromValue(changeStateMessageBody.getAudioControllerRepeat()));

            if (changeStateMessageBody.getAudioControllerIsMute() != null)
                ((AudioSystemDevice) deviceObj).setMute(changeStateMessageBody.getAudioControllerIsMute());

            if (changeStateMessageBody.getAudioControllerVolume() != null)
                ((AudioSystemDevice) deviceObj).setVolume(changeStateMessageBody.getAudioControllerVolume());

            if (changeStateMessageBody.getAudioControllerTrackPlaying() != null)
                ((AudioSystemDevice) deviceObj).setTrackPlaying(changeStateMessageBody.getAudioControllerTrackPlaying());

            // A new passed time rebuilds the countdown timer. The trackPlaying flag from this same
            // message is applied earlier, so the rebuild sees the current play state and stops the
            // timer when playback has ended.
            if (changeStateMessageBody.getAudioControllerTrackPassedTime() != null) {
                AudioSystemDevice device = ((AudioSystemDevice) deviceObj);

                device.setTrackPassedTime(changeStateMessageBody.getAudioControllerTrackPassedTime());

//update time
                 updateAudioControllerCountDownTimer(device);

            }
            if (changeStateMessageBody.getAudioControllerTrackListPointer() != null) {
                AudioSystemDevice device = ((AudioSystemDevice) deviceObj);
                device.setTrackListPointer(changeStateMessageBody.getAudioControllerTrackListPointer());
                }

            // The track list is passed on through a raw ArrayList cast, so its element type is not
            // checked here.
            if (changeStateMessageBody.getTrackList() != null) {
                ((AudioSystemDevice) deviceObj).setTracksList((ArrayList) changeStateMessageBody.getTrackList());
            }

        }

        else if (deviceObj.getDeviceType() == DeviceType.PRIVIFEN_EVAPORATE_COOLER) {

            // Evaporative cooler bodies use their own class. Power is converted through
            // ECPower.Companion.fromValue, and the other fields are stored as given.
            PrivifenEvaporationCoolerChangeStateMessageBody privifenEvaporationCoolerChangeStateMessageBody = (PrivifenEvaporationCoolerChangeStateMessageBody) messageBody;

            if (privifenEvaporationCoolerChangeStateMessageBody.getEcPower()!= null)
                ((EvaporateCoolerDevice) deviceObj).setPower(EvaporateCoolerDevice.ECPower.Companion.fromValue(privifenEvaporationCoolerChangeStateMessageBody.getEcPower()));

            if (privifenEvaporationCoolerChangeStateMessageBody.getEcPump() != null)
                ((EvaporateCoolerDevice) deviceObj).setPump(privifenEvaporationCoolerChangeStateMessageBody.getEcPump());

            if (privifenEvaporationCoolerChangeStateMessageBody.getSlowFan() != null)
                ((EvaporateCoolerDevice) deviceObj).setSlowFan(privifenEvaporationCoolerChangeStateMessageBody.getSlowFan());

            if (privifenEvaporationCoolerChangeStateMessageBody.getFastFan() != null)
                ((EvaporateCoolerDevice) deviceObj).setFastFan(privifenEvaporationCoolerChangeStateMessageBody.getFastFan());

            if (privifenEvaporationCoolerChangeStateMessageBody.getColor() != null)
                ((EvaporateCoolerDevice) deviceObj).setColor(privifenEvaporationCoolerChangeStateMessageBody.getColor());

            if (privifenEvaporationCoolerChangeStateMessageBody.getPumpOnlyDuration() != null)
                ((EvaporateCoolerDevice) deviceObj).setPumpOnlyDuration(privifenEvaporationCoolerChangeStateMessageBody.getPumpOnlyDuration());

            if (privifenEvaporationCoolerChangeStateMessageBody.getStartWithFastMode() != null)
                ((EvaporateCoolerDevice) deviceObj).setStartWithFastMode(privifenEvaporationCoolerChangeStateMessageBody.getStartWithFastMode());

            if (privifenEvaporationCoolerChangeStateMessageBody.getFastModeDuration() != null)
                ((EvaporateCoolerDevice) deviceObj).setFastModeDuration(privifenEvaporationCoolerChangeStateMessageBody.getFastModeDuration());

            if (privifenEvaporationCoolerChangeStateMessageBody.getKeepFastMode() != null)
                ((EvaporateCoolerDevice) deviceObj).setKeepFastMode(privifenEvaporationCoolerChangeStateMessageBody.getKeepFastMode());

        }

        else if (deviceObj.getDeviceType() == DeviceType.PRIVIFEN_TITAN_THERMOSTAT) {

            // Eco thermostat bodies convert mode, fan speed, operation mode, fan status and HVAC
            // status into their enums. Temperatures, offsets and turbo settings are stored as
            // given.
            PrivifenEcoThermostatChangeStateMessageBody ecoThermostatChangeStateMessageBody = (PrivifenEcoThermostatChangeStateMessageBody) messageBody;


            if (ecoThermostatChangeStateMessageBody.isOn() != null)
                ((PrivifenEcoThermostat) deviceObj).setOn(ecoThermostatChangeStateMessageBody.isOn());

            if (ecoThermostatChangeStateMessageBody.getColor() != null) {
                ((PrivifenEcoThermostat) deviceObj).setColor(TitanSwitchLEDColor.fromInt(ecoThermostatChangeStateMessageBody.getColor()));
            }

            if (ecoThermostatChangeStateMessageBody.getUseRoomColor() != null)
                ((PrivifenEcoThermostat) deviceObj).setUseRoomColor(ecoThermostatChangeStateMessageBody.getUseRoomColor());

            if (ecoThermostatChangeStateMessageBody.getMode() !=null) {
                ((PrivifenEcoThermostat) deviceObj).setMode(PrivifenEcoThermostatMode.fromInt(ecoThermostatChangeStateMessageBody.getMode()));

            }
            if (ecoThermostatChangeStateMessageBody.getFanSpeed() != null)
                ((PrivifenEcoThermostat) deviceObj).setFanSpeed(PrivifenEcoThermostatFanSpeed.fromInt(ecoThermostatChangeStateMessageBody.getFanSpeed()));

            if (ecoThermostatChangeStateMessageBody.getEnvTemperature() != null)
                ((PrivifenEcoThermostat) deviceObj).setEnvTemperature(ecoThermostatChangeStateMessageBody.getEnvTemperature());


            if (ecoThermostatChangeStateMessageBody.getOperationMode() != null)
                ((PrivifenEcoThermostat) deviceObj).setOperationMode(PrivifenEcoThermostatOperationalMode.fromValue(ecoThermostatChangeStateMessageBody.getOperationMode()));

            if (ecoThermostatChangeStateMessageBody.getEnvTempCalibrationOffset() != null)
                ((PrivifenEcoThermostat) deviceObj).setEnvTempCalibrationOffset(ecoThermostatChangeStateMessageBody.getEnvTempCalibrationOffset());

            if (ecoThermostatChangeStateMessageBody.getSetPoint() != null){
               ((PrivifenEcoThermostat) deviceObj).setSetPoint(ecoThermostatChangeStateMessageBody.getSetPoint());
            }

            if (ecoThermostatChangeStateMessageBody.getOutSourcedTemperature() != null)
                ((PrivifenEcoThermostat) deviceObj).setOutSourcedTemperature(ecoThermostatChangeStateMessageBody.getOutSourcedTemperature());

            if (ecoThermostatChangeStateMessageBody.getFanStatus() != null)
                ((PrivifenEcoThermostat) deviceObj).setFanStatus(PrivifenEcoThermostatFanStatus.fromInt(ecoThermostatChangeStateMessageBody.getFanStatus()));

            if (ecoThermostatChangeStateMessageBody.getHvACStatus() != null)
                ((PrivifenEcoThermostat) deviceObj).setHvACStatus(PrivifenEcoThermostatACStatus.fromInt(ecoThermostatChangeStateMessageBody.getHvACStatus()));


            if (ecoThermostatChangeStateMessageBody.getTurboSettings() != null)
                ((PrivifenEcoThermostat) deviceObj).setTurboSettings(ecoThermostatChangeStateMessageBody.getTurboSettings());

            if (ecoThermostatChangeStateMessageBody.getTurboSetPointOffset() != null)
                ((PrivifenEcoThermostat) deviceObj).setTurboSetPointOffset(ecoThermostatChangeStateMessageBody.getTurboSetPointOffset());

            if (ecoThermostatChangeStateMessageBody.getTurboTimer() != null)
                ((PrivifenEcoThermostat) deviceObj).setTurboTimer(ecoThermostatChangeStateMessageBody.getTurboTimer());


            if (ecoThermostatChangeStateMessageBody.getKeepOnAfterReboot() != null)
                ((PrivifenEcoThermostat) deviceObj).setKeepOnAfterReboot(ecoThermostatChangeStateMessageBody.getKeepOnAfterReboot());

            if (ecoThermostatChangeStateMessageBody.getShowTempWhenIsOff() != null)
                ((PrivifenEcoThermostat) deviceObj).setShowTempWhenIsOff(ecoThermostatChangeStateMessageBody.getShowTempWhenIsOff());

        }

        else if (deviceObj.getDeviceType() == DeviceType.MULTI_SENSOR) {
            // The temperature calibration offset is converted with floatValue before it is stored.
            // All other multi sensor values are stored as they arrive.
            MultiSensorChangeStateMessageBody multiSensorChangeStateMessageBody = (MultiSensorChangeStateMessageBody) messageBody;

            if (multiSensorChangeStateMessageBody.getMotion() != null)
                ((MultiSensorDevice) deviceObj).setMotion(((MultiSensorChangeStateMessageBody) messageBody).getMotion());

            if (multiSensorChangeStateMessageBody.getSound() != null) {
                ((MultiSensorDevice) deviceObj).setSound(((MultiSensorChangeStateMessageBody) messageBody).getSound());
            }

            if (multiSensorChangeStateMessageBody.getHumidity() != null) {
                ((MultiSensorDevice) deviceObj).setHumidity(((MultiSensorChangeStateMessageBody) messageBody).getHumidity());

            }
            if (multiSensorChangeStateMessageBody.getLightLevel() != null) {
                ((MultiSensorDevice) deviceObj).setLightLevel(((MultiSensorChangeStateMessageBody) messageBody).getLightLevel());
            }

            if (multiSensorChangeStateMessageBody.getBatteryLevel() != null) {
                ((MultiSensorDevice) deviceObj).setBatteryLevel(((MultiSensorChangeStateMessageBody) messageBody).getBatteryLevel());
            }

            if (multiSensorChangeStateMessageBody.getBatteryStatus() != null) {
                ((MultiSensorDevice) deviceObj).setBatteryStatus(((MultiSensorChangeStateMessageBody) messageBody).getBatteryStatus());
            }

            if (multiSensorChangeStateMessageBody.getCriticalBatteryLevel() != null) {
                ((MultiSensorDevice) deviceObj).setCriticalBatteryLevel(((MultiSensorChangeStateMessageBody) messageBody).getCriticalBatteryLevel());
            }

            if (multiSensorChangeStateMessageBody.getPowerEnable() != null) {
                ((MultiSensorDevice) deviceObj).setPowerEnable(((MultiSensorChangeStateMessageBody) messageBody).getPowerEnable());
            }

            if (multiSensorChangeStateMessageBody.getColor() != null) {

                ((MultiSensorDevice) deviceObj).setColor(TitanSwitchLEDColor.fromInt(((MultiSensorChangeStateMessageBody) messageBody).getColor()));
            }
            if (multiSensorChangeStateMessageBody.getUseRoomColor() != null) {

                ((MultiSensorDevice) deviceObj).setUseRoomColor(((MultiSensorChangeStateMessageBody) messageBody).getUseRoomColor());
            }

            if (multiSensorChangeStateMessageBody.getEnvTempCalibrationOffset() != null)
                ((MultiSensorDevice) deviceObj).setTemperatureCalibrationOffset(multiSensorChangeStateMessageBody.getEnvTempCalibrationOffset().floatValue());

            if (multiSensorChangeStateMessageBody.getTemperature() != null)
                ((MultiSensorDevice) deviceObj).setTemperature(((MultiSensorChangeStateMessageBody) messageBody).getTemperature());

        }

        else if (deviceObj.getDeviceType() == DeviceType.TOILET_SWITCH) {

            // Some body fields land on setters with different names: airFreshDuration becomes the
            // exit scenario duration, and automaticFreshTimer becomes the auto refresh timeout.
            ToiletSwitchChangeStateMessageBody toiletSwitchChangeStateMessageBody = (ToiletSwitchChangeStateMessageBody) messageBody;
            ToiletSwitchDevice toiletSwitchDevice = (ToiletSwitchDevice) deviceObj;

            if (toiletSwitchChangeStateMessageBody.getColor() != null)
                toiletSwitchDevice.setColor(((ToiletSwitchChangeStateMessageBody) messageBody).getColor());

            if (toiletSwitchChangeStateMessageBody.getUseRoomColor() != null)
                toiletSwitchDevice.setUseRoomColor(((ToiletSwitchChangeStateMessageBody) messageBody).getUseRoomColor());

            if (toiletSwitchChangeStateMessageBody.getLamp() != null)
                toiletSwitchDevice.setLamp(((ToiletSwitchChangeStateMessageBody) messageBody).getLamp());

            if (toiletSwitchChangeStateMessageBody.getSpray() != null)
                toiletSwitchDevice.setSpray(((ToiletSwitchChangeStateMessageBody) messageBody).getSpray());

            if (toiletSwitchChangeStateMessageBody.getMusic() != null)
                toiletSwitchDevice.setMusic(((ToiletSwitchChangeStateMessageBody) messageBody).getMusic());

            if (toiletSwitchChangeStateMessageBody.getFan() != null)
                toiletSwitchDevice.setFan(((ToiletSwitchChangeStateMessageBody) messageBody).getFan());

            if (toiletSwitchChangeStateMessageBody.getScenario() != null)
                toiletSwitchDevice.setScenario(ToiletScenarioState.fromValue(((ToiletSwitchChangeStateMessageBody) messageBody).getScenario()));

            if (toiletSwitchChangeStateMessageBody.getAirFreshDuration() != null)
                toiletSwitchDevice.setExitScenarioDuration(((ToiletSwitchChangeStateMessageBody) messageBody).getAirFreshDuration());

            if (toiletSwitchChangeStateMessageBody.getMusicInScenario() != null)
                toiletSwitchDevice.setMusicInScenario(((ToiletSwitchChangeStateMessageBody) messageBody).getMusicInScenario());

            if (toiletSwitchChangeStateMessageBody.getLampKeyFunction() != null)
                toiletSwitchDevice.setLampKeyFunction(ToiletLampKeyFunction.fromValue(((ToiletSwitchChangeStateMessageBody) messageBody).getLampKeyFunction()));

            if (toiletSwitchChangeStateMessageBody.getAutomaticFreshTimer() != null)
                toiletSwitchDevice.setAutoRefreshTimeout(((ToiletSwitchChangeStateMessageBody) messageBody).getAutomaticFreshTimer());

        }

        else if (deviceObj.getDeviceType() == DeviceType.ELEVATOR_SWITCH) {

            // Elevator, door bell and curtain lamp switches store the color value as received,
            // with no enum conversion.
            ElevatorChangeStateNotificationMessageBody elevatorChangeStateNotificationMessageBody = (ElevatorChangeStateNotificationMessageBody) messageBody;
            ElevatorSwitchDevice elevatorSwitchDevice = (ElevatorSwitchDevice) deviceObj;


            if (elevatorChangeStateNotificationMessageBody.getColor() != null) {
                elevatorSwitchDevice.setColor(elevatorChangeStateNotificationMessageBody.getColor());
            }

            if (elevatorChangeStateNotificationMessageBody.getUseRoomColor() != null) {
                elevatorSwitchDevice.setUseRoomColor(elevatorChangeStateNotificationMessageBody.getUseRoomColor());
            }

            if (elevatorChangeStateNotificationMessageBody.getState1() != null) {
                elevatorSwitchDevice.setState1(elevatorChangeStateNotificationMessageBody.getState1());
            }

            if (elevatorChangeStateNotificationMessageBody.getDuration() != null) {
                elevatorSwitchDevice.setDuration(elevatorChangeStateNotificationMessageBody.getDuration());
            }


        } else if (deviceObj.getDeviceType() == DeviceType.DOOR_BELL) {

            DoorBellChangeStateNotificationMessageBody doorBellChangeStateNotificationMessageBody = (DoorBellChangeStateNotificationMessageBody) messageBody;
            DoorBellSwitchDevice doorBellSwitchDevice = (DoorBellSwitchDevice) deviceObj;


            if (doorBellChangeStateNotificationMessageBody.getColor() != null) {
                doorBellSwitchDevice.setColor(doorBellChangeStateNotificationMessageBody.getColor());
            }

            if (doorBellChangeStateNotificationMessageBody.getUseRoomColor() != null) {
                doorBellSwitchDevice.setUseRoomColor(doorBellChangeStateNotificationMessageBody.getUseRoomColor());
            }

            if (doorBellChangeStateNotificationMessageBody.getState() != null) {
                doorBellSwitchDevice.setState(doorBellChangeStateNotificationMessageBody.getState());
            }

            if (doorBellChangeStateNotificationMessageBody.getDuration() != null) {
                doorBellSwitchDevice.setDuration(doorBellChangeStateNotificationMessageBody.getDuration());
            }


        } else if (deviceObj.getDeviceType() == DeviceType.CURTAIN_LAMP) {

            // Curtain lamp switches carry two lamps, one curtain with its time, and custom names
            // for two switches.
            CurtainLampChangeStateNotificationMessageBody curtainLampChangeStateNotificationMessageBody = (CurtainLampChangeStateNotificationMessageBody) messageBody;
            CurtainLampSwitchDevice curtainLampSwitchDevice = (CurtainLampSwitchDevice) deviceObj;


            if (curtainLampChangeStateNotificationMessageBody.getColor() != null) {
                curtainLampSwitchDevice.setColor(curtainLampChangeStateNotificationMessageBody.getColor());
            }

            if (curtainLampChangeStateNotificationMessageBody.getUseRoomColor() != null) {
                curtainLampSwitchDevice.setUseRoomColor(curtainLampChangeStateNotificationMessageBody.getUseRoomColor());
            }

            if (curtainLampChangeStateNotificationMessageBody.getLamp1() != null) {
                curtainLampSwitchDevice.setLamp1(curtainLampChangeStateNotificationMessageBody.getLamp1());
            }

            if (curtainLampChangeStateNotificationMessageBody.getLamp2() != null) {
                curtainLampSwitchDevice.setLamp2(curtainLampChangeStateNotificationMessageBody.getLamp2());
            }

            if (curtainLampChangeStateNotificationMessageBody.getCurtain() != null) {
                curtainLampSwitchDevice.setCurtain(curtainLampChangeStateNotificationMessageBody.getCurtain());
            }

            if (curtainLampChangeStateNotificationMessageBody.getCurtainTime() != null) {
                curtainLampSwitchDevice.setCurtainTime(curtainLampChangeStateNotificationMessageBody.getCurtainTime());
            }

            if (curtainLampChangeStateNotificationMessageBody.getUseCustomSwitchNames() != null) {
                curtainLampSwitchDevice.setUseCustomSwitchNames(curtainLampChangeStateNotificationMessageBody.getUseCustomSwitchNames());
            }

            if (curtainLampChangeStateNotificationMessageBody.getSwitch1Name() != null) {
                curtainLampSwitchDevice.setSwitch1Name(curtainLampChangeStateNotificationMessageBody.getSwitch1Name());
            }

            if (curtainLampChangeStateNotificationMessageBody.getSwitch2Name() != null) {
                curtainLampSwitchDevice.setSwitch2Name(curtainLampChangeStateNotificationMessageBody.getSwitch2Name());
            }

        }

        // Stores the device again so that observers are notified. A device already in the list
        // keeps its index. An IR remote sub-device, changed in place, stays in its remote's list.
        putDevice(deviceObj);

    }


    /**
     * when plug change power notification
     *
     * @param plugChangePowerBody body
     */
    public void plugPowerChange(PlugChangePowerBody plugChangePowerBody) {

        // get device  that send power
        String address = plugChangePowerBody.getMac();

        // Devices are found by MAC, including IR sub-devices. An unknown MAC is ignored.
        DeviceObj device = getDevice(address);

        if (device == null) return;

        // check plug
        if (device.getDeviceType() == DeviceType.PLUG) {
            // cast to plug
            PlugDevice plugDevice = (PlugDevice) device;

            // update current power
            plugDevice.setCurrentPower((double) plugChangePowerBody.getPower().intValue());

        }

        //update device in list and mab
        putDevice(device);

    }


    /**
     * Always drops and pauses any existing timer for the address. If the track is playing, a fresh
     * timer then starts from the reported passed time. A stopped track therefore leaves no timer
     * behind.
     */
    public void updateAudioControllerCountDownTimer(AudioSystemDevice device){
        if (!device.getTrackPlaying()){
            if (audioControllerCountdownTimers.containsKey(device.getAddress())) {
                // remove returns the timer it took out of the map, so the timer is paused and
                // forgotten in one step.
                audioControllerCountdownTimers.remove(device.getAddress()).pause();
            }
            return;
        }
        if (audioControllerCountdownTimers.containsKey(device.getAddress())) {
            audioControllerCountdownTimers.remove(device.getAddress()).pause();
        }
        PrivifenCountdownTimer privifenCountdownTimer = new PrivifenCountdownTimer();
        privifenCountdownTimer.setCallback(device);
        // The track duration is cast to long before use as the timer length, so any fractional
        // part is dropped.
        privifenCountdownTimer.setDuration((long) device.getTrackDuration());
        privifenCountdownTimer.setTrackInitialPassedTime(device.getTrackPassedTime());
        privifenCountdownTimer.resume(device.getTrackPassedTime());
        audioControllerCountdownTimers.put(device.getAddress(),privifenCountdownTimer);

    }

    /**
     * Starts a timer only for a playing track. It does not look for an existing entry, and put
     * replaces any timer already stored for that address.
     */
    private void createAudioControllerCountDownTimer(AudioSystemDevice device){
        if (!device.getTrackPlaying()){
            return;
        }

        PrivifenCountdownTimer privifenCountdownTimer = new PrivifenCountdownTimer();
        privifenCountdownTimer.setCallback(device);
        privifenCountdownTimer.setDuration((long) device.getTrackDuration());
        privifenCountdownTimer.setTrackInitialPassedTime(device.getTrackPassedTime());
        privifenCountdownTimer.resume(device.getTrackPassedTime());
        audioControllerCountdownTimers.put(device.getAddress(),privifenCountdownTimer);

    }

    /**
     * remove bind from list
     *
     * @param message message
     */
    public void removeBind(RemoveBindResponse message) {
        // Searches by id over the list instead of using bindHashMap, and removes only the first
        // match.
        List<com.privifen.clientapp.data.model.bind.Bind> binds = getBindListLiveData().getValue();

        if (binds == null)
            return;

        int index = -1;
        for (int i = 0; i < binds.size(); i++) {

            // Binds without an id are skipped, which avoids unboxing a null Long in the
            // comparison.
            if (binds.get(i).getId() != null && binds.get(i).getId() == message.getId()) {
                index = i;
                break;
            }

        }

        if (index != -1)
            binds.remove(index);

        // through setBindList, so that the id -> index map follows the shorter list
        setBindList(binds);

    }

    /**
     * Ends the pending activate request, applies the enabled flag and stores the bind again so
     * that observers run.
     */
    public void bindStateChange(ChangeBindEnable message) {
        com.privifen.clientapp.data.model.bind.Bind bind = getBind(message.getId());
        if (bind == null)
            return;
        bind.setActivateRequestInProgress(false);
        bind.setEnable(message.isEnable());
        putBind(bind);
    }

    /**
     * Both pending-request flags are cleared for any change message. Name, avatar, permissions,
     * language and notification settings are applied only when present.
     */
    public void userStateChange(ChangeUserMessageBody message) {
        User user = getUser(message.getUser_id());
        if (user == null)
            return;
        user.setPermissionRequestInProgress(false);
        user.setNotificationRequestInProgress(false);
        if (message.getName() != null) {
            user.setName(message.getName());

        }
        if (message.getAvatar() != null) {
            user.setAvatar(message.getAvatar());
        }
        if (message.getPermissions() != null) {
            user.setPermissions(message.getPermissions());
        }
        if (message.getLanguage() != null) {
            user.language = message.language;
        }
        if (message.getNotification() != null) {
            user.setNotification(message.getNotification());
        }

        putUser(user);
    }

    /**
     * home profile
     * @return home profile
     */
    public HomeProfile getHomeProfile() {
        // Returns null until setHomeProfile has been called. isSolo and the checks built on it
        // depend on this value.
        return getHomeProfileLiveData().getValue();
    }


    /**
     * get update live data
     * @return live data
     */
    public MutableLiveData<Integer> getUpdateLiveData() {
        // First access creates the live data with 200 as its starting value.
        if (updateLiveData == null) {
            updateLiveData = new MutableLiveData<>();
            updateLiveData.setValue(200);
        }
        return updateLiveData;
    }

    /**
     * set update live data
     * @param updateLiveData update live data
     */
    public void setUpdateLiveData(Integer updateLiveData) {
        // Creates the live data with the same starting value of 200 before overwriting it, so
        // getter and setter start alike.
        if (this.updateLiveData == null) {
            this.updateLiveData = new MutableLiveData<>();
            this.updateLiveData.setValue(200);
        }
        this.updateLiveData.setValue(updateLiveData);
    }

    /**
     * First access creates the live data holding an empty ProfileChangeResponse.
     */
    public MutableLiveData<ProfileChangeResponse> getProfileChangeResponseLiveData() {
        if (profileChangeResponseLiveData == null) {
            profileChangeResponseLiveData = new MutableLiveData<>();
            profileChangeResponseLiveData.setValue(new ProfileChangeResponse());
        }
        return profileChangeResponseLiveData;
    }

    /**
     * The setter does not seed a default object. When it runs first, the live data holds only the
     * given value.
     */
    public void setProfileChangeResponseLiveData(ProfileChangeResponse profileChangeResponseLiveData) {
        if (this.profileChangeResponseLiveData == null)
            this.profileChangeResponseLiveData = new MutableLiveData<>();

        this.profileChangeResponseLiveData.setValue(profileChangeResponseLiveData);
    }

    /**
     * get ssid response live data
     * @return live data
     */
    public MutableLiveData<GetSSIDListResponse> getConnectedSsidLiveData() {
        // First access creates the live data holding an empty GetSSIDListResponse.
        if (ssidsLiveData == null) {
            ssidsLiveData = new MutableLiveData<>();
            ssidsLiveData.setValue(new GetSSIDListResponse());
        }
        return ssidsLiveData;
    }

    /**
     * set connected ssid
     * @param ssidMessage message
     */
    public void setConnectedSsid(GetSSIDListResponse ssidMessage) {

        if (ssidsLiveData == null)
            ssidsLiveData = new MutableLiveData<>();

        ssidsLiveData.setValue(ssidMessage);
    }


    /**
     * set home profile
     * @param homeProfile live data
     */
    public void setHomeProfile(HomeProfile homeProfile) {
        // Creates the live data on first use and stores the profile that isSolo and
        // doesHubNeedUpdate read.
        if (homeProfileLiveData == null)
            homeProfileLiveData = new MutableLiveData<>();

        homeProfileLiveData.setValue(homeProfile);
    }

    /**
     * get home profile live data
     * @return live data
     */
    public MutableLiveData<HomeProfile> getHomeProfileLiveData() {
        if (homeProfileLiveData == null)
            homeProfileLiveData = new MutableLiveData<>();

        return homeProfileLiveData;
    }


    /**
     * get all device live data
     * @return live data
     */
    public MutableLiveData<List<DeviceObj>> getDeviceListLiveData() {
        // Seeded with an empty list, so code that reads the value right after this getter, such as
        // getDevice, never sees null.
        if (deviceListLiveData == null) {

            deviceListLiveData = new MutableLiveData<>();
            deviceListLiveData.setValue(new ArrayList<>());

        }
        return deviceListLiveData;

    }




    /**
     * set all device list
     * @param devices
     */
    public void setDeviceList(List<DeviceObj> devices) {
        // Rebuilds the list and address map from scratch, skipping nulls. Indexes come from the
        // filtered list: [A, null, B] maps A to 0 and B to 1. When two devices share an address,
        // both stay in the list and the map points at the later one.
        if (deviceListLiveData == null) {
            deviceListLiveData = new MutableLiveData<>();
        }
        deviceObjHashMap = new HashMap<>();
        ArrayList<DeviceObj> deviceObjArrayList = new ArrayList<>();
        for (DeviceObj deviceObj :
                devices) {

            //skip null devices
            if (deviceObj != null) {

                if (deviceObjArrayList.add(deviceObj)) {
                    deviceObjHashMap.put(deviceObj.getAddress(), deviceObjArrayList.size() - 1);
                }
            }

            // Each audio system device in the new list gets a countdown timer when its track is
            // playing.
            if (deviceObj != null && deviceObj.getDeviceType() == DeviceType.AUDIO_SYSTEM) {
                AudioSystemDevice audioSystemDevice = (AudioSystemDevice) deviceObj;

                createAudioControllerCountDownTimer(audioSystemDevice);
            }
        }

        // The stored list is a new ArrayList, so later changes made through put methods do not
        // touch the caller's list.
        deviceListLiveData.setValue(deviceObjArrayList);
    }

    /**
     * get users
     * @return live data
     */
    public MutableLiveData<UserListResponse> getUsersLiveData() {
        // Seeded with an empty UserListResponse, so putUser and the pending-user check have an
        // object to read.
        if (usersLiveData == null) {
            usersLiveData = new MutableLiveData<>();
            usersLiveData.setValue(new UserListResponse());
        }
        return usersLiveData;
    }

    /**
     * set user list
     * @param userListResponse
     */
    public void setUsers(UserListResponse userListResponse) {
        // Rebuilds userHashMap from the non-null users. The user whose id equals the stored userId
        // sets the messaging service's static hasPermission flag, true when that user's bind
        // notification type is ONE, and is kept as the current user.
        if (usersLiveData == null) {
            usersLiveData = new MutableLiveData<>();
        }
        userHashMap = new HashMap<>();
        ArrayList<User> commandUserArrayList = new ArrayList<>();
        for (User user :
                userListResponse.getUsers()) {
            if (user != null) {
                if (commandUserArrayList.add(user)) {
                    userHashMap.put(user.getUser_id(), commandUserArrayList.size() - 1);
                    // The match needs setUserId to have run before the list arrives. Without it,
                    // the current user and the permission flag are not updated.
                    if (user.getUser_id() != null)
                        if (user.getUser_id().equals(this.userId)) {
                            MyFirebaseMessagingService.hasPermission = user.notification.getBind().equals(UserNotification.BindType.ONE) ;
                            this.user = user;
                        }
                }
            }
        }
        userListResponse.setActivateRequestInProgress(false);
        // The same response object is reused and stored, with its list replaced by the filtered
        // one and its pending-request flag cleared.
        userListResponse.setUsers(commandUserArrayList);
        usersLiveData.setValue(userListResponse);

    }

    /**
     * set current user in address book(use for handle push notification permission)
     * @param userId String
     */
    private String userId;
    /**
     * The user matched during the last setUsers. putUser and userStateChange change the list entry
     * and do not reassign this field.
     */
    private User user;

    /**
     * Should run before setUsers, because setUsers compares each user id with this value.
     */
    public void setUserId(String userId) {
        this.userId = userId;

    }

    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    /**
     * get live data of bind
     * @return list of binds
     */
    public MutableLiveData<List<com.privifen.clientapp.data.model.bind.Bind>> getBindListLiveData() {
        // Seeded with an empty list, so putBind and removeBind have a list to work on.
        if (bindListLiveData == null) {
            bindListLiveData = new MutableLiveData<>();
            bindListLiveData.setValue(new ArrayList<>());
        }
        return bindListLiveData;
    }

    /**
     * check it there is any bind that has error
     * return boolean
     */
    public boolean bindHasError(){

        // True when any bind has missing or empty conditions or actions, takes part in a cycle, or
        // has every weekday off while weekday binds are supported. An empty bind list gives false.
        for (com.privifen.clientapp.data.model.bind.Bind bind:
                Objects.requireNonNull(bindListLiveData.getValue())) {
            if (bind.getConditions() == null || bind.getConditions().isEmpty() || bind.getActions() == null
                    || bind.getActions().isEmpty() || bind.getParticipatesInCycle() || (isSupportWeekdayInBind() && bind.isAllDayNotWorks())) {

                return true;

            }

        }

        return false;
    }

    /**
     * set live data of bind
     *
     * @param bindList list of binds
     */
    public void setBindList(List<com.privifen.clientapp.data.model.bind.Bind> bindList) {
        // Rebuilds the bind list and id map, skipping nulls, then recomputes automationError. The
        // list is set synchronously, while the error flag is posted and arrives later on the main
        // thread.
        if (bindListLiveData == null)
            bindListLiveData = new MutableLiveData<>();

        bindHashMap = new HashMap<>();
        List<com.privifen.clientapp.data.model.bind.Bind> temp = new ArrayList<>();
        for (com.privifen.clientapp.data.model.bind.Bind bind :
                bindList) {
            if (bind != null) {

                if (temp.add(bind)) {
                    bindHashMap.put(bind.getId(), temp.size() - 1);
                }
            }
        }

        bindListLiveData.setValue(temp);

        automationError.postValue(bindHasError());
    }

    /**
     * get logs live data
     * @return live data of logs
     */

    public MutableLiveData<List<BasicLog>> getLogListLiveData() {
        if (logListLiveData == null) {
            logListLiveData = new MutableLiveData<>();
            logListLiveData.setValue(new ArrayList<>());
        }
        return logListLiveData;
    }

    /**
     * set log list
     * @param logList list of logs
     */
    public void setLogList(List<? extends BasicLog> logList) {
        // Copies the given list into a new one. The last entry's id becomes the min log id, and an
        // empty list leaves the previous min log id unchanged.
        if (logListLiveData == null)
            logListLiveData = new MutableLiveData<>();

        List<BasicLog> temp = new ArrayList<>(logList);
        if (temp.size() > 0) {
            setMinLogId(temp.get(temp.size() - 1).getId());
        }
        logListLiveData.setValue(temp);
    }

    /**
     * when some how need to reset and wipe all logs
     */
    public void resetLogs() {
        // Clears only the log list. The min log id keeps its old value.
        logListLiveData.setValue(new ArrayList<>());
    }

    /**
     * Created empty on first access. It holds no value until setMinLogId or setLogList runs.
     */
    public MutableLiveData<Long> getMinLogIdLiveData() {
        if (minLogIdLiveData == null) {
            minLogIdLiveData = new MutableLiveData<>();
        }
        return minLogIdLiveData;
    }

    public void setMinLogId(Long minLogId) {
        if (minLogIdLiveData == null) {
            minLogIdLiveData = new MutableLiveData<>();

        }

        minLogIdLiveData.setValue(minLogId);
    }

    /**
     * get negotiated protocol live data
     *
     * @return live data of negotiated protocol
     */
    public MutableLiveData<Integer> getNegotiatedProtocolLiveData() {
        // Created without a value. Feature checks read null from it until setNegotiatedProtocol
        // runs.
        if (negotiatedProtocolLiveData == null) {
            negotiatedProtocolLiveData = new MutableLiveData<>();
        }
        return negotiatedProtocolLiveData;
    }

    /**
     * set negotiated protocol version
     *
     * @param negotiatedProtocol version
     */
    public void setNegotiatedProtocol(Integer negotiatedProtocol) {
        if (negotiatedProtocolLiveData == null) {
            negotiatedProtocolLiveData = new MutableLiveData<>();
        }
        negotiatedProtocolLiveData.setValue(negotiatedProtocol);
    }

    /**
     * clear all data of current home
     */
    public static synchronized void clear() {
        // Only drops the shared reference. Live data, lists and timers held elsewhere keep working
        // on the old object, while getInstance builds a new empty one.
        instance = null;
    }


    /**
     * Seeded with an empty scenario list on first access.
     */
    public MutableLiveData<List<Scenario>> getScenarioListLivedata() {
        if (scenarioListLivedata == null) {
            scenarioListLivedata = new MutableLiveData<>();
            scenarioListLivedata.setValue(new ArrayList<>());
        }
        return scenarioListLivedata;
    }

    /**
     * Rebuilds the scenario list and its id map from the non-null scenarios, with indexes taken
     * from the filtered list.
     */
    public void setScenarioList(List<Scenario> scenarioList) {

        if (scenarioListLivedata == null)
            scenarioListLivedata = new MutableLiveData<>();

        scenarioHashMap = new HashMap<>();
        List<Scenario> temp = new ArrayList<>();
        for (Scenario scenario :
                scenarioList) {
            if (scenario != null) {

                if (temp.add(scenario)) {
                    scenarioHashMap.put(scenario.getId(), temp.size() - 1);
                }
            }
        }

        scenarioListLivedata.setValue(temp);
    }


    /**
     * Starts as false until the home reports otherwise.
     */
    public MutableLiveData<Boolean> getProtocolsSupportAddDeviceFromClient() {
        if (protocolsSupportAddDeviceFromClient == null) {
            protocolsSupportAddDeviceFromClient = new MutableLiveData<>(false);
        }
        return protocolsSupportAddDeviceFromClient;
    }

    /**
     * On first use the live data is created holding the given value, and later calls set it again.
     */
    public void setProtocolsSupportAddDeviceFromClient(Boolean protocolsSupportAddDeviceFromClient) {
        if (this.protocolsSupportAddDeviceFromClient == null)
            this.protocolsSupportAddDeviceFromClient = new MutableLiveData<>(protocolsSupportAddDeviceFromClient);
        else
            this.protocolsSupportAddDeviceFromClient.setValue(protocolsSupportAddDeviceFromClient);
    }


    /**
     * After the rooms are stored, every device's room id is recomputed from the rooms' MAC lists.
     */
    public void setPrivifenRooms(List<PrivifenRoom> privifenRooms) {
        if (this.privifenRooms == null)
            this.privifenRooms = new MutableLiveData<>(new ArrayList<>());

        this.privifenRooms.setValue(privifenRooms);
        updateRoomIdOfAllDevices();
    }

    /**
     * Appends to the current room list object and stores it again through setPrivifenRooms, which
     * also refreshes device room ids.
     */
    public void addRoom(PrivifenRoom room) {
        List<PrivifenRoom> rooms = getPrivifenRooms().getValue();

        if (rooms == null)
            return;

        rooms.add(room);
        setPrivifenRooms(rooms);
    }

    /**
     * Removes the first room with that id, if any. Comparing the Integer id with the int unboxes
     * it, which is why null ids are skipped first.
     */
    public void removeRoom(int roomId) {
        List<PrivifenRoom> rooms = getPrivifenRooms().getValue();

        if (rooms == null)
            return;

        int index = -1;

        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getId() != null && rooms.get(i).getId() == roomId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            rooms.remove(index);
        }

        // Uses the privifenRooms field directly, which the getPrivifenRooms call above has already
        // created.
        privifenRooms.setValue(rooms);

        updateRoomIdOfAllDevices();
    }

    /**
     * Replaces the first scenario with an equal id in place and posts the list. An unknown
     * scenario is not appended. scenarioHashMap needs no change because positions stay the same.
     */
    public void updateScenario(Scenario scenario) {
        List<Scenario> scenarios = scenarioListLivedata.getValue();
        for (Scenario sc :
                scenarios) {
            if (Objects.equals(sc.getId(), scenario.getId())) {
                scenarios.set(scenarios.indexOf(sc), scenario);
                break;
            }
        }
        scenarioListLivedata.postValue(scenarios);
    }

    /**
     * Replaces the first bind with an equal id in place, then posts both the list and a recomputed
     * automationError. An unknown bind is not appended.
     */
    public void editBind(com.privifen.clientapp.data.model.bind.Bind aBind) {
        List<com.privifen.clientapp.data.model.bind.Bind> binds = bindListLiveData.getValue();
        for (com.privifen.clientapp.data.model.bind.Bind bind :
                binds) {
            if (Objects.equals(bind.getId(), aBind.getId())) {
                binds.set(binds.indexOf(bind), aBind);
                break;
            }
        }
        bindListLiveData.postValue(binds);

        automationError.postValue(bindHasError());
    }

    /**
     * Applies the non-null fields to the room with the request's id. When a device list is given,
     * the target room takes exactly those MACs and every other room drops them, so each MAC ends
     * up in one room.
     */
    public void changeRoom(ChangeRoomRequestAndOrResponse changeRoomRequest) {
        List<PrivifenRoom> rooms = getPrivifenRooms().getValue();

        if (rooms == null)
            return;

        PrivifenRoom room = getRoomWithId(changeRoomRequest.getId());

        if (room == null)
            return;

        if (changeRoomRequest.getAvatar() != null)
            room.setAvatar(changeRoomRequest.getAvatar());

        if (changeRoomRequest.getColor() != null)
            room.setColor(changeRoomRequest.getColor());

        if (changeRoomRequest.getName() != null)
            room.setName(changeRoomRequest.getName());

        if (changeRoomRequest.getDevices() != null) {
            for (PrivifenRoom r :
                    rooms) {
                if (r.getId().equals(room.getId())) {
                    r.setDeviceMacs(changeRoomRequest.getDevices());
                } else if (r.getDeviceMacs() != null) {
                    ArrayList<String> sameMacs = new ArrayList<>();
                    for (String mac:
                            r.getDeviceMacs()) {
                        // If room 2 receives [m1, m2] while room 1 holds [m1, m3], room 1 is left
                        // with [m3].
                        if (changeRoomRequest.getDevices().contains(mac)){
                            sameMacs.add(mac);
                        }
                    }
                    r.getDeviceMacs().removeAll(sameMacs);
                }
            }
        }

        privifenRooms.setValue(rooms);
        updateRoomIdOfAllDevices();
    }

    /**
     * sort privifen rooms based on their index
     * @param roomIdsInOrder list of room ids (already in order)
     */
    public void reOrderPrivifenRooms(List<Integer> roomIdsInOrder){
        // Builds the room list in the given id order. Ids with no room are skipped, and rooms
        // whose ids are absent from the input are left out of the new list.
        List<PrivifenRoom> newRommsOrder = new ArrayList<>();
        for (Integer rommId:
                roomIdsInOrder) {
            PrivifenRoom room = getRoomWithId(rommId);
            if (room!=null){
                newRommsOrder.add(room);
            }
        }
        setPrivifenRooms(newRommsOrder);
    }

    /**
     * Sets each top-level device's room id to the first room whose MAC list contains its address
     * and whose id is non-null, or to null when none does. IR sub-devices are not visited.
     */
    private synchronized void updateRoomIdOfAllDevices() {
        List<DeviceObj> deviceObjs = getDeviceListLiveData().getValue();
        if (deviceObjs == null)
            return;

        List<PrivifenRoom> rooms = getPrivifenRooms().getValue();

        for (DeviceObj deviceObj :
                deviceObjs) {
            if (rooms == null) {
                deviceObj.setRoomId(null);
            } else {
                boolean isRoomSet = false;
                for (PrivifenRoom room :
                        rooms) {
                    if (room.getDeviceMacs() != null && room.getDeviceMacs().contains(deviceObj.getAddress()) && room.getId() != null) {
                        deviceObj.setRoomId(room.getId());
                        isRoomSet = true;
                        break;
                    }

                }
                if (!isRoomSet) {
                    deviceObj.setRoomId(null);
                }
            }
        }

        deviceListLiveData.setValue(deviceObjs);
    }

    /**
     * get room wen you have the id
     *
     * @param roomId Integer
     * @return privifen room
     */
    public PrivifenRoom getRoomWithId(Integer roomId) {
        // Searches the current room list for an id equal to roomId. Returns null for a null id or
        // a missing or empty room list.
        if (roomId == null || privifenRooms == null || privifenRooms.getValue() == null || privifenRooms.getValue().isEmpty())
            return null;

        for (PrivifenRoom room :
                privifenRooms.getValue()) {
            if (Objects.equals(room.getId(), roomId)) {
                return room;
            }

        }

        return null;
    }

    public MutableLiveData<List<PrivifenRoom>> getPrivifenRooms() {
        if (privifenRooms == null) {
            privifenRooms = new MutableLiveData<>(new ArrayList<>());
        }

        return privifenRooms;
    }

    /**
     * An id of -1 returns the live device list object itself, not a copy. Any other id returns a
     * new list of the devices whose room id matches.
     */
    public List<DeviceObj> getDevicesOfRoom(int roomId) {
        if (roomId == -1)
            return getDeviceListLiveData().getValue();

        List<DeviceObj> devices = new ArrayList<>();
        for (DeviceObj deviceObj :
                getDeviceListLiveData().getValue()) {
            if (deviceObj.getRoomId()!=null && deviceObj.getRoomId() == roomId) {
                devices.add(deviceObj);
            }
        }
        return devices;
    }

    /**
     * Solo homes never have rooms. Hubs have them once the negotiated protocol is at least 22.
     */
    public boolean hasRoomFeature() {
        if (isSolo())
            return false;

        Integer negotiatedProtocol = getNegotiatedProtocolLiveData().getValue();
        return negotiatedProtocol != null && negotiatedProtocol >= 22;
    }

    /**
     * Copies the playlist items into a new list before setting it.
     */
    public void setFoldersMusicList(List<PlayListInfo> playlist) {
        if (foldersMusicListLive == null)
            foldersMusicListLive = new MutableLiveData<>();

        List<PlayListInfo> temp = new ArrayList<>();

        for (PlayListInfo item : playlist) {
            temp.add(item);
        }

        foldersMusicListLive.setValue(temp);
    }

    public MutableLiveData<List<PlayListInfo>> getFoldersMusicListLive() {
        if (foldersMusicListLive == null) {
            foldersMusicListLive = new MutableLiveData<>();
            foldersMusicListLive.setValue(new ArrayList<>());
        }
        return foldersMusicListLive;
    }

    /**
     * Copies the album playlist items into a new list, as setFoldersMusicList does for folders.
     */
    public void setAlbumsMusicList(List<PlayListInfo> playlist) {
        if (albumsMusicListLive == null)
            albumsMusicListLive = new MutableLiveData<>();

        List<PlayListInfo> temp = new ArrayList<>();

        for (PlayListInfo item : playlist) {
            temp.add(item);
        }

        albumsMusicListLive.setValue(temp);
    }

    public MutableLiveData<List<PlayListInfo>> getAlbumsMusicListLive() {
        if (albumsMusicListLive == null) {
            albumsMusicListLive = new MutableLiveData<>();
            albumsMusicListLive.setValue(new ArrayList<>());
        }

        return albumsMusicListLive;
    }

    public MutableLiveData<Boolean> getAutomationError() {
        return automationError;
    }

    /**
     * Replaces the live data object itself. Observers attached to the previous object no longer
     * receive updates from setBindList or editBind.
     */
    public void setAutomationError(MutableLiveData<Boolean> automationError) {
        this.automationError = automationError;
    }

/**
 * Uses the same solo and hub thresholds as isNewLogWithFilterAvailable. The getter never returns
 * null, so only the value check can end early.
 */
public boolean isSupportFilterReport() {
    if (getNegotiatedProtocolLiveData() == null || getNegotiatedProtocolLiveData().getValue() == null)
        return false;

    if (isSolo()) {
        if (getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO)
            return true;
    } else {
        if (getNegotiatedProtocolLiveData().getValue() >= SmartHomeConstant.NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB)
            return true;
    }

    return false;
}

    /**
     * Scans top-level devices for an otaExists that is true. A null flag counts as no update.
     */
    public boolean isThereAnyDeviceNeedUpdate(){

        if (deviceListLiveData==null){
            return false;
        }

        if (deviceListLiveData.getValue()==null){
            return false;
        }

        for (int i=0;i<deviceListLiveData.getValue().size();i++){
            Boolean otaExists = deviceListLiveData.getValue().get(i).getOtaExists();
            if (otaExists!=null && otaExists){
                return true;
            }
        }

        return false;
    }

    /**
     * Only HUB homes are checked, by casting the profile to GatewayProfile and reading its
     * new-version flag.
     */
    public boolean doesHubNeedUpdate(){
        if (homeProfileLiveData==null){
            return false;
        }

        if (homeProfileLiveData.getValue()==null){
            return false;
        }

        if (homeProfileLiveData.getValue().getType() == HomeType.HUB) {
            GatewayProfile hubProfile = (GatewayProfile) homeProfileLiveData.getValue();
            if (hubProfile.isNewVersionAvailable())
                return true;
        }
        return false;
    }

    /**
     * True when the current user response lists at least one pending user, and false when the
     * response or its pending list is missing.
     */
    public boolean isTherePendingUser(){
        if (usersLiveData==null)
            return false;

        if (usersLiveData.getValue()==null)
            return false;

        if (usersLiveData.getValue().pending_users==null){
            return false;
        }



        return usersLiveData.getValue().pending_users.size()>0;
    }


}
