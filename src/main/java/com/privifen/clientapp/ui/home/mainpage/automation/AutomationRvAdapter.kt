/*
 * Shows a list of Bind automation rules in a RecyclerView, one card per rule, and lets the user
 * turn a rule on or off. The adapter owns the list and a shared flag saying whether the user may
 * change rule state. Each bind passes both of these, plus the click listener, into
 * AutomationViewHolder.onBind. onBind builds an ordered list of icon and color pairs: conditions,
 * an arrow, then actions, with warning icons where a side is missing or unsupported. It hands that
 * list to AutomationIconsAdapter, laid out by a FlexboxLayoutManager whose direction follows the
 * current language, and a switch click sends a ChangeBindEnable request through ConnectionManager.
 */
package com.privifen.clientapp.ui.home.mainpage.automation

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.type.BindActionType
import com.privifen.clientapp.data.model.type.BindConditionType
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.ChangeBindEnable
import com.privifen.clientapp.telecommunication.ConnectionManager

class AutomationRvAdapter : RecyclerView.Adapter<AutomationRvAdapter.AutomationViewHolder> {

    constructor() {}

    constructor(automationAdapterListener: AutomationAdapterListener) {
        this.automationAdapterListener = automationAdapterListener
    }

    interface AutomationAdapterListener {
        fun onClickAutomation(bind: Bind)
    }

