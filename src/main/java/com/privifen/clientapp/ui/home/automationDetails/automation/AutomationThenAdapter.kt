/*
 * Lists an automation's "then" actions in a RecyclerView, with one row for each pairing of an
 * action and a device state. The init block flattens `actions` into `pairs`, and every position,
 * count and removal works on that list rather than on `actions`. `bind` chooses the row background
 * from `isAutomationHasProblem`, tints the icon by action type, and fills in the device name and
 * action text in the current app language. A remove tap deletes the row's pair from `pairs` and
 * passes it to the listener, which must be set through `setAutomationThenListener` before any
 * remove tap.
 */
package com.privifen.clientapp.ui.home.automationDetails.automation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.DeviceState.ActionDeviceState
import com.privifen.clientapp.data.model.type.BindActionType
import com.privifen.clientapp.data.model.type.getDeviceActionArabicDetailName
import com.privifen.clientapp.data.model.type.getDeviceActionEnglishDetailName
import com.privifen.clientapp.data.model.type.getDeviceActionPersianDetailName
import com.privifen.clientapp.data.model.type.getScenarioArabicName
import com.privifen.clientapp.data.model.type.getScenarioEnglishName
import com.privifen.clientapp.data.model.type.getScenarioPersianName
import com.privifen.clientapp.data.model.type.getSpecialActionArabicName
import com.privifen.clientapp.data.model.type.getSpecialActionEnglishName
import com.privifen.clientapp.data.model.type.getSpecialActionPersianName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.telecommunication.ConnectionManager

