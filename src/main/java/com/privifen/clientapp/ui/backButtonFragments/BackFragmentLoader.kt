/*
 * Adds a fragment to a container through the given FragmentManager in a single transaction,
 * without replacing fragments already there; commit schedules the change rather than running it at
 * once.
 */
package com.privifen.clientapp.ui.backButtonFragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BackFragmentLoader {
    companion object {
        fun loadFragment(mFragment: Fragment, childFragmentManager: FragmentManager, containerId:Int) {
            val mFragmentTransaction = childFragmentManager.beginTransaction()
            mFragmentTransaction.add(containerId, mFragment)
            mFragmentTransaction.commit()
        }
    }
}