    /**
     * The list is exposed as mutable, but changing it directly sends no notify call. Only add,
     * addAll and setUserCanChangeBindState tell the RecyclerView about changes.
     */
    val automationList: MutableList<Bind> = emptyList<Bind>().toMutableList()
    private var automationAdapterListener: AutomationAdapterListener? = null
     /**
      * Every row gets this flag on each bind. It decides whether each switch starts out enabled
      * and changeable, before the per-rule checks in onBind can turn it off again.
      */
     private var userCanChangeBindState = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomationViewHolder {
        return AutomationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_automation, parent, false))
    }

    override fun getItemCount(): Int {
        return automationList.size
    }

    override fun onBindViewHolder(holder: AutomationViewHolder, position: Int) {
        // The listener must have been set through the listener constructor, since the !! throws
        // NullPointerException when it is null. The holder gets the shared permission flag on
        // every bind rather than keeping its own copy.
        holder.onBind(automationList[position], automationAdapterListener!!,userCanChangeBindState)
    }

    fun add(item: Bind) {
        automationList.add(item)
        // Items are always appended, so the new position is the last index. With three items
        // already present, the insert is reported at position 3.
        notifyItemInserted(automationList.size - 1)
    }

    /**
     * This replaces the whole contents rather than appending to them. It then redraws every row,
     * because old and new positions are not matched up.
     */
    fun addAll(items: List<Bind>) {
        automationList.clear()
        automationList.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        automationList.clear()
    }
   /**
    * Redraws all rows so that each visible switch runs onBind again with the new permission.
    */
   fun setUserCanChangeBindState(userCanChangeBindState: Boolean)
   {
         this.userCanChangeBindState = userCanChangeBindState
       notifyDataSetChanged()
   }
    class AutomationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var automationAdapterListener: AutomationAdapterListener? = null
        lateinit var bind: Bind
        var iconsRv: RecyclerView = itemView.findViewById(R.id.iconsRv)
        var iconsRvScreen: FrameLayout = itemView.findViewById(R.id.iconsRvScreen)
        var automationNameTv: FontTextView = itemView.findViewById(R.id.automation_name)
        var whenImg: ImageView = itemView.findViewById(R.id.whenImg)
        var delayImg: ImageView = itemView.findViewById(R.id.delayImg)
        var weekDayIv: ImageView = itemView.findViewById(R.id.weekDayIv)
        var activateSwitch: LoadingSwitch = itemView.findViewById(R.id.activeSwitch)
        var layout: CardView = itemView.findViewById(R.id.adapter_automation_layout)
        var rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)

        /**
         * The switch state is set in layers, and the last step that applies wins. The layers are:
         * enable, the loading flag and the permission; then the cycle check; then the condition
         * check; and finally the action check. With supported, non-empty actions, the switch ends
         * up checked only when the rule is enabled and not in a cycle, and touchable only when it
         * is not in a cycle.
         */
        fun onBind(bind: Bind, automationAdapterListener: AutomationAdapterListener, userCanChangeBindState: Boolean) {
            this.automationAdapterListener = automationAdapterListener
            this.bind = bind
            automationNameTv.text = bind.name
             // The error border appears when conditions or actions are null, empty or unsupported,
             // when the rule participates in a cycle, or when isAllDayNotWorks is set.
             if ((bind.conditions == null || bind.conditions.isEmpty() || !bind.isConditionSupported) || (bind.actions == null || bind.actions.isEmpty() || !bind.isActionSupported
                                 || bind.participatesInCycle == true || bind.isAllDayNotWorks)) {
                 rootLayout.setBackgroundResource(R.drawable.background_border_automation_error)
            }
             else
             {
                 // Resource 0 clears the border. This matters because a recycled holder may still
                 // carry the border from an earlier rule.
                 rootLayout.setBackgroundResource(0)
             }
            // whenImg shows for an enabled duration and delayImg for any positive delay, so a
            // delay of 0 hides it. weekDayIv shows for rules not set to work all day.
            whenImg.visibility = if (bind.isDurationEnabled) View.VISIBLE else View.GONE
            delayImg.visibility = if (bind.delay > 0) View.VISIBLE else View.GONE
            weekDayIv.visibility = if (bind.isAllDayWorks) View.GONE else View.VISIBLE

            val enable: Boolean = bind.enable
            activateSwitch.setChecked(enable)
            // Shows a toggle request still pending from an earlier click, so a row that scrolls
            // away and back keeps its loading state.
            activateSwitch.setLoading(bind.isActivateRequestInProgress)
            activateSwitch.setEnabled(userCanChangeBindState)

            activateSwitch.setChangeable(userCanChangeBindState)
            if (bind.participatesInCycle == true) {
                activateSwitch.setTouchable(false)
                activateSwitch.setChecked(false)
                activateSwitch.setEnabled(false)
            } else {
                activateSwitch.setTouchable(true)
                activateSwitch.setChecked(bind.enable)
            }


            iconsRvScreen.setOnClickListener{ automationAdapterListener.onClickAutomation(bind) }
            layout.setOnClickListener{  automationAdapterListener.onClickAutomation(bind) }
            // Icons are kept in display order. Each pair holds a drawable resource and a resolved
            // color int, and the order here is the order in the strip.
            val res: MutableList<Pair<Int?, Int?>?> = ArrayList()

            val language:LanguageManager.LANGUAGE ?=null

            if (bind.isConditionSupported)
            {
                for (condition in bind.conditions)
                {
                    // A device condition adds one icon per selected event. Every other condition
                    // type adds a single icon, requested with a null event and tinted with the
                    // time color.
                    when (BindConditionType.fromValue(condition.conditionType))
                    {
                        BindConditionType.DEVICE  ->
                        {
                            for (event  in condition.deviceEvents.conditionDeviceEvents )
                            {

                                // Door, motion and the two termo sensor types are tinted yellow. A
                                // multi sensor is yellow for every event except POWER_ENABLE, and
                                // other device types use the device color.
                                val eventColor: Int = when (condition.deviceType)
                                {
                                    DeviceType.DOOR, DeviceType.MOTION, DeviceType.SEDNA_TERMO, DeviceType.MARSUS_TERMO -> R.color.bind_event_yellow_bg_color
                                    DeviceType.MULTI_SENSOR->
                                    {
                                        when (event )
                                        {
                                            DeviceEvents.ConditionDeviceEvent.POWER_ENABLE -> R.color.automation_device_color
                                            else -> R.color.bind_event_yellow_bg_color
                                        }
                                    }
                                    else -> R.color.automation_device_color
                                }
                                val drawable = condition.getConditionDrawable(event)
                                val color = ContextCompat.getColor(itemView.context, eventColor)
                                res.add(Pair(drawable, color))
                            }
                        }

                        else ->
                        {
                            val drawable = condition.getConditionDrawable(null)
                            val color = ContextCompat.getColor(itemView.context, R.color.automation_time_color)
                           res.add(Pair(drawable, color))
                        }
                    }
                }
            }

             // When conditions are missing, empty or unsupported, a white warning icon goes into
             // the strip ahead of the arrow, and the switch is made untouchable and unchecked.
             if (bind.conditions != null && !bind.conditions.isEmpty() && bind.isConditionSupported) {
                 activateSwitch.setTouchable(true)
                 val enable: Boolean = bind.enable
                 activateSwitch.setChecked(enable&&!bind.enable&&!bind.participatesInCycle)
             }
            else
             {
             activateSwitch.setTouchable(false)
            activateSwitch.setChecked(false)
                 val drawable2 = R.drawable.ic_warning_circle
                 val color2 = ContextCompat.getColor(itemView.context, R.color.white)
                 res.add(Pair(drawable2, color2))
             }

            // The arrow between conditions and actions follows the language. ENGLISH gets
            // ic_arrow_en; any other language, or a null LanguageManager instance, gets
            // ic_arrow_fa.
            if ( LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH) {
                val drawable = R.drawable.ic_arrow_en
                val color = ContextCompat.getColor(itemView.context, R.color.white)
                res.add(Pair(drawable, color))
            } else {
                val drawable = R.drawable.ic_arrow_fa
                val color = ContextCompat.getColor(itemView.context, R.color.white)
                res.add(Pair(drawable, color))
            }

            if (bind.isActionSupported) {

                for ( action in bind.actions)
                {
                    when (BindActionType.fromValue(action.actionType))
                    {
                        BindActionType.DEVICE  ->
                        {

                            // These device types get a single icon for the unknown state
                            when (action.deviceType!!.ordinal)
                            {

                                // This branch is matched by enum ordinal, so the device types that
                                // take it depend on the declaration order of DeviceType.
                                // deviceType must also be non-null, or the !! on it throws.
                                6, 20, 26, 27, 8, 9 ->

                                {
                                    val drawable =  action.getActionDrawable(DeviceState.ActionDeviceState.UNKNOWN)
                                            val color = ContextCompat.getColor(itemView.context, R.color.automation_device_color)
                                    res.add(Pair(drawable, color))
                                }
                                else  ->
                                {
                                    // Adds one icon per selected target state. Door, motion and
                                    // Wi-Fi door sensor actions are tinted yellow; all others use
                                    // the device color.
                                    for (state in action.deviceState.actionDeviceStates  )
                                    {
                                        val eventColor = when (action.deviceType)
                                        {
                                            DeviceType.DOOR, DeviceType.MOTION, DeviceType.WIFI_DOOR_SENSOR, -> R.color.bind_event_yellow_bg_color
                                            else -> R.color.automation_device_color
                                        }
                                        val drawable = action.getActionDrawable(state)
                                        val color = ContextCompat.getColor(itemView.context, eventColor)
                                        res.add(Pair(drawable, color))
                                    }
                                }
                            }




                        }

                        BindActionType.SCENARIO ->
                        {
                            // Scenario actions pass null as the color, so the tint decision is
                            // left to AutomationIconsAdapter.
                            val drawable =   action.getActionDrawable(null)
                            res.add(Pair(drawable, null))
                        }


                        // The four message-style action types all share the notify color.
                        BindActionType.NOTIFICATION, BindActionType.CALL, BindActionType.SMS, BindActionType.EMAIL ->
                        {
                            val drawable =   action.getActionDrawable(null)
                            val color = ContextCompat.getColor(itemView.context, R.color.automation_notify_color)
                            res.add(Pair(drawable, color))
                        }

                        else ->
                        {
                            val drawable =   action.getActionDrawable(null)
                            val color = ContextCompat.getColor(itemView.context, R.color.automation_time_color)
                            res.add(Pair(drawable, color))
                        }

                    }

                }

            }

            // Missing, empty or unsupported actions put a warning icon at the end of the strip.
            // They also leave the switch untouchable and disabled, whatever the permission flag
            // says.
            if (bind.actions == null || bind.actions.isEmpty() || !bind.isActionSupported)
            {

                activateSwitch.setTouchable(false)
                activateSwitch.setEnabled(false)

                val drawable2 = R.drawable.ic_warning_circle
                val color2 = ContextCompat.getColor(itemView.context, R.color.white)
                res.add(Pair(drawable2, color2))
            }
            else
            {
                // This is the final step for rules with usable actions. A rule in a cycle shows as
                // unchecked and cannot be touched, even when it is enabled.
                activateSwitch.setTouchable(!bind.participatesInCycle)
                val enable: Boolean = bind.enable
                activateSwitch.setChecked(enable&&!bind.participatesInCycle)
            }


            // A new icon adapter and layout manager are created on every bind, so no icon layout
            // carries over between recycled rows.
            iconsRv.adapter = AutomationIconsAdapter(itemView.context, res)
            // The flex direction mirrors the arrow choice. The elvis falls back to null, which is
            // not ENGLISH, so a missing LanguageManager also gets ROW_REVERSE. English lays icons
            // out with ROW; every other case uses ROW_REVERSE. Both settings wrap onto new lines.
            val flexboxLayoutManager: FlexboxLayoutManager?



            if (   LanguageManager.getInstance()
                                  ?.currentLanguage ?: language == LanguageManager.LANGUAGE.ENGLISH
                )
            {
                flexboxLayoutManager = FlexboxLayoutManager(itemView.context, FlexDirection.ROW  , FlexWrap.WRAP)

            }
            else
            {
                flexboxLayoutManager = FlexboxLayoutManager(itemView.context, FlexDirection.ROW_REVERSE  , FlexWrap.WRAP)


            }
            iconsRv.layoutManager = flexboxLayoutManager
            iconsRv.setHasFixedSize(true)
            // The click listener is replaced on each bind, so it always acts on the Bind passed to
            // the latest onBind call for this holder.
            activateSwitch.setOnClickListener {

                // Send after a short delay so the switch reports its new checked state
                Handler(Looper.getMainLooper()).postDelayed({
                   // Loading is recorded on the Bind itself, so a rebind before the reply arrives
                   // still shows it through isActivateRequestInProgress.
                   activateSwitch.setLoading(true)
                    bind.isActivateRequestInProgress = true
                    val message = ChangeBindEnable()
                    // bind.id must be non-null, or the !! throws inside the posted runnable on the
                    // main thread. The enable value sent is the switch's checked state once the
                    // delay has passed, not the rule's stored enable flag.
                    message.id = bind.id!!
                    message.enable = activateSwitch.isChecked

                    ConnectionManager.getInstance().sendRequest(MessageParser.ENABLE_BIND, message)
                }, 200)
            }

        }
    }

    companion object {
        private const val TAG = "AutomationRvAdapter"
    }
}
