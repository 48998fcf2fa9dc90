/*
 * Receives the fetched list of homes on success, or a bare failure signal.
 */
package com.privifen.clientapp.telecommunication.solo.rest.callbacks

import com.privifen.clientapp.data.model.SoloHomeProfile

interface SoloGetHomeListCallback {
    fun getHomeListSuccess(homes:List<SoloHomeProfile>)
    fun getHomeListFailed()
}