class AutomationThenAdapter(
    val context: Context,
    val actions: List<Action>,
    val canRemoveItem: Boolean
) : RecyclerView.Adapter<AutomationThenAdapter.AutomationThenViewHolder>() {

    /**
     * The setter rebinds all rows only when the value actually changes, so setting the same flag
     * again does nothing.
     */
    var isAutomationHasProblem = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * Built once from `actions` in init; it is the list that adapter positions index into, and
     * removals change only this list.
     */
    val pairs = ArrayList<Pair<Action, ActionDeviceState>>()


    init {
        for (action in actions) {
            // Any action whose type is null or not DEVICE gets exactly one row, paired with
            // UNKNOWN, whatever states it holds.
            if (action.actionType == null || action.actionType != BindActionType.DEVICE.value) {
                pairs.add(Pair(action, ActionDeviceState.UNKNOWN))
            } else
                when (action.deviceType!!) {
                    // These device types are listed once, without a specific state
                    DeviceType.PRIVIFEN_EVAPORATE_COOLER,
                    DeviceType.SEDNA_TERMO,
                    DeviceType.PRIVIFEN_TITAN_THERMOSTAT,
                    DeviceType.MARSUS_TERMO,
                    DeviceType.TV_IR_REMOTE,
                    DeviceType.SPLIT_IR_REMOTE -> {
                        // These device types always get one row with UNKNOWN, even if their
                        // deviceState lists several states.
                        pairs.add(Pair(action, ActionDeviceState.UNKNOWN))
                    }
                    else ->
                        for (actionDeviceState in action.deviceState.actionDeviceStates) {
                            // Every other device action gets one row per state. For example, a
                            // switch action with two states yields two rows sharing the same
                            // Action, and an empty state list yields no row. A DEVICE action must
                            // carry a deviceType, or the `!!` above throws.
                            pairs.add(Pair(action, actionDeviceState))
                        }
                }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationThenAdapter.AutomationThenViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_automation_then, parent, false)
        return AutomationThenViewHolder(view)
    }

    override fun onBindViewHolder(holder: AutomationThenViewHolder, position: Int) {
        // The adapter-wide problem flag goes to every row, so all rows share one background style.
        holder.bind(pairs[position], isAutomationHasProblem)
    }

    /**
     * Counts rows, not actions: one device action with two states plus one SMS action gives 3.
     */
    override fun getItemCount() = pairs.size


    inner class AutomationThenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var removeBtn: ImageView = itemView.findViewById(R.id.remove_btn)
        var actionImage: ImageView = itemView.findViewById(R.id.action_image)
        var deviceName: FontTextView = itemView.findViewById(R.id.device_name)
        var actionTxt: FontTextView = itemView.findViewById(R.id.action_txt)
        var layout: RelativeLayout = itemView.findViewById(R.id.actionLayout)


        init {
            // The listener is set once per holder, and `adapterPosition` is read at tap time so it
            // refers to the row currently shown.
            removeBtn.setOnClickListener {
                val action = pairs[adapterPosition].first
                val state = pairs[adapterPosition].second
                // The action and state are read before `removeAt`, so the listener still receives
                // the removed pair.
                pairs.removeAt(adapterPosition)
                // `automationThenListener` is lateinit, so a tap before
                // `setAutomationThenListener` throws UninitializedPropertyAccessException.
                automationThenListener.onActionStateRemoved(action, state)
            }
        }

        fun bind(pair: Pair<Action, ActionDeviceState>, automationHasProblem: Boolean) {
            val action = pair.first
            val deviceState = pair.second
            // The failed background marks every row while the automation is flagged; otherwise the
            // normal item background is used.
            if (automationHasProblem)
                layout.setBackgroundResource(R.drawable.background_automation_item_failed)
            else
                layout.setBackgroundResource(R.drawable.background_reports_adapter_item)

            // `canRemoveItem` is fixed for the adapter's lifetime, so hiding the button here gives
            // the same result on every row.
            if (!canRemoveItem)
                removeBtn.visibility = View.GONE
            // The icon depends on both the action and the paired state, so rows from one action
            // can show different images.
            actionImage.setImageResource(action.getActionDrawable(deviceState))

            // `fromValue` must map `actionType` to a known type, or the `!!` throws. Door, Wi-Fi
            // door sensor and motion devices get the yellow tint, other devices get the device
            // colour, and the four notify types share one colour. Other types set no filter here.
            when (BindActionType.fromValue(action.actionType)!!) {
                BindActionType.DEVICE -> {
                    when (action.deviceType) {
                        DeviceType.DOOR, DeviceType.WIFI_DOOR_SENSOR, DeviceType.MOTION ->
                            actionImage.setColorFilter(context.resources.getColor(R.color.bind_event_yellow_bg_color))
                        else ->
                            actionImage.setColorFilter(context.resources.getColor(R.color.automation_device_color))
                    }
                }
                BindActionType.CALL,
                BindActionType.NOTIFICATION,
                BindActionType.EMAIL,
                BindActionType.SMS -> actionImage.setColorFilter(context.resources.getColor(R.color.automation_notify_color))
                else -> {
                }
            }

            // The name is made visible again on each bind because notify rows hide it and holders
            // are reused.
            var device: String? = null
            var actionText = ""
            deviceName.visibility = View.VISIBLE
            // The device name is looked up by MAC in the current home; if the manager, home or
            // device is missing, the text becomes null. Scenario rows then replace this text and
            // notify rows hide it.
            if (LanguageManager.getInstance()?.currentLanguage == LANGUAGE.ENGLISH) {
                device = ConnectionManager.getInstance()?.currentHome?.getDevice(action.deviceMAC)?.name
                deviceName.text = device
                when (BindActionType.fromValue(action.actionType)!!) {
                    BindActionType.DEVICE -> {
                        device = ConnectionManager.getInstance()?.currentHome?.getDevice(action.deviceMAC)?.name
                        deviceName.text = device
                        actionText = action.getDeviceActionEnglishDetailName(deviceState)

                    }
                    BindActionType.CALL,
                    BindActionType.NOTIFICATION,
                    BindActionType.EMAIL,
                    BindActionType.SMS -> {
                        deviceName.visibility = View.GONE
                        actionText = action.getSpecialActionEnglishName(deviceState)
                    }
                    BindActionType.SCENARIO -> {
                        // For a scenario, the name slot shows the scenario's name and the action
                        // slot shows a fixed "run" string.
                        deviceName.text = action.getScenarioEnglishName(deviceState)
                        actionText = context.resources.getString(R.string.scenario_run)
                    }
                    else -> {
                    }
                }

            } else if (LanguageManager.getInstance()?.currentLanguage == LANGUAGE.PERSIAN) {
                // Same steps as the English branch, using the Persian name helpers.
                device = ConnectionManager.getInstance()?.currentHome?.getDevice(action.deviceMAC)?.name
                deviceName.text = device
                when (BindActionType.fromValue(action.actionType)!!) {
                    BindActionType.DEVICE -> {
                        device = ConnectionManager.getInstance()?.currentHome?.getDevice(action.deviceMAC)?.name
                        deviceName.text = device
                        actionText = action.getDeviceActionPersianDetailName(deviceState)

                    }
                    BindActionType.CALL,
                    BindActionType.NOTIFICATION,
                    BindActionType.EMAIL,
                    BindActionType.SMS -> {
                        deviceName.visibility = View.GONE
                        actionText = action.getSpecialActionPersianName(deviceState)
                    }
                    BindActionType.SCENARIO -> {
                        deviceName.text = action.getScenarioPersianName(deviceState)
                        actionText = context.resources.getString(R.string.scenario_run)
                    }
                    else -> {
                    }
                }

            } else if (LanguageManager.getInstance()?.currentLanguage == LANGUAGE.ARABIC_IQ) {
                // Same steps again for the ARABIC_IQ language, using the Arabic helpers.
                device = ConnectionManager.getInstance()?.currentHome?.getDevice(action.deviceMAC)?.name
                deviceName.text = device
                when (BindActionType.fromValue(action.actionType)!!) {
                    BindActionType.DEVICE -> {
                        device = ConnectionManager.getInstance()?.currentHome?.getDevice(action.deviceMAC)?.name
                        deviceName.text = device
                        actionText = action.getDeviceActionArabicDetailName(deviceState)

                    }
                    BindActionType.CALL,
                    BindActionType.NOTIFICATION,
                    BindActionType.EMAIL,
                    BindActionType.SMS -> {
                        deviceName.visibility = View.GONE
                        actionText = action.getSpecialActionArabicName(deviceState)
                    }
                    BindActionType.SCENARIO -> {
                        deviceName.text = action.getScenarioArabicName(deviceState)
                        actionText = context.resources.getString(R.string.scenario_run)
                    }
                    else -> {
                    }
                }

            }
            // If the language matches none of the three branches, the action text is empty and the
            // device name keeps whatever text it already had.
            actionTxt.text = actionText

        }
    }

    /**
     * Implemented by the owner of this adapter to learn which action and state pair the user
     * removed.
     */
    interface AutomationThenListener {
        fun onActionStateRemoved(action: Action, actionDeviceState: ActionDeviceState)
    }

    private lateinit var automationThenListener: AutomationThenListener
    /**
     * Must be called before the user can tap remove, because the field has no default value.
     */
    fun setAutomationThenListener(automationThenListener: AutomationThenListener) {
        this.automationThenListener = automationThenListener
    }
}
