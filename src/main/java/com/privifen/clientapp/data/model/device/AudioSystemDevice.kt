/*
 * Models one multi-zone audio amplifier as device state mapped by Gson, and turns user actions
 * into outgoing requests. Gson fills the state fields from JSON under their serialized names. Most
 * action methods build a ChangeStateNotificationMessageBody for this device's address and type;
 * renaming, removal and playlists use their own request classes. Each request goes to the
 * ConnectionManager singleton under a MessageParser message kind. The toggle methods and the mode
 * setters update the cached state right after sending, without waiting for a reply. Countdown
 * ticks are forwarded to an optional listener that is never serialized.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.PrivifenMusicTrack
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.RemoveDeviceRequest
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListTracksListResponse
import com.privifen.clientapp.data.source.message.audioFiles.SetTrackListRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.PrivifenCountdownTimer
import java.io.Serializable

/**
 * Implements CountDownCallback so the device itself can be handed to a countdown timer and relay
 * its events to countDownCallback.
 */
class AudioSystemDevice : DeviceObj(), Serializable, PrivifenCountdownTimer.CountDownCallback {
    /**
     * Each of the four zones pairs a display name with an on/off flag, and all of them stay null
     * until assigned.
     */
    @SerializedName("zone1_name")
    var zone1Name: String? = null

    @SerializedName("zone1")
    var zone1Active: Boolean? = null

    @SerializedName("zone2_name")
    var zone2Name: String? = null

    @SerializedName("zone2")
    var zone2Active: Boolean? = null

    @SerializedName("zone3_name")
    var zone3Name: String? = null

    @SerializedName("zone3")
    var zone3Active: Boolean? = null

    @SerializedName("zone4_name")
    var zone4Name: String? = null

    @SerializedName("zone4")
    var zone4Active: Boolean? = null

    /**
     * Starts out empty, but it can still be set to null. addTrack and the null checks in
     * trackListPointer and trackDuration handle that case.
     */
    @SerializedName("track_list")
    var tracksList: ArrayList<PrivifenMusicTrack>? = arrayListOf()
        set(value) {
            field = value
        }

    @SerializedName("track_passed_time")
    var trackPassedTime: Int = 0
        set(value) {
            field = value
        }

    /**
     * Only assignments from Kotlin run this setter, because Gson writes the backing field
     * directly. Setting the pointer copies the duration of the track it indexes: pointer 2 over
     * five tracks takes track 2's duration. If the list is null or empty, the duration is reset to
     * 0. When the list is non-empty, the pointer must be a valid index into it.
     */
    @SerializedName("track_list_pointer")
    var trackListPointer: Int? = null
        set(value) {
            field = value
            if (tracksList.isNullOrEmpty()) {
                trackDuration = 0
            } else {
                trackDuration = tracksList?.get(trackListPointer!!)?.duration!!
            }
        }

    @SerializedName("mode")
    var amplifierMode: CL400Mode? = null

    @SerializedName("is_mute")
    var isMute: Boolean? = null

    @SerializedName("track_is_playing")
    var trackPlaying: Boolean? = null

    @SerializedName("shuffle")
    var shuffleActive: Boolean? = null

    @SerializedName("repeat")
    var repeateMode: CL400RepeatMode? = null

    /**
     * Excluded from Gson in both directions and marked transient, so a deserialized device starts
     * with no listener. The JvmName on the setter stops it clashing with the explicit
     * setCountDownCallback below.
     */
    @Expose(serialize = false, deserialize = false) // fields wouldn't be serialized / deserialized by GSON
    @Transient
    @set:JvmName("assignCountDownCallback") var countDownCallback: PrivifenCountdownTimer.CountDownCallback? = null
    // Callers set it as setCountDownCallback(..).
    fun setCountDownCallback(callback: PrivifenCountdownTimer.CountDownCallback?) { countDownCallback = callback }

    /**
     * Read only through isOn(), which maps null to false. Callers therefore see false until a
     * state is set, even though the return type stays nullable.
     */
    @SerializedName("is_on")
    private var isOn: Boolean? = null
    fun setOn(on: Boolean?) {
        isOn = on
    }

    fun isOn(): Boolean? {
        return isOn ?: false
    }

    // falls back to the first track's duration while no duration is known
    @SerializedName("track_duration")
    var trackDuration: Int = 0
        get() {
            // On this branch the stored value is 0, so get(field) reads index 0. A nonzero stored
            // value, such as 215, is returned unchanged.
            return if (field == 0) {
                if (tracksList.isNullOrEmpty())
                    field
                else
                    tracksList?.get(field)?.duration!!
            } else {
                return field
            }
        }

