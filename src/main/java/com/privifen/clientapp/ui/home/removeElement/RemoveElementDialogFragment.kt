/*
 * Shows a confirmation pop-up that fades in, waits for one choice, fades out and then reports the
 * choice to a RemoveElementListener. The text fields come from the constructor, and null or empty
 * values fall back to string resources. Clicks are only handled after the fade-in ends. The first
 * click disables every button, so the fade-out and its callback start only once.
 */
package com.privifen.clientapp.ui.home.removeElement

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.FragmentRemoveEntityBinding
import com.privifen.clientapp.ui.base.BaseFragment

class RemoveElementDialogFragment : BaseFragment, View.OnClickListener {


    var title: String? = null
    var desc: String? = null
    var accept: String? = null
    var cancel: String? = null

    private var _binding: FragmentRemoveEntityBinding? = null
    var removeElementListener: RemoveElementListener

    /**
     * Delegates to the listener-only constructor, then stores the optional texts that
     * onActivityCreated applies.
     */
    constructor(
        removeElementListener: RemoveElementListener, title: String?, desc: String?, accept: String?, cancel: String?
    ) : this(removeElementListener) {
        this.title = title
        this.desc = desc
        this.accept = accept
        this.cancel = cancel
    }

    constructor(removeElementListener: RemoveElementListener) {
        this.removeElementListener = removeElementListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRemoveEntityBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showPopUp()

        // Without a description, its view is removed from the layout instead of showing empty
        // text.
        if (desc.isNullOrEmpty()) _binding?.descTv?.visibility = View.GONE else {
            _binding?.descTv?.visibility = View.VISIBLE
            _binding?.descTv?.text = desc
        }

        if (title.isNullOrEmpty()) _binding?.Assurance?.setText(R.string.areYouSure) else _binding?.Assurance?.text = title


        if (accept.isNullOrEmpty()) _binding?.popupAcceptTv?.setText(R.string.deleteIt) else _binding?.popupAcceptTv?.text = accept


        if (cancel.isNullOrEmpty()) _binding?.popupCancelTv?.setText(R.string.keepIt) else _binding?.popupCancelTv?.text = cancel

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Two fragments count as equal when their TAG values match.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment!!.TAG
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping outside the card or pressing cancel both report a cancel.
            R.id.cancel_zone -> hidePopUp(false)
            R.id.popup_accept -> hidePopUp(true)
            R.id.popup_cancel -> hidePopUp(false)
        }
        // Runs after any click, so a second tap cannot start another fade-out and trigger a second
        // callback.
        _binding?.popupAccept?.isClickable = false
        _binding?.popupAccept?.isFocusable = false
        _binding?.popupCancel?.isClickable = false
        _binding?.popupCancel?.isFocusable = false

        _binding?.cancelZone?.isClickable = false
        _binding?.cancelZone?.isFocusable = false
    }

    fun showPopUp() {
        val va = ValueAnimator.ofFloat(0F, 1F)
        va.duration = 200
        val listener = this
        va.addUpdateListener { animation ->
            val mul = animation.animatedValue as Float
            view!!.alpha = mul
            // Click handlers are attached only once the fade-in has finished
            if (mul >= 1f) {
                _binding?.cancelZone?.setOnClickListener(listener)
                _binding?.popupAccept?.setOnClickListener(listener)
                _binding?.popupCancel?.setOnClickListener(listener)
            }
        }
        va.start()
    }

    fun hidePopUp(accepted: Boolean) {
        val va = ValueAnimator.ofFloat(1F, 0F)
        va.duration = 200
        va.addUpdateListener { animation ->
            val mul = animation.animatedValue as Float
            view!!.alpha = mul
            // The listener is called only when the fade-out reaches zero alpha, so it runs after
            // the pop-up is fully hidden.
            if (mul <= 0f) if (accepted) removeElementListener.onAcceptRemoveElement() else removeElementListener.onCancelRemoveElement()
        }
        va.start()
    }

    interface RemoveElementListener {
        fun onAcceptRemoveElement()
        fun onCancelRemoveElement()
    }
}
