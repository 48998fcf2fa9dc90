/*
 * Builds the list of action slots (switches, channels, curtain and toilet functions) that a device
 * of the action's type offers for an automation task, and shows each slot as a row with a label
 * and a wrapping grid of event choices. The constructor fills actionDeviceState once from the
 * device type. getItemCount and onBindViewHolder then only read that list. Each row passes its
 * slot and the shared action to a SelectTaskDeviceEventSubAdapter, whose callback tints the row
 * background when any of its items is selected. Curtain devices are looked up in the current home
 * by the action's device MAC, both when the list is built and when a row is bound.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDeviceEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.telecommunication.ConnectionManager

import java.util.ArrayList

/**
 * action is passed unchanged to every row's sub-adapter. The slot list is built only in init, so
 * assigning a new action later does not change which rows appear.
 */
class SelectTaskDeviceEventAdapter(
    var action: Action,
    val context: Context
) : RecyclerView.Adapter<SelectTaskDeviceEventAdapter.AutomationViewHolder>() {

    /**
     * Holds one entry per row, in display order. The enum value, not its position, decides the row
     * label in onBindViewHolder.
     */
    var actionDeviceState: ArrayList<DeviceState.ActionDeviceState> =
            ArrayList()

    /**
     * Starts as UNKNOWN and is overwritten from the action in init. onBindViewHolder uses it to
     * pick labels for slots that several types share, such as STATE, STATE1 and CHANNEL1.
     */
    var deviceType = DeviceType.UNKNOWN

    /**
     * Fills the rows from the device type. For example, a TPST adds STATE1 to STATE3, so
     * getItemCount returns 3. Any type not listed, including UNKNOWN, falls to else and leaves the
     * list empty, so no rows are shown.
     */
    init {
        deviceType = action.deviceType
        when (deviceType) {
            DeviceType.QPST -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE1)
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE2)
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE3)
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE4)
            }
            DeviceType.TPST -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE1)
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE2)
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE3)
            }
            DeviceType.DPST -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE1)
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE2)
            }
            // These four single-output types share one STATE row. Their labels are told apart
            // later by deviceType.
            DeviceType.PLUG, DeviceType.SINGLE_POLE_SWITCh,DeviceType.LAMP_X1_2WAY,DeviceType.DOOR_BELL -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE)
            }
            DeviceType.RELAY -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.CHANNEL1)
                actionDeviceState.add(DeviceState.ActionDeviceState.CHANNEL2)
                actionDeviceState.add(DeviceState.ActionDeviceState.CHANNEL3)
                actionDeviceState.add(DeviceState.ActionDeviceState.CHANNEL4)
            }
            DeviceType.SIREN -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE)
            }
            DeviceType.ELEVATOR_SWITCH -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.STATE1)
            }
            DeviceType.CURTAIN -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.CHANNEL1)
                // The cast on the next line throws if the MAC resolves to null or to a device that
                // is not a CurtainDevice.
                val device: DeviceObj? =  ConnectionManager.getInstance().getCurrentHome().getDevice(action.getDeviceMAC())
                val curtainDevice: CurtainDevice = device as CurtainDevice
                // For example, num_channels 2 gives CHANNEL1 and CHANNEL2, while 1 or null gives
                // only CHANNEL1.
                if (curtainDevice.num_channels == 2) {
                    actionDeviceState.add(DeviceState.ActionDeviceState.CHANNEL2)
                }
            }
            DeviceType.TOILET_SWITCH -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.SCENARIO)
                actionDeviceState.add(DeviceState.ActionDeviceState.LAMP)
                actionDeviceState.add(DeviceState.ActionDeviceState.FAN)
                actionDeviceState.add(DeviceState.ActionDeviceState.SPRAY)
                actionDeviceState.add(DeviceState.ActionDeviceState.MUSIC)
            }
            DeviceType.CURTAIN_LAMP -> {
                actionDeviceState.add(DeviceState.ActionDeviceState.LAMP1)
                actionDeviceState.add(DeviceState.ActionDeviceState.LAMP2)
                actionDeviceState.add(DeviceState.ActionDeviceState.CURTAIN)
            }
            else -> {}
        }
    }

    /**
     * Every row inflates the same layout, because the adapter uses a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_select_device_event, parent, false)
        return AutomationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return actionDeviceState.size
    }

    /**
     * Sets the row label from the slot, and for shared slots also from deviceType. It then
     * attaches a fresh sub-adapter and layout manager. A slot and type pair with no matching case
     * leaves the label text unchanged.
     */
    override fun onBindViewHolder(holder: AutomationViewHolder, position: Int) {
        val state = actionDeviceState[position]
        when (state) {
            // STATE gets a label for each single-output type. Any other type reaching this branch
            // sets no text.
            DeviceState.ActionDeviceState.STATE ->

                when (deviceType) {
                    DeviceType.PLUG -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_power)
                    }
                    DeviceType.SINGLE_POLE_SWITCh,DeviceType.LAMP_X1_2WAY -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_switch)
                    }

                    DeviceType.DOOR_BELL -> {
                        holder.selectorItemTv.text = context.getString(R.string.door_bell_switch)
                    }
                    DeviceType.SIREN -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_alarm)
                    }
                    else -> {}
                }
            // ELEVATOR_SWITCH has its own label. Every other type that adds STATE1 (QPST, TPST,
            // DPST) gets the first-switch label.
            DeviceState.ActionDeviceState.STATE1 -> {
                when (deviceType) {
                    DeviceType.ELEVATOR_SWITCH -> {
                        holder.selectorItemTv.text = context.getString(R.string.elevator_switch)
                    }
                    else -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_switch1)
                    }
                }
            }
            DeviceState.ActionDeviceState.STATE2 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_switch2)
            DeviceState.ActionDeviceState.STATE3 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_switch3)
            DeviceState.ActionDeviceState.STATE4 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_switch4)

            DeviceState.ActionDeviceState.CHANNEL1 -> {
                when (deviceType) {
                    DeviceType.RELAY -> holder.selectorItemTv.text =
                        context.getString(R.string.bind_channel1)

                    // Looks up the curtain again to choose the label. A one-channel curtain gets
                    // the plain curtain label, and anything else, including a null num_channels,
                    // gets the numbered first-curtain label. The cast throws on the same inputs as
                    // the one in init.
                    DeviceType.CURTAIN -> {
                        val device: DeviceObj? =
                            ConnectionManager.getInstance().getCurrentHome().getDevice(action.getDeviceMAC())
                        val curtainDevice: CurtainDevice = device as CurtainDevice
                        if (curtainDevice.num_channels != null && curtainDevice.num_channels == 1) {
                            holder.selectorItemTv.text = context.getString(R.string.bind_curtain)
                        } else {
                            holder.selectorItemTv.text = context.getString(R.string.bind_curtain1)
                        }
                    }
                    else -> {}
                }
            }
            DeviceState.ActionDeviceState.CHANNEL2 -> {
                when (deviceType) {
                    DeviceType.RELAY -> holder.selectorItemTv.text =
                        context.getString(R.string.bind_channel2)

                    // CHANNEL2 exists for a curtain only when init saw two channels, so it always
                    // gets the second-curtain label.
                    DeviceType.CURTAIN -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_curtain2)
                    }
                    else -> {}
                }
            }
            // Only RELAY adds CHANNEL3 and CHANNEL4, so these two slots need no deviceType check.
            DeviceState.ActionDeviceState.CHANNEL3 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_channel3)

            DeviceState.ActionDeviceState.CHANNEL4 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_channel4)

            // The toilet-switch slots each map to one fixed label, whatever the deviceType.
            DeviceState.ActionDeviceState.SCENARIO ->
                holder.selectorItemTv.text = context.getString(R.string.refreshing)
            DeviceState.ActionDeviceState.LAMP ->
                holder.selectorItemTv.text = context.getString(R.string.bind_toilet_lamp)
            DeviceState.ActionDeviceState.MUSIC ->
                holder.selectorItemTv.text = context.getString(R.string.bind_toilet_music)
            DeviceState.ActionDeviceState.SPRAY ->
                holder.selectorItemTv.text = context.getString(R.string.bind_toilet_spray)
            DeviceState.ActionDeviceState.FAN ->
                holder.selectorItemTv.text = context.getString(R.string.bind_fan)
            // The two lamp slots of CURTAIN_LAMP reuse the numbered switch labels, and its curtain
            // slot uses the plain curtain label.
            DeviceState.ActionDeviceState.LAMP1 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_switch1)
            DeviceState.ActionDeviceState.LAMP2 ->
                holder.selectorItemTv.text = context.getString(R.string.bind_switch2)
            DeviceState.ActionDeviceState.CURTAIN ->
                holder.selectorItemTv.text = context.getString(R.string.bind_curtain)
            else -> {}
        }

        // A new sub-adapter is built on every bind, and this adapter keeps no selection state of
        // its own. The listener switches the row background between the selected and deselected
        // drawables each time the sub-adapter reports whether any of its items is selected.
        holder.eventRv.adapter = SelectTaskDeviceEventSubAdapter(context,action,state,
            object : SelectTaskDeviceEventSubAdapter.SelectTaskDeviceEventSubListener {
                override fun onItemSelected(anyItemIsSelected: Boolean) {
                    if (anyItemIsSelected) {
                        holder.selectorItem.setBackgroundResource(R.drawable.background_blue_bind_event_selector_selected)
                    } else {
                        holder.selectorItem.setBackgroundResource(R.drawable.background_bind_event_selector_deselected)
                    }
                }

            })

        // Only a known left-to-right language keeps the normal row order; otherwise the row is reversed
        val layoutManager = when {
            // Only an explicit false chooses ROW. A null manager, a null current language or an
            // RTL language all lead to ROW_REVERSE.
            LanguageManager.getInstance()?.currentLanguage?.isRtl() == false -> {
                FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            }
            else -> {
                FlexboxLayoutManager(context, FlexDirection.ROW_REVERSE, FlexWrap.WRAP)
            }
        }
        // The layout manager is replaced on every bind, so a recycled row picks up the language
        // direction that is current at that moment.
        holder.eventRv.layoutManager = layoutManager
        // Tells the nested RecyclerView that changes to its content do not change its own size, so
        // it can skip re-measuring when its items change.
        holder.eventRv.setHasFixedSize(true)

    }

    /**
     * Looks up the three views once for each inflated row. The !! makes a missing view id fail
     * when the holder is created rather than later during binding.
     */
    class AutomationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selectorItem = itemView.findViewById<ImageView>(R.id.selector_item)!!
        var selectorItemTv = itemView.findViewById<FontTextView>(R.id.selector_item_tv)!!
        var eventRv = itemView.findViewById<RecyclerView>(R.id.eventRv)!!
    }


}