    @SerializedName("volume")
    var volume: Int? = null
    /**
     * Returns a new, blank AudioSystemDevice, with none of this object's fields copied.
     */
    override fun getCloneableObject(): DeviceObj {
        return AudioSystemDevice()
    }

    enum class CL400RepeatMode(val value: Int) {
        @SerializedName("0")
        OFF(0),

        @SerializedName("1")
        SINGLE_TRACK(1),

        @SerializedName("2")
        WHOLE_LIST(2),

        UNKNOWN(-1);

        companion object {
            fun fromValue(value: Int): CL400RepeatMode = when (value) {
                0 -> OFF
                1 -> SINGLE_TRACK
                2 -> WHOLE_LIST
                else -> UNKNOWN
            }
        }
    }

    /**
     * Recreates the list if it is null, so the first track is never lost.
     */
    fun addTrack(track: PrivifenMusicTrack) {
        if (tracksList == null) {
            tracksList = arrayListOf()
        }
        tracksList?.add(track)
    }

    /**
     * Only sends the request and leaves isOn unchanged; turnOn does the same with true.
     */
    fun turnOff() {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setOn(false)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun turnOn() {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setOn(true)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Sends the mode change, then records it locally at once. The four mode setters differ only in
     * the constant they use.
     */
    fun setPrivifenMode() {
        changeAmplifierMode(CL400Mode.PRIVIFEN)
        amplifierMode = CL400Mode.PRIVIFEN
    }

    fun setBleMode() {
        changeAmplifierMode(CL400Mode.BLE)
        amplifierMode = CL400Mode.BLE
    }

    fun setAUXMode() {
        changeAmplifierMode(CL400Mode.AUX)
        amplifierMode = CL400Mode.AUX
    }

    fun setHDMIMode() {
        changeAmplifierMode(CL400Mode.HDMI)
        amplifierMode = CL400Mode.HDMI
    }

    /**
     * The rename goes out as its own request keyed by the MAC taken from address. No local name
     * field is changed here.
     */
    fun changeName(name: String) {
        val request = DeviceNewNameRequest()
        request.setMac(address)
        request.setName(name)
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, request)
    }

    /**
     * Sends mode.value, so HDMI goes out as 3. amplifierMode is not assigned here, which is why
     * the setXMode wrappers assign it after calling.
     */
    fun changeAmplifierMode(mode: CL400Mode) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setMode(mode.value)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * All four names travel in one message, so each one must be given, even a name that is
     * unchanged.
     */
    fun changeZonesName(zone1Name: String, zone2Name: String, zone3Name: String, zone4Name: String) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerZone1Name(zone1Name)
        body.setAudioControllerZone2Name(zone2Name)
        body.setAudioControllerZone3Name(zone3Name)
        body.setAudioControllerZone4Name(zone4Name)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Sends only the requested flag; zone1Active is not changed here. The other three zone methods
     * work the same way.
     */
    fun changeZone1(isChecked: Boolean) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerZone1(isChecked)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeZone2(isChecked: Boolean) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerZone2(isChecked)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeZone3(isChecked: Boolean) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerZone3(isChecked)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeZone4(isChecked: Boolean) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerZone4(isChecked)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Outside PRIVIFEN mode the amplifier gets only the generic PLAY function, which carries no
     * target state. In PRIVIFEN mode an explicit playing flag is sent instead, so the current state
     * must be known first.
     */
    fun togglePlay() {
        if (this.amplifierMode != CL400Mode.PRIVIFEN) {
            callFunction(AudioControllerFunction.PLAY)
        } else {
            // With no known state there is no target to send. The method returns before the final
            // flip, so the flag stays null.
            trackPlaying ?: return

            val body = ChangeStateNotificationMessageBody(address, deviceType)
            body.setAudioControllerTrackPlaying(!trackPlaying!!)
            ConnectionManager.getInstance()
                .sendRequest(MessageParser.CHANGE_STATE, body)

        }
        // The local flag flips right after sending, without waiting for the device to reply. In
        // the non-PRIVIFEN branch a null flag becomes true.
        trackPlaying = trackPlaying != true
    }

    /**
     * Sends the negation of the cached flag, then flips the cache. The cached flag must be
     * non-null when this is called.
     */
    fun toggleShuffleMode() {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerShuffle(!this.shuffleActive!!)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)

        this.shuffleActive = this.shuffleActive != true
    }

