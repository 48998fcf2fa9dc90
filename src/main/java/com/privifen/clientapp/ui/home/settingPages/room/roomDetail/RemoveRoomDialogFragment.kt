/*
 * Confirmation overlay for removing a room. It fades in over 200 ms and only attaches its click
 * listeners once fully visible. The first accept or cancel tap disables every choice and fades the
 * view out. When the fade-out ends, the parent BaseRoomParentFragment removes this fragment, and
 * the listener from the constructor is then told which choice was made. Tapping outside the popup
 * counts as cancel.
 */
package com.privifen.clientapp.ui.home.settingPages.room.roomDetail

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.FragmentRemoveEntityBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseRoomParentFragment

/**
 * Confirmation popup for removing a room: fades in, waits for accept or cancel, fades out, asks
 * the room parent to remove it, then reports the choice.
 */
class RemoveRoomDialogFragment(private var deleteRoomListener: DeleteRoomListener) : BaseFragment(),
    View.OnClickListener {

    interface DeleteRoomListener {
        fun onAcceptDeleteRoom()
        fun onCancelDeleteRoom()
    }

    private var _binding: FragmentRemoveEntityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRemoveEntityBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is shared with other remove dialogs, so the room-specific wording is set
        // here.
        _binding?.Assurance?.setText(R.string.areYouSure)
        _binding?.popupAcceptTv?.setText(R.string.deleteIt)
        _binding?.popupCancelTv?.setText(R.string.keepIt)
        showPopUp()
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Matches any fragment whose tag equals this one's.
        return fragment != null && TAG == fragment.getTAG()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The cancel zone and the cancel button both lead to the same outcome.
            _binding?.cancelZone?.id, _binding?.popupCancel?.id -> hidePopUp(false)
            _binding?.popupAccept?.id -> hidePopUp(true)
        }
        // No second choice while the popup fades out.
        _binding?.popupAccept?.isClickable = false
        _binding?.popupCancel?.isClickable = false
        _binding?.cancelZone?.isClickable = false
    }

    private fun showPopUp() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            view?.alpha = value
            // Choices are taken only once the popup is fully shown.
            if (value >= 1) {
                _binding?.cancelZone?.setOnClickListener(this)
                _binding?.popupAccept?.setOnClickListener(this)
                _binding?.popupCancel?.setOnClickListener(this)
            }
        }
        animator.start()
    }

    private fun hidePopUp(accepted: Boolean) {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 200
        // On the last frame, alpha reaches 0. The dialog is removed from the parent first, and
        // only then is the choice reported, so the listener runs with the dialog already gone.
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            view?.alpha = value
            if (value <= 0) {
                (parentFragment as BaseRoomParentFragment).removeRemoveRoomDialogFragment()
                if (accepted) deleteRoomListener.onAcceptDeleteRoom() else deleteRoomListener.onCancelDeleteRoom()
            }
        }
        animator.start()
    }
}
