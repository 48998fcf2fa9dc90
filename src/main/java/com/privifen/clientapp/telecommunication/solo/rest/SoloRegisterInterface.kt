/*
 * Declares the phone login and home operations available to the app, each reporting its outcome
 * through a nullable callback instead of a return value: registering a phone number, verifying it
 * with an SMS code, resending that SMS, then listing, creating or deleting homes. Each method has
 * a matching success and failure pair on its callback type.
 */
package com.privifen.clientapp.telecommunication.solo.rest

import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloDeleteHomeCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloGetHomeListCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterHomeCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterPhoneCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloResendSmsCallback

interface SoloRegisterInterface {
    fun soloRegisterPhoneNumber(phoneNumber: String?, registerPhoneCallback: SoloRegisterPhoneCallback?)
    fun soloVerifyPhoneNumber(tempId:String?, smsToken:Int, callback: SoloVerifyPhoneCallback?)
    fun soloResendSMS(soloRegisterTempID:String?, callback: SoloResendSmsCallback?)
    fun getSoloHomeList(callback: SoloGetHomeListCallback?)
    fun deleteSoloHome(homeId:String?, leaveAndDelete:Boolean, callback: SoloDeleteHomeCallback?)
    fun soloCreateHome(homeName: String?, avatar:Int?, clientName:String?, language:String?, callback: SoloRegisterHomeCallback?)
}
