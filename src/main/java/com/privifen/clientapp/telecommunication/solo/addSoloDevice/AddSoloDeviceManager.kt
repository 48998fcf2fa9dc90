/*
 * One shared instance, reached through instance or getInstance, serves all callers, who set the
 * found and joined callbacks and then call startSearch, indicateDevice or pairDevice. Search and
 * pairing each run on their own thread with their own socket bound to the same port. The socket
 * held in searchSocket or pairSocket marks the current run, so closing it, as stopSearch or a new
 * pairDevice does, makes the old thread's receive fail and end quietly. One counter numbers every
 * request, so each answer can be matched to its request by id.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.espressif.iot.esptouch.util.ByteUtil
import com.espressif.iot.esptouch.util.TouchNetUtil
import com.privifen.clientapp.Interface.DeviceFoundCallback
import com.privifen.clientapp.Interface.DeviceJoinedCallBack
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification
import com.privifen.clientapp.telecommunication.espConfig.EspTouchAsyncTask
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.IndicateJsonRpcNotification
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.JsonRpcNotification
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.JsonRpcRequest
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.JsonRpcResponse
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.pairProcess.JoinSoloRequest
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.pairProcess.SearchDeviceRequest
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.pairProcess.SearchDeviceResponse
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType
import com.privifen.clientapp.utility.SmartHomeConstant
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

/**
 * Finds, identifies and pairs the Wi-Fi devices of a solo home. It talks JSON-RPC 2.0 to them over
 * UDP, one JSON object a datagram, from the device server port (UDP_DEVICE_SERVER_PORT, the port a
 * hub holds) to their port (WIFI_DEVICE_UDP_PORT):
 * - search: search_for_solo_device with the cloud's nonce, every few seconds to the broadcast
 *   address of the phone's Wi-Fi (WifiManager's DHCP info; without one nothing is sent), while
 *   ESP-Touch hands the Wi-Fi's credentials to devices waiting for them; each answer is a device;
 * - indicate: an indicate notification to the device, which blinks;
 * - pair: auth (params: the token the cloud issued for the device), then join_solo (home id,
 *   server type); the device's answer to join_solo means it accepted, and its own join_solo
 *   notification later means it has joined the home.
 * Callbacks run on the main thread.
 */
class AddSoloDeviceManager private constructor() {

    /**
     * Every callback is posted through this handler, so callers only see results on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Shared by search and pairing; the ids only grow, which lets a search drop answers to
     * requests sent before it started.
     */
    private val requestIds = AtomicLong()
    /**
     * Read when a posted callback runs, not when it was posted, so a callback replaced in between
     * receives the event, and null drops it.
     */
    private var foundCallback: DeviceFoundCallback? = null
    private var joinedCallback: DeviceJoinedCallBack? = null

    /**
     * The socket of the running search; the search thread compares its own socket with this one to
     * learn whether it is still current.
     */
    @Volatile
    private var searchSocket: DatagramSocket? = null

    /**
     * The socket of the latest pairing; closing it ends that pairing's thread without an error
     * callback.
     */
    @Volatile
    private var pairSocket: DatagramSocket? = null

    fun setDeviceFoundCallback(callback: DeviceFoundCallback?) {
        foundCallback = callback
    }

    fun setDeviceJoinedCallback(callback: DeviceJoinedCallBack?) {
        joinedCallback = callback
    }

