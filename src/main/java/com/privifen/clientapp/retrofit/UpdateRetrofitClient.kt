/*
 * Lazily builds the Retrofit service for the update server. It matches the message client except
 * for its base URL and the 20-second read and connect timeouts set on OkHttp.
 */
package com.privifen.clientapp.retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object UpdateRetrofitClient {

    val retrofitClient: Retrofit.Builder by lazy {
        val level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY

        val logging = HttpLoggingInterceptor()
        logging.level = level

        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)
        httpClient.readTimeout(20, TimeUnit.SECONDS)
        httpClient.connectTimeout(20, TimeUnit.SECONDS)

        // The absolute /check_version path in ApiInterface resolves against the root of this host.
        Retrofit.Builder().baseUrl("https://appupdate.example/")
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
    }

    val apiInterface: ApiInterface by lazy {
        retrofitClient.build().create(ApiInterface::class.java)
    }

}
