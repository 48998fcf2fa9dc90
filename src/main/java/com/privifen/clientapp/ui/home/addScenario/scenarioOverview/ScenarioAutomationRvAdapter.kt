/*
 * Shows a list of Bind records as cards, each with its name, two status icons, a row of small
 * icons and a read-only switch. For each card, onBindViewHolder builds a list of drawable and
 * colour pairs in a fixed order: condition icons, then a language-dependent arrow, then action
 * icons. It hands that list to a nested AutomationIconsAdapter laid out by a wrapping
 * FlexboxLayoutManager. Rows come in through add, addAll and clear. The context must be set before
 * any view is created, because inflation and every colour lookup rely on it.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.type.BindActionType
import com.privifen.clientapp.data.model.type.BindConditionType
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.ui.home.mainpage.automation.AutomationIconsAdapter

/**
 * Use the constructor that takes a Context; with the no-argument one, context stays null and the
 * first colour lookup through context!! throws.
 */
class ScenarioAutomationRvAdapter() : RecyclerView.Adapter<ScenarioAutomationRvAdapter.AutomationViewHolder>() {

    /**
     * Owned by the adapter and changed only through add, addAll and clear, so each change is
     * paired with a notify call.
     */
    private val automationList: MutableList<Bind>
    var context: Context? = null

    constructor(context: Context) : this() {
        this.context = context
    }