    /**
     * Searches for timeout seconds; the end is reported unless stopSearch comes first.
     */
    fun startSearch(deviceTypes: List<Int>?, timeout: Long, nonce: String?, ssid: String?, password: String?) {
        // Any earlier search ends first: its thread finds its socket closed and returns without
        // reporting an end.
        stopSearch()
        val context = SmartHomeConfiguration.getAppContext()
        // Each type code can add several search names, with duplicates removed, and a null list
        // searches for no names.
        val searchNames = deviceTypes.orEmpty().flatMap { DeviceType.fromInt(it).searchName }.distinct()
        val request = SearchDeviceRequest(BRAND, searchNames, nonce, SmartHomeConstant.ENVIRONMENT)
        val target = wifiBroadcastAddress(context)
        // With no broadcast address, the error is reported before any socket is opened, and
        // onSearchStarted never comes.
        if (target == null) {
            post { foundCallback?.onAddDeviceError(addDeviceError(AddDeviceErrorType.WIFI_NOT_CONNECTED)) }
            return
        }
        // A port that cannot be bound, for example, ends the search here with an UNKNOWN error.
        val socket = try {
            openSocket()
        } catch (e: IOException) {
            SentryLogcatAdapter.e(TAG, "startSearch: ", e)
            post { foundCallback?.onAddDeviceError(addDeviceError(AddDeviceErrorType.UNKNOWN)) }
            return
        }
        // Set before the thread starts, so that stopSearch can already close it.
        searchSocket = socket
        // ESP-Touch runs only when both the network name and the password are given.
        if (ssid != null && password != null) {
            startEspTouch(context, ssid, password)
        }
        post { foundCallback?.onSearchStarted(timeout) }
        Thread {
            // The id the first request will take: with the counter at 41 it is 42, so a late
            // answer carrying 40 is ignored.
            val firstId = requestIds.get() + 1
            // A timeout of 10 gives a deadline ten seconds from now.
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(timeout)
            try {
                while (System.nanoTime() < deadline) {
                    // Each round takes a fresh id, and answers to any round of this search pass
                    // the check below.
                    request.id = requestIds.incrementAndGet()
                    send(socket, request.toJson(), target)
                    // With a 10 second timeout the request goes out at 0, 3, 6 and 9 seconds, and
                    // the last wait is cut to 1 second by the deadline.
                    val resendAt = minOf(deadline, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(SEARCH_INTERVAL_MS))
                    while (true) {
                        // Takes every answer until the resend time, and receive returning null
                        // breaks out to send again.
                        val packet = receive(socket, resendAt) ?: break
                        val response = JsonRpcResponse(text(packet))
                        // Error answers carry no result and are skipped.
                        if (response.id >= firstId && response.result != null) {
                            deviceFound(response.result, packet.address)
                        }
                    }
                }
            } catch (e: IOException) {
                // stopSearch closed the socket
                if (socket.isClosed) return@Thread
                SentryLogcatAdapter.e(TAG, "startSearch: ", e)
            }
            // Reached when the deadline passes, or after any other send or receive failure.
            socket.close()
            // a search started since has taken over
            if (searchSocket === socket) {
                searchSocket = null
                // ESP-Touch stops together with the search, and onSearchEnded is posted only for
                // the current search.
                EspTouchAsyncTask.esptouchAsyncTask?.cancelEsptouch()
                post { foundCallback?.onSearchEnded() }
            }
        }.start()
    }

    fun stopSearch() {
        // Closing makes the search thread's blocked receive throw, and clearing the field then
        // keeps that thread from posting onSearchEnded.
        searchSocket?.close()
        searchSocket = null
        // Cancels whichever ESP-Touch task is stored, even one not started by a search.
        EspTouchAsyncTask.esptouchAsyncTask?.cancelEsptouch()
    }

    fun indicateDevice(firmwareVersion: Long, brand: String?, ipAddress: String?) {
        // firmwareVersion and brand are only logged.
        SentryLogcatAdapter.d(TAG, "indicateDevice: $brand device, firmware $firmwareVersion, at $ipAddress")
        // Without an address, nothing is sent and no callback comes.
        val address = ipAddress ?: return
        Thread {
            try {
                // A fresh socket on a port the system picks, so it does not collide with the fixed
                // port of the search socket; use closes it after the single send.
                DatagramSocket().use { send(it, IndicateJsonRpcNotification().toJson(), InetAddress.getByName(address)) }
            } catch (e: IOException) {
                // Failures are only logged, and no callback reports them.
                SentryLogcatAdapter.e(TAG, "indicateDevice: ", e)
            }
        }.start()
    }

