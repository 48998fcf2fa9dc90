/*
 * Shows every value of one chosen device event as a tappable card and writes the card the user
 * picks back into the caller's condition. The init block builds one clone of the condition for
 * each offered value and seeds selectedItem from the condition's current value. onBindViewHolder
 * then colors and labels each card from its clone. A tap toggles selectedItem, writes the matching
 * value into condition.deviceEvents and rebinds every row, so the highlight and the stored value
 * change together. The listener hears from every bind and every tap whether a card is selected.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDeviceEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.getDeviceConditionArabicName
import com.privifen.clientapp.data.model.type.getDeviceConditionEnglishName
import com.privifen.clientapp.data.model.type.getDeviceConditionPersianName

/**
 * The adapter keeps a reference to the given condition and changes it in place when a card is
 * tapped, so the caller sees the choice without any callback carrying the value.
 * conditionDeviceEvent decides which single field of deviceEvents the rows offer and which field a
 * tap writes.
 */
class SelectConditionDeviceEventSubAdapter(
    val context: Context,
    var condition: Condition,
    val conditionDeviceEvent: DeviceEvents.ConditionDeviceEvent,
    val listener: SelectConditionDeviceEventSubListener
) :
    RecyclerView.Adapter<SelectConditionDeviceEventSubAdapter.SelectConditionDeviceEventSubViewHolder>() {

    /**
     * Holds one entry per row. It is filled once in init and never changed afterwards.
     * getItemCount and onBindViewHolder read it, and so does the tap handler for events whose row
     * order differs from the stored value. It stays empty when the device type or event has no
     * case below, and then the list shows no rows.
     */
    var clonedConditions: ArrayList<Condition>

    /**
     * Taken from condition in init and read only by the init block; bind checks
     * condition.deviceType directly.
     */
    var deviceType: DeviceType

    /**
     * Position of the highlighted row, or null when no row is highlighted. For most events the
     * stored value doubles as this index, because their rows are built in the order 0, 1, 2. A
     * stored value with no matching row highlights nothing, for example a stored 2 on a two-row
     * list.
     */
    var selectedItem: Int? = null

    // Each list item is a clone of the condition holding one possible value of the event
    init {
        // Scratch reference that is reused: each clone is made, has one field set and is appended
        // before the next clone replaces it.
        var _clonedCondition: Condition? = null
        clonedConditions = ArrayList<Condition>()
        deviceType = DeviceType.UNKNOWN
        // Overwrites the UNKNOWN set just above, so the condition's device type is what chooses
        // the rows below.
        deviceType = condition.deviceType
        // Each branch first seeds selectedItem from the condition, then appends clones whose
        // chosen field takes each offered value in row order.
        when (conditionDeviceEvent) {
            DeviceEvents.ConditionDeviceEvent.STATE -> {
                selectedItem = condition.deviceEvents.state
                when (deviceType) {
                    // These six types offer three state values: 0, 1 and 2. The wifi motion
                    // sensor, siren and motion branches below offer only 0 and 1. Any other type
                    // gets no rows for STATE, although selectedItem is still seeded.
                    DeviceType.SINGLE_POLE_SWITCh,
                    DeviceType.LAMP_X1_2WAY,
                    DeviceType.PLUG,
                    DeviceType.WIFI_DOOR_SENSOR,
                    DeviceType.DOOR,
                    DeviceType.DOOR_BELL -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 1
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 2
                        clonedConditions!!.add(_clonedCondition)
                    }
                    // Two-value devices show two rows, so a stored state of 2 on them leaves no
                    // row highlighted.
                    DeviceType.WIFI_MOTION_SENSOR -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 1
                        clonedConditions!!.add(_clonedCondition)
                    }
                    DeviceType.SIREN -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 1
                        clonedConditions!!.add(_clonedCondition)
                    }
                    DeviceType.MOTION -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.state = 1
                        clonedConditions!!.add(_clonedCondition)
                    }
                    else -> {
                    }
                }
            }
            // STATE1 through STATE4 offer the same three values, 0, 1 and 2, whatever the device
            // type.
            DeviceEvents.ConditionDeviceEvent.STATE1 -> {
                selectedItem = condition.deviceEvents.state1
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state1 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state1 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state1 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.STATE2 -> {
                selectedItem = condition.deviceEvents.state2
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state2 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state2 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state2 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.STATE3 -> {
                selectedItem = condition.deviceEvents.state3
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state3 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state3 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state3 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.STATE4 -> {
                selectedItem = condition.deviceEvents.state4
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state4 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state4 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.state4 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            // CHANNEL1 and CHANNEL2 depend on the device type, while CHANNEL3 and CHANNEL4 below
            // always offer three values.
            DeviceEvents.ConditionDeviceEvent.CHANNEL1 -> {
                selectedItem = condition.deviceEvents.channel1
                when (deviceType) {
                    // A curtain channel offers two values and a relay channel three; for any other
                    // type the list stays empty.
                    DeviceType.CURTAIN -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel1 = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel1 = 1
                        clonedConditions!!.add(_clonedCondition)
                    }
                    DeviceType.RELAY -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel1 = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel1 = 1
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel1 = 2
                        clonedConditions!!.add(_clonedCondition)
                    }
                    else -> {
                    }
                }
            }
            DeviceEvents.ConditionDeviceEvent.CHANNEL2 -> {
                selectedItem = condition.deviceEvents.channel2
                when (deviceType) {
                    DeviceType.CURTAIN -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel2 = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel2 = 1
                        clonedConditions!!.add(_clonedCondition)
                    }
                    DeviceType.RELAY -> {
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel2 = 0
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel2 = 1
                        clonedConditions!!.add(_clonedCondition)
                        _clonedCondition = condition.clone() as Condition
                        _clonedCondition.deviceEvents.channel2 = 2
                        clonedConditions!!.add(_clonedCondition)
                    }
                    else -> {
                    }
                }
            }
            DeviceEvents.ConditionDeviceEvent.CHANNEL3 -> {
                selectedItem = condition.deviceEvents.channel3
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.channel3 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.channel3 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.channel3 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.CHANNEL4 -> {
                selectedItem = condition.deviceEvents.channel4
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.channel4 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.channel4 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.channel4 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            // POWER_ENABLE has only two rows, 0 and 1, while POWER and PUMP below have three.
            DeviceEvents.ConditionDeviceEvent.POWER_ENABLE -> {
                selectedItem = condition.deviceEvents.powerEnable
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.powerEnable = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.powerEnable = 1
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.POWER -> {
                selectedItem = condition.deviceEvents.power
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.power = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.power = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.power = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.PUMP -> {
                selectedItem = condition.deviceEvents.pump
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.pump = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.pump = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.pump = 2
                clonedConditions!!.add(_clonedCondition)
            }
            // For a TOILET_SWITCH the rows are 1, 0, 2 and selectedItem is not seeded, so no row
            // starts highlighted. Because of this order the tap handler reads the value from the
            // clone instead of storing the row index. Other types get four rows, 0 to 3, in index
            // order.
            DeviceEvents.ConditionDeviceEvent.FAN -> {
                if (deviceType == DeviceType.TOILET_SWITCH) {
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 1
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 0
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 2
                    clonedConditions!!.add(_clonedCondition)
                } else {
                    // In the four-row case the stored value equals the row index, so seeding
                    // selectedItem straight from fan lines up; for example, fan = 3 highlights the
                    // fourth row.
                    selectedItem = condition.deviceEvents.fan
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 0
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 1
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 2
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.fan = 3
                    clonedConditions!!.add(_clonedCondition)
                }
            }
            DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY -> {
                // There is only one row, with value 1. The index is 0 when the battery flag is
                // already 1 and null otherwise, so any other stored value leaves nothing
                // highlighted.
                selectedItem = if (condition.deviceEvents.criticalBattery == 1) 0 else null
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.criticalBattery = 1
                clonedConditions!!.add(_clonedCondition)
            }
            // LAMP, SPRAY, MUSIC and SCENARIO produce rows only for a TOILET_SWITCH and never seed
            // selectedItem, so they always open with no row highlighted. The row order here is 1,
            // 0, 2, so tapping the first row writes lamp = 1, not 0.
            DeviceEvents.ConditionDeviceEvent.LAMP -> {
                if (deviceType == DeviceType.TOILET_SWITCH) {
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.lamp = 1
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.lamp = 0
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.lamp = 2
                    clonedConditions!!.add(_clonedCondition)
                }
            }
            // A single row whose value is 1.
            DeviceEvents.ConditionDeviceEvent.SPRAY -> {
                if (deviceType == DeviceType.TOILET_SWITCH) {
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.spray = 1
                    clonedConditions!!.add(_clonedCondition)
                }
            }
            DeviceEvents.ConditionDeviceEvent.MUSIC -> {
                if (deviceType == DeviceType.TOILET_SWITCH) {
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.music = 1
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.music = 0
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.music = 2
                    clonedConditions!!.add(_clonedCondition)
                }
            }
            // Two rows in the order 2, 0: row 0 stands for scenario 2 and row 1 for scenario 0.
            DeviceEvents.ConditionDeviceEvent.SCENARIO -> {
                if (deviceType == DeviceType.TOILET_SWITCH) {
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.scenario = 2
                    clonedConditions!!.add(_clonedCondition)
                    _clonedCondition = condition.clone() as Condition
                    _clonedCondition.deviceEvents.scenario = 0
                    clonedConditions!!.add(_clonedCondition)
                }
            }
            // LAMP1 and LAMP2 offer 0, 1 and 2 in index order, and CURTAIN offers 0 and 1, so
            // seeding from the stored value matches the row with that value.
            DeviceEvents.ConditionDeviceEvent.LAMP1 -> {
                selectedItem = condition.deviceEvents.lamp1
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.lamp1 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.lamp1 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.lamp1 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.LAMP2 -> {
                selectedItem = condition.deviceEvents.lamp2
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.lamp2 = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.lamp2 = 1
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.lamp2 = 2
                clonedConditions!!.add(_clonedCondition)
            }
            DeviceEvents.ConditionDeviceEvent.CURTAIN -> {
                selectedItem = condition.deviceEvents.curtain
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.curtain = 0
                clonedConditions!!.add(_clonedCondition)
                _clonedCondition = condition.clone() as Condition
                _clonedCondition.deviceEvents.curtain = 1
                clonedConditions!!.add(_clonedCondition)
            }
            else -> {
            }
        }
    }

    /**
     * Every row uses the same layout and viewType is not consulted. The view is inflated against
     * the parent for layout params only and is not attached to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectConditionDeviceEventSubViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_sub_select_device_event, parent, false)
        return SelectConditionDeviceEventSubViewHolder(view)
    }

    /**
     * Each row is bound with its own clone; bind decides the highlight by comparing selectedItem
     * with the holder's position.
     */
    override fun onBindViewHolder(holder: SelectConditionDeviceEventSubViewHolder, position: Int) {
        val clonedCondition = clonedConditions[position]
        holder.bind(clonedCondition)
    }

    /**
     * Equals the number of clones built in init, so it stays fixed for the adapter's lifetime.
     */
    override fun getItemCount() = clonedConditions.size

    /**
     * Declared inner so it can read and write the adapter's selectedItem, condition and
     * clonedConditions, and call notifyDataSetChanged.
     */
    inner class SelectConditionDeviceEventSubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item: CardView = itemView.findViewById(R.id.bind_event_item)
        private val itemIv: ImageView = itemView.findViewById(R.id.bind_event_item_iv)
        private val itemTv: FontTextView = itemView.findViewById(R.id.bind_event_item_tv)

        init {

            // The click listener is set once per holder, not on each bind, so it reads
            // adapterPosition at tap time rather than a captured position.
            item.setOnClickListener {
                // Toggle rule: tapping an unselected row selects it, and tapping the highlighted
                // row clears it. For example, with selectedItem = 2, tapping row 1 gives 1, and
                // tapping row 1 again gives null.
                selectedItem =
                    if (selectedItem == null || selectedItem != adapterPosition) adapterPosition
                    else null
                // Sent as true on every tap, including one that clears the selection; the rebind
                // below then reports the actual state through bind.
                listener.onItemSelected(true)
                // Writes the result into the caller's condition for the current event; a cleared
                // selection stores null, which removes the choice.
                when (conditionDeviceEvent) {
                    // For the events from STATE through PUMP the row index is stored as the value,
                    // which works because their rows were built with value equal to index. For
                    // example, for a RELAY on CHANNEL1 with rows 0, 1, 2, tapping row 1 stores
                    // channel1 = 1.
                    DeviceEvents.ConditionDeviceEvent.STATE -> condition.deviceEvents.state =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.STATE1 -> condition.deviceEvents.state1 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.STATE2 -> condition.deviceEvents.state2 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.STATE3 -> condition.deviceEvents.state3 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.STATE4 -> condition.deviceEvents.state4 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.CHANNEL1 -> condition.deviceEvents.channel1 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.CHANNEL2 -> condition.deviceEvents.channel2 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.CHANNEL3 -> condition.deviceEvents.channel3 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.CHANNEL4 -> condition.deviceEvents.channel4 =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.POWER_ENABLE -> condition.deviceEvents.powerEnable =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.POWER -> condition.deviceEvents.power =
                        selectedItem
                    DeviceEvents.ConditionDeviceEvent.PUMP -> condition.deviceEvents.pump =
                        selectedItem
                    // From FAN onward the value is read from the tapped clone, which handles the
                    // reordered TOILET_SWITCH lists. For FAN on that type, tapping row 0 stores
                    // fan = 1 and tapping row 1 stores fan = 0.
                    DeviceEvents.ConditionDeviceEvent.FAN -> condition.deviceEvents.fan =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.fan else null
                    DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY -> condition.deviceEvents.criticalBattery =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.criticalBattery else null
                    DeviceEvents.ConditionDeviceEvent.LAMP -> condition.deviceEvents.lamp =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.lamp else null
                    DeviceEvents.ConditionDeviceEvent.MUSIC -> condition.deviceEvents.music =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.music else null
                    DeviceEvents.ConditionDeviceEvent.SPRAY -> condition.deviceEvents.spray =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.spray else null
                    DeviceEvents.ConditionDeviceEvent.SCENARIO -> condition.deviceEvents.scenario =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.scenario else null
                    DeviceEvents.ConditionDeviceEvent.LAMP1 -> condition.deviceEvents.lamp1 =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.lamp1 else null
                    DeviceEvents.ConditionDeviceEvent.LAMP2 -> condition.deviceEvents.lamp2 =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.lamp2 else null
                    DeviceEvents.ConditionDeviceEvent.CURTAIN -> condition.deviceEvents.curtain =
                        if (selectedItem != null) clonedConditions[selectedItem!!].deviceEvents.curtain else null
                    else -> {
                    }
                }
                // Rebinds every row, not just the two that changed, so the old highlight is
                // cleared and bind reports the selection state again.
                notifyDataSetChanged()
            }
        }

        /**
         * Runs for each visible row after it is created and again after every tap, so the listener
         * gets one call for each bound row.
         */
        fun bind(clonedCondition: Condition) {
            // Reports whether any row is selected, whichever row is being bound; on an empty list
            // bind never runs and nothing is reported.
            if(selectedItem == null) listener.onItemSelected(false)
            else listener.onItemSelected(true)
            // Unselected rows get the neutral card color with a blue or yellow icon and text. The
            // selected row gets the inverse: the colored card with neutral-colored icon and text.
            if (selectedItem == null || selectedItem != adapterPosition) {
                // Yellow is used for STATE and CRITICAL_BATTERY on the wifi motion and door
                // sensors and for every DOOR and MOTION row. Blue is used for POWER_ENABLE on the
                // wifi sensors and for all other types. Other events on the wifi sensors set no
                // color here, so the row keeps whatever colors its recycled view already had.
                when (condition.deviceType) {
                    DeviceType.WIFI_MOTION_SENSOR, DeviceType.WIFI_DOOR_SENSOR ->
                        when (conditionDeviceEvent) {
                            DeviceEvents.ConditionDeviceEvent.STATE,DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY -> setDefaultYellowBg()
                            DeviceEvents.ConditionDeviceEvent.POWER_ENABLE-> setDefaultBlueBg()
                            else -> {

                            }
                        }
                    DeviceType.DOOR, DeviceType.MOTION -> setDefaultYellowBg()
                    else -> setDefaultBlueBg()
                }
            } else {
                // Same split by device type and event as above, applied with the filled colors for
                // the selected row.
                when (condition.deviceType) {
                    DeviceType.WIFI_MOTION_SENSOR, DeviceType.WIFI_DOOR_SENSOR ->when (conditionDeviceEvent) {
                        DeviceEvents.ConditionDeviceEvent.STATE, DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY-> setYellowBg()
                        DeviceEvents.ConditionDeviceEvent.POWER_ENABLE -> setBlueBg()

                        else -> {
                        }
                    }
                    DeviceType.DOOR, DeviceType.MOTION -> setYellowBg()
                    else -> setBlueBg()
                }
            }
            // This fallback label stays only when the current language matches none of the three
            // cases below.
            itemTv.text = context.getString(R.string.turned_on)
            // A missing LanguageManager instance is treated as Persian. Each language calls its
            // own name function on the clone, so the label describes the value held by that row's
            // clone.
            when (LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN) {
                LanguageManager.LANGUAGE.PERSIAN -> itemTv.text = clonedCondition.getDeviceConditionPersianName(conditionDeviceEvent)
                LanguageManager.LANGUAGE.ARABIC_IQ -> itemTv.text = clonedCondition.getDeviceConditionArabicName(conditionDeviceEvent)
                LanguageManager.LANGUAGE.ENGLISH -> itemTv.text = clonedCondition.getDeviceConditionEnglishName(conditionDeviceEvent)
                else -> {
                }
            }
            // The icon also comes from the row's clone and the current event, so rows with
            // different values can show different images.
            itemIv.setImageResource(clonedCondition.getConditionDrawable(conditionDeviceEvent))
        }

        /**
         * Each of the four setters colors the card, the icon tint and the text together. The
         * default variants use the neutral card color with a colored tint, and the other two use
         * the reverse.
         */
        protected fun setDefaultBlueBg() {
            item.setCardBackgroundColor(context.resources.getColor(R.color.bind_event_default_bg_color))
            itemIv.setColorFilter(context.resources.getColor(R.color.bind_event_blue_bg_color))
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.bind_event_blue_bg_color))
        }

        /**
         * Same as the blue default but with a yellow tint; used for unselected rows of the yellow
         * group.
         */
        protected fun setDefaultYellowBg() {
            item.setCardBackgroundColor(context.resources.getColor(R.color.bind_event_default_bg_color))
            itemIv.setColorFilter(context.resources.getColor(R.color.bind_event_yellow_bg_color))
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.bind_event_yellow_bg_color))
        }

        /**
         * Filled blue card for the selected row; the icon and text take the neutral color so they
         * stay visible on it.
         */
        protected fun setBlueBg() {
            item.setCardBackgroundColor(context.resources.getColor(R.color.bind_event_blue_bg_color))
            itemIv.setColorFilter(context.resources.getColor(R.color.bind_event_default_bg_color))
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.bind_event_default_bg_color))
        }

        /**
         * Yellow counterpart of setBlueBg, used for the selected row of the yellow group.
         */
        protected fun setYellowBg() {
            item.setCardBackgroundColor(context.resources.getColor(R.color.bind_event_yellow_bg_color))
            itemIv.setColorFilter(context.resources.getColor(R.color.bind_event_default_bg_color))
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.bind_event_default_bg_color))
        }
    }

    /**
     * Callback to the host screen; the adapter calls it from bind for each bound row and from
     * every tap.
     */
    interface SelectConditionDeviceEventSubListener {
        /**
         * Receives true when some row is selected at the time of the call; taps always pass true.
         */
        fun onItemSelected(anyItemIsSelected: Boolean)
    }
}
