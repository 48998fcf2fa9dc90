/*
 * Retrofit endpoint definitions for the phone login and home calls, resolved against the base URL
 * set in RetrofitClientInstance. Each method returns an unexecuted Call, so nothing is sent until
 * the caller runs execute or enqueue on it. The three login calls take only a JSON body, while the
 * home calls also pass the auth token in the solo-auth-token header.
 */
package com.privifen.clientapp.telecommunication.solo.rest

import com.privifen.clientapp.data.source.message.solo.rest.SoloCreateHomeRequest
import com.privifen.clientapp.data.source.message.solo.rest.SoloCreateHomeResponse
import com.privifen.clientapp.data.source.message.solo.rest.SoloDeleteHomeRequest
import com.privifen.clientapp.data.source.message.solo.rest.SoloDeleteHomeResponse
import com.privifen.clientapp.data.source.message.solo.rest.SoloHomeListResponse
import com.privifen.clientapp.data.source.message.solo.rest.SoloRegisterPhoneNumberRequest
import com.privifen.clientapp.data.source.message.solo.rest.SoloRegisterPhoneNumberResponse
import com.privifen.clientapp.data.source.message.solo.rest.SoloResendSMSRequest
import com.privifen.clientapp.data.source.message.solo.rest.SoloResendSMSResponse
import com.privifen.clientapp.data.source.message.solo.rest.SoloVerifyPhoneNumberRequest
import com.privifen.clientapp.data.source.message.solo.rest.SoloVerifyPhoneNumberResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * A retrofit service for the solo login and home endpoints.
 */
interface SoloService {
    @Headers("Content-Type: application/json")
    @POST("solo/external/login/phone_number")
    fun registerPhone(@Body body: SoloRegisterPhoneNumberRequest) : Call<SoloRegisterPhoneNumberResponse>

    @Headers("Content-Type: application/json")
    @POST("solo/external/login/verify_phone_number")
    fun verifyPhoneNumber(@Body body: SoloVerifyPhoneNumberRequest) : Call<SoloVerifyPhoneNumberResponse>

    @Headers("Content-Type: application/json")
    @POST("solo/external/login/resend_sms")
    fun resendSMS(@Body body: SoloResendSMSRequest) : Call<SoloResendSMSResponse>

    /**
     * No Content-Type header is declared because this GET sends no body; the token header is its
     * only input.
     */
    @GET("solo/external/home/list")
    fun getHomeList(@Header("solo-auth-token") token: String) : Call<SoloHomeListResponse>

    /**
     * Retrofit's plain DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody = true sends this leave request as a DELETE with a JSON body.
     */
    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "solo/external/home/leave", hasBody = true)
    fun leaveHome(@Body body: SoloDeleteHomeRequest, @Header("solo-auth-token") authToken: String) : Call<SoloDeleteHomeResponse>

    @Headers("Content-Type: application/json")
    @POST("solo/external/home/create")
    fun createHome(@Body body: SoloCreateHomeRequest, @Header("solo-auth-token") authToken: String) : Call<SoloCreateHomeResponse>
}
