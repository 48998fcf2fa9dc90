/*
 * Feeds a FlexboxLayoutManager grid of pairing-progress cards. Found-device notifications are
 * merged into pairingDeviceList by deviceId and then reordered, while joined and failure events
 * each change the state of one card, and name updates patch labels in place. Each item's device
 * type chooses one of three card layouts, and the holder's ratio selects one of two cached pixel
 * widths. Those widths are computed once at construction and again in onChangeOrientation, so
 * rotation must go through that method for cards to resize.
 */
package com.privifen.clientapp.ui.home.addDevice.connecting

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification
import com.privifen.clientapp.ui.home.addDevice.deviceViewHolder.BasicPairDeviceViewHolder
import com.privifen.clientapp.ui.home.addDevice.deviceViewHolder.PairDeviceDoubleItemViewHolder
import com.privifen.clientapp.ui.home.addDevice.deviceViewHolder.PairDeviceFourItemViewHolder
import com.privifen.clientapp.ui.home.addDevice.deviceViewHolder.PairDeviceSingleItemViewHolder
import com.privifen.clientapp.utility.Utilities
import com.privifen.clientapp.utility.Utility

import io.sentry.android.core.SentryLogcatAdapter

class PairingDeviceAdapter(
    var context: Context,
    var displayMetrics: DisplayMetrics,
    private var isLandscape: Boolean,
    private var itemsPerLine: Int = 2
) : RecyclerView.Adapter<BasicPairDeviceViewHolder>() {

    var pairingDeviceList: ArrayList<PairingDevice> = arrayListOf()

    /**
     * Cached widths for one-unit and two-unit cards, filled at construction from the constructor's
     * displayMetrics, isLandscape and itemsPerLine.
     */
    private var ratioXWith = computeWidth(1)
    private var ratio2XWith = computeWidth(2)

    /**
     * Any ratio other than 1 or 2 falls back to the single-unit width, so a holder reporting 3 is
     * sized like a ratio of 1.
     */
    private fun getWidth(ratio: Int): Int = when (ratio) {
        1 -> ratioXWith
        2 -> ratio2XWith
        else -> ratioXWith
    }

    /**
     * Example in portrait with widthPixels 1080, itemsPerLine 2 and dpToPx(4f) giving 12: (1080 -
     * 24) / 2 = 528 per column, so ratio 1 gives 528 - 12*2 = 504 and ratio 2 gives 1056 - 24 =
     * 1032. Integer division truncates before the ratio is applied.
     */
    private fun computeWidth(ratio: Int): Int {
        val n = itemsPerLine

        // In landscape mode, reserve 250dp on each left/right side,
        // then use the remaining center space for cards.
        val usableWidth = displayMetrics.widthPixels.let {
            if (isLandscape) {
                val leftRightReserve = Utilities.dpToPx(250f, displayMetrics.density) * 2
                (it - leftRightReserve)
            } else {
                it
            }
        }

        // Available width for cards (still accounting for card margins).
        var width = ((usableWidth - Utilities.dpToPx(4f, displayMetrics.density) * 2)/n) * ratio

        // The margin is taken off once per card after scaling, so a double card plus its margins
        // (1032 + 24) fills exactly the space of two single cards plus theirs (2 × 528).
        width -= Utilities.dpToPx(4f, displayMetrics.density) * 2  // Margin

        SentryLogcatAdapter.d("pairingDeviceAdapter", "computeWidth: ratio:$ratio n:$n result:$width")
        return width
    }


    /**
     * Incoming devices whose deviceId is already listed are skipped, so repeated notifications add
     * no duplicate cards. A duplicate inside the same batch is also skipped, because the first
     * copy has already been added.
     */
    fun setDeviceList(list: java.util.ArrayList<DeviceFoundNotification>) {
        list.forEach { deviceModelPair ->
            var isNotContains = true
            pairingDeviceList.forEach {
                if (deviceModelPair.deviceId == it.deviceId) isNotContains = false
            }

            if (isNotContains)
                pairingDeviceList.add(
                    PairingDevice(
                        deviceModelPair.deviceType.value,
                        deviceModelPair.deviceId, deviceModelPair.name, deviceModelPair.ipAddress
                    )
                )
        }

        // Reordering can move every position, hence the full notifyDataSetChanged instead of
        // per-item insert notifications.
        pairingDeviceList = Utility.reOrderPairingDevices(pairingDeviceList)

        notifyDataSetChanged()
    }


    /**
     * Only the first card with a matching deviceId changes, because the return inside the inline
     * forEachIndexed leaves deviceJoined entirely. A null notification matches only a card whose
     * deviceId is null.
     */
    fun deviceJoined(deviceJoinedNotification: DeviceJoinedNotification?) {
        pairingDeviceList.forEachIndexed { i, pairingDevice ->
            if (pairingDevice.deviceId == deviceJoinedNotification?.deviceId) {
                pairingDevice.pairingState = PairingDevice.PairingState.Paired
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Same first-match, early-return lookup as deviceJoined, but it marks the card Failed.
     */
    fun devicePairFailed(deviceId: String?) {
        pairingDeviceList.forEachIndexed { i, pairingDevice ->
            if (pairingDevice.deviceId == deviceId) {
                pairingDevice.pairingState = PairingDevice.PairingState.Failed
                notifyItemChanged(i)
                return
            }
        }
    }

    override fun getItemCount(): Int = pairingDeviceList.size

    /**
     * viewType is the raw DeviceType value from getItemViewType. Types not listed in any branch
     * use the four-item layout, like the first group.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicPairDeviceViewHolder {
        val currentViewType = DeviceType.fromInt(viewType)
        return when (currentViewType) {
            DeviceType.SCENARIO_SWITCH, DeviceType.QPST,DeviceType.RELAY, DeviceType.CURTAIN, DeviceType.PRIVIFEN_EVAPORATE_COOLER , DeviceType.MULTI_SENSOR, DeviceType.TOILET_SWITCH -> {
                PairDeviceFourItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_pairing_device_four_item, parent, false),
                    currentViewType
                )
            }

            DeviceType.DPST -> {
                PairDeviceDoubleItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_pairing_device_double_item, parent, false),
                    currentViewType
                )
            }

            DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY, DeviceType.PLUG, DeviceType.DOOR, DeviceType.WIFI_MOTION_SENSOR, DeviceType.MOTION ,DeviceType.SEDNA_TERMO , DeviceType.PRIVIFEN_TITAN_THERMOSTAT , DeviceType.MARSUS_TERMO, DeviceType.SIREN, DeviceType.AUDIO_SYSTEM, DeviceType.WIFI_DOOR_SENSOR  , DeviceType.DOOR_BELL-> {
                PairDeviceSingleItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_pairing_device_single_item, parent, false),
                    currentViewType
                )
            }
            else -> PairDeviceFourItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_pairing_device_four_item, parent, false),
                currentViewType
            )
        }
    }

    override fun onBindViewHolder(holder: BasicPairDeviceViewHolder, position: Int) {
        holder.bind(pairingDeviceList[position])
        val w = getWidth(holder.ratio)
        // The cast requires the card to sit in a FlexboxLayoutManager, otherwise it throws
        // ClassCastException. flexGrow 1 lets the card stretch, but maxWidth set to w stops it
        // growing past the computed width.
        val params = holder.layout.layoutParams as FlexboxLayoutManager.LayoutParams
        params.flexGrow = 1f

        params.width = w
        params.maxWidth = w
        // These 4dp margins on each side are the same ones that computeWidth subtracts.
        params.setMargins(
            Utilities.dpToPx(4f, displayMetrics.density),
            Utilities.dpToPx(4f, displayMetrics.density),
            Utilities.dpToPx(4f, displayMetrics.density),
            Utilities.dpToPx(4f, displayMetrics.density)
        )

        // Assigning the params back requests a new layout with the new size.
        holder.layout.layoutParams = params
    }

    /**
     * The device type's integer value becomes the view type, which onCreateViewHolder turns back
     * into a DeviceType.
     */
    override fun getItemViewType(position: Int): Int {
        return pairingDeviceList[position].deviceType.value
    }


    /**
     * itemsPerLine, displayMetrics and isLandscape change here, so the 250dp side reserve in
     * computeWidth follows rotation. Nothing is
     * re-bound here, so the new widths reach only views bound after this call.
     */
    fun onChangeOrientation(context: Context, orientation: Int, isMainPage: Boolean) {
        this.displayMetrics = context.resources.displayMetrics
        isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        itemsPerLine = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            4

        } else {
            2
        }
        ratioXWith = computeWidth(1)
        ratio2XWith = computeWidth(2)
    }

    /**
     * Every incoming device is checked against every card, and only cards whose name actually
     * differs are rebound.
     */
    fun updateDevicesName(deviceList: List<DeviceObj>) {
        deviceList.forEach { device ->
            pairingDeviceList.forEachIndexed { i, pairingDevice ->
                if (pairingDevice.deviceId == device.deviceId && pairingDevice.name != device.name) {
                    pairingDevice.name = device.name
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Returns true for an empty list, and false as soon as any card is still in the Pairing state.
     */
    fun isAllDevicePairingFinished(): Boolean {
        pairingDeviceList.forEach {
            if (it.pairingState == PairingDevice.PairingState.Pairing)
                return false
        }
        return true
    }


}
