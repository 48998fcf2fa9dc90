/*
 * Shows the conditions of an automation as rows in a RecyclerView by flattening each condition
 * into one or more (condition, event) pairs, which init builds once. onBindViewHolder passes each
 * pair and the shared problem flag to the view holder, which picks the background, the icon tint
 * and a localized description. The remove button takes the pair out of pairs and reports it
 * through the listener, so setAutomationIfListener must be called before any row can be removed.
 * Assigning a new value to isAutomationHasProblem redraws every row.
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
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.type.BindConditionType
import com.privifen.clientapp.data.model.type.getDeviceConditionArabicDetailName
import com.privifen.clientapp.data.model.type.getDeviceConditionEnglishDetailName
import com.privifen.clientapp.data.model.type.getDeviceConditionPersianDetailName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.Utilities

import io.sentry.android.core.SentryLogcatAdapter

/**
 * conditions is only read in init, and rows come from pairs, so later changes to conditions do not
 * reach the list. When canRemoveItem is false, every bound row hides its remove button.
 */
class AutomationIfAdapter(val context: Context, val conditions: MutableList<Condition>, val canRemoveItem: Boolean) : RecyclerView.Adapter<AutomationIfAdapter.AutomationIfViewHolder>() {
    private lateinit var automationIfListener: AutomationIfListener
    /**
     * Holds one entry per visible row, and RecyclerView positions index straight into this list.
     * Any condition that is not a device condition carries ConditionDeviceEvent.UNKNOWN as its
     * event.
     */
    val pairs = ArrayList<Pair<Condition, DeviceEvents.ConditionDeviceEvent>>()
    var isAutomationHasProblem: Boolean = false
        set(value) {
            // The equality check skips a full redraw when the same value is assigned again. A real
            // change repaints every row's background.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    init {
        // Device conditions get one row per event; unknown devices are skipped, other conditions get a single row
        for (condition in conditions) {
            if (condition.conditionType == BindConditionType.DEVICE.value) {
                if (condition.deviceType == DeviceType.UNKNOWN)
                    continue
                // For example, a device condition with three events in its list yields three rows
                // that share the same Condition, and one with an empty event list yields no row.
                for (conditionDeviceEvent in condition.deviceEvents.conditionDeviceEvents) {
                    pairs.add(Pair(condition, conditionDeviceEvent))
                }
            } else {
                pairs.add(Pair(condition, DeviceEvents.ConditionDeviceEvent.UNKNOWN))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationIfViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.adapter_automation_if, parent, false)
        return AutomationIfViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AutomationIfViewHolder, position: Int) {
        SentryLogcatAdapter.d("AutomationIfAdapter", "onBindViewHolder: " + pairs.size)

        holder.bind(pairs[position], this.isAutomationHasProblem )
    }

    override fun getItemCount(): Int {
        return pairs.size
    }

    inner class AutomationIfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var removeBtn: ImageView = itemView.findViewById(R.id.remove_btn)
        var conditionImage: ImageView = itemView.findViewById(R.id.condition_image)
        var deviceName: FontTextView = itemView.findViewById(R.id.device_name)
        var conditionTxt: FontTextView = itemView.findViewById(R.id.condition_txt)
        var layout: RelativeLayout = itemView.findViewById(R.id.conditionLayout)

        init {
            // adapterPosition is read when the click happens, so the pair removed matches where
            // the holder sits at that moment.
            removeBtn.setOnClickListener { v: View? ->
                val condition = pairs[adapterPosition].first
                val conditionDeviceEvent = pairs[adapterPosition].second
                // The pair is removed before the listener runs, so the listener already sees the
                // list without it. automationIfListener is lateinit, so setAutomationIfListener
                // must have been called before this point.
                pairs.removeAt(adapterPosition)
                automationIfListener.onConditionEventRemoved(condition, conditionDeviceEvent)
            }
        }

        fun bind(pair: Pair<Condition, DeviceEvents.ConditionDeviceEvent>, automationHasProblem : Boolean) {
            val condition = pair.first
            val conditionDeviceEvent = pair.second

            // The background follows the adapter-wide flag and not anything about this condition,
            // so all rows show the same state.
            if(automationHasProblem){
                layout.setBackgroundResource(R.drawable.background_automation_item_failed)
            }else{
                layout.setBackgroundResource(R.drawable.background_reports_adapter_item)
            }

            if ( !canRemoveItem ){
                removeBtn.visibility = View.GONE
            }

            conditionImage.setImageResource(condition.getConditionDrawable(conditionDeviceEvent))
            // conditionType is asserted non-null here, so a condition with a null type throws.
            // Device rows for door, thermostat and motion types get the yellow tint, and condition
            // kinds other than device or time set no tint.
            when (BindConditionType.fromValue(condition.conditionType!!)) {
                BindConditionType.DEVICE -> when (condition.deviceType) {
                    DeviceType.DOOR, DeviceType.MARSUS_TERMO, DeviceType.PRIVIFEN_TITAN_THERMOSTAT, DeviceType.SEDNA_TERMO, DeviceType.MOTION -> conditionImage.setColorFilter(context.resources.getColor(R.color.bind_event_yellow_bg_color))
                    // A multi-sensor takes the device colour only for its POWER_ENABLE event, and
                    // every other event of that sensor is tinted yellow.
                    DeviceType.MULTI_SENSOR -> if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER_ENABLE) conditionImage.setColorFilter(context.resources.getColor(R.color.automation_device_color)) else conditionImage.setColorFilter(context.resources.getColor(R.color.bind_event_yellow_bg_color))
                    else -> conditionImage.setColorFilter(context.resources.getColor(R.color.automation_device_color))
                }
                BindConditionType.TIME -> conditionImage.setColorFilter(context.resources.getColor(R.color.automation_time_color))
                else -> {}
            }

            // The text stays empty when the current language is none of the three handled here, or
            // when LanguageManager returns no instance, so the text view is then cleared.
            var conditionDetailText = ""
            if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH) {
                when (BindConditionType.fromValue(condition.conditionType!!)) {
                    BindConditionType.DEVICE -> {
                        deviceName.visibility = View.VISIBLE
                        // The device name is looked up by MAC in the current home. If the
                        // connection, the home or the device is missing, the name becomes null.
                        deviceName.text = ConnectionManager.getInstance()?.currentHome?.getDevice(condition.deviceMAC)?.name
                        conditionDetailText = getDeviceConditionEnglishDetailName(condition, conditionDeviceEvent)
                    }
                    BindConditionType.TIME -> {
                        deviceName.visibility = View.GONE
                        conditionDetailText = "Clock shows " + condition.time
                    }
                    else -> {}
                }
            } else if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN) {
                when (BindConditionType.fromValue(condition.conditionType!!)) {
                    BindConditionType.DEVICE -> {
                        deviceName.visibility = View.VISIBLE
                        deviceName.text = ConnectionManager.getInstance()?.currentHome?.getDevice(condition.deviceMAC)?.name
                        conditionDetailText = getDeviceConditionPersianDetailName(condition, conditionDeviceEvent)
                    }
                    BindConditionType.TIME -> {
                        deviceName.visibility = View.GONE
                        // The time's digits are converted for the language before they are wrapped
                        // in the localized phrase, and the Arabic branch below does the same.
                        conditionDetailText =  "ساعت " + Utilities.fixDigitsBasedOnLanguage(condition.time, LanguageManager.LANGUAGE.PERSIAN) + " شد"
                    }
                    else -> {}
                }
            } else if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ARABIC_IQ) {
                when (BindConditionType.fromValue(condition.conditionType!!)) {
                    BindConditionType.DEVICE -> {
                        deviceName.visibility = View.VISIBLE
                        deviceName.text = ConnectionManager.getInstance()?.currentHome?.getDevice(condition.deviceMAC)?.name
                        conditionDetailText = getDeviceConditionArabicDetailName(condition, conditionDeviceEvent)
                    }
                    BindConditionType.TIME -> {
                        deviceName.visibility = View.GONE
                        conditionDetailText = "الساعة " + Utilities.fixDigitsBasedOnLanguage(condition.time, LanguageManager.LANGUAGE.ARABIC_IQ) + " الآن"
                    }
                    else -> {}
                }
            }
            conditionTxt.text = conditionDetailText
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setAutomationIfListener(listener: AutomationIfListener) {
        this.automationIfListener = listener
    }

    interface AutomationIfListener {
        /**
         * Called after the pair has been removed from pairs, with the same condition and event
         * that the row showed. For rows that are not device rows, the event is UNKNOWN.
         */
        fun onConditionEventRemoved(condition: Condition, conditionDeviceEvent: DeviceEvents.ConditionDeviceEvent)
    }
}
