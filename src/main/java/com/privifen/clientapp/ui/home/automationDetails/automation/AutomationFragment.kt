/*
 * Shows one automation (a Bind) that arrives as JSON in the "bind" argument, and lets the user
 * turn it on or off, delete it or open it for editing. onCreate decodes the Bind and takes the
 * current user and the parent's view model. onActivityCreated sets button visibility from
 * permissions and subscribes to the home's bind list; each entry with the same id replaces the
 * Bind and reruns updateUi, which fills both lists, the weekday text, the period and the delay,
 * and marks problems. onClick sends enable and remove requests through ConnectionManager and
 * passes navigation to the parent, which the casts require to be an AutomationDetailsFragment.
 */
package com.privifen.clientapp.ui.home.automationDetails.automation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.ChangeBindEnable
import com.privifen.clientapp.data.source.message.RemoveBindRequest
import com.privifen.clientapp.data.source.message.user.User
import com.privifen.clientapp.databinding.FragmentAutomationDetailsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import com.privifen.clientapp.ui.home.removeElement.RemoveElementDialogFragment
import com.privifen.clientapp.utility.Utilities

/**
 * Implements View.OnClickListener so the switch and every button share the single onClick below,
 * which dispatches on the view id.
 */
class AutomationFragment : BaseFragment(), View.OnClickListener {
    /**
     * Read once in onCreate. updateUi takes the change_enable permission from this copy, while the
     * usersLiveData observer reads currentHome.user on each emission.
     */
    private var meUser: User? = null
    /**
     * Held in the parent fragment's store, so whatever else uses that scope sees the Bind that
     * onClick posts before opening the editor; null when there is no parent.
     */
    var viewModel: AddAutomationFragmentViewModel? = null

    /**
     * Set in onCreateView. Almost every access uses ?., so UI writes made while no view exists do
     * nothing.
     */
    private var _binding: FragmentAutomationDetailsBinding? = null
    private var automationIfAdapter: AutomationIfAdapter? = null
    private var automationThenAdapter: AutomationThenAdapter? = null

    /**
     * Starts as the decoded argument and is then replaced by each entry from bindListLiveData with
     * the same id. Most code below dereferences it with !!, so it must be non-null once the view
     * is set up.
     */
    var bind: Bind? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TAG = "AutomationFragment"
        if (arguments != null)
            // Without arguments, bind stays null.
            bind = Gson().fromJson(requireArguments().getString("bind"), Bind::class.java)

        ConnectionManager.getInstance().currentHome.bindListLiveData.observe(this) { binds ->
            binds.firstOrNull{it.id == bind!!.id} ?: return@observe
        }
        meUser = ConnectionManager.getInstance().currentHome.user

        // Indexing the parent's ViewModelProvider returns the parent-scoped instance, creating it
        // if needed, rather than a view model owned by this fragment.
        viewModel = if (parentFragment != null) ViewModelProvider(parentFragment as ViewModelStoreOwner)[AddAutomationFragmentViewModel::class.java]
        else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAutomationDetailsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The edit button needs both the home-level edit capability and bind.setting strictly
        // true, so a null setting hides it the same way false does.
        if (ConnectionManager.getInstance().currentHome.editScenarioAutomationAvailable() && ConnectionManager.getInstance().currentHome.user.permissions.bind.setting == true) {
            _binding?.editButtonLayout?.visibility = View.VISIBLE
        } else {
            _binding?.editButtonLayout?.visibility = View.GONE
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. LiveData hands
        // over its current value when the observer becomes active, so the first updateUi normally
        // runs from here rather than from onCreate.
        ConnectionManager.getInstance().currentHome.bindListLiveData.observe(viewLifecycleOwner) { binds ->
            binds.forEach {
                if (it.id == bind!!.id) {
                    bind = it
                    updateUi()
                }
            }
        }

        ConnectionManager.getInstance().currentHome.run{
            // The emitted value is ignored; the observer only uses the change as a signal to
            // reread currentHome.user.
            usersLiveData.observe(viewLifecycleOwner) {
                if (user != null) {
                    if (user!!.permissions.bind.setting!!) {
                        _binding?.deleteBtn?.visibility = View.GONE
                        _binding?.deleteBtn?.visibility = View.VISIBLE
                    } else {
                        _binding?.deleteBtn?.visibility = View.GONE
                        _binding?.deleteBtn?.visibility = View.GONE
                    }

                    // The switch is kept hidden for a Bind in a cycle even when the user may
                    // change its state, matching the cycle branch in updateUi.
                    if (user!!.permissions.bind.change_enable!! && bind?.participatesInCycle != true) {
                        _binding?.activeSwitch?.visibility = View.VISIBLE
                    } else {
                        _binding?.activeSwitch?.visibility = View.GONE
                    }
                } else {
                    // With no user, delete is hidden and the switch stays visible but is disabled
                    // and drawn at half opacity.
                    _binding?.deleteBtn?.visibility = View.GONE
                    _binding?.activeSwitch?.isEnabled = false
                    _binding?.activeSwitch?.alpha = 0.5f
                }
            }
        }

        _binding?.activeSwitch?.setOnClickListener(this)
        _binding?.deleteBtn!!.setOnClickListener(this)
        _binding?.run {
            deleteBtn?.setOnClickListener(this@AutomationFragment)
            backBtn!!.setOnClickListener(this@AutomationFragment)
            editButtonLayout?.setOnClickListener(this@AutomationFragment)
        }
    }

