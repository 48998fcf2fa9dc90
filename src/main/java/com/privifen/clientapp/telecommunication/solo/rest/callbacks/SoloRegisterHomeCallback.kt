/*
 * Receives the new home's id on success, or a bare failure signal.
 */
package com.privifen.clientapp.telecommunication.solo.rest.callbacks

interface SoloRegisterHomeCallback {
    fun createHomeSuccessful(homeId:String)
    fun createHomeFailed()
}