    /**
     * broadcast sends the dialogue to the Wi-Fi's broadcast address instead of the device's own.
     */
    fun pairDevice(firmwareVersion: Long, brand: String?, homeId: String?, authToken: String?, broadcast: Boolean, ipAddress: String?) {
        SentryLogcatAdapter.d(TAG, "pairDevice: $brand device, firmware $firmwareVersion, at $ipAddress")
        // An earlier pairing's thread sees its socket closed and ends without an error callback.
        pairSocket?.close()
        // An unknown host name makes getByName throw, which counts as having no target.
        val target = try {
            if (broadcast) wifiBroadcastAddress(SmartHomeConfiguration.getAppContext())
            else ipAddress?.let { InetAddress.getByName(it) }
        } catch (e: IOException) {
            null
        }
        val socket = try {
            // A socket is opened only when there is a target.
            target?.let { openSocket() }
        } catch (e: IOException) {
            SentryLogcatAdapter.e(TAG, "pairDevice: ", e)
            null
        }
        // Having no target and having no socket both end as CAN_NOT_CONNECT_TO_DEVICE.
        if (target == null || socket == null) {
            post { joinedCallback?.onAddDeviceError(addDeviceError(AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE)) }
            return
        }
        pairSocket = socket
        // The auth request's params hold the token itself.
        val auth = object : JsonRpcRequest(JsonRpcRequest.DeviceProtocolMethod.AUTH) {
            init {
                params = authToken
            }
        }
        Thread {
            try {
                // join_solo is sent only after auth got a result, and either one failing ends the
                // pairing with CAN_NOT_CONNECT_TO_DEVICE.
                if (!exchange(socket, auth, target) ||
                    !exchange(socket, JoinSoloRequest(homeId, SmartHomeConstant.ENVIRONMENT), target)) {
                    post { joinedCallback?.onAddDeviceError(addDeviceError(AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE)) }
                    return@Thread
                }
                // The device accepted join_solo, and onSoloJoinedOK comes before the wait for the
                // device's own join notice.
                post { joinedCallback?.onSoloJoinedOK(DeviceJoinedNotification()) }
                // the device tells when it is in the home: a join_solo of its own
                val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(JOIN_WAIT_MS)
                while (true) {
                    val packet = receive(socket, deadline) ?: break
                    // Any other datagram is ignored, and only the notification's method is
                    // checked.
                    if (JsonRpcNotification(text(packet)).method == JsonRpcRequest.DeviceProtocolMethod.JOIN) {
                        post { joinedCallback?.onDeviceJoined(DeviceJoinedNotification()) }
                        break
                    }
                }
            } catch (e: IOException) {
                // a new pairing closed the socket, or the network failed
                if (!socket.isClosed) {
                    SentryLogcatAdapter.e(TAG, "pairDevice: ", e)
                    post { joinedCallback?.onAddDeviceError(addDeviceError(AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE)) }
                }
            } finally {
                // Closes the socket on every path, including the early return.
                socket.close()
            }
        }.start()
    }

    /**
     * Sends the request until the device answers it: true for a result, false for an error or no
     * answer after SEND_TRIES.
     */
    private fun exchange(socket: DatagramSocket, request: JsonRpcRequest, target: InetAddress): Boolean {
        // One id is used for all tries, so a late answer to an earlier try still counts.
        request.id = requestIds.incrementAndGet()
        // At most 3 tries of 2 seconds each, so about 6 seconds pass without an answer before
        // false is returned.
        repeat(SEND_TRIES) {
            send(socket, request.toJson(), target)
            val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(REPLY_TIMEOUT_MS)
            while (true) {
                val packet = receive(socket, deadline) ?: break
                val response = JsonRpcResponse(text(packet))
                // Answers with other ids are skipped, and a matching error answer returns false at
                // once without further tries.
                if (response.id == request.id) {
                    return response.result != null
                }
            }
        }
        return false
    }

