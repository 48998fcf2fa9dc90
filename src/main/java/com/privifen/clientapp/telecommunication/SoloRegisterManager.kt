/*
 * Runs a phone-registration and home-management flow against a REST service through Retrofit, from
 * one process-wide singleton. Each operation stores the caller's callback in its own field, builds
 * a request object, creates a SoloService from the shared Retrofit instance and enqueues the call.
 * The Retrofit callback then posts to the main looper and reads the stored field at that moment to
 * report success or failure. A successful phone registration leaves a temp ID in
 * soloRegisterTempID, and a successful verification writes the returned token into
 * RegistrationPref. createHome, getSoloHomeList and deleteSoloHome read that token and send it, so
 * the expected order is register, verify, then the home operations.
 */
package com.privifen.clientapp.telecommunication

import android.os.Looper
import androidx.core.os.HandlerCompat
import com.google.gson.Gson
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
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
import com.privifen.clientapp.telecommunication.solo.rest.RetrofitClientInstance
import com.privifen.clientapp.telecommunication.solo.rest.SoloRegisterInterface
import com.privifen.clientapp.telecommunication.solo.rest.SoloService
import com.privifen.clientapp.telecommunication.solo.rest.SoloVerifyPhoneCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloDeleteHomeCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloGetHomeListCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterHomeCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterPhoneCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloResendSmsCallback
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As an object, every field below is shared by all callers. Each callback slot holds only the most
 * recent callback of its kind, so a second call of the same kind made before the first finishes
 * sends the first result to the newer callback.
 */
object SoloRegisterManager : SoloRegisterInterface {
    private const val TAG = "SoloRegisterManager"
    /**
     * Written by soloRegisterPhoneNumber and read only when a response arrives, not when the call
     * is made. Setting it to null before then means the result reaches no one.
     */
    private var soloRegisterPhoneCallback: SoloRegisterPhoneCallback? = null
    fun getSoloRegisterPhoneCallback(): SoloRegisterPhoneCallback? {
        return soloRegisterPhoneCallback
    }

    /**
     * Lets a screen detach or swap the listener while a registration request is still in flight;
     * the response handler uses whatever value is here when it runs.
     */
    fun setSoloRegisterPhoneCallback(soloRegisterPhoneCallback: SoloRegisterPhoneCallback?) {
        this.soloRegisterPhoneCallback = soloRegisterPhoneCallback
    }

    /**
     * Same pattern as above: overwritten by soloVerifyPhoneNumber and read later on the main
     * thread when the verify result is posted.
     */
    private var soloVerifyPhoneCallback: SoloVerifyPhoneCallback? = null
    fun getSoloVerifyPhoneCallback(): SoloVerifyPhoneCallback? {
        return soloVerifyPhoneCallback
    }

    fun setSoloVerifyPhoneCallback(soloVerifyPhoneCallback: SoloVerifyPhoneCallback?) {
        this.soloVerifyPhoneCallback = soloVerifyPhoneCallback
    }

    /**
     * Overwritten by soloResendSMS; null here means resend results are dropped silently.
     */
    private var soloResendSmsCallback: SoloResendSmsCallback? = null
    fun getSoloResendSmsCallback(): SoloResendSmsCallback? {
        return soloResendSmsCallback
    }

    fun setSoloResendSmsCallback(soloResendSmsCallback: SoloResendSmsCallback?) {
        this.soloResendSmsCallback = soloResendSmsCallback
    }

    /**
     * Overwritten by soloCreateHome. It stays unchanged when that method skips the request for
     * lack of a token.
     */
    private var soloRegisterHomeCallback: SoloRegisterHomeCallback? = null
    fun getSoloRegisterHomeCallback(): SoloRegisterHomeCallback? {
        return soloRegisterHomeCallback
    }

    fun setSoloRegisterHomeCallback(soloRegisterHomeCallback: SoloRegisterHomeCallback?) {
        this.soloRegisterHomeCallback = soloRegisterHomeCallback
    }

    /**
     * Overwritten by getSoloHomeList before its token check, so it is replaced even when no
     * request is sent.
     */
    private var soloGetHomeListCallback: SoloGetHomeListCallback? = null
    fun getSoloGetHomeListCallback(): SoloGetHomeListCallback? {
        return soloGetHomeListCallback
    }

    fun setSoloGetHomeListCallback(soloGetHomeListCallback: SoloGetHomeListCallback?) {
        this.soloGetHomeListCallback = soloGetHomeListCallback
    }

