/*
 * Shows automations as selectable cards for a report filter and tracks which ones the user picked.
 * Each AutomationReportFilter item is drawn with its name, a selected state, a red border when the
 * automation is incomplete, and a row of icons: conditions, then a direction arrow, then actions.
 * The selected flag lives on the items in dataList, so tapping a row, selectAll and clearAll all
 * change that flag in place and then redraw only the rows that changed. getSelectedAutomationIds
 * reads the same flags back, so the selection lasts until setData swaps in another list.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.automation

import android.content.Context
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
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.type.BindActionType
import com.privifen.clientapp.data.model.type.BindConditionType
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.ui.home.mainpage.automation.AutomationIconsAdapter

// این Adapter لیست اتوماسیون‌ها را برای انتخاب در فیلتر گزارش نمایش می‌دهد
// هر آیتم اتوماسیون را با آیکون‌های شرط/عمل/تاخیر نمایش داده و قابل انتخاب است
class ReportSelectAutomationAdapter(val context: Context) :
    RecyclerView.Adapter<ReportSelectAutomationAdapter.FilterAutomationViewHolder>() {

    /**
     * Holds items by reference: clicks, selectAll and clearAll change their selected flags
     * directly, so the caller's objects see the same changes.
     */
    var dataList: MutableList<AutomationReportFilter> = mutableListOf()

    // سازنده ViewHolder
    class FilterAutomationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconsRv: RecyclerView = itemView.findViewById(R.id.iconsRv)
        var iconsRvScreen: FrameLayout = itemView.findViewById(R.id.iconsRvScreen)
        var automationNameTv: FontTextView = itemView.findViewById(R.id.automation_name)
        var whenImg: ImageView = itemView.findViewById(R.id.whenImg)
        var delayImg: ImageView = itemView.findViewById(R.id.delayImg)
        var selectIv: ImageView = itemView.findViewById(R.id.select_iv)
        var layout: CardView = itemView.findViewById(R.id.adapter_automation_layout)
        var rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)
        // Set at the start of every onBind, so a recycled holder always refers to its current
        // item.
        lateinit var bindData: AutomationReportFilter

        // متد bind داده
        fun onBind(data: AutomationReportFilter) {
            bindData = data
            automationNameTv.text = bindData.automation.name

            // Selection is shown two ways, a highlighted card background and a visible check icon,
            // and both are reset in each branch because holders are reused.
            if (bindData.selected) {
                layout.setBackgroundResource(R.drawable.background_adapter_user_selected)
                selectIv.visibility = View.VISIBLE
            } else {
                selectIv.visibility = View.GONE
                layout.setBackgroundResource(R.drawable.background_settings_adapter_item)
            }

            // The error border appears when any of these hold: no conditions, unsupported
            // conditions, no actions, unsupported actions, or participatesInCycle equal to true.
            // Any other participatesInCycle value leaves the border off.
            if ((bindData.automation.conditions == null || bindData.automation.conditions.isEmpty()) ||
                (!bindData.automation.isConditionSupported) ||
                (bindData.automation.actions == null || bindData.automation.actions.isEmpty()) ||
                (!bindData.automation.isActionSupported) ||
                (bindData.automation.participatesInCycle == true)) {
                rootLayout.setBackgroundResource(R.drawable.background_border_automation_error)
            } else {
                // Resource 0 removes the background, so a reused view does not keep the error
                // border from an earlier item.
                rootLayout.setBackgroundResource(0)
            }

            whenImg.visibility =
                if (bindData.automation.isDurationEnabled) View.VISIBLE else View.GONE
            // Only a positive delay shows the delay icon; zero hides it.
            delayImg.visibility =
                if (bindData.automation.delay > 0) View.VISIBLE else View.GONE

            // Each pair is a drawable resource and a resolved tint color. The order of adds sets
            // the display order: condition icons, condition warning, arrow, action icons, action
            // warning.
            val iconList: MutableList<Pair<Int?, Int?>> = ArrayList()

            // تبدیل شرط‌ها به جفت‌های Pair(drawableRes, tintColor)
            if (bindData.automation.isConditionSupported) {
                for (condition in bindData.automation.conditions) {
                    // A DEVICE condition adds one icon per event, so a condition with two events
                    // gives two icons. Any other condition type adds a single icon from
                    // getConditionDrawable(null) in the time color.
                    when (BindConditionType.fromValue(condition.conditionType)) {
                        BindConditionType.DEVICE -> {
                            for (deviceAction in condition.deviceEvents.conditionDeviceEvents) {
                                var colorId = R.color.automation_device_color
                                // Door, motion and the two thermostat-style types are always
                                // yellow. A MULTI_SENSOR is yellow for every event except
                                // POWER_ENABLE, which keeps the device color.
                                if (condition.deviceType == DeviceType.DOOR ||
                                    condition.deviceType == DeviceType.MOTION ||
                                    condition.deviceType == DeviceType.SEDNA_TERMO ||
                                    condition.deviceType == DeviceType.MARSUS_TERMO ||
                                    (condition.deviceType == DeviceType.MULTI_SENSOR && deviceAction != DeviceEvents.ConditionDeviceEvent.POWER_ENABLE)
                                ) {
                                    colorId = R.color.bind_event_yellow_bg_color
                                }
                                iconList.add(
                                    Pair(condition.getConditionDrawable(deviceAction), ContextCompat.getColor(itemView.context, colorId))
                                )
                            }
                        }
                        else -> {
                            iconList.add(
                                Pair(condition.getConditionDrawable(null), ContextCompat.getColor(itemView.context, R.color.automation_time_color))
                            )
                        }
                    }
                }
            }

            // اگر شرط‌ها ناقص باشند آیکون هشدار اضافه می‌شود
            if ((bindData.automation.conditions == null || bindData.automation.conditions.isEmpty()) ||
                (!bindData.automation.isConditionSupported)
            ) {
                // This warning goes before the arrow, so it takes the place of the condition icons
                // in the row.
                iconList.add(
                    Pair(R.drawable.ic_warning_circle, ContextCompat.getColor(itemView.context, R.color.white))
                )
            }

            // افزودن آیکون جهت مسیر
            if (LanguageManager.getInstance()?.currentLanguage == LANGUAGE.ENGLISH) {
                // If LanguageManager.getInstance() returns null, the safe call gives null, which
                // is not ENGLISH, so the fa arrow is used.
                iconList.add(Pair(R.drawable.ic_arrow_en, ContextCompat.getColor(itemView.context, R.color.white)))
            } else {
                iconList.add(Pair(R.drawable.ic_arrow_fa, ContextCompat.getColor(itemView.context, R.color.white)))
            }

            // تبدیل عمل‌ها به جفت‌های Pair(drawableRes, tintColor)
            if (bindData.automation.isActionSupported) {
                for (action in bindData.automation.actions) {
                    when (BindActionType.fromValue(action.actionType)) {
                        BindActionType.DEVICE -> {
                            // The non-null assertion makes a DEVICE action with a null deviceType
                            // throw here.
                            when (action.deviceType!!) {
                                // Gateway types always add exactly one icon drawn with the UNKNOWN
                                // state, whatever states the action lists.
                                DeviceType.LIGHT_GATEWAY,
                                DeviceType.HEATER_GATEWAY,
                                DeviceType.AIR_GATEWAY,
                                DeviceType.SHADE_GATEWAY,
                                DeviceType.GAS_GATEWAY,
                                DeviceType.LIGHT_SWITCH_GATEWAY,
                                -> {
                                    iconList.add(
                                        Pair(
                                            action.getActionDrawable(DeviceState.ActionDeviceState.UNKNOWN),
                                            ContextCompat.getColor(itemView.context, R.color.automation_device_color)
                                        )
                                    )
                                }
                                else -> {
                                    // Other device types add one icon per listed state. Door,
                                    // motion and WiFi door sensor icons are yellow; all the rest
                                    // use the device color.
                                    for (deviceAction in action.deviceState.actionDeviceStates) {
                                        var colorId = R.color.automation_device_color
                                        if (action.deviceType == DeviceType.DOOR ||
                                            action.deviceType == DeviceType.MOTION ||
                                            action.deviceType == DeviceType.WIFI_DOOR_SENSOR
                                        ) {
                                            colorId = R.color.bind_event_yellow_bg_color
                                        }
                                        iconList.add(
                                            Pair(action.getActionDrawable(deviceAction), ContextCompat.getColor(itemView.context, colorId))
                                        )
                                    }
                                }
                            }
                        }
                        // The contact and notification action types share one notify color and one
                        // icon each.
                        BindActionType.CALL,
                        BindActionType.SMS,
                        BindActionType.EMAIL,
                        BindActionType.NOTIFICATION,
                        -> {
                            iconList.add(
                                Pair(action.getActionDrawable(null), ContextCompat.getColor(itemView.context, R.color.automation_notify_color))
                            )
                        }
                        BindActionType.SCENARIO -> {
                            // A scenario icon is passed with a null tint, unlike every other
                            // entry.
                            iconList.add(
                                Pair(action.getActionDrawable(null), null)
                            )
                        }
                        else -> {
                            // Every remaining action type, including values fromValue does not
                            // match to a listed case, gets one icon in the time color.
                            iconList.add(
                                Pair(action.getActionDrawable(null), ContextCompat.getColor(itemView.context, R.color.automation_time_color))
                            )
                        }
                    }
                }
            }

            // اگر عمل‌ها ناقص باشند آیکون هشدار اضافه می‌شود
            if ((bindData.automation.actions == null || bindData.automation.actions.isEmpty()) ||
                (!bindData.automation.isActionSupported)
            ) {
                // This warning comes after the arrow, where the action icons would be.
                iconList.add(
                    Pair(
                        R.drawable.ic_warning_circle,
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                )
            }

            // ست کردن داده‌ها در RecyclerView آیکون‌ها
            iconsRv.adapter =
                AutomationIconsAdapter(itemView.context, iconList)

            // تنظیم لی‌اوت منیجر بر اساس زبان
            val lm = if (LanguageManager.getInstance()?.currentLanguage == LANGUAGE.ENGLISH) {
                FlexboxLayoutManager(itemView.context, FlexDirection.ROW, FlexWrap.WRAP)
            } else {
                FlexboxLayoutManager(itemView.context, FlexDirection.ROW_REVERSE, FlexWrap.WRAP)
            }
            iconsRv.layoutManager = lm
            iconsRv.setHasFixedSize(true)
        }
    }

    // ایجاد ViewHolder جدید
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAutomationViewHolder {
        return FilterAutomationViewHolder(
            LayoutInflater.from(context).inflate(R.layout.adapter_report_automation_filter, parent, false)
        )
    }

    // متصل کردن داده به UI
    override fun onBindViewHolder(holder: FilterAutomationViewHolder, position: Int) {
        // The row view keeps its model as a tag, so code holding only the view can reach the item.
        holder.onBind(dataList[position])
        holder.itemView.tag = dataList[position]
        holder.itemView.setOnClickListener {
            // The listener toggles the item at the position captured at bind time, then rebinds
            // only that row so its background and check icon update.
            dataList[position].selected = !dataList[position].selected
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = dataList.size

    // تنظیم داده جدید
    fun setData(adapterData: MutableList<AutomationReportFilter>) {
        // clear() runs on the previous list object, so anyone still holding that list sees it
        // emptied. The new list is then used by reference, not copied.
        dataList.clear()
        dataList = adapterData
        notifyDataSetChanged()
    }

    // انتخاب همه آیتم‌ها
    fun selectAll() {
        // Only rows whose flag actually changes are notified. For example, with 5 items and 2
        // already selected, 3 rows are redrawn.
        for ((index, filter) in dataList.withIndex()) {
            if (!filter.selected) {
                filter.selected = true
                notifyItemChanged(index)
            }
        }
    }

    // پاک‌سازی همه انتخاب‌ها
    fun clearAll() {
        // Mirror of selectAll: only rows that were selected are cleared and redrawn.
        for ((index, filter) in dataList.withIndex()) {
            if (filter.selected) {
                filter.selected = false
                notifyItemChanged(index)
            }
        }
    }

    // دریافت لیست شناسه اتوماسیون‌های انتخاب شده
    fun getSelectedAutomationIds(): MutableSet<String> {
        // Ids are turned into strings and gathered into a set, so equal ids collapse into one
        // entry and no selection gives an empty set.
        return dataList.filter { it.selected }
            .map { it.automation.id.toString() }
            .toMutableSet()
    }

    /**
     * The item id is the row index, so it follows the position and not the automation.
     */
    override fun getItemId(position: Int) = position.toLong()

}
