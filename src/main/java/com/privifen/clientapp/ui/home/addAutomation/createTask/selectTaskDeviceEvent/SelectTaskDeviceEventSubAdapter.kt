/*
 * Shows the possible values of one device-state field of an automation Action as a tappable list,
 * and writes the chosen value back into that same Action. The init block reads actionDeviceEvent,
 * plus the device type for STATE, CHANNEL1 and CHANNEL2, to build clonedActions: one clone per
 * row, carrying the value that row stands for. It also turns the Action's current value into
 * selectedItem, a row position. Each view holder shows its clone's localized name and icon. A tap
 * toggles selectedItem, copies the row's value into the matching field of the adapter's action and
 * rebinds all rows, and each bind tells the listener whether any row is chosen.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDeviceEvent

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
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.bind.DeviceState.ActionDeviceState.*
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.getDeviceActionArabicName
import com.privifen.clientapp.data.model.type.getDeviceActionEnglishName
import com.privifen.clientapp.data.model.type.getDeviceActionPersianName

/**
 * The action passed in is edited in place: taps write into its deviceState, so the caller sees the
 * choice without any return value. actionDeviceEvent fixes which field is edited for the adapter's
 * whole life.
 */
class SelectTaskDeviceEventSubAdapter(
    val context: Context,
    var action: Action,
    val actionDeviceEvent: DeviceState.ActionDeviceState,
    val listener: SelectTaskDeviceEventSubListener
) : RecyclerView.Adapter<SelectTaskDeviceEventSubAdapter.SelectTaskDeviceEventSubViewHolder>() {


    /**
     * Rows of the list, in display order; a row's position is what selectedItem stores. It is
     * filled once in init and is not changed by taps.
     */
    var clonedActions: ArrayList<Action> = ArrayList()
    /**
     * Copied from the action in init; only the STATE, CHANNEL1 and CHANNEL2 branches read it to
     * choose their row set.
     */
    var deviceType = DeviceType.UNKNOWN
    /**
     * Holds null when nothing is chosen. Otherwise it holds the position of the chosen row.
     */
    var selectedItem: Int? = null

    init {

        // One cloned action per selectable option of the edited field
        action.let {
            clonedActions = arrayListOf()
            deviceType = DeviceType.UNKNOWN
            deviceType = it.deviceType
            when (actionDeviceEvent) {
                // For STATE the row set depends on the device type: three rows for the switch-like
                // types, two for SIREN, and none for any other type, which leaves the list empty.
                STATE -> {
                    // Rows in this branch are built holding 0, 1, 2 in that order, so the stored
                    // value is used directly as the row position; for example, state 1 highlights
                    // row 1.
                    selectedItem = action.deviceState.state
                    when (deviceType) {
                        DeviceType.SINGLE_POLE_SWITCh,
                        DeviceType.LAMP_X1_2WAY,
                        DeviceType.PLUG,
                        DeviceType.DOOR_BELL -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            val actionC = action.clone() as Action
                            actionA.deviceState.state = 0
                            actionB.deviceState.state = 1
                            actionC.deviceState.state = 2
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                            clonedActions.add(actionC)
                        }
                        // For this device type the rows differ in state1 rather than state.
                        DeviceType.ELEVATOR_SWITCH -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            val actionC = action.clone() as Action
                            actionA.deviceState.state1 = 0
                            actionB.deviceState.state1 = 1
                            actionC.deviceState.state1 = 2
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                            clonedActions.add(actionC)
                        }
                        // Only two rows, valued 0 and 1.
                        DeviceType.SIREN -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            actionA.deviceState.state = 0
                            actionB.deviceState.state = 1
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                        }
                        else -> {}
                    }
                }
                // STATE1 to STATE4, CHANNEL3, CHANNEL4, LAMP1 and LAMP2 get three rows valued 0,
                // 1, 2 in order, whatever the device type.
                STATE1 -> {
                    selectedItem = action.deviceState.state1
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.state1 = 0
                    actionB.deviceState.state1 = 1
                    actionC.deviceState.state1 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                STATE2 -> {
                    selectedItem = action.deviceState.state2
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.state2 = 0
                    actionB.deviceState.state2 = 1
                    actionC.deviceState.state2 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                STATE3 -> {
                    selectedItem = action.deviceState.state3
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.state3 = 0
                    actionB.deviceState.state3 = 1
                    actionC.deviceState.state3 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                STATE4 -> {
                    selectedItem = action.deviceState.state4
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.state4 = 0
                    actionB.deviceState.state4 = 1
                    actionC.deviceState.state4 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                // CHANNEL1 and CHANNEL2 give RELAY three rows and CURTAIN two; any other device
                // type gets no rows.
                CHANNEL1 -> {
                    selectedItem = action.deviceState.channel1
                    when (deviceType) {
                        DeviceType.RELAY -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            val actionC = action.clone() as Action
                            actionA.deviceState.channel1 = 0
                            actionB.deviceState.channel1 = 1
                            actionC.deviceState.channel1 = 2
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                            clonedActions.add(actionC)
                        }
                        DeviceType.CURTAIN -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            actionA.deviceState.channel1 = 0
                            actionB.deviceState.channel1 = 1
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                        }
                        else -> {}
                    }
                }
                CHANNEL2 -> {
                    selectedItem = action.deviceState.channel2
                    when (deviceType) {
                        DeviceType.RELAY -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            val actionC = action.clone() as Action
                            actionA.deviceState.channel2 = 0
                            actionB.deviceState.channel2 = 1
                            actionC.deviceState.channel2 = 2
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                            clonedActions.add(actionC)
                        }
                        DeviceType.CURTAIN -> {
                            val actionA = action.clone() as Action
                            val actionB = action.clone() as Action
                            actionA.deviceState.channel2 = 0
                            actionB.deviceState.channel2 = 1
                            clonedActions.add(actionA)
                            clonedActions.add(actionB)
                        }
                        else -> {}
                    }
                }
                CHANNEL3 -> {
                    selectedItem = action.deviceState.channel3
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.channel3 = 0
                    actionB.deviceState.channel3 = 1
                    actionC.deviceState.channel3 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                CHANNEL4 -> {
                    selectedItem = action.deviceState.channel4
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.channel4 = 0
                    actionB.deviceState.channel4 = 1
                    actionC.deviceState.channel4 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                // LAMP, FAN, SPRAY, SCENARIO and MUSIC list their rows out of value order, so the
                // stored value is not the row position and selectedItem is recomputed after the
                // rows are added.
                LAMP -> {
                    selectedItem = action.deviceState.lamp
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.lamp = 0
                    actionB.deviceState.lamp = 1
                    actionC.deviceState.lamp = 2
                    // Added as B, A, C, so the rows hold lamp values 1, 0, 2.
                    clonedActions.add(actionB)
                    clonedActions.add(actionA)
                    clonedActions.add(actionC)
                    // Finds the row whose clone carries the action's current value: lamp 0 is
                    // found at row 1, so selectedItem becomes 1. A value with no row gives -1,
                    // which takeIf turns into null, so nothing is highlighted.
                    selectedItem = clonedActions.indexOfFirst { c -> c.deviceState.lamp == action.deviceState.lamp }.takeIf { i -> i >= 0 }
                }
                FAN -> {
                    selectedItem = action.deviceState.fan
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.fan = 0
                    actionB.deviceState.fan = 1
                    actionC.deviceState.fan = 2
                    // Same 1, 0, 2 row order as LAMP; fan 2 stays at row 2.
                    clonedActions.add(actionB)
                    clonedActions.add(actionA)
                    clonedActions.add(actionC)
                    selectedItem = clonedActions.indexOfFirst { c -> c.deviceState.fan == action.deviceState.fan }.takeIf { i -> i >= 0 }
                }
                SPRAY -> {
                    selectedItem = action.deviceState.spray
                    val actionA = action.clone() as Action
                    // A single row whose value is 1. A current spray of 1 selects row 0; any other
                    // value leaves nothing selected.
                    actionA.deviceState.spray = 1
                    clonedActions.add(actionA)
                    selectedItem = clonedActions.indexOfFirst { c -> c.deviceState.spray == action.deviceState.spray }.takeIf { i -> i >= 0 }
                }
                SCENARIO -> {
                    selectedItem = action.deviceState.scenario
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    actionA.deviceState.scenario = 0
                    // Rows hold scenario values 2 then 0. No row is made for 1, so a stored 1 ends
                    // with no selection.
                    actionB.deviceState.scenario = 2
                    clonedActions.add(actionB)
                    clonedActions.add(actionA)
                    selectedItem = clonedActions.indexOfFirst { c -> c.deviceState.scenario == action.deviceState.scenario }.takeIf { i -> i >= 0 }
                }
                MUSIC -> {
                    selectedItem = action.deviceState.music
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.music = 0
                    actionB.deviceState.music = 1
                    actionC.deviceState.music = 2
                    // Same 1, 0, 2 row order as LAMP; music 1 maps to row 0.
                    clonedActions.add(actionB)
                    clonedActions.add(actionA)
                    clonedActions.add(actionC)
                    selectedItem = clonedActions.indexOfFirst { c -> c.deviceState.music == action.deviceState.music }.takeIf { i -> i >= 0 }
                }
                LAMP1 -> {
                    selectedItem = action.deviceState.lamp1
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.lamp1 = 0
                    actionB.deviceState.lamp1 = 1
                    actionC.deviceState.lamp1 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                LAMP2 -> {
                    selectedItem = action.deviceState.lamp2
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    val actionC = action.clone() as Action
                    actionA.deviceState.lamp2 = 0
                    actionB.deviceState.lamp2 = 1
                    actionC.deviceState.lamp2 = 2
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                    clonedActions.add(actionC)
                }
                // Two rows, curtain 0 and 1, in order, so the value equals the row position.
                CURTAIN -> {
                    selectedItem = action.deviceState.curtain
                    val actionA = action.clone() as Action
                    val actionB = action.clone() as Action
                    actionA.deviceState.curtain = 0
                    actionB.deviceState.curtain = 1
                    clonedActions.add(actionA)
                    clonedActions.add(actionB)
                }
                else -> {}
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; the parent is still
     * passed so the inflated root gets its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTaskDeviceEventSubViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_sub_select_device_event, parent, false)
        return SelectTaskDeviceEventSubViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectTaskDeviceEventSubViewHolder, position: Int) {
        // This local action is the row's clone and shadows the adapter's action; it is only read
        // for display.
        val action = clonedActions[position]
        holder.bind(action)
    }

    /**
     * Zero when init made no rows for the event and device pair, which shows an empty list.
     */
    override fun getItemCount(): Int {
        return clonedActions.size
    }

    /**
     * Receives true when some row is chosen and false when none is.
     */
    interface SelectTaskDeviceEventSubListener {
        fun onItemSelected(anyItemIsSelected: Boolean)
    }

    /**
     * Inner class, so each holder can read and write the adapter's selectedItem, action and
     * clonedActions.
     */
    inner class SelectTaskDeviceEventSubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item: CardView = itemView.findViewById(R.id.bind_event_item)
        private val itemIv: ImageView = itemView.findViewById(R.id.bind_event_item_iv)
        private val itemTv: FontTextView = itemView.findViewById(R.id.bind_event_item_tv)

        init {
            // Set once per holder, so it reads adapterPosition at tap time rather than a position
            // captured at bind.
            item.setOnClickListener { view: View? ->
                selectedItem =
                    if (selectedItem != null && selectedItem == this.adapterPosition) null else this.adapterPosition
                // Reports true here even when the tap cleared the selection; the bind calls caused
                // by notifyDataSetChanged below then report the actual state.
                listener.onItemSelected(true)
                // Writes the choice into the field named by actionDeviceEvent; a null selection
                // sets that field to null.
                when (actionDeviceEvent) {
                    // For the in-order events the row position is the value, so it is stored as
                    // is.
                    STATE -> action.deviceState.state = selectedItem
                    STATE1 -> action.deviceState.state1 = selectedItem
                    STATE2 -> action.deviceState.state2 = selectedItem
                    STATE3 -> action.deviceState.state3 = selectedItem
                    STATE4 -> action.deviceState.state4 = selectedItem
                    CHANNEL1 -> action.deviceState.channel1 = selectedItem
                    CHANNEL2 -> action.deviceState.channel2 = selectedItem
                    CHANNEL3 -> action.deviceState.channel3 = selectedItem
                    CHANNEL4 -> action.deviceState.channel4 = selectedItem
                    // For the reordered events the row position is mapped back to its clone's
                    // value; for example, LAMP row 0 stores lamp 1 and row 1 stores lamp 0.
                    LAMP -> action.deviceState.lamp = selectedItem?.let { clonedActions[it].deviceState.lamp }
                    FAN -> action.deviceState.fan = selectedItem?.let { clonedActions[it].deviceState.fan }
                    SPRAY -> action.deviceState.spray = selectedItem?.let { clonedActions[it].deviceState.spray }
                    SCENARIO -> action.deviceState.scenario = selectedItem?.let { clonedActions[it].deviceState.scenario }
                    MUSIC -> action.deviceState.music = selectedItem?.let { clonedActions[it].deviceState.music }
                    LAMP1 -> action.deviceState.lamp1 = selectedItem
                    LAMP2 -> action.deviceState.lamp2 = selectedItem
                    CURTAIN -> action.deviceState.curtain = selectedItem
                    else -> {}
                }
                // Rebinds every row because the tap can change two rows' colours: the old
                // highlight must be cleared and the new one drawn.
                notifyDataSetChanged()
            }
        }

        /**
         * Draws one row from its clone, coloured by whether this row's position equals
         * selectedItem, and refreshes the listener's flag.
         */
        fun bind(clonedAction: Action) {
            // Runs for every bound row, so the listener hears the same flag once per row that is
            // bound.
            if (selectedItem == null) listener.onItemSelected(false) else listener.onItemSelected(true)
            // Highlighting compares selectedItem with adapterPosition. For the remapped events,
            // init maps the stored value to its row index, so the highlight matches the stored
            // value.
            if (selectedItem == null || selectedItem != this.adapterPosition) {
                setDefaultBlueBg()
            } else {
                setBlueBg()
            }
            // Placeholder text, replaced below by the name for whichever language branch matches.
            itemTv.text = context.getString(R.string.turned_on)
            // A missing LanguageManager instance or a null current language both land in the null
            // branch, which uses the English name.
            when (LanguageManager.getInstance()?.currentLanguage) {
                LANGUAGE.PERSIAN -> {
                    itemTv.text = getDeviceActionPersianName(clonedAction, actionDeviceEvent)
                }
                LANGUAGE.ENGLISH -> {
                    itemTv.text = getDeviceActionEnglishName(clonedAction, actionDeviceEvent)
                }
                LANGUAGE.ARABIC_IQ -> {
                    itemTv.text = getDeviceActionArabicName(clonedAction, actionDeviceEvent)
                }
                null -> {
                    itemTv.text = getDeviceActionEnglishName(clonedAction, actionDeviceEvent)
                }
            }
            // The icon comes from the clone and the edited event, so each row's picture follows
            // the value that row would set.
            itemIv.setImageResource(clonedAction.getActionDrawable(actionDeviceEvent))
        }

        /**
         * Unselected look: a default-colour card with blue icon tint and blue text.
         */
        private fun setDefaultBlueBg() {
            item.setCardBackgroundColor(context.resources.getColor(R.color.bind_event_default_bg_color))
            itemIv.setColorFilter(context.resources.getColor(R.color.bind_event_blue_bg_color))
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.bind_event_blue_bg_color))
        }

        /**
         * Selected look swaps the two colours: a blue card with default-colour icon tint and text.
         */
        private fun setBlueBg() {
            item.setCardBackgroundColor(context.resources.getColor(R.color.bind_event_blue_bg_color))
            itemIv.setColorFilter(context.resources.getColor(R.color.bind_event_default_bg_color))
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.bind_event_default_bg_color))
        }

    }
}
