/*
 * Shows a list of automations (Bind objects) as cards for choosing which ones belong to a
 * scenario, and highlights each row whose id is in the selected list. Each row shows the bind's
 * name, its duration and delay markers, and a wrapping strip of tinted icons: its conditions
 * first, then a language-dependent arrow, then its actions. A row gets an error border when the
 * bind is in a cycle or has no conditions or no actions. Tapping a selected card removes it and
 * reports onBindUnSelected; tapping an unselected card only reports onBindClicked, so the caller
 * adds it through addSelectedAutomation. The selected list is the caller's own list object, and
 * context must be set before any row is created or bound.
 */
package com.privifen.clientapp.ui.home.addScenario.selectAutomation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.LoadingSwitch
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.type.BindActionType
import com.privifen.clientapp.data.model.type.BindConditionType
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.ui.home.mainpage.automation.AutomationIconsAdapter

/**
 * Lists automations and marks the ones already selected for a scenario.
 */
class ScenarioSelectAutomationsAdapter() : RecyclerView.Adapter<ScenarioSelectAutomationsAdapter.AutomationViewHolder>(), View.OnClickListener {

    /**
     * Backing rows, indexed by adapter position; filled through add and addAll.
     */
    private val automationList = mutableListOf<Bind>()
    /**
     * Must be non-null before rows are inflated or bound; the no-arg constructor leaves it null,
     * and every context!! in binding throws if it is still unset.
     */
    public var context: Context? = null
    /**
     * Selection is matched by Bind.id, not by object identity, so a different Bind instance with
     * the same id counts as selected.
     */
    private var selectedAutomations = arrayListOf<Bind>()
    public var selectBindListener: ScenarioSelectAutomationsAdapter.SelectBindListener? = null

