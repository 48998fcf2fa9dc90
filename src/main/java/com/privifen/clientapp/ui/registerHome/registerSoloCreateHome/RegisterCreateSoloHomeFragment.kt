/*
 * Runs the screen where a solo home is named before registration continues. The create button
 * stays dimmed and does nothing until the field holds text after trimming characters with code 32
 * or below from both ends. A click writes the raw text into the SoloHomeViewModel scoped to the
 * parent fragment and re-posts its LiveData. It then asks the parent BaseHomeRegisterFragment to
 * continue with that name and the current language. Avatar changes reach this screen through the
 * same LiveData and are mapped to drawables by resource name. The keyboard's next action and loss
 * of focus end in hiding the keyboard and giving focus to the parent's view.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloCreateHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.databinding.FragmentRegisterCreateSoloHomeBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.ui.home.mainpage.dialogs.InternetConnectionDialog
import com.privifen.clientapp.ui.registerHome.SoloHomeViewModel

class RegisterCreateSoloHomeFragment : BaseFragment(), View.OnClickListener, TextView.OnEditorActionListener,
    FreezEditText.OnKeyboardDismissedListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentRegisterCreateSoloHomeBinding
    var soloHomeViewModel: SoloHomeViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterCreateSoloHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RegisterCreateSoloHomeFragment"
        // Scoped to the parent fragment, so other fragments using the same parent share one
        // SoloHome. It stays null when there is no parent, and every later use is null-safe.
        soloHomeViewModel = parentFragment?.let { ViewModelProvider(it).get(SoloHomeViewModel::class.java) }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal only when both TAGs are non-null and match. A null fragment
        // or a null TAG gives false.
        return fragment?.TAG?.let { TAG?.equals(it) } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the same disabled state as an empty name: dimmed, with no listener and the
        // guide shown.
        binding.createBtn.alpha = 0.3f
        binding.createBtn.setOnClickListener(null)
        binding.createBtnGuide.visibility = View.VISIBLE
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString()
                // Skip whitespace and control characters at both ends
                var startIndex = 0
                // Trim example: "  ab \n" ends with startIndex 2 and endIndex 3, giving "ab".
                // Empty input gives endIndex -1, so the loop is skipped and the name is empty. "
                // " pushes startIndex to 3, past endIndex 2, which also gives an empty name.
                var endIndex = value.length - 1
                var startPos = true
                while (startIndex <= endIndex) {
                    val char = if (startPos) value[startIndex] else value[endIndex]
                    // The first phase moves startIndex forward past characters with code 32 or
                    // below. The first visible character switches to the second phase, which walks
                    // endIndex back. The loop stops when the indices cross or a visible character
                    // is found at the end.
                    if (startPos) if (char.code <= 32) startIndex++ else startPos = false else if (char.code <= 32) endIndex-- else break
                }
                val name = value.subSequence(startIndex, endIndex + 1).toString()
                // The trimmed name only decides the button state. On click the untrimmed field
                // text is what gets stored.
                if (name.length == 0) {
                    binding.createBtn.alpha = 0.3f
                    binding.createBtn.setOnClickListener(null)
                    binding.createBtnGuide.visibility = View.VISIBLE
                } else {
                    binding.createBtn.alpha = 1f
                    // The listener is attached only while the name has content, so taps on the
                    // dimmed button do nothing.
                    binding.createBtn.setOnClickListener(this@RegisterCreateSoloHomeFragment)
                    binding.createBtnGuide.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        soloHomeViewModel?.soloHome?.observe(viewLifecycleOwner) {
            val id = "ic_home_img_${it.avatar}"
            // The drawable is looked up by name, e.g. avatar 3 becomes "ic_home_img_3". This
            // requires an attached activity because of the !! operator.
            binding.avatar.setImageResource(resources.getIdentifier(id, "drawable", activity!!.packageName))
        }
        binding.avatarBtnLayout.setOnClickListener(this)
        binding.avatar.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.nameEt.setOnEditorActionListener(this)
        binding.nameEt.setOnKeyboardDismissedListener(this)
        binding.nameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.avatarBtnLayout, R.id.avatar -> (parentFragment as BaseHomeRegisterFragment).goToSetHomeAvatar()
            R.id.createBtn -> {
                // Mutates the current SoloHome in place. The next line assigns the same object
                // back so that LiveData notifies its observers.
                soloHomeViewModel?.soloHome?.value?.name = binding.nameEt.text.toString()
                soloHomeViewModel?.soloHome?.value = soloHomeViewModel?.soloHome?.value
                (parentFragment as BaseHomeRegisterFragment).goToSetSoloUserNameFragment(binding.nameEt.text.toString(), LanguageManager.getInstance()?.getCurrentLanguage()?.stringValue())
            }
            R.id.back_btn -> (parentFragment as BaseHomeRegisterFragment?)?.backPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused to receive key events. Only the back key's
        // release is consumed and forwarded to the parent; every other key event returns false.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (parentFragment as BaseHomeRegisterFragment?)?.onParentBackPressed()
                true
            } else false
        }
    }

    private fun hideSoftKeyboard() {
        // Requires an attached activity; the non-null cast fails otherwise.
        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.nameEt.windowToken, 0)
        binding.nameEt.clearFocus()
        // Focus moves to the parent's view so that the field does not keep it.
        parentFragment?.view?.requestFocus()
    }

    /**
     * Values 1 to 5 select a drawable; any other value leaves the image unchanged.
     */
    private fun setAvatar(num: Int) {
        when (num) {
            1 -> binding.avatar.setImageResource(R.drawable.ic_home_img_1)
            2 -> binding.avatar.setImageResource(R.drawable.ic_home_img_2)
            3 -> binding.avatar.setImageResource(R.drawable.ic_home_img_3)
            4 -> binding.avatar.setImageResource(R.drawable.ic_home_img_4)
            5 -> binding.avatar.setImageResource(R.drawable.ic_home_img_5)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(actionId) {
            // The next action is consumed to hide the keyboard instead of moving focus. Other
            // actions return false, so their default handling still runs.
            EditorInfo.IME_ACTION_NEXT -> {
                hideSoftKeyboard()
                true
            }
            else -> false
        }
    }

    override fun onKeyboardDismissed() {
        // The focus listener is removed first so that clearFocus does not run hideSoftKeyboard. It
        // is put back afterwards for later focus loss.
        binding.nameEt.onFocusChangeListener = null
        binding.nameEt.clearFocus()
        parentFragment?.view?.requestFocus()
        binding.nameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
    }


    /**
     * The positive action opens the system settings screen and the negative action only dismisses
     * the dialog. Being cancelable also lets the user dismiss it without choosing either action.
     */
    private fun openConnectivityDialog() {
        val dialog = InternetConnectionDialog()
        dialog.isCancelable = true
        dialog.setActionListener(object : InternetConnectionDialog.ActionLisetner {
            override fun onPositiveCalled() {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }

            override fun onNegativeCalled() {
                dialog.dismiss()
            }

        })
        dialog.show(parentFragmentManager, null)
    }
}