    init {
        automationList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_automation, parent, false)
        return AutomationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return automationList.size
    }

    override fun onBindViewHolder(holder: AutomationViewHolder, position: Int) {
        val bind: Bind = automationList[position]
        holder.automationNameTv.text = bind.name
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the cards line up
        // whether or not the icon shows.
        holder.whenImg.visibility = if (bind.isDurationEnabled) View.VISIBLE else View.INVISIBLE
        // delay must not be null; a delay of 0 hides the icon, while a delay of 5 shows it.
        holder.delayImg.visibility = if (bind.delay!! > 0) View.VISIBLE else View.INVISIBLE

        // The colour is nullable because scenario actions add an icon without a colour.
        val iconsList = ArrayList<Pair<Int, Int?>>()
        // condition
        for (condition: Condition in bind.conditions) {

            // A device condition adds one icon per device event, so two events give two icons;
            // every other condition type adds exactly one icon, built with a null event.
            when (BindConditionType.fromValue(condition.conditionType)) {
                BindConditionType.DEVICE
                -> {

                    // For device conditions, deviceEvents must not be null, or this line throws.
                    for (conditionDeviceEvent: DeviceEvents.ConditionDeviceEvent? in condition.deviceEvents!!.getConditionDeviceEvents()) {
                        val conditionDrawable = condition.getConditionDrawable(conditionDeviceEvent)
                        val conditionDrawableColor = ContextCompat.getColor(
                            context!!,
                            condition.getConditionDrawableColor(conditionDeviceEvent)
                        )
                        iconsList.add(Pair(conditionDrawable, conditionDrawableColor))
                    }
                }

                else -> {
                    val conditionDrawable = condition.getConditionDrawable(null)
                    val conditionDrawableColor = ContextCompat.getColor(
                        context!!,
                        condition.getConditionDrawableColor(null)
                    )
                    iconsList.add(Pair(conditionDrawable, conditionDrawableColor))
                }
            }
        }
        // The arrow separates conditions from actions. If LanguageManager.getInstance() returns
        // null or the language is not English, the else branch picks ic_arrow_fa.
        when (LanguageManager.getInstance()?.getCurrentLanguage()) {
            LanguageManager.LANGUAGE.ENGLISH -> {
                iconsList.add(
                    Pair(
                        R.drawable.ic_arrow_en,
                        ContextCompat.getColor(context!!, R.color.white)
                    )
                )
            }

            else -> {
                iconsList.add(
                    Pair(
                        R.drawable.ic_arrow_fa,
                        ContextCompat.getColor(context!!, R.color.white)
                    )
                )
            }
        }
        // actions
        for (action: Action? in bind.actions) when (BindActionType.fromValue(action!!.actionType)) {

            BindActionType.DEVICE
            -> {
                when (action.deviceType!!) {
                    // These remote and thermostat types get a single icon drawn for the UNKNOWN
                    // state, whatever deviceState holds, always in the device colour.
                    DeviceType.TV_IR_REMOTE, DeviceType.SPLIT_IR_REMOTE, DeviceType.PRIVIFEN_EVAPORATE_COOLER, DeviceType.MARSUS_TERMO, DeviceType.SEDNA_TERMO -> {
                        val actionDrawable =
                            action.getActionDrawable(DeviceState.ActionDeviceState.UNKNOWN)
                        val actionDrawableColor = ContextCompat.getColor(
                            context!!, R.color.automation_device_color
                        )
                        iconsList.add(Pair(actionDrawable, actionDrawableColor))
                    }

                    else -> {
                        // Other device types add one icon per action device state, so deviceState
                        // and its list must both be non-null. Door and motion actions use the
                        // yellow colour instead of the device colour.
                        for (deviceState in action.deviceState!!.actionDeviceStates!!) {

                            val actionDrawable = action.getActionDrawable(deviceState)
                            val actionDrawableColor = ContextCompat.getColor(
                                context!!, if (action.deviceType == DeviceType.DOOR
                                    || action.deviceType == DeviceType.MOTION
                                ) R.color.bind_event_yellow_bg_color
                                else R.color.automation_device_color
                            )
                            iconsList.add(Pair(actionDrawable, actionDrawableColor))
                        }
                    }
                }
            }

            BindActionType.SCENARIO
            -> {
                val actionDrawable = action.getActionDrawable(null)
                // Unlike every other branch, the colour here is left null.
                iconsList.add(Pair(actionDrawable, null))
            }

            BindActionType.NOTIFICATION, BindActionType.EMAIL, BindActionType.SMS, BindActionType.CALL
            -> {
                val actionDrawable = action.getActionDrawable(null)
                val actionDrawableColor = ContextCompat.getColor(
                    context!!,
                    R.color.automation_notify_color
                )
                iconsList.add(Pair(actionDrawable, actionDrawableColor))
            }

            else
            -> {
                // Any other action type falls here and uses the time colour.
                val actionDrawable = action.getActionDrawable(null)
                val actionDrawableColor = ContextCompat.getColor(
                    context!!,
                    R.color.automation_time_color
                )
                iconsList.add(Pair(actionDrawable, actionDrawableColor))
            }
        }

        // A fresh icons adapter and layout manager are made on every bind, so a recycled holder
        // shows only the icons of the current Bind.
        holder.iconsRv.adapter = AutomationIconsAdapter(context!!, iconsList)
        when (LanguageManager.getInstance()?.getCurrentLanguage()) {
            LanguageManager.LANGUAGE.ENGLISH -> {
                holder.iconsRv.layoutManager = FlexboxLayoutManager(
                    context,
                    FlexDirection.ROW,
                    FlexWrap.WRAP
                )
            }

            else -> {
                // ROW_REVERSE places the icons from right to left for any language other than
                // English, matching the choice of arrow above.
                holder.iconsRv.layoutManager = FlexboxLayoutManager(
                    context,
                    FlexDirection.ROW_REVERSE,
                    FlexWrap.WRAP
                )
            }
        }
        holder.iconsRv.setHasFixedSize(true)
        holder.activateSwitch.isChecked = bind.enable!!

        // The switch only reflects bind.enable, which must not be null; with clicking turned off,
        // a tap cannot toggle it.
        holder.activateSwitch.isClickable = false
    }

    fun add(item: Bind) {
        automationList.add(item)
        // The new item sits at the last index; for example, after adding a third item, position 2
        // is notified.
        notifyItemInserted(automationList.size - 1)
    }

    fun addAll(items: List<Bind>) {
        // addAll replaces the current rows rather than appending to them.
        automationList.clear()
        automationList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Looks up the card's views once, so recycled holders skip findViewById on every bind.
     */
    class AutomationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var activateSwitch: SwitchCompat = itemView.findViewById(R.id.activeSwitch)
        var iconsRv: RecyclerView = itemView.findViewById(R.id.iconsRv)
        var automationNameTv: FontTextView = itemView.findViewById(R.id.automation_name)

        var whenImg: ImageView = itemView.findViewById(R.id.whenImg)
        var delayImg: ImageView = itemView.findViewById(R.id.delayImg)
        var layout: CardView = itemView.findViewById(R.id.adapter_automation_layout)

    }


    /**
     * Empties the list and tells the RecyclerView, so that rows added next are not taken for
     * the old ones.
     */
    fun clear() {
        automationList.clear()
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "AutomationRvAdapter"
    }


}