    /**
     * Rebuilds the whole screen from the current bind. Four checks run in turn (cycle, conditions,
     * actions, weekdays); each failing one locks the switch and sets automationHasProblem, and
     * that flag then drives the failure layout, both adapters and the permission block at the end.
     */
    private fun updateUi() {
        // The adapter is built before the checks below. Bind.getConditions() never returns null,
        // so a Bind without conditions gets an empty list here.
        automationIfAdapter = context?.run { AutomationIfAdapter(this, bind!!.conditions!!, false)  }
        bind?.conditions?.let { conditions ->
            if (conditions.size > 1)
                _binding?.ifTxt?.setText(R.string.multiple_if_bind)
            else
                _binding?.ifTxt?.setText(R.string.if_bind)
        }

        bind?.actions?.let { actions ->
            if (actions.size > 1)
                _binding?.thenTxt?.setText(R.string.mutliple_then_bind)
            else
                _binding?.thenTxt?.setText(R.string.then_bind)
        }

        // Becomes true if any check below finds a problem; it is never reset to false within this
        // call.
        var automationHasProblem = false;

        // A Bind in a cycle hides the switch entirely instead of disabling it, and shows the cycle
        // warning on the error background.
        if (bind?.participatesInCycle == true) {
            _binding?.activeSwitch?.visibility = View.GONE
            _binding?.cycleWarningLayout?.visibility = View.VISIBLE

            _binding?.background?.setImageResource(R.drawable.bg_error)

            automationHasProblem = true
        } else {
            _binding?.cycleWarningLayout?.visibility = View.GONE
            _binding?.activeSwitch?.visibility = View.VISIBLE
            // This is the only place the switch is made touchable again, so a Bind that left the
            // cycle becomes usable on the next update unless a later check locks it.
            _binding?.activeSwitch?.setTouchable(true)
        }

        // An empty or unsupported condition set forces the switch off, disables it and removes its
        // click listener, so the automation cannot be enabled from this screen; the conditions
        // list is replaced by the no-condition message.
        if (bind?.conditions == null || bind?.conditions?.isEmpty() == true || !bind?.isConditionSupported!!) {
            _binding?.noConditionLayout?.visibility = View.VISIBLE
            _binding?.background?.setImageResource(R.drawable.bg_error)
            _binding?.activeSwitch?.isEnabled = false
            _binding?.activeSwitch?.setTouchable(false)
            _binding?.activeSwitch?.isChecked = false
            _binding?.activeSwitch?.setOnClickListener(null)
            _binding?.activeSwitch?.setChangeable(false)
            _binding?.conditionsRv?.visibility = View.GONE
            automationHasProblem = true
        } else {
            _binding?.noConditionLayout?.visibility = View.GONE
            _binding?.conditionsRv?.visibility = View.VISIBLE
        }

        // Same lock as for conditions, applied when the actions are missing or unsupported.
        if (bind?.actions == null || bind?.actions?.isEmpty() == true || !bind?.isActionSupported!!) {
            _binding?.noActionLayout?.visibility = View.VISIBLE
            _binding?.background?.setImageResource(R.drawable.bg_error)
            _binding?.activeSwitch?.isEnabled = false
            _binding?.activeSwitch?.setTouchable(false)
            _binding?.activeSwitch?.setOnClickListener(null)
            _binding?.activeSwitch?.isChecked = false
            _binding?.activeSwitch?.setChangeable(false)
            _binding?.actionsRv?.visibility = View.GONE
            automationHasProblem = true
        } else {
            _binding?.noActionLayout?.visibility = View.GONE
            _binding?.actionsRv?.visibility = View.VISIBLE
        }

        // Weekday information is shown only when the home supports weekdays in binds; otherwise
        // both weekday layouts are hidden.
        if (ConnectionManager.getInstance().currentHome.isSupportWeekdayInBind) {
            _binding?.weekdayConditionLayout?.visibility = View.VISIBLE
            _binding?.weekDayErrorLayout?.visibility = View.VISIBLE
            // A Bind with no enabled day can never run, so it counts as a problem and locks the
            // switch like a missing condition or action.
            if (bind != null && bind!!.isAllDayNotWorks) {
                _binding?.weekDayErrorLayout?.visibility = View.VISIBLE
                _binding?.activeSwitch?.isEnabled = false
                _binding?.activeSwitch?.setTouchable(false)
                _binding?.activeSwitch?.setOnClickListener(null)
                _binding?.activeSwitch?.isChecked = false
                _binding?.activeSwitch?.setChangeable(false)
                automationHasProblem = true
            } else {
                _binding?.weekDayErrorLayout?.visibility = View.GONE
            }

            _binding?.run {
                // The branches are checked in order: every day enabled and no day enabled each get
                // a fixed string, and any other mix is spelled out by generateWeekdayText.
                when {
                    bind != null && bind!!.isAllDayWorks -> weekDaysTv?.text = getString(R.string.all_days_automation_enable)
                    bind != null && bind!!.isAllDayNotWorks -> weekDaysTv?.text = getString(R.string.no_day_automation_enable)
                    else -> weekDaysTv?.text = generateWeekdayText()
                }
            }
        } else {
            _binding?.weekdayConditionLayout?.visibility = View.GONE
            _binding?.weekDayErrorLayout?.visibility = View.GONE
        }

        // Adapters are attached after the checks. A LinearLayoutManager is built only while the
        // fragment has a context; detached, context?.run gives null.
        _binding?.conditionsRv?.adapter = automationIfAdapter
        _binding?.conditionsRv?.layoutManager = context?.run {
            LinearLayoutManager(
                this
            )
        }
        automationThenAdapter = context?.run { AutomationThenAdapter(this, bind?.actions!!, false)  }
        _binding?.actionsRv?.adapter = automationThenAdapter
        _binding?.actionsRv?.layoutManager = context?.run {
            LinearLayoutManager(
                this
            )
        }

        // The switch is reset from the Bind on every update. The loading state comes from the flag
        // onClick sets before sending, so an update that arrives before the server replies keeps
        // the spinner on.
        _binding?.activeSwitch?.isChecked = bind!!.enable!!
        _binding?.activeSwitch?.setLoading(bind!!.isActivateRequestInProgress)

        _binding?.bindNameTv?.text = bind?.name
        // Both adapters get the same flag, so the condition and action rows render the problem
        // state together.
        automationIfAdapter?.isAutomationHasProblem = automationHasProblem
        automationThenAdapter?.isAutomationHasProblem = automationHasProblem
        if (automationHasProblem) {
            _binding?.automationFailureLayout?.visibility = View.VISIBLE
        } else {
            _binding?.automationFailureLayout?.visibility = View.GONE
        }

        // Permission is applied last and overrides the visibility, enabled state and changeability
        // set above. A user with change_enable sees a visible, enabled switch only when the
        // automation has no cycle or missing part.
        val userCanChangeState = meUser?.permissions?.bind?.change_enable == true
        if (userCanChangeState) {
            if (!automationHasProblem) {
                _binding?.activeSwitch?.visibility = View.VISIBLE
                _binding?.activeSwitch?.isEnabled = true
                _binding?.activeSwitch?.setChangeable(true)
                _binding?.activeSwitch?.setOnClickListener(this)
                _binding?.activeSwitch?.alpha = 1f
            }
        } else {
            _binding?.activeSwitch?.visibility = View.GONE
            _binding?.activeSwitch?.isEnabled = false
            _binding?.activeSwitch?.setChangeable(false)
            _binding?.activeSwitch?.alpha = 0.5f
        }

        // Run last, after the switch logic; it only toggles the period and delay rows.
        setUpPeriodDelayLayout(bind)
    }

