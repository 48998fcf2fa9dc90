/*
 * Receives a temporary id once phone registration succeeds, or a bare failure.
 */
package com.privifen.clientapp.telecommunication.solo.rest.callbacks

interface SoloRegisterPhoneCallback {
    fun registerPhoneSuccessful(tempId:String)
    fun registerPhoneFailed()
}
