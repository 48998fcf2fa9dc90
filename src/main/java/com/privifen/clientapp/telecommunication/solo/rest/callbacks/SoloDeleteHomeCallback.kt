/*
 * Reports whether deleting a home succeeded or failed; neither case carries data.
 */
package com.privifen.clientapp.telecommunication.solo.rest.callbacks

interface SoloDeleteHomeCallback {
    fun deleteHomeSuccess()
    fun deleteHomeFailed()
}
