/*
 * Top bar carrying both a back and a close button, each routed to one optional
 * FragmentNavigationCallback. The binding is inflated in onCreateView, and both listeners are
 * attached in onActivityCreated once the view exists; a null callback leaves both buttons inert.
 */
package com.privifen.clientapp.ui.backButtonFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.privifen.clientapp.databinding.FragmentTopBarDualBinding

class TopBarDualFragment(val navigationCallback: FragmentNavigationCallback? = null) :
    Fragment() {
    private var binding: FragmentTopBarDualBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTopBarDualBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.backBtn?.setOnClickListener {
            navigationCallback?.onBackPressed()
        }

        // Both buttons share one callback, so the receiver tells them apart only by which method
        // is called.
        binding?.closeBtn?.setOnClickListener {
            navigationCallback?.onClosePressed()
        }
    }
}
