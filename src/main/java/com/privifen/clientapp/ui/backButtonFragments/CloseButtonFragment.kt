/*
 * Top-bar fragment with a close button whose taps go to an optional FragmentNavigationCallback's
 * onClosePressed. The binding is created in onCreateView, and the listener is attached in
 * onActivityCreated, so clicks are wired only once the view exists; without a callback the button
 * does nothing.
 */
package com.privifen.clientapp.ui.backButtonFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.privifen.clientapp.databinding.FragmentTopBarCloseBinding

class CloseButtonFragment(private val closeButtonClickListener: FragmentNavigationCallback? = null) :
    Fragment() {
    /**
     * Null until onCreateView runs; the safe calls below tolerate a missing view.
     */
    private var binding: FragmentTopBarCloseBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTopBarCloseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.closeBtn?.setOnClickListener {
            closeButtonClickListener?.onClosePressed()
        }

    }
}