    /**
     * Overwritten by deleteSoloHome and read by its response handlers, which run after the
     * coroutine has enqueued the call.
     */
    private var soloDeleteHomeCallback: SoloDeleteHomeCallback? = null
    fun getSoloDeleteHomeCallback(): SoloDeleteHomeCallback? {
        return soloDeleteHomeCallback
    }

    fun setSoloDeleteHomeCallback(soloDeleteHomeCallback: SoloDeleteHomeCallback?) {
        this.soloDeleteHomeCallback = soloDeleteHomeCallback
    }

    /**
     * A null phoneNumber throws at the !! before any request is made. A null
     * RetrofitClientInstance.retrofit also throws, at retrofit!!.
     */
    override fun soloRegisterPhoneNumber(
        phoneNumber: String?,
        callback: SoloRegisterPhoneCallback?
    ) {
        soloRegisterPhoneCallback = callback
        val request = SoloRegisterPhoneNumberRequest()
        request.phoneNumber = phoneNumber!!
        val retrofit = RetrofitClientInstance.retrofit
        val soloService = retrofit!!.create(SoloService::class.java)
        // Logs the base URL the shared Retrofit instance points at, so the logs show which server
        // received the registration.
        SentryLogcatAdapter.d("ServerAdd", "soloRegisterPhoneNumber: ${RetrofitClientInstance.retrofit?.baseUrl()}")
        soloService.registerPhone(request).enqueue(
            object : Callback<SoloRegisterPhoneNumberResponse> {
                override fun onResponse(
                    call: Call<SoloRegisterPhoneNumberResponse>,
                    response: Response<SoloRegisterPhoneNumberResponse>
                ) {
                    // Posting to the main looper runs the stored callback on the UI thread
                    // whatever thread Retrofit used. An async handler's messages are not held back
                    // by synchronous barriers.
                    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    handler.post {
                        if (response.isSuccessful) {
                            response.body()
                            // The temp ID is stored in the shared field before the callback fires,
                            // so the callback can read soloRegisterTempID as well as its argument.
                            // A 2xx response is expected to carry a body here, and a null body or
                            // tempId throws at the !!.
                            soloRegisterTempID = response.body()!!.tempId
                            // Copying the field into a local means the null check and the call use
                            // the same reference, even if a setter runs in between.
                            val soloRegisterPhoneCallbackLocal = soloRegisterPhoneCallback
                            soloRegisterPhoneCallbackLocal?.registerPhoneSuccessful(soloRegisterTempID!!)
                        } else {
                            val soloRegisterPhoneCallbackLocal = soloRegisterPhoneCallback
                            // Non-2xx HTTP statuses reach onResponse with isSuccessful false and
                            // are reported as a plain failure, with no status or error body passed
                            // on.
                            soloRegisterPhoneCallbackLocal?.registerPhoneFailed()
                        }
                    }
                }

                // Retrofit calls this for transport errors and for failures to build or convert
                // the call, never for HTTP error statuses.
                override fun onFailure(
                    call: Call<SoloRegisterPhoneNumberResponse>,
                    t: Throwable
                ) {
                    SentryLogcatAdapter.e(TAG, "onFailure: ", t)
                    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    handler.post {
                        val soloRegisterPhoneCallbackLocal = soloRegisterPhoneCallback
                        soloRegisterPhoneCallbackLocal?.registerPhoneFailed()
                    }
                }
            }
        )
    }

    /**
     * tempId must be non-null or the !! throws before sending. smsToken is sent exactly as the Int
     * that was given.
     */
    override fun soloVerifyPhoneNumber(
        tempId: String?,
        smsToken: Int,
        callback: SoloVerifyPhoneCallback?
    ) {
        soloVerifyPhoneCallback = callback
        val request = SoloVerifyPhoneNumberRequest()
        request.tempId = tempId!!
        request.smsToken = smsToken
        val retrofit = RetrofitClientInstance.retrofit
        val soloService = retrofit!!.create(SoloService::class.java)
        soloService.verifyPhoneNumber(request).enqueue(
            object : Callback<SoloVerifyPhoneNumberResponse> {
                override fun onResponse(
                    call: Call<SoloVerifyPhoneNumberResponse>,
                    response: Response<SoloVerifyPhoneNumberResponse>
                ) {
                    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    handler.post {
                        if (response.isSuccessful) {
                            // The token is persisted before the callback is notified. The later
                            // home operations read it back from RegistrationPref rather than from
                            // this callback's argument.
                            RegistrationPref.getInstance(
                                SmartHomeConfiguration.getAppContext()
                            ).soloToken = response.body()!!.token
                            val soloVerifyPhoneCallbackLocal = soloVerifyPhoneCallback
                            soloVerifyPhoneCallbackLocal?.verifyPhoneSuccessful(response.body()!!.token)
                        } else {
                            val soloVerifyPhoneCallbackLocal = soloVerifyPhoneCallback
                            soloVerifyPhoneCallbackLocal?.verifyPhoneFailed()
                        }
                    }
                }

                // Unlike the other failure handlers in this object, this one does not log the
                // throwable before reporting failure.
                override fun onFailure(
                    call: Call<SoloVerifyPhoneNumberResponse>,
                    t: Throwable
                ) {
                    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    handler.post {
                        val soloVerifyPhoneCallbackLocal = soloVerifyPhoneCallback
                        soloVerifyPhoneCallbackLocal?.verifyPhoneFailed()
                    }
                }
            }
        )
    }

