/*
 * Shown inside a CreateTaskParentFragment, whose CreateTaskViewModel holds the bind; when Next is
 * pressed, the Action from the arguments gets the number and joins that bind. Next stays disabled
 * while the field is blank. The grandparent, AddAutomationFragment or AutomationDetailsFragment,
 * decides where the flow goes afterwards.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.setTaskCall

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.databinding.FragmentSetTaskCallBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import com.privifen.clientapp.utility.getValidPhoneNumber

/**
 * Task step "call a phone": the number typed here becomes the phone number of the call action,
 * which is added to the automation being built; text that is no valid number is refused.
 */
class SetTaskCallFragment : BaseFragment(), View.OnClickListener, TextWatcher {

    private var _binding: FragmentSetTaskCallBinding? = null
    private var mViewModel: CreateTaskViewModel? = null
    /**
     * Replaced by the Action passed under "action" in the arguments, if there is one.
     */
    private var action: Action = Action()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "SetTaskCallFragment"
        (arguments?.getSerializable("action") as Action?)?.let { action = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSetTaskCallBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment, so this step edits the same bind as the other steps.
        mViewModel = ViewModelProvider(requireParentFragment())[CreateTaskViewModel::class.java]
        _binding?.setCallTitleTv?.setText(R.string.call_str)
        _binding?.backBtn?.setOnClickListener(this)
        _binding?.nextBtn?.setOnClickListener(this)
        _binding?.numberEt?.addTextChangedListener(this)
        // Next starts disabled, since the field is empty.
        enableNext(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun enableNext(enabled: Boolean) {
        _binding?.nextBtn?.isEnabled = enabled
        // A disabled button is dimmed to 30% opacity.
        _binding?.nextBtn?.alpha = if (enabled) 1f else 0.3f
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            _binding?.backBtn?.id -> (parentFragment as CreateTaskParentFragment).backPressed()
            _binding?.nextBtn?.id -> {
                val number = _binding?.numberEt?.text?.toString().getValidPhoneNumber()
                // Next is enabled for any non-blank text, so invalid text still reaches here, and
                // only the description text changes.
                if (number.isEmpty()) {
                    _binding?.setNumberDescription?.setText(R.string.youMustEnterAPhoneNumber)
                    return
                }
                // Without a bind in the view model, nothing is added.
                val bind = mViewModel?.bind?.value ?: return
                action.phoneNumber = number
                bind.addAction(action)
                // Setting the same object again notifies the bind's observers.
                mViewModel?.bind?.value = bind
                // Any other grandparent leaves the bind changed but does not navigate.
                when (val host = parentFragment?.parentFragment) {
                    is AddAutomationFragment -> host.goToCreateAutomationFragment()
                    is AutomationDetailsFragment -> host.goToEditAutomationDetailsFragment(bind)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace only, such as "   ", keeps Next disabled.
        enableNext(!s.isNullOrBlank())
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun equals(fragment: BaseFragment?): Boolean {
        // Equality is by TAG, so any two instances of this class are equal.
        return fragment != null && TAG == fragment.getTAG()
    }
}
