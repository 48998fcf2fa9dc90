/*
 * Declares the Retrofit endpoints used by both clients; each method returns an unexecuted Call
 * that the repositories enqueue.
 */
package com.privifen.clientapp.retrofit

import com.privifen.clientapp.data.model.CheckVersionResponse
import com.privifen.clientapp.data.model.MessageList
import com.privifen.clientapp.data.model.NewTimestamp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {

    /**
     * The leading slash resolves this path against the host root and drops any path in the base
     * URL, while the message paths stay relative.
     */
    @GET("/check_version")
    fun checkVersion(
        @Query("app") app: String,
        @Query("current_version_id") version: Int
    ): Call<CheckVersionResponse>


    @GET("message_center/external/get_list")
    fun getMessages(@Query("from_timestamp") from_timestamp: Long): Call<MessageList>

    @GET("message_center/external/get_newest_timestamp")
    fun getNewestTimestamp(): Call<NewTimestamp>

}