    /**
     * Stores the caller's list reference without copying it, so the caller and this adapter see
     * each other's changes to the selection.
     */
    constructor(
        context: Context, selectedAutomations: ArrayList<Bind>, selectBindListener: SelectBindListener) : this (){
        this.context = context
        this.selectedAutomations = selectedAutomations
        this.selectBindListener = selectBindListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationViewHolder {
        val inflater = LayoutInflater.from(context)
        val automationView = inflater.inflate(R.layout.adapter_automation, parent, false)
        return AutomationViewHolder(automationView)
    }

    /**
     * Returns the live selection list rather than a copy; changing it without a notify call leaves
     * the rows showing stale highlights.
     */
    fun getSelected(): ArrayList<Bind> {
        return selectedAutomations
    }

    override fun getItemCount(): Int {
        return automationList.size
    }

    /**
     * Rows are recycled, so every visual state (highlight, background, switch, markers, icons) is
     * set on each bind rather than only when it differs from the default.
     */
    override fun onBindViewHolder(holder: AutomationViewHolder, position: Int) {

        val bind = automationList[position]

        holder.automationSelectedLayout.visibility = View.VISIBLE

        // Linear scan by id; for example, with selected ids [3, 7], the row for id 7 shows the
        // selected overlay and the row for id 5 hides it.
        var isSelected = false
        for(existedBind in selectedAutomations) {
            if(existedBind.id == automationList[position].id) {
                isSelected = true
                break
            }
        }
        if(isSelected)
            holder.automationSelectedLayout.visibility = View.VISIBLE
        else
            holder.automationSelectedLayout.visibility = View.GONE

        // hide bg and set automation name
        holder.rootLayout.setBackgroundResource(0)

        //Show background if automation participates in a cycle
        if (bind.participatesInCycle) {
            holder.rootLayout.setBackgroundResource(R.drawable.background_border_automation_error)
        }

        // The shared row layout includes an activation switch that this selection screen does not
        // use.
        holder.activateSwitch.visibility = View.GONE

        holder.automationNameTv.text = bind.name

        // Shows the duration marker when the bind has duration enabled, and the delay marker only
        // when delay is positive; a delay of zero or less hides it.
        holder.whenImg.visibility = if (bind.isDurationEnabled) View.VISIBLE else View.GONE
        holder.delayImg.visibility = if (bind.delay > 0) View.VISIBLE else View.GONE

        // Each pair holds a drawable resource and a resolved color int for the icon adapter; null
        // as the color means no tint is supplied.
        val iconsList: MutableList<Pair<Int?, Int?>> = mutableListOf()

        // Null and empty conditions are treated alike: one white warning icon plus the error
        // border. For example, a bind with no conditions and one SMS action yields warning, arrow,
        // SMS icon.
        if (bind.conditions == null || bind.conditions.isEmpty()) {
            //Add warning icon
            val icon = R.drawable.ic_warning_circle
            val iconFilter = ContextCompat.getColor(context!!, R.color.white)
            iconsList.add(Pair(icon, iconFilter))

            holder.rootLayout.setBackgroundResource(R.drawable.background_border_automation_error)
        }

        // A DEVICE condition adds one icon per device event, so one condition can add several
        // icons. Any other condition type adds a single icon tinted with the time color.
        for (condition in bind.conditions ?: emptyList()) {
            val conditionType = BindConditionType.fromValue(condition.conditionType.toInt())
            if (conditionType == BindConditionType.DEVICE) {
                for (deviceEvent in condition.deviceEvents.conditionDeviceEvents) {

                    // Only the SEDNA_TERMO, MARSUS_TERMO, MOTION and DOOR conditions are tinted
                    // yellow; every other device type uses the general device color.
                    val deviceColor = when (condition.deviceType) {
                        DeviceType.SEDNA_TERMO -> {
                            R.color.bind_event_yellow_bg_color
                        }
                        DeviceType.MARSUS_TERMO -> {
                            R.color.bind_event_yellow_bg_color
                        }
                        DeviceType.MOTION -> {
                            R.color.bind_event_yellow_bg_color
                        }
                        DeviceType.DOOR -> {
                            R.color.bind_event_yellow_bg_color
                        }
                        else -> {
                            R.color.automation_device_color
                        }
                    }

                    val icon = condition.getConditionDrawable(deviceEvent)
                    val iconFilter = ContextCompat.getColor(context!!, deviceColor)

                    iconsList.add(Pair(icon, iconFilter))
                }
            } else {
                val icon = condition.getConditionDrawable(null)
                val iconFilter = ContextCompat.getColor(context!!, R.color.automation_time_color)

                iconsList.add(Pair(icon, iconFilter))
            }
        }


        //Selected Arrow Icon
        val arrowIcon: Int
        // The arrow sits between the condition icons and the action icons. English uses the
        // right-pointing variant; any other language uses the fa variant, which matches the
        // reversed flex direction set below.
        if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH) {
            arrowIcon = R.drawable.ic_arrow_en
            val iconFilter = ContextCompat.getColor(context!!, R.color.white)
            iconsList.add(Pair(arrowIcon, iconFilter))
        } else {
            arrowIcon = R.drawable.ic_arrow_fa
            val iconFilter = ContextCompat.getColor(context!!, R.color.white)
            iconsList.add(Pair(arrowIcon, iconFilter))
        }



        // Same warning rule as for conditions. A bind missing both conditions and actions shows
        // two warning icons around the arrow.
        if (bind.actions == null || bind.actions.isEmpty()) {
            //Add warning icon
            val icon = R.drawable.ic_warning_circle
            val iconFilter = ContextCompat.getColor(context!!, R.color.white)
            iconsList.add(Pair(icon, iconFilter))

            holder.rootLayout.setBackgroundResource(R.drawable.background_border_automation_error)
        }

        for (action in bind.actions ?: emptyList()) {

            when (BindActionType.fromValue(action.actionType.toInt())) {
                BindActionType.DEVICE -> {

                    // These device types get a single icon with the UNKNOWN state, however many
                    // device states the action holds. Other device types get one icon per state.
                    when(action.deviceType!!) {
                        DeviceType.SEDNA_TERMO, DeviceType.MARSUS_TERMO,
                        DeviceType.PRIVIFEN_EVAPORATE_COOLER, DeviceType.TV_IR_REMOTE,
                        DeviceType.SPLIT_IR_REMOTE -> {
                            val icon = action.getActionDrawable(DeviceState.ActionDeviceState.UNKNOWN)
                            val iconFilter = ContextCompat.getColor(context!!, R.color.automation_device_color)

                            iconsList.add(Pair(icon, iconFilter))
                        }
                        else -> {
                            for (actionDeviceState in action.deviceState.actionDeviceStates) {

                                // For actions, only DOOR and MOTION are yellow; thermostat types
                                // never reach this branch because the outer when handles them.
                                val deviceColor = when (action.deviceType) {
                                    DeviceType.DOOR -> {
                                        R.color.bind_event_yellow_bg_color
                                    }
                                    DeviceType.MOTION -> {
                                        R.color.bind_event_yellow_bg_color
                                    }
                                    else -> {
                                        R.color.automation_device_color
                                    }
                                }

                                val icon = action.getActionDrawable(actionDeviceState)
                                val iconFilter = ContextCompat.getColor(context!!, deviceColor)

                                iconsList.add(Pair(icon, iconFilter))
                            }
                        }
                    }


                }
                // Scenario actions are the only ones added with a null color, so their icon gets
                // no tint value.
                BindActionType.SCENARIO -> {

                    val icon = action.getActionDrawable(null)
                    iconsList.add(Pair(icon, null))
                }
                BindActionType.EMAIL -> {

                    val icon = action.getActionDrawable(null)
                    val iconFilter = ContextCompat.getColor(context!!, R.color.automation_notify_color)

                    iconsList.add(Pair(icon, iconFilter))
                }
                BindActionType.CALL -> {

                    val icon = action.getActionDrawable(null)
                    val iconFilter = ContextCompat.getColor(context!!, R.color.automation_notify_color)

                    iconsList.add(Pair(icon, iconFilter))
                }
                BindActionType.SMS -> {
                    val icon = action.getActionDrawable(null)
                    val iconFilter = ContextCompat.getColor(context!!, R.color.automation_notify_color)

                    iconsList.add(Pair(icon, iconFilter))
                }
                BindActionType.NOTIFICATION -> {

                    val icon = action.getActionDrawable(null)
                    val iconFilter = ContextCompat.getColor(context!!, R.color.automation_notify_color)

                    iconsList.add(Pair(icon, iconFilter))
                }
                else -> {

                    val icon = action.getActionDrawable(null)
                    val iconFilter = ContextCompat.getColor(context!!, R.color.automation_time_color)

                    iconsList.add(Pair(icon, iconFilter))
                }
            }
        }

        //Set RecyclerView adapter
        holder.iconsRv.adapter = AutomationIconsAdapter(context!!, iconsList)

        //Set layout manager
        holder.iconsRv.layoutManager =
            if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH) {
                // Wrapping rows let long icon lists flow onto extra lines. ROW_REVERSE lays the
                // icons out from right to left for non-English languages, so the
                // conditions-arrow-actions order reads in that direction.
                val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                layoutManager
            } else {
                val layoutManager =
                    FlexboxLayoutManager(context, FlexDirection.ROW_REVERSE, FlexWrap.WRAP)
                layoutManager
            }
        holder.iconsRv.setHasFixedSize(true)

    }

    /**
     * Appends one row and notifies only that index, the last one after the add.
     */
    fun add(item: Bind) {
        automationList.add(item)
        notifyItemInserted(automationList.size - 1)
    }

    /**
     * Does a full refresh because the position of the newly selected bind's row is not looked up
     * here. No duplicate check is made, and matching in onBindViewHolder only needs one id hit.
     */
    fun addSelectedAutomation(item: Bind) {
        selectedAutomations.add(item)
        notifyDataSetChanged()
    }

    /**
     * Replaces all rows rather than appending; clear() does not notify, so the
     * notifyDataSetChanged here covers both the removal and the insert.
     */
    fun addAll(items: List<Bind>) {
        clear()
        automationList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows without notifying the RecyclerView; a notify call must follow before the
     * next layout.
     */
    fun clear() {
        automationList.clear()
    }

    /**
     * Full refresh so every highlighted row drops its overlay.
     */
    fun clearSelected() {
        selectedAutomations.clear()
        notifyDataSetChanged()
    }

    /**
     * Inner class so the click handler can read the adapter's lists and listener directly.
     */
    inner class AutomationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var automationSelectedLayout: RelativeLayout = itemView.findViewById(R.id.adapter_automation_selected_layout)
        var iconsRvScreen: FrameLayout = itemView.findViewById(R.id.iconsRvScreen)
        var iconsRv: RecyclerView = itemView.findViewById(R.id.iconsRv)
        var automationNameTv: FontTextView = itemView.findViewById(R.id.automation_name)
        var whenImg: ImageView = itemView.findViewById(R.id.whenImg)
        var delayImg: ImageView = itemView.findViewById(R.id.delayImg)
        var activateSwitch: LoadingSwitch = itemView.findViewById(R.id.activeSwitch)
        var layout: CardView = itemView.findViewById(R.id.adapter_automation_layout)
        var rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)

        init {
            // Both the card and the frame around the icon strip handle taps, so a tap on the icons
            // still toggles the row.
            layout.setOnClickListener(this)
            iconsRvScreen.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.adapter_automation_layout,
                R.id.iconsRvScreen -> {

                    // The return right after remove stops the for-each loop, which would otherwise
                    // throw ConcurrentModificationException on its next step over the changed
                    // list.
                    for(existedBind in selectedAutomations) {
                        if(existedBind.id == automationList[adapterPosition].id) {
                            selectedAutomations.remove(existedBind)
                            notifyDataSetChanged()
                            selectBindListener?.onBindUnSelected(existedBind)
                            return
                        }
                    }

                    // An unselected bind is not added here; the listener decides, typically by
                    // calling addSelectedAutomation.
                    selectBindListener?.onBindClicked(automationList[adapterPosition])
                }
            }
        }
    }

    /**
     * Adapter-level handler that reads the row position from the view's tag instead of from a
     * holder; it applies the same toggle rule for the card and the icon RecyclerView ids.
     */
    override fun onClick(v: View) {
        // The clicked view's tag holds the item position
        val position = v.tag as Int
        when (v.id) {
            R.id.adapter_automation_layout,
            R.id.iconsRv -> {

                    // As in the holder's handler, a matching id is removed and the method returns
                    // at once, and the listener gets the stored instance rather than the row's
                    // instance.
                    for(existedBind in selectedAutomations) {
                        if(existedBind.id == automationList[position].id) {
                            selectedAutomations.remove(existedBind)
                            notifyDataSetChanged()
                            selectBindListener?.onBindUnSelected(existedBind)
                            return
                        }
                    }

                    selectBindListener?.onBindClicked(automationList[position])
            }
        }
    }

    companion object {
        private const val TAG: String = "AutomationRvAdapter"
    }

    /**
     * onBindClicked reports a tap on an unselected row; onBindUnSelected reports a bind already
     * removed from the shared selection list.
     */
    interface SelectBindListener{
        fun onBindClicked(bind: Bind)
        fun onBindUnSelected(bind: Bind)
    }
}
