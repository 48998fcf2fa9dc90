/*
 * Collects a hub phone number, spaces it out as it is typed, and opens the next registration step
 * for it. The enteredFromSettings argument is read in onCreate, and views are bound in initUI and
 * then wired in setupUI, both after the layout is inflated. Two text watchers share the field: an
 * inline one enables the next button once the text reaches 12 characters, and the fragment itself
 * inserts or removes spaces using lengthBefore. A click on next looks the cleaned number up in the
 * local database and routes to the parent's user-name step or to the home screen.
 */
package com.privifen.clientapp.ui.registerHome.registerHubNumberFragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.database.DatabaseHandler
import com.privifen.clientapp.databinding.FragmentRegisterEnterPhoneBinding
import com.privifen.clientapp.ui.MainActivity
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.utility.getValidPhoneNumber
import io.sentry.android.core.SentryLogcatAdapter

class RegisterHubNumberFragment : BaseFragment(),View.OnClickListener,FreezEditText.OnKeyboardDismissedListener ,
    TextWatcher{
    private var _binding: FragmentRegisterEnterPhoneBinding? = null
    /**
     * Text length captured in beforeTextChanged, so afterTextChanged can tell typing (length grew
     * by one) from deleting (length shrank by one).
     */
    private var lengthBefore =0
    lateinit var numberEt: FreezEditText
    lateinit var nextBtn: RelativeLayout
    var enteredFromSettings=false





    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding= FragmentRegisterEnterPhoneBinding.inflate(inflater,container,false)
        return _binding?.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("RegisterHubNumberFragment")
        arguments?.let {
            // Stays false when the argument is absent, because getBoolean defaults to false.
            enteredFromSettings=it.getBoolean("enteredFromSettings")
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
        setupUI()
        }

    override fun onStart() {
        super.onStart()
        SentryLogcatAdapter.d(getTAG(), "onStart: ")
    }

    /**
     * Two fragments count as equal when their tags match; a null argument is never equal.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return if(fragment!=null) getTAG()==fragment.getTAG()
        else false
    }


    /**
     * Both views are asserted non-null, so this must run after the layout holding phoneEt and
     * nextBtnLayout exists.
     */
    fun initUI(view: View?) {
        numberEt=view?.findViewById<FreezEditText>(R.id.phoneEt)!!
        nextBtn=view.findViewById<RelativeLayout>(R.id.nextBtnLayout)!!
    }

    fun setupUI() {
        _binding?.simulatedHubBtn?.visibility= View.GONE

        // Starts in the disabled look with no click handler, matching the empty field.
        nextBtn.alpha=0.3f
        nextBtn.setOnClickListener(null)
        _binding?.nextBtnGuide?.visibility= View.VISIBLE

        numberEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Twelve characters is the full formatted length, ten digits plus the two inserted
                // spaces, so next is enabled only then.
                if(numberEt.text.toString().length<12){
                    nextBtn.alpha=0.3f
                    nextBtn.setOnClickListener(null)
                    _binding?.nextBtnGuide?.visibility= View.VISIBLE
                }
                else{
                    nextBtn.alpha=1f
                    nextBtn.setOnClickListener(this@RegisterHubNumberFragment)
                    _binding?.nextBtnGuide?.visibility= View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        _binding?.back?.setOnClickListener(this)
        _binding?.simulatedHubBtn?.setOnClickListener(this)

        // add textChange Listener for format number

        numberEt.addTextChangedListener(this)

        // add focusChanged listener for hide keyboard

        numberEt.setOnKeyboardDismissedListener(this)

        numberEt.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        })


    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.nextBtnLayout->{
                // Spaces added by afterTextChanged are stripped before the number is validated and
                // looked up.
                val phoneNumber=numberEt.text.toString().replace(" ","").getValidPhoneNumber()
                val home=DatabaseHandler.getInstance(SmartHomeConfiguration.appContext).getHomeByPhoneNumber(phoneNumber)

            // No stored home for this number means a new hub, so registration continues; otherwise
            // the app jumps straight to the home screen.
            if(home==null){
                (parentFragment as BaseHomeRegisterFragment).goToSetHubUserNameFragment(phoneNumber)
            }else{
                (activity as MainActivity).goToHomeFragment()
            }

            }
            R.id.back->{
                (parentFragment as BaseHomeRegisterFragment).backPressed()

            }
            R.id.simulatedHubBtn->{
                // Follows the same lookup and routing as the next button, but with a fixed number.
                val phoneNumber="+000657166232".getValidPhoneNumber()
                val home=DatabaseHandler.getInstance(SmartHomeConfiguration.appContext).getHomeByPhoneNumber(phoneNumber)

                if(home==null){
                    (parentFragment as BaseHomeRegisterFragment).goToSetHubUserNameFragment(phoneNumber)
                }else{
                    (activity as MainActivity).goToHomeFragment()
                }
            }
        }
    }




    override fun afterTextChanged(s: Editable?) {
        SentryLogcatAdapter.d(getTAG(), "afterTextChanged: "+s)
        // Typing the fourth character: "1234" becomes "123 4", with the space inserted before the
        // new digit. The insert fires the watcher again with length 5, which matches no branch.
        if(s!=null&&s.length==4&&lengthBefore==3){
            s.insert(s.length-1, " ")
        }
        else if(s!=null&&s.length==4&&lengthBefore==5){
            s.delete(s.length-1,s.length)
        }
        else if(s!=null&&s.length==8&&lengthBefore==7){
            s.insert(s.length-1,  " ")
        }
        else if(s!=null&&s.length==8&&lengthBefore==9){
            s.delete(s.length-1,s.length)
        }
        else if(s?.length!!>=12&&lengthBefore==12){
            s.delete(12,s.length)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        SentryLogcatAdapter.d(getTAG(), "beforeTextChanged: "+s)
       // Recorded before every change, including the inserts and deletes made in afterTextChanged
       // itself.
       lengthBefore=s!!.length
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        SentryLogcatAdapter.d(getTAG(), "onTextChanged: "+s)
        }

    override fun onKeyboardDismissed() {

        // The focus listener is detached first so that clearing focus here does not call
        // hideSoftKeyboard; it is reattached afterwards.
        numberEt.onFocusChangeListener=null
        numberEt.clearFocus()
        // Moves focus to the parent fragment's view so the field does not regain it.
        parentFragment!!.view!!.requestFocus()

        numberEt.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        })

    }


    private  fun hideSoftKeyboard() {
         // Uses the field's window token, so the field must still be attached to a window.
         val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(numberEt.windowToken, 0)
        numberEt.clearFocus()
        parentFragment!!.view!!.requestFocus()

    }


}