    private fun loadImage(): Bitmap? {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_secondary_img)
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val width = drawable!!.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    private fun getOverlayBitmap(): Bitmap? {
        val bitmap = loadImage()
        if (bitmap != null) {
            val overlayBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val gradient = LinearGradient(
                0f,
                0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat(),
                11803933,
                1447446,
                Shader.TileMode.CLAMP
            )
            val paint = Paint()
            paint.shader = gradient
            Canvas().drawBitmap(overlayBitmap, 0f, 0f, paint)

            return bitmap.config?.let {
                val result = Bitmap.createBitmap(bitmap.width, bitmap.height, it)
                val canvas = Canvas(result)
                canvas.drawBitmap(bitmap, Matrix(), null)
                canvas.drawBitmap(overlayBitmap, Matrix(), null)
                result
            }
        }
        return null
    }


    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Create a new empty Bitmap object
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // Draw the Drawable onto the Bitmap
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Walks weekday indexes 0 to 6 and appends the name of each enabled day, picking the separator
     * from how many enabled days are still left. Example in English with enableDaysCount 3 and
     * days 0, 2 and 4 enabled: after day 0 the count drops to 2, giving ", "; after day 2 it is 1,
     * giving " and "; after day 4 it is 0, giving nothing; then "." closes the sentence. The
     * separators rely on enableDaysCount equalling the number of days for which
     * getWeekdayCondition returns true.
     */
    private fun generateWeekdayText(): CharSequence {
        var daysCount = 0
        var result = ""

        when {
            // Each language branch uses its own day-name table from Utilities and its own fixed
            // opening and closing words.
            LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN -> {
                daysCount = bind?.enableDaysCount ?: 0
                result = "اگر-آنگاه فقط می\u200cتواند در روز".let {
                    // The Persian opening gets a plural suffix when more than one day is enabled.
                    if (daysCount > 1) "${it}های "
                    else "$it"
                }

                // return@stop leaves only the run block once every counted day is placed, so the
                // closing words are still appended afterwards.
                run stop@{
                    for (i in 0..6) {
                        if (daysCount <= 0)
                            return@stop

                        if (bind?.getWeekdayCondition(i) == true) {
                            result += Utilities.weekDaysPersian[i]
                            result += when {
                                // The decrement happens inside the first condition, so the second
                                // branch compares the count that is already reduced.
                                --daysCount > 1 -> "\u060c "
                                daysCount == 1 -> " و "
                                else -> " "
                            }
                        } else {
                            continue
                        }
                    }
                }

                result += "اجرا شود."
            }

            LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ARABIC_IQ -> {
                daysCount = bind?.enableDaysCount ?: 0
                result = "إذا-فإن يمكن التنفيذ فقط في أيام "

                run stop@{
                    for (i in 0..6) {
                        if (daysCount <= 0)
                            return@stop

                        if (bind?.getWeekdayCondition(i) == true) {
                            result += Utilities.weekDaysArabic[i]
                            result += when {
                                --daysCount > 1 -> "\u060c "
                                daysCount == 1 -> " و "
                                else -> " "
                            }
                        } else {
                            continue
                        }
                    }
                }

                result += "يتم التنفيذ."
            }

            else -> {
                daysCount = bind?.enableDaysCount ?: 0
                result = "The Automation can only be triggered on "

                run stop@{
                    for (i in 0..6) {
                        if (daysCount <= 0)
                            return@stop

                        if (bind?.getWeekdayCondition(i) == true) {
                            result += Utilities.weekDaysEnglish[i]
                            result += when {
                                --daysCount > 1 -> ", "
                                daysCount == 1 -> " and "
                                else -> ""
                            }
                        } else {
                            continue
                        }
                    }
                }

                result += "."
            }
        }
        return result
    }

