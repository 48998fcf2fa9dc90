/*
 * Asks the update server whether a newer Android client exists and hands the answer out through
 * one shared LiveData. checkVersion returns that LiveData at once, and the body arrives later from
 * Retrofit's enqueue callback. It is posted only on HTTP 200, so observers from earlier calls also
 * receive each new result, and failures leave the last value in place.
 */
package com.privifen.clientapp.repository

import androidx.lifecycle.MutableLiveData
import com.privifen.clientapp.data.model.CheckVersionResponse
import com.privifen.clientapp.retrofit.UpdateRetrofitClient
import io.sentry.android.core.SentryLogcatAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CheckVersionRepository {

    private const val TAG: String = "CheckVersionRepository"

    val versionService = MutableLiveData<CheckVersionResponse>()

    fun checkVersion(device: String, current_version: Int): MutableLiveData<CheckVersionResponse> {

        SentryLogcatAdapter.d(TAG, "checkVersion: $device, $current_version")

        // The device argument is only logged; the query always sends the fixed app name together
        // with current_version.
        UpdateRetrofitClient.apiInterface.checkVersion(app = "AndroidClient", version = current_version)
            .enqueue(object : Callback<CheckVersionResponse> {
                override fun onFailure(call: Call<CheckVersionResponse>, t: Throwable) {
                    SentryLogcatAdapter.v(TAG, t.message.toString())
                }

                override fun onResponse(
                    call: Call<CheckVersionResponse>,
                    response: Response<CheckVersionResponse>
                ) {
                    SentryLogcatAdapter.d(TAG, "onResponse: $response")
                    if (response.code() == 200) {
                        versionService.postValue(response.body())
                    }
                }
            })

        return versionService
    }

}