    /**
     * The parameter shares its name with the object's field and shadows it here, so the request
     * uses the argument, not the stored temp ID.
     */
    override fun soloResendSMS(soloRegisterTempID: String?, callback: SoloResendSmsCallback?) {
        soloResendSmsCallback = callback
        val request = SoloResendSMSRequest()
        request.tempId = soloRegisterTempID!!
        val retrofit = RetrofitClientInstance.retrofit
        val soloService = retrofit!!.create(SoloService::class.java)
        soloService.resendSMS(request).enqueue(
            object : Callback<SoloResendSMSResponse> {
                override fun onResponse(
                    call: Call<SoloResendSMSResponse>,
                    response: Response<SoloResendSMSResponse>
                ) {
                    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    handler.post {
                        // A successful resend passes no data back; only the HTTP success flag is
                        // checked.
                        if (response.isSuccessful) {
                            val soloResendSmsCallbackLocal = soloResendSmsCallback
                            soloResendSmsCallbackLocal?.resendSMSSuccessful()
                        } else {
                            val soloResendSmsCallbackLocal = soloResendSmsCallback
                            soloResendSmsCallbackLocal?.resendSMSFailed()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<SoloResendSMSResponse>,
                    t: Throwable
                ) {
                    SentryLogcatAdapter.e(TAG, "onFailure: ", t)
                    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    handler.post {
                        val soloResendSmsCallbackLocal = soloResendSmsCallback
                        soloResendSmsCallbackLocal?.resendSMSFailed()
                    }
                }
            }
        )
    }

    /**
     * homeName, clientName and language are all required through !!, and any null throws before
     * the token check. The client avatar is taken from the stored profile picture, not from a
     * parameter.
     */
    override fun soloCreateHome(
        homeName: String?,
        avatar: Int?,
        clientName: String?,
        language: String?,
        callback: SoloRegisterHomeCallback?
    ) {
        soloRegisterHomeCallback = callback
        val request = SoloCreateHomeRequest()
        request.name = homeName!!
        request.clientName = clientName!!
        request.clientLanguage = language!!
        request.clientAvatar = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).profilePic
        // The home avatar is set only when given. For example, avatar = 3 sends 3, while avatar =
        // null leaves whatever default SoloCreateHomeRequest has.
        avatar?.let {
            request.avatar = (
                avatar
            )
        }
        val retrofit = RetrofitClientInstance.retrofit
        val soloService = retrofit!!.create(SoloService::class.java)
        // The token comes from RegistrationPref as written by a successful verification.
        val token = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).soloToken
        // With an empty token nothing is sent and neither createHomeSuccessful nor
        // createHomeFailed is called, so the caller receives no result at all.
        if (token.isNotEmpty()) {
            soloService.createHome(request, token).enqueue(
                object : Callback<SoloCreateHomeResponse> {
                    override fun onResponse(
                        call: Call<SoloCreateHomeResponse>,
                        response: Response<SoloCreateHomeResponse>
                    ) {
                        val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                        handler.post {
                            if (response.isSuccessful) {
                                val soloRegisterHomeCallbackLocal = soloRegisterHomeCallback
                                // Only the homeId field of the response body is passed on. A
                                // successful response with no body throws here on the main thread.
                                soloRegisterHomeCallbackLocal?.createHomeSuccessful(response.body()!!.homeId)
                            } else {
                                val soloRegisterHomeCallbackLocal = soloRegisterHomeCallback
                                soloRegisterHomeCallbackLocal?.createHomeFailed()
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<SoloCreateHomeResponse>,
                        t: Throwable
                    ) {
                        SentryLogcatAdapter.e(TAG, "onFailure: ", t)
                        val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                        handler.post {
                            val soloRegisterHomeCallbackLocal = soloRegisterHomeCallback
                            soloRegisterHomeCallbackLocal?.createHomeFailed()
                        }
                    }
                }
            )
        }
    }

    /**
     * The service is created before the token check, so a null Retrofit instance throws even when
     * no token is stored.
     */
    override fun getSoloHomeList(callback: SoloGetHomeListCallback?) {
        soloGetHomeListCallback = callback
        val retrofit = RetrofitClientInstance.retrofit
        val soloService = retrofit!!.create(SoloService::class.java)
        // Uses hasSoloToken() to gate the request, where the create and delete paths check
        // isNotEmpty() on the token. When it returns false, no request is sent and the callback is
        // never invoked.
        if (RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).hasSoloToken()) {
            val token = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).soloToken
            soloService.getHomeList(token).enqueue(
                object : Callback<SoloHomeListResponse> {
                    override fun onResponse(
                        call: Call<SoloHomeListResponse>,
                        response: Response<SoloHomeListResponse>
                    ) {
                        val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                        handler.post {
                            if (response.isSuccessful) {
                                val soloGetHomeListCallbackLocal = soloGetHomeListCallback
                                // Hands the homes list from the body straight to the callback.
                                soloGetHomeListCallbackLocal?.getHomeListSuccess(response.body()!!.homes)
                            } else {
                                val soloGetHomeListCallbackLocal = soloGetHomeListCallback
                                soloGetHomeListCallbackLocal?.getHomeListFailed()
                            }
                        }
                    }

                    override fun onFailure(call: Call<SoloHomeListResponse>, t: Throwable) {
                        SentryLogcatAdapter.e(TAG, "onFailure: ", t)
                        val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                        handler.post {
                            val soloGetHomeListCallbackLocal = soloGetHomeListCallback
                            soloGetHomeListCallbackLocal?.getHomeListFailed()
                        }
                    }
                }
            )
        }
    }

