/*
 * Edits an existing automation rule (a Bind) held in an AddAutomationFragmentViewModel that is
 * scoped to the parent AutomationDetailsFragment. onCreate fetches that view model, and
 * onViewCreated wires the back and save buttons and the seven weekday toggles. onResume observes
 * bindLiveData, and each emitted Bind rebuilds the condition list, the general section and the
 * action list, in that order. Removing items in the adapters, or toggling a weekday, changes the
 * same Bind object and posts it back, which runs the observer again. Save sends the edited Bind
 * through ConnectionManager.editBind and asks the parent to navigate back. Every navigation call
 * casts parentFragment, so this fragment must be hosted by an AutomationDetailsFragment.
 */
package com.privifen.clientapp.ui.home.automationDetails.editAutomation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.databinding.FragmentCreateAutomationBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import com.privifen.clientapp.ui.home.automationDetails.automation.AutomationIfAdapter
import com.privifen.clientapp.ui.home.automationDetails.automation.AutomationThenAdapter
import com.privifen.clientapp.utility.Utilities

class EditAutomationFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView. Every view access goes through safe calls, so updates that arrive while
     * it is null do nothing.
     */
    private var _binding: FragmentCreateAutomationBinding? = null
    var automationIfAdapter: AutomationIfAdapter? = null
    var automationThenAdapter: AutomationThenAdapter? = null
    var viewModel: AddAutomationFragmentViewModel? = null
    /**
     * These seven fields are bound in onViewCreated to weekday1Tv through weekday7Tv, in an order
     * that depends on the language. onClick then compares their ids to turn a click into a weekday
     * index.
     */
    var sundayTv: FontTextView? = null
    var mondayTv: FontTextView? = null
    var  tuesdayTv: FontTextView? = null
    var wednesdayTv: FontTextView? = null
    var thursdayTv: FontTextView? = null
    var fridayTv: FontTextView? = null
    var saturdayTv: FontTextView? = null

    /**
     * Compares fragments by getTAG(), case-sensitively, so any two EditAutomationFragment
     * instances count as equal. A null argument gives false, because this fragment's tag is never
     * null.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment?.getTAG().equals(getTAG(), ignoreCase = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent means any fragment that asks the same parent for this class gets
        // the same Bind. With no parent, viewModel stays null and all later view-model calls are
        // skipped.
        viewModel = parentFragment?.let {
            ViewModelProvider(it as ViewModelStoreOwner).get(
                AddAutomationFragmentViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCreateAutomationBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the parent is not an AutomationDetailsFragment.
        _binding?.backBtn?.setOnClickListener { (parentFragment as AutomationDetailsFragment).backPressed() }
        _binding?.createBtn?.setOnClickListener {
            // An empty name blocks saving without any message. The error label is driven
            // separately by the TextWatcher added in createGeneralView.
            if (_binding?.nameEt?.text.isNullOrEmpty()) return@setOnClickListener
            // Writes straight into the Bind held by the LiveData without posting, so observers are
            // not re-run. editBind then receives that same object.
            viewModel?.bindLiveData?.value?.name = _binding?.nameEt?.text.toString()
            ConnectionManager.getInstance().editBind(viewModel?.bindLiveData?.value)
            (parentFragment as AutomationDetailsFragment).goBackToAutomationFragment()
        }
        _binding?.createAutomationTitle?.setText(R.string.editAutomation)
        // Persian layouts run right to left, so the weekday order is reversed
        if(LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN)
        {
            // Persian maps weekday1Tv..weekday6Tv to Friday down to Sunday. In both branches
            // weekday7Tv is Saturday; for example, weekday1Tv is Friday here and Sunday in the
            // else branch.
            fridayTv = _binding?.weekday1Tv
            thursdayTv = _binding?.weekday2Tv
            wednesdayTv = _binding?.weekday3Tv
            tuesdayTv = _binding?.weekday4Tv
            mondayTv = _binding?.weekday5Tv
            sundayTv = _binding?.weekday6Tv
            saturdayTv = _binding?.weekday7Tv
        }
        else
        {
            sundayTv = _binding?.weekday1Tv
            mondayTv = _binding?.weekday2Tv
            tuesdayTv = _binding?.weekday3Tv
            wednesdayTv = _binding?.weekday4Tv
            thursdayTv = _binding?.weekday5Tv
            fridayTv = _binding?.weekday6Tv
            saturdayTv = _binding?.weekday7Tv
        }
        // Labels are set only after the mapping, so each view's text names the day that onClick
        // will toggle for it.
        saturdayTv?.text = getString(R.string.week_day_saturday)
        sundayTv?.text = getString(R.string.week_day_sunday)
        mondayTv?.text = getString(R.string.week_day_monday)
        tuesdayTv?.text = getString(R.string.week_day_tuesday)
        wednesdayTv?.text = getString(R.string.week_day_wednesday)
        thursdayTv?.text = getString(R.string.week_day_thursday)
        fridayTv?.text = getString(R.string.week_day_friday)
        // All seven views share this fragment as their click listener, and onClick tells them
        // apart by view id.
        saturdayTv?.setOnClickListener(this)
        sundayTv?.setOnClickListener(this)
        mondayTv?.setOnClickListener(this)
        tuesdayTv?.setOnClickListener(this)
        wednesdayTv?.setOnClickListener(this)
        thursdayTv?.setOnClickListener(this)
        fridayTv?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The observer is bound to viewLifecycleOwner, and LiveData delivers the current value on
        // registration. The view is therefore filled as soon as the fragment resumes, and rebuilt
        // on every later post.
        viewModel?.bindLiveData?.observe(viewLifecycleOwner) { bind: Bind? ->
            createIfView(bind)
            createGeneralView(bind)
            createThenView(bind)
        }
    }

    /**
     * Runs only when conditions is non-null, and makes a new adapter on every emission. With one
     * condition the "if each" label is hidden; with two or more it is shown. An empty or
     * unsupported list swaps the add button for the create button. The click listeners, error
     * reset and save label run even when conditions is null.
     */
    fun createIfView(bind: Bind?) {
        if (bind?.conditions != null) {
            automationIfAdapter = null
            if (bind.conditions!!.isNotEmpty() && bind.isConditionSupported) {
                if (bind.conditions!!.size == 1) {
                    _binding?.ifEachTv?.visibility = View.GONE
                } else {
                    _binding?.ifEachTv?.visibility = View.VISIBLE
                }
                _binding?.addConditionBtn?.visibility = View.VISIBLE
                _binding?.createConditionBtn?.visibility = View.GONE
                automationIfAdapter =
                    if (context != null) AutomationIfAdapter(requireContext(), bind.conditions, true) else null
                automationIfAdapter?.setAutomationIfListener(
                    object : AutomationIfAdapter.AutomationIfListener {
                        override fun onConditionEventRemoved(
                            condition: Condition,
                            event: DeviceEvents.ConditionDeviceEvent,
                        ) {
                            // UNKNOWN removes the whole condition. Any other event removes just
                            // that event, and the condition is dropped once it has no events left.
                            // For example, a condition with events [A, B] losing A keeps B and is
                            // passed to addCondition again.
                            if (event == DeviceEvents.ConditionDeviceEvent.UNKNOWN) {
                                bind.removeCondition(condition)
                            } else {
                                condition.deviceEvents.removeEvent(event)
                                if (condition.deviceEvents.conditionDeviceEvents.size == 0) {
                                    bind.removeCondition(condition)
                                } else {
                                    bind.addCondition(condition)
                                }
                            }
                            // postValue delivers later on the main thread and rebuilds the view.
                            // notifyDataSetChanged refreshes the current list right away.
                            viewModel?.bindLiveData?.postValue(
                                bind
                            )
                            automationIfAdapter!!.notifyDataSetChanged()
                        }
                    })
                _binding?.conditionsRv?.adapter = this.automationIfAdapter
                _binding?.conditionsRv?.layoutManager =
                    context?.let { LinearLayoutManager(it) }
            } else {
                _binding?.addConditionBtn?.visibility = View.GONE
                _binding?.createConditionBtn?.visibility = View.VISIBLE
                _binding?.ifEachTv?.visibility = View.GONE
            }
        }
        // The create-condition screen receives the current Bind, which may be null. The task
        // screen further down receives nothing.
        val onClickListener = View.OnClickListener {
            (parentFragment as AutomationDetailsFragment).goToCreateConditionFragment(
                bind
            )
        }
        _binding?.createConditionBtn?.setOnClickListener(onClickListener)
        _binding?.addConditionBtn?.setOnClickListener(onClickListener)
        _binding?.createError?.visibility = View.GONE
        _binding?.createBtnTxt?.setText(R.string.save)
    }

    /**
     * Mirrors createIfView for actions: the "then all" label appears only with two or more
     * actions, and an empty or unsupported list shows the create button. It also wires the delay
     * and period buttons to dialogs on the parent.
     */
    fun createThenView(bind: Bind?) {
        if (bind?.actions != null) {
            automationThenAdapter = null
            if (bind.actions!!.isNotEmpty() && bind.isActionSupported) {
                if (bind.actions!!.size == 1)
                {
                    _binding?.thenAllTv?.visibility = View.GONE
                }
                else
                {
                    _binding?.thenAllTv?.visibility = View.VISIBLE
                }
                _binding?.addTaskBtn?.visibility = View.VISIBLE
                _binding?.createActionBtn?.visibility = View.GONE
                automationThenAdapter = context?.let {
                    AutomationThenAdapter(
                        it,
                        bind.actions, true
                    )
                }
                _binding?.tasksRv?.adapter = automationThenAdapter
                _binding?.tasksRv?.layoutManager = context?.let { LinearLayoutManager(it) }
                automationThenAdapter?.setAutomationThenListener(object : AutomationThenAdapter.AutomationThenListener {
                    override fun onActionStateRemoved(action: Action, state: DeviceState.ActionDeviceState) {
                        // UNKNOWN drops the whole action. Otherwise only that state is removed,
                        // and the action is dropped when no states remain, else passed back to
                        // addAction. The Bind is then posted, as on the condition side.
                        if (state == DeviceState.ActionDeviceState.UNKNOWN)
                        {
                            bind.removeAction(action)
                        }
                        else
                        {
                            action.deviceState.removeState(state)
                            if (action.deviceState.actionDeviceStates.size == 0)
                            {
                                bind.removeAction(action)
                            }
                            else
                            {
                                bind.addAction(action)
                            }
                        }
                        viewModel?.bindLiveData?.postValue(bind)
                        automationThenAdapter!!.notifyDataSetChanged()
                    }

                })
            } else {
                _binding?.addTaskBtn?.visibility = View.GONE
                _binding?.createActionBtn?.visibility = View.VISIBLE
                _binding?.thenAllTv?.visibility = View.GONE
            }
        }
        val onClickListener = View.OnClickListener {
            (parentFragment as AutomationDetailsFragment).goToCreateTaskFragment()
        }
        _binding?.createActionBtn?.setOnClickListener(onClickListener)
        _binding?.addTaskBtn?.setOnClickListener(onClickListener)
        _binding?.setDelayBtn?.setOnClickListener {
            (parentFragment as AutomationDetailsFragment).showSetDelayDialogFragment()
        }
        _binding?.setPeriodBtn?.setOnClickListener {
            (parentFragment as AutomationDetailsFragment).showSetPeriodParentFragment()
        }
    }

    /**
     * Fills the name field, shows or hides the save and advanced sections, styles the delay and
     * period buttons and sets the weekday selection. It runs on every Bind emission.
     */
    fun createGeneralView(bind: Bind?) {
        // The tag marks the name as already filled. Later emissions then leave the user's typing
        // in place, and only the first non-null name is copied in.
        if (bind?.name != null && _binding?.nameEt?.tag == null) {
            _binding?.nameEt?.setText(bind.name)
            _binding?.nameEt?.tag = bind.name
        }
        // Either list being empty hides save, the name field and the advanced options. A null list
        // does not count as empty. For example, conditions=[] with one action hides them, while
        // conditions=null with one action shows them.
        if (bind?.actions?.isEmpty() == true || bind?.conditions?.isEmpty() == true) {
            _binding?.createBtn?.visibility = View.GONE
            _binding?.nameEt?.visibility = View.GONE
            _binding?.nameTv?.visibility = View.GONE
            _binding?.advancedOptionTxt?.visibility = View.GONE
            _binding?.setPeriodBtn?.visibility = View.GONE
            _binding?.setDelayBtn?.visibility = View.GONE
        } else {
            _binding?.createBtn?.visibility = View.VISIBLE
            _binding?.nameEt?.visibility = View.VISIBLE
            _binding?.setPeriodBtn?.visibility = View.VISIBLE
            _binding?.setDelayBtn?.visibility = View.VISIBLE
            _binding?.nameTv?.visibility = View.VISIBLE
            _binding?.advancedOptionTxt?.visibility = View.VISIBLE
        }
        _binding?.nameEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The error shows only when the field becomes empty; a null Editable hides it.
                if (editable != null && editable.length == 0) {
                    _binding?.createError?.visibility = View.VISIBLE
                } else {
                    _binding?.createError?.visibility = View.GONE
                }
            }
        })
        // Persian is the fallback when LanguageManager has no instance.
        val currentLanguage = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
        // Both 0 and -1 are treated as no delay, giving the default label and style. For example,
        // delay=30 gives the enabled style and delayTimeText with its digits converted for the
        // language.
        if (bind?.delay != null && bind.delay != 0 && bind.delay != -1) {
            setDelayBtnEnable()
            _binding?.setDelayTxt?.text =
                Utilities.fixDigitsBasedOnLanguage(bind.delayTimeText, currentLanguage)
        } else {
            _binding?.setDelayTxt?.setText(R.string.execution_delay)
            setDelayBtnDefault()
        }
        if (bind?.isDurationEnabled == true) {
            setPeriodBtnEnable()
            val startTime: String? = Utilities.fixDigitsBasedOnLanguage(bind.durationFromTime, currentLanguage)
            val endTime: String? = Utilities.fixDigitsBasedOnLanguage(bind.durationEndTime, currentLanguage)
            // Builds "start <to-word> end" from the converted times. context!! throws if the
            // fragment is detached.
            var text = startTime + " " + context!!.resources.getString(R.string.to_word_in_period) + " " + endTime
            _binding?.setPeriodTxt?.text = text
        } else {
            _binding?.setPeriodTxt?.text = context!!.resources.getString(R.string.effective_period)
            setPeriodBtnDefault()
        }
        // The weekday row appears only when the current home supports it. Index 0 is Saturday
        // through 6 for Friday, the same mapping onClick uses.
        if (ConnectionManager.getInstance().currentHome.isSupportWeekdayInBind)
        {
            _binding?.weekdayLayout?.visibility = View.VISIBLE
            saturdayTv?.isSelected = bind?.getWeekdayCondition(0) == true
            sundayTv?.isSelected = bind?.getWeekdayCondition(1) == true
            mondayTv?.isSelected = bind?.getWeekdayCondition(2) == true
            tuesdayTv?.isSelected = bind?.getWeekdayCondition(3) == true
            wednesdayTv?.isSelected = bind?.getWeekdayCondition(4) == true
            thursdayTv?.isSelected = bind?.getWeekdayCondition(5) == true
            fridayTv?.isSelected = bind?.getWeekdayCondition(6) == true
        }
        else
        {
            _binding?.weekdayLayout?.visibility = View.GONE
        }
    }

    /**
     * Default style: default background with a white icon and white text. The Enable variants use
     * period_enable_background and button_shape_text_color instead. The delay pair below follows
     * the same pattern.
     */
    private fun setPeriodBtnDefault() {
        _binding?.setPeriodBtn?.background =
            resources.getDrawable(R.drawable.period_default_background)
        _binding?.setPeriodImg?.setColorFilter(resources.getColor(R.color.white))
        _binding?.setPeriodTxt?.setTextColor(resources.getColor(R.color.white))
    }

    private fun setPeriodBtnEnable() {
        _binding?.setPeriodBtn?.background = resources.getDrawable(R.drawable.period_enable_background)
        _binding?.setPeriodImg?.setColorFilter(resources.getColor(R.color.button_shape_text_color))
        _binding?.setPeriodTxt?.setTextColor(resources.getColor(R.color.button_shape_text_color))
    }

    private fun setDelayBtnDefault() {
        _binding?.setDelayBtn?.background =
            resources.getDrawable(R.drawable.period_default_background)
        _binding?.setDelayImg?.setColorFilter(resources.getColor(R.color.white))
        _binding?.setDelayTxt?.setTextColor(resources.getColor(R.color.white))
    }
    private fun setDelayBtnEnable() {
        _binding?.setDelayBtn?.background = resources.getDrawable(R.drawable.period_enable_background)
        _binding?.setDelayImg?.setColorFilter(resources.getColor(R.color.button_shape_text_color))
        _binding?.setDelayTxt?.setTextColor(resources.getColor(R.color.button_shape_text_color))
    }

    /**
     * The class's simple name is used as the tag, which equals compares.
     */
    override fun getTAG(): String {
        return EditAutomationFragment::class.java.simpleName
    }

    /**
     * Toggles the flag on the Bind held by the LiveData and posts that same object. The observer
     * re-runs createGeneralView, which updates isSelected on the weekday views. Does nothing when
     * there is no Bind.
     */
    private fun changeWeekDayCondition(weekday:Int)
    {
        val bind: Bind? = viewModel?.bindLiveData?.value
        bind?.toggleWeekDayCondition(weekday)
        bind?.let { viewModel?.bindLiveData?.postValue(it) }
    }

    /**
     * Checked in order from Saturday to Friday, and the first matching id wins. Clicks from any
     * other view match no branch.
     */
    override fun onClick(p0: View?) {
        if (p0?.id == saturdayTv?.id ) {
            changeWeekDayCondition(0)
        }
        else if (p0?.id == sundayTv?.id ) {
            changeWeekDayCondition(1)
        }
        else if (p0?.id == mondayTv?.id ) {
            changeWeekDayCondition(2)
        }
        else if (p0?.id == tuesdayTv?.id ) {
            changeWeekDayCondition(3)
        }
        else if (p0?.id == wednesdayTv?.id ) {
            changeWeekDayCondition(4)
        }
        else if (p0?.id == thursdayTv?.id ) {
            changeWeekDayCondition(5)
        }
        else if (p0?.id == fridayTv?.id ) {
            changeWeekDayCondition(6)
        }
    }


}
