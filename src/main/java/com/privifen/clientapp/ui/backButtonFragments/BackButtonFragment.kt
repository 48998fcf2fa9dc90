/*
 * Top-bar fragment showing a back button that forwards taps to an optional
 * FragmentNavigationCallback. The layout is inflated in onCreateView, and the click listener is
 * attached later in onActivityCreated, after the binding exists; with no callback supplied, taps
 * do nothing.
 */
package com.privifen.clientapp.ui.backButtonFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.privifen.clientapp.databinding.FragmentTopBarBackBinding

class BackButtonFragment(val backBtnOnClickListener: FragmentNavigationCallback? = null) :
    Fragment() {
    private var binding:FragmentTopBarBackBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTopBarBackBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.backBtn?.setOnClickListener {
            backBtnOnClickListener?.onBackPressed()
        }

    }
}