    private fun deviceFound(result: String, address: InetAddress) {
        try {
            // Any exception while reading the answer is logged, and the device is not reported.
            val device = SearchDeviceResponse(result)
            // The address is the datagram's sender, and the name falls back from model to typeStr.
            val notification = DeviceFoundNotification(
                device.brand, device.model, device.firmwareVersion, device.deviceType.value,
                device.serialID, device.model ?: device.typeStr, address.hostAddress, device.serialID, device.token
            )
            post { foundCallback?.onDeviceFound(notification) }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "deviceFound: unreadable answer $result", e)
        }
    }

    private fun startEspTouch(context: Context, ssid: String, password: String) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        EspTouchAsyncTask.esptouchAsyncTask?.cancelEsptouch()
        EspTouchAsyncTask.esptouchAsyncTask = EspTouchAsyncTask()
        // The count goes as the text "10", which EspTouchAsyncTask parses back into 10, and the
        // last byte 1 selects broadcast.
        EspTouchAsyncTask.esptouchAsyncTask.execute(
            ByteUtil.getBytesByString(ssid), TouchNetUtil.parseBssid2bytes(wifiManager?.connectionInfo?.bssid),
            ByteUtil.getBytesByString(password), ESP_TOUCH_DEVICE_COUNT.toByteArray(), byteArrayOf(1)
        )
    }

    private fun post(callback: () -> Unit) {
        mainHandler.post(callback)
    }

    /**
     * Only the error code is set, so deviceId stays null.
     */
    private fun addDeviceError(type: AddDeviceErrorType) = AddDeviceErrorResponse().apply { errorType = type.value }

    private fun openSocket(): DatagramSocket {
        // reuseAddress has to be set before bind to take effect, so the socket is created unbound.
        val socket = DatagramSocket(null)
        socket.reuseAddress = true
        // Needed to send to a broadcast address.
        socket.setBroadcast(true)
        socket.bind(InetSocketAddress(SmartHomeConstant.UDP_DEVICE_SERVER_PORT))
        return socket
    }

    private fun send(socket: DatagramSocket, message: JSONObject, target: InetAddress) {
        // One JSON object per datagram, encoded as UTF-8 by toByteArray.
        val bytes = message.toString().toByteArray()
        socket.send(DatagramPacket(bytes, bytes.size, target, SmartHomeConstant.WIFI_DEVICE_UDP_PORT))
    }

    /**
     * The next datagram, or null once the deadline (System.nanoTime) has passed.
     */
    private fun receive(socket: DatagramSocket, deadline: Long): DatagramPacket? {
        // For a deadline 1500 ms away, the timeout becomes 1500 ms.
        val left = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())
        // Returning here also avoids a soTimeout of 0, which would make receive wait without
        // limit, since less than 1 ms left truncates to 0.
        if (left <= 0) return null
        socket.soTimeout = left.toInt()
        // A new 2048 byte buffer is used for each call, and a longer datagram is cut to this size.
        val packet = DatagramPacket(ByteArray(MAX_DATAGRAM), MAX_DATAGRAM)
        return try {
            socket.receive(packet)
            packet
        } catch (e: SocketTimeoutException) {
            null
        }
    }

    /**
     * Only the received bytes, decoded as UTF-8.
     */
    private fun text(packet: DatagramPacket) = String(packet.data, packet.offset, packet.length)

    /**
     * The broadcast address of the phone's Wi-Fi network, or null without a Wi-Fi address and
     * netmask.
     */
    private fun wifiBroadcastAddress(context: Context): InetAddress? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val dhcpInfo = wifiManager?.dhcpInfo ?: return null
        if (dhcpInfo.ipAddress == 0 || dhcpInfo.netmask == 0) return null
        val address = (dhcpInfo.ipAddress and dhcpInfo.netmask) or dhcpInfo.netmask.inv()
        // DhcpInfo keeps an IPv4 address with its first byte lowest
        return InetAddress.getByAddress(ByteArray(4) { (address shr (8 * it)).toByte() })
    }

    companion object {
        private const val TAG = "AddSoloDeviceManager"
        private const val BRAND = "privifen"
        /**
         * The resend interval of a search round, which also bounds how long one round waits for
         * answers.
         */
        private const val SEARCH_INTERVAL_MS = 3000L
        /**
         * How long exchange waits for an answer to one try.
         */
        private const val REPLY_TIMEOUT_MS = 2000L
        private const val SEND_TRIES = 3
        /**
         * How long pairing waits for the device's own join notice.
         */
        private const val JOIN_WAIT_MS = 60000L
        private const val MAX_DATAGRAM = 2048
        /**
         * Kept as text because EspTouchAsyncTask reads the count from ASCII bytes.
         */
        private const val ESP_TOUCH_DEVICE_COUNT = "10"

        @JvmField
        val instance = AddSoloDeviceManager()

        fun getInstance() = instance
    }
}
