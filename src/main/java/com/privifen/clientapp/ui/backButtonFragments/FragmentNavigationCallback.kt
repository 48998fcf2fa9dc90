/*
 * Receiver for top-bar taps, with separate back and close events.
 */
package com.privifen.clientapp.ui.backButtonFragments

interface FragmentNavigationCallback {
    fun onBackPressed()
    fun onClosePressed()
}
