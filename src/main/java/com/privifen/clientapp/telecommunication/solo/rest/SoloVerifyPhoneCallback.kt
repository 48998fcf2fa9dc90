/*
 * Receives the result of phone verification: a token on success, nothing on failure.
 */
package com.privifen.clientapp.telecommunication.solo.rest

interface SoloVerifyPhoneCallback {
    fun verifyPhoneSuccessful(token:String)
    fun verifyPhoneFailed()
}
