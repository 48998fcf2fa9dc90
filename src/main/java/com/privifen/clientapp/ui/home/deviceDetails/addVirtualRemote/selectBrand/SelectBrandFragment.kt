package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectBrand

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.databinding.FragmentSelectBrandBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteRequestViewModel
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.AddRemoteErrorFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.ErrorType

class SelectBrandFragment : BaseFragment(), OnClickListener, TextView.OnEditorActionListener,
    FreezEditText.OnKeyboardDismissedListener, SelectBrandAdapter.SelectBrandAdapterListener {
    private var _binding: FragmentSelectBrandBinding? = null
    lateinit var searchEt: FreezEditText
    lateinit var backBtn: FrameLayout
    lateinit var brandsRv : RecyclerView
    lateinit var adapter: SelectBrandAdapter

    lateinit var rotateAnimation: RotateAnimation

    lateinit var mViewModel : AddVirtualRemoteRequestViewModel

    /**************************************************************************************
     *************************************  fragment lifecycle ****************************
     **************************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaced by a new animation in setupLoadingImage before it is ever started, so these
        // settings do not reach the screen.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.isFillEnabled = true
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.INFINITE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectBrandBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEt = view.findViewById(R.id.searchEt)
        backBtn = view.findViewById(R.id.back_btn)
        brandsRv = view.findViewById(R.id.brandsRv)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**        viewModel        **/
        mViewModel = ViewModelProviders.of(parentFragment!!).get(AddVirtualRemoteRequestViewModel::class.java)

        brandsRv.layoutManager = LinearLayoutManager(context)
        adapter = SelectBrandAdapter(this)
        brandsRv.adapter = adapter

        /** search edit text **/
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Filters on every edit, including deletions, so clearing the box restores the
                // whole list through the adapter.
                adapter.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        /**** on click listeners ****/
        backBtn.setOnClickListener(this)
        searchEt.setOnKeyboardDismissedListener(this)
        searchEt.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideSoftKeyboard()
                }
            }

        /**       LiveData Observers        **/
        mViewModel.brandsLiveData.observe(viewLifecycleOwner) {
            // A null list means the brands are still loading; the search box and list stay hidden
            // until a value arrives.
            if (it == null) {       // have to show loading layout
                _binding?.loadingLayout?.visibility = View.VISIBLE
                searchEt.visibility = View.GONE
                brandsRv.visibility = View.GONE

                setupLoadingImage()
            } else if (it.isEmpty()) {      // error
                // An empty list is treated as a failure and shows the unknown-error screen, while
                // the list views are still made visible underneath.
                goToErrorFragment(ErrorType.UNKNOWN.value)

                _binding?.loadingLayout?.visibility = View.GONE
                searchEt.visibility = View.VISIBLE
                brandsRv.visibility = View.VISIBLE
            } else {        // show brand list
                _binding?.loadingLayout?.visibility = View.GONE
                searchEt.visibility = View.VISIBLE
                brandsRv.visibility = View.VISIBLE
                adapter.setData(it)
            }
        }

        mViewModel.errorLiveData.observe(viewLifecycleOwner){
            // Null error values are ignored, so posting null only clears without showing any
            // screen.
            it?.let {
                goToErrorFragment(it)
            }
        }
    }

    /**
     * The error fragment is added, not replaced, so each call stacks another one in the container;
     * two errors in a row give two overlays.
     */
    fun goToErrorFragment(errorType: Int) {
        val errorFragment = AddRemoteErrorFragment(errorType)

        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.addRemoteErrorContainer, errorFragment)
        transaction.commit()
    }

    /**************************************************************************************
     ************************************* private functions ******************************
     **************************************************************************************/
    private fun setupLoadingImage(){
        // The resource is set and then overwritten by a fresh drawable, and start() runs on that
        // second one, the one that is shown.
        _binding?.pageImage?.setImageResource(R.drawable.loading_animation)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.loading_animation, null) as AnimatedVectorDrawable
        _binding?.pageImage?.setImageDrawable(drawable)
        drawable.start()

        // Starting at 365 and ending at 0 turns slightly more than a full circle backwards, taking
        // 8 seconds; REVERSE mode then makes it swing back and forth rather than spin one way.
        rotateAnimation = RotateAnimation(365f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.duration = 8000
        rotateAnimation.interpolator = LinearInterpolator()

        _binding?.pageImage?.startAnimation(rotateAnimation)
    }

    /**************************************************************************************
     *************************************  life cycle methods ****************************
     **************************************************************************************/
    override fun onPause() {
        super.onPause()
    }

    /**************************************************************************************
     *************************************    on click Listeners ***************************
     **************************************************************************************/
    override fun onClick(view: View) {
        when(view.id) {
            R.id.back_btn -> {
                hideSoftKeyboard()
                (parentFragment as AddVirtualRemoteFragment?)!!.backPressed()
            }
        }
    }

    /**************************************************************************************
     ****************************    BaseFragment methods  *****************************
     **************************************************************************************/
    override fun equals(fragment: BaseFragment): Boolean {
        return TAG == fragment.TAG
    }


    /*************************************************************************************
     ************************************* private method ****************************
     ************************************************************************************/
    private fun hideSoftKeyboard() {
        // Needs an attached activity; called after detach, the !! throws.
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchEt.windowToken, 0)

        searchEt.clearFocus()
        // Focus moves to the parent view so that the search box does not take it back and reopen
        // the keyboard.
        parentFragment!!.view!!.requestFocus()
    }


    /*************************************************************************************
     ************************************* interface implementers ****************************
     ************************************************************************************/
    /**
     *  on keyboard dismissed
     */
    override fun onKeyboardDismissed() {
        // The listener is removed first so that clearFocus does not call hideSoftKeyboard again
        // while the keyboard is already gone.
        searchEt.onFocusChangeListener = null
        searchEt.clearFocus()
        parentFragment!!.view!!.requestFocus()

        // The same listener is put back so that later focus loss still hides the keyboard.
        searchEt.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideSoftKeyboard()
                }
            }
    }


    /**
     *  on editor action
     */
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Only the Next action is handled here, by closing the keyboard; returning false leaves
        // other actions to the default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideSoftKeyboard()
            return true
        }

        return false
    }


    override fun onBrandItemClicked(brandId : Int?) {
        parentFragment

        // set brand id into mViewModel
        brandId?.let { mViewModel.brandId = it }

        // go to select remote fragment
        (parentFragment as AddVirtualRemoteFragment?)!!.goToSelectRemoteFragment()
    }
}