    /**
     * homeId is required through !!. The Retrofit instance is accessed with ?. here, so a null
     * instance means no request and no callback rather than an exception.
     */
    override fun deleteSoloHome(
        homeId: String?,
        leaveAndDelete: Boolean,
        callback: SoloDeleteHomeCallback?
    ) {
        soloDeleteHomeCallback = callback
        val request = SoloDeleteHomeRequest()
        request.homeId = homeId!!
        request.leaveAndDelete = leaveAndDelete
        val retrofit = RetrofitClientInstance.retrofit
        val soloService = retrofit?.create(SoloService::class.java)
        // Serializes the whole request with Gson for the debug log, so the log shows homeId and
        // leaveAndDelete.
        SentryLogcatAdapter.d(TAG, "deleteSoloHome: ${Gson().toJson(request)}")
        // The token is read on the calling thread before the coroutine starts, so the value
        // checked and sent is the one stored at call time.
        val token = RegistrationPref.getInstance(SmartHomeConfiguration.getAppContext()).soloToken
        // The launch returns at once. Inside, enqueue is itself asynchronous, so the HTTP call
        // runs on Retrofit's executor and results come back through the callbacks below.
        CoroutineScope(Dispatchers.IO).launch {
            // An empty token, or a null service, skips the request, and no delete callback is
            // invoked.
            if (token.isNotEmpty()) {
                soloService?.leaveHome(request, token)?.enqueue(
                    object : Callback<SoloDeleteHomeResponse> {
                        override fun onResponse(
                            call: Call<SoloDeleteHomeResponse>,
                            response: Response<SoloDeleteHomeResponse>
                        ) {
                            // Logs the raw Response, including its status, before the result is
                            // posted to the main thread.
                            SentryLogcatAdapter.d(TAG, "onResponse: $response")
                            val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                            handler.post {
                                if (response.isSuccessful) {
                                    val soloDeleteHomeCallbackLocal = soloDeleteHomeCallback
                                    soloDeleteHomeCallbackLocal?.deleteHomeSuccess()
                                } else {
                                    val soloDeleteHomeCallbackLocal = soloDeleteHomeCallback
                                    soloDeleteHomeCallbackLocal?.deleteHomeFailed()
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<SoloDeleteHomeResponse>,
                            t: Throwable
                        ) {
                            SentryLogcatAdapter.e(TAG, "onFailure: ", t)
                            val handler = HandlerCompat.createAsync(Looper.getMainLooper())
                            handler.post {
                                val soloDeleteHomeCallbackLocal = soloDeleteHomeCallback
                                soloDeleteHomeCallbackLocal?.deleteHomeFailed()
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Set only by the successful branch of soloRegisterPhoneNumber in this object and never
     * cleared here. soloVerifyPhoneNumber and soloResendSMS take their temp ID as an argument
     * instead of reading it.
     */
    internal var soloRegisterTempID: String? = null
}