    /**
     * Cycles OFF to WHOLE_LIST, WHOLE_LIST to SINGLE_TRACK, and everything else (SINGLE_TRACK,
     * UNKNOWN or null) to OFF. For example, from WHOLE_LIST it sends 1 and stores SINGLE_TRACK.
     */
    fun toggleRepeatMode() {
        val nextRepeatMode =
            if (this.repeateMode == CL400RepeatMode.OFF) CL400RepeatMode.WHOLE_LIST
            else if (this.repeateMode == CL400RepeatMode.WHOLE_LIST) CL400RepeatMode.SINGLE_TRACK
            else CL400RepeatMode.OFF
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerRepeat(nextRepeatMode.value)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)

        this.repeateMode =
            nextRepeatMode
    }

    /**
     * Track stepping uses the generic function field: FORWARD sends 0 and BACKWARD sends 1.
     */
    fun nextTrack() {
        callFunction(AudioControllerFunction.FORWARD)
    }

    fun previousTrack() {
        callFunction(AudioControllerFunction.BACKWARD)
    }

    /**
     * Asks the device to jump to this list index. trackListPointer is not changed locally, so
     * trackDuration keeps its current value until the pointer is assigned.
     */
    fun playTrack(position: Int) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerTrackListPointer(position)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Sends the time unchanged as the passed-time value; trackPassedTime is not updated here.
     */
    fun moveToTime(time: Int) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerTrackPassedTime(time)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Like togglePlay in PRIVIFEN mode, it does nothing while the mute state is unknown.
     */
    fun toggleMute() {
        isMute ?: return

        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerIsMute(!this.isMute!!)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)

        isMute = isMute != true
    }

    /**
     * A null argument still sends a request, with the name, path and type null and only the MAC
     * set.
     */
    fun setPlayList(playListInfo: AllPlayListTracksListResponse?) {
        val request = SetTrackListRequest()
        request.list_name = playListInfo?.list_name
        request.mac = address
        request.list_path = playListInfo?.list_path
        request.list_type = playListInfo?.list_type
        ConnectionManager.getInstance().sendRequest(MessageParser.SET_TRACK_LIST, request)
    }

    /**
     * The new volume is only sent; the cached volume field is not changed.
     */
    fun changeVolume(volume: Int) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setAudioControllerVolume(volume)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * The wire numbers do not follow declaration order: PRIVIFEN is 2 while BLE is 0.
     */
    enum class CL400Mode(val value: Int) {
        @SerializedName("2")
        PRIVIFEN(2),

        @SerializedName("0")
        BLE(0),

        @SerializedName("1")
        AUX(1),

        @SerializedName("3")
        HDMI(3),

        UNKNOWN(-1);

        companion object {
            fun fromValue(value: Int): CL400Mode = when (value) {
                2 -> PRIVIFEN
                0 -> BLE
                1 -> AUX
                3 -> HDMI
                else -> UNKNOWN
            }
        }
    }

    /**
     * Holds the codes that callFunction sends in the function field. UNKNOWN has no serialized
     * name.
     */
    enum class AudioControllerFunction(val value: Int) {
        @SerializedName("0")
        FORWARD(0),

        @SerializedName("1")
        BACKWARD(1),

        @SerializedName("2")
        PLAY(2),

        UNKNOWN(-1);

        companion object {
            fun fromValue(value: Int): AudioControllerFunction = when (value) {
                0 -> FORWARD
                1 -> BACKWARD
                2 -> PLAY
                else -> UNKNOWN
            }
        }
    }

    /**
     * Used by togglePlay outside PRIVIFEN mode and by the two track-stepping methods.
     */
    fun callFunction(function: AudioControllerFunction) {
        val body = ChangeStateNotificationMessageBody(address, deviceType)
        body.setFunction(function.value)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Only sends the removal request keyed by the MAC; this object is not changed.
     */
    fun deleteDevice() {
        val request = RemoveDeviceRequest()
        request.setMac(address)
        ConnectionManager.getInstance().sendRequest(MessageParser.REMOVE_DEVICE, request)
    }

    /**
     * Relays each tick to the registered listener, if there is one. With none set, ticks and the
     * finish event are dropped.
     */
    override fun onTick(secondsUntilFinished: Int) {
        if (countDownCallback != null)
            countDownCallback?.onTick(secondsUntilFinished)
    }

    override fun onFinish() {
        if (countDownCallback != null)
            countDownCallback?.onFinish()
    }
}