    private fun setUpPeriodDelayLayout(bind: Bind?) {
        // Falls back to Persian digits and wording when LanguageManager has no instance.
        val language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
        if (bind!!.isDurationEnabled!!) {
            _binding?.timePeriodLayout?.visibility = View.VISIBLE
            // Both times go through fixDigitsBasedOnLanguage so the digits match the current
            // language.
            val startTime = Utilities.fixDigitsBasedOnLanguage(bind.durationFromTime, language)
            // Without a context the plain fallback word is used, so the period line can still be
            // built.
            val toWord = context?.resources?.getString(R.string.to_word_in_period) ?: "to "
            val endTime = Utilities.fixDigitsBasedOnLanguage(bind.durationEndTime, language)
            _binding?.periodTxt?.text = "$startTime $toWord $endTime"
        } else {
            _binding?.timePeriodLayout?.visibility = View.GONE
        }

        // Only a positive delay shows the delay row; zero or a negative value hides it.
        if (bind.delay!! > 0) {
            _binding?.delayLayout?.visibility = View.VISIBLE
            val delayTimeText = Utilities.fixDigitsBasedOnLanguage(bind.delayTimeText, language)
            _binding?.delayTxt?.text = delayTimeText
        } else {
            _binding?.delayLayout?.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.activeSwitch -> {
                // Posted on the main looper with a 200 ms delay, so the request carries the
                // switch's checked state at that moment, not at the instant of the click. The
                // spinner and the Bind's in-progress flag are set before sending, so updateUi
                // keeps showing loading until a new Bind from the list replaces this one.
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.activeSwitch?.setLoading(true)
                    bind!!.setActivateRequestInProgress(true)

                    val changeBindEnable = ChangeBindEnable()
                    changeBindEnable.setId(bind!!.id)
                    changeBindEnable.setEnable(_binding?.activeSwitch?.isChecked == true)

                    ConnectionManager.getInstance().sendRequest(MessageParser.ENABLE_BIND, changeBindEnable)
                }, 200)
            }
            // Both delete ids share one handler. The parent shows the confirmation dialog, and
            // this fragment only reacts to its accept or cancel callbacks.
            R.id.delete_btn, R.id.bind_delete_btn -> {
                (parentFragment as AutomationDetailsFragment?)?.showRemoveAutomationDialogFragment(object : RemoveElementDialogFragment.RemoveElementListener {
                    // Accepting sends REMOVE_BIND with the Bind id, then asks the parent to go
                    // back and to close the dialog; it does not wait for any reply.
                    override fun onAcceptRemoveElement() {
                        val removeBindRequest = RemoveBindRequest()
                        removeBindRequest.setId(bind!!.id)
                        ConnectionManager.getInstance()
                            .sendRequest(MessageParser.REMOVE_BIND, removeBindRequest)
                        (parentFragment as AutomationDetailsFragment).backPressed()
                        (parentFragment as AutomationDetailsFragment).removeRemoveAutomationDialogFragment()
                    }

                    // Cancelling only closes the dialog; nothing is sent.
                    override fun onCancelRemoveElement() {
                        (parentFragment as AutomationDetailsFragment).removeRemoveAutomationDialogFragment()
                    }
                })
            }
            R.id.back_btn -> {
                (parentFragment as AutomationDetailsFragment).backPressed()
            }
            R.id.editButtonLayout -> {
                // Does nothing when viewModel is null. postValue delivers on the main thread
                // later, so observers in the parent's scope get this Bind after this click handler
                // has returned.
                viewModel?.bindLiveData?.postValue(bind)
                (parentFragment as AutomationDetailsFragment).goToEditAutomationDetailsFragment(bind)
            }
        }
    }

    /**
     * Compares only TAG, which onCreate sets to the same constant for every instance, so any two
     * AutomationFragments are treated as equal whatever Bind they show.
     */
    override fun equals(fragment: BaseFragment): Boolean {
        return TAG == fragment.TAG
    }

}
