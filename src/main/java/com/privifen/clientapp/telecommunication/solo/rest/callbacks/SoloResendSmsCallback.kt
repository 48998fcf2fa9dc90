/*
 * Reports whether resending the SMS succeeded or failed; neither case carries data.
 */
package com.privifen.clientapp.telecommunication.solo.rest.callbacks

interface SoloResendSmsCallback {
    fun resendSMSSuccessful()
    fun resendSMSFailed()
}
