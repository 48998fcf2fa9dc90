/*
 * Fetches message-center data through MessageRetrofitClient and publishes it through two shared
 * LiveData fields, one for message lists and one for the newest server timestamp. Both methods
 * enqueue an asynchronous call and return their LiveData straight away, so callers observe it
 * rather than read it. Failures and non-200 responses leave the last posted value unchanged.
 */
package com.privifen.clientapp.repository

import androidx.lifecycle.MutableLiveData
import com.privifen.clientapp.data.model.MessageList
import com.privifen.clientapp.data.model.NewTimestamp
import com.privifen.clientapp.retrofit.MessageRetrofitClient
import io.sentry.android.core.SentryLogcatAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MessageFragmentRepository {

    val messagesService = MutableLiveData<MessageList>()
    val newestTimestampLiveData = MutableLiveData<Long>()

    /**
     * Sends timestamp as the from_timestamp query parameter. A 200 response with no body posts
     * null to messagesService.
     */
    fun getMessages(timestamp: Long): MutableLiveData<MessageList> {
        MessageRetrofitClient.apiInterface.getMessages(timestamp).enqueue(object : Callback<MessageList> {
            override fun onFailure(call: Call<MessageList>, t: Throwable) {
                SentryLogcatAdapter.v("DEBUG : ", t.message.toString())
            }

            override fun onResponse(
                call: Call<MessageList>,
                response: Response<MessageList>
            ) {

                if (response.code() == 200) {
                    // postValue, as the callback may arrive off the main thread (a JVM host).
                    messagesService.postValue(response.body())
                }

            }
        })

        return messagesService
    }

    /**
     * Posts only the timestamp field of the NewTimestamp body, not the whole object.
     */
    fun getNewestTimestamp(): MutableLiveData<Long> {
        MessageRetrofitClient.apiInterface.getNewestTimestamp().enqueue(object : Callback<NewTimestamp> {
            override fun onFailure(call: Call<NewTimestamp>, t: Throwable) {
                SentryLogcatAdapter.v("DEBUG : ", t.message.toString())
            }

            override fun onResponse(call: Call<NewTimestamp>, response: Response<NewTimestamp>) {
                if (response.code() == 200) {
                    newestTimestampLiveData.postValue((response.body() as NewTimestamp).timestamp)
                }
            }

        })

        return newestTimestampLiveData
    }

}
