/*
 * Shows, for the device named in a Condition, the kinds of event an automation condition can
 * watch, one row per event with a label and a nested list of choices. The event list is built once
 * in init from the condition's device type; for a curtain it also depends on the channel count of
 * the device looked up in ConnectionManager's current home. onBindViewHolder picks each row's
 * label from the event and the device type, attaches a SelectConditionDeviceEventSubAdapter for
 * that event, and recolours the row's selector whenever the sub-adapter reports whether anything
 * is selected. The nested choices wrap in a Flexbox whose direction follows the current language.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDeviceEvent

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
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents.ConditionDeviceEvent
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.telecommunication.ConnectionManager

/**
 * The same Condition instance is handed to every row's sub-adapter, so choices made in any row act
 * on one shared object. The rows are fixed by the device type the condition has at construction
 * time.
 */
class SelectConditionDeviceEventAdapter(
    var condition: Condition,
    val context: Context
) :
    RecyclerView.Adapter<SelectConditionDeviceEventAdapter.SelectConditionDeviceEventViewHolder>() {

    /**
     * Copied from condition once in init. Assigning a new condition later does not change this
     * value or rebuild conditionDeviceEvents, so the rows keep describing the first device.
     */
    var deviceType: DeviceType = DeviceType.UNKNOWN

    /**
     * Row order on screen is the order of adds in init, and a row's adapter position is its index
     * here. Each branch adds distinct values, so no event appears twice.
     */
    var conditionDeviceEvents: ArrayList<ConditionDeviceEvent> = ArrayList()

    init {
        deviceType = condition.deviceType

        // A device type with no branch below, including UNKNOWN, leaves the list empty, so
        // getItemCount returns 0 and no rows are shown.
        when (deviceType) {

            // These three types share the single STATE event. onBindViewHolder gives the switch
            // and the two-way lamp a switch label and the plug a power label.
            DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY, DeviceType.PLUG -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
            }

            DeviceType.DPST -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE1)
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE2)
            }

            DeviceType.TPST -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE1)
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE2)
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE3)
            }

            DeviceType.QPST -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE1)
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE2)
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE3)
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE4)
            }


            // For example, a SIREN yields two rows in this order: STATE, labelled as an alarm,
            // then POWER_ENABLE, labelled as battery.
            DeviceType.SIREN -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
                conditionDeviceEvents.add(ConditionDeviceEvent.POWER_ENABLE)
            }
            DeviceType.DOOR -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
            }
            DeviceType.MOTION -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
            }
            DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.POWER)
                conditionDeviceEvents.add(ConditionDeviceEvent.PUMP)
                conditionDeviceEvents.add(ConditionDeviceEvent.FAN)
            }
            DeviceType.WIFI_DOOR_SENSOR -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
                conditionDeviceEvents.add(ConditionDeviceEvent.POWER_ENABLE)
                conditionDeviceEvents.add(ConditionDeviceEvent.CRITICAL_BATTERY)
            }
            DeviceType.WIFI_MOTION_SENSOR -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
                conditionDeviceEvents.add(ConditionDeviceEvent.POWER_ENABLE)
                conditionDeviceEvents.add(ConditionDeviceEvent.CRITICAL_BATTERY)
            }
            // TOILET_SWITCH adds five rows. Its FAN row gets a toilet-specific label in
            // onBindViewHolder, which sets it apart from the evaporative cooler's FAN row.
            DeviceType.TOILET_SWITCH -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.SCENARIO)
                conditionDeviceEvents.add(ConditionDeviceEvent.LAMP)
                conditionDeviceEvents.add(ConditionDeviceEvent.FAN)
                conditionDeviceEvents.add(ConditionDeviceEvent.SPRAY)
                conditionDeviceEvents.add(ConditionDeviceEvent.MUSIC)
            }
            DeviceType.DOOR_BELL -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE)
            }
            DeviceType.RELAY -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.CHANNEL1)
                conditionDeviceEvents.add(ConditionDeviceEvent.CHANNEL2)
                conditionDeviceEvents.add(ConditionDeviceEvent.CHANNEL3)
                conditionDeviceEvents.add(ConditionDeviceEvent.CHANNEL4)
            }
            DeviceType.ELEVATOR_SWITCH -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.STATE1)
            }
            DeviceType.CURTAIN_LAMP -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.LAMP1)
                conditionDeviceEvents.add(ConditionDeviceEvent.LAMP2)
                conditionDeviceEvents.add(ConditionDeviceEvent.CURTAIN)
            }
            DeviceType.CURTAIN -> {
                conditionDeviceEvents.add(ConditionDeviceEvent.CHANNEL1)

                // The `as` cast throws if the home returns no device for this MAC or returns a
                // device that is not a CurtainDevice, so a CURTAIN condition must point at a
                // curtain known to the current home.
                val curtainDevice = ConnectionManager.getInstance().currentHome
                    .getDevice(condition.deviceMAC) as CurtainDevice
                // Only a count of exactly 2 adds a second row. A null count, 1, or any other value
                // leaves just CHANNEL1. For example, num_channels = 2 gives the rows CHANNEL1 and
                // CHANNEL2.
                if (curtainDevice.num_channels != null && curtainDevice.num_channels == 2)
                    conditionDeviceEvents.add(ConditionDeviceEvent.CHANNEL2)
            }
            else -> {}
        }

    }

    /**
     * Caches the row's selector image, its label and the nested RecyclerView that holds that
     * event's choices.
     */
    class SelectConditionDeviceEventViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var selectorItem: ImageView = itemView.findViewById(R.id.selector_item)
        var selectorItemTv: FontTextView = itemView.findViewById(R.id.selector_item_tv)
        var eventRv: RecyclerView = itemView.findViewById(R.id.eventRv)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectConditionDeviceEventViewHolder {
        // Inflating with attachToRoot false lets RecyclerView add the view itself while still
        // applying the parent's layout params.
        return SelectConditionDeviceEventViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.adapter_select_device_event,
                parent,
                false
            )!!
        )
    }

    override fun getItemCount(): Int {
        return conditionDeviceEvents.size
    }

    override fun onBindViewHolder(
        holder: SelectConditionDeviceEventViewHolder,
        position: Int
    ) {
        // The list never changes after init, so this position stays valid for the holder's
        // listener below.
        val event = conditionDeviceEvents[position]


        when (event) {
            ConditionDeviceEvent.CHANNEL1 -> {
                when (deviceType) {
                    DeviceType.RELAY -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_channel1)
                    }
                    DeviceType.CURTAIN -> {
                        val curtainDevice = ConnectionManager.getInstance().currentHome
                            .getDevice(condition.deviceMAC) as CurtainDevice
                        // Looks up the device again on each bind, using the same cast as init.
                        // Exactly one channel shows the plain curtain label; a null count or any
                        // other count shows "curtain 1", which matches the second row that init
                        // adds for a two-channel curtain.
                        if (curtainDevice.num_channels == null || curtainDevice.num_channels != 1)
                            holder.selectorItemTv.text = context.getString(R.string.bind_curtain1)
                        else
                            holder.selectorItemTv.text = context.getString(R.string.bind_curtain)
                    }
                    else -> {}
                }

            }

            ConditionDeviceEvent.CHANNEL2 -> {
                when (deviceType) {
                    DeviceType.RELAY -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_channel2)
                    }
                    DeviceType.CURTAIN -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_curtain2)
                    }
                    else -> {}
                }

            }

            // CHANNEL3 and CHANNEL4 are only added for RELAY, so no device-type check is needed
            // here.
            ConditionDeviceEvent.CHANNEL3 -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_channel3)
            }

            ConditionDeviceEvent.CHANNEL4 -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_channel4)
            }

            // STATE1 comes from the multi-pole switches and from ELEVATOR_SWITCH. Only the
            // elevator switch, which has just this one row, gets its own label.
            ConditionDeviceEvent.STATE1 -> {
                when (deviceType) {
                    DeviceType.ELEVATOR_SWITCH -> {
                        holder.selectorItemTv.text = context.getString(R.string.elevator_switch)
                    }
                    else -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_switch1)
                    }
                }

            }

            ConditionDeviceEvent.STATE2 -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_switch2)
            }

            ConditionDeviceEvent.STATE3 -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_switch3)
            }

            ConditionDeviceEvent.STATE4 -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_switch4)
            }

            // Every device type that init gives a STATE row is handled here, so a STATE row never
            // falls through to the empty branch.
            ConditionDeviceEvent.STATE -> {
                when (deviceType) {
                    DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_switch)
                    }
                    DeviceType.PLUG -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_power)
                    }
                    DeviceType.DOOR,DeviceType.WIFI_DOOR_SENSOR -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_door)
                    }
                    DeviceType.MOTION,DeviceType.WIFI_MOTION_SENSOR -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_motion)
                    }
                    DeviceType.SIREN -> {
                        holder.selectorItemTv.text = context.getString(R.string.bind_alarm)
                    }
                    DeviceType.DOOR_BELL->{
                        holder.selectorItemTv.text = context.getString(R.string.door_bell_switch)
                    }
                    else -> {}
                }
            }

            ConditionDeviceEvent.POWER_ENABLE -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_battery)
            }

            ConditionDeviceEvent.POWER -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_on_off)
            }

            ConditionDeviceEvent.PUMP -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_pump)
            }

            // FAN rows come from PRIVIFEN_EVAPORATE_COOLER and TOILET_SWITCH.
            ConditionDeviceEvent.FAN -> {
                if (deviceType == DeviceType.TOILET_SWITCH)
                    holder.selectorItemTv.text = context.getString(R.string.bind_fan_toilet)
                else
                    holder.selectorItemTv.text = context.getString(R.string.bind_fan)
            }

            ConditionDeviceEvent.CRITICAL_BATTERY -> {
                holder.selectorItemTv.text = context.getString(R.string.bind_critical_battery)
            }

            ConditionDeviceEvent.SCENARIO ->{
                holder.selectorItemTv.text = context.getString(R.string.refreshing)
            }
            ConditionDeviceEvent.LAMP ->{
                holder.selectorItemTv.text = context.getString(R.string.bind_toilet_lamp)
            }

            ConditionDeviceEvent.SPRAY->{
                holder.selectorItemTv.text = context.getString(R.string.bind_toilet_spray)
            }

            ConditionDeviceEvent.MUSIC->{
                holder.selectorItemTv.text = context.getString(R.string.bind_toilet_music)
            }

            // LAMP1 and LAMP2 come only from CURTAIN_LAMP and reuse the first and second switch
            // labels.
            ConditionDeviceEvent.LAMP1->{
                holder.selectorItemTv.text = context.getString(R.string.bind_switch1)
            }

            ConditionDeviceEvent.LAMP2->{
                holder.selectorItemTv.text = context.getString(R.string.bind_switch2)
            }

            ConditionDeviceEvent.CURTAIN->{
                holder.selectorItemTv.text = context.getString(R.string.bind_curtain)
            }

            else -> {}
        }

        // A fresh sub-adapter is built on every bind for this row's event. The listener captures
        // this holder and position, so selection changes recolour only this row's selector.
        holder.eventRv.adapter = SelectConditionDeviceEventSubAdapter(
            context, condition, event,
            object : SelectConditionDeviceEventSubAdapter.SelectConditionDeviceEventSubListener {
                override fun onItemSelected(anyItemIsSelected: Boolean) {
                    // The colour is chosen from condition.deviceType, not the cached field. On
                    // Wi-Fi door and motion sensors, STATE and CRITICAL_BATTERY turn yellow while
                    // POWER_ENABLE turns blue. Wired DOOR and MOTION turn yellow, and all other
                    // types turn blue. When nothing is selected, the deselected background is used
                    // for every type.
                    if (anyItemIsSelected) {
                        when (condition.deviceType) {
                            DeviceType.WIFI_DOOR_SENSOR, DeviceType.WIFI_MOTION_SENSOR -> {
                                when (conditionDeviceEvents[position]) {
                                    ConditionDeviceEvent.CRITICAL_BATTERY -> {
                                        holder.selectorItem.setBackgroundResource(R.drawable.background_yellow_bind_event_selector_selected)
                                    }
                                    ConditionDeviceEvent.STATE -> {
                                        holder.selectorItem.setBackgroundResource(R.drawable.background_yellow_bind_event_selector_selected)
                                    }
                                    ConditionDeviceEvent.POWER_ENABLE -> {
                                        holder.selectorItem.setBackgroundResource(R.drawable.background_blue_bind_event_selector_selected)
                                    }
                                    else -> {}
                                }

                            }
                            DeviceType.MOTION, DeviceType.DOOR -> {
                                holder.selectorItem.setBackgroundResource(R.drawable.background_yellow_bind_event_selector_selected)
                            }
                            else -> {
                                holder.selectorItem.setBackgroundResource(R.drawable.background_blue_bind_event_selector_selected)
                            }
                        }
                    } else {
                        holder.selectorItem.setBackgroundResource(R.drawable.background_bind_event_selector_deselected)
                    }

                }
            }
        )

        // A missing LanguageManager or current language is treated like a right-to-left language.
        // In that case, and for any RTL language, the choices flow right to left with ROW_REVERSE
        // and wrap onto new lines.
        val languageManager = LanguageManager.getInstance()
        val currentLanguage = languageManager?.currentLanguage
        val layoutManager: FlexboxLayoutManager =
            if (languageManager == null || currentLanguage == null || currentLanguage.isRtl()) {
                FlexboxLayoutManager(context, FlexDirection.ROW_REVERSE, FlexWrap.WRAP)
            } else
                FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

        holder.eventRv.layoutManager = layoutManager
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the items do not trigger a relayout of the nested list's bounds.
        holder.eventRv.setHasFixedSize(true)

    }
}
