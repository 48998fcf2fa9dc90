/*
 * Builds the Retrofit service for the message server on first use, with Gson decoding and OkHttp
 * logging of full request and response bodies.
 */
package com.privifen.clientapp.retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MessageRetrofitClient {

    val retrofitClient: Retrofit.Builder by lazy {
        val level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY

        val logging = HttpLoggingInterceptor()
        logging.level = level

        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)

        Retrofit.Builder().baseUrl("https://messages.example/")
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
    }

    val apiInterface: ApiInterface by lazy {
        // The lazy delegate means build() runs once, and every caller shares the same Retrofit
        // proxy.
        retrofitClient.build().create(ApiInterface::class.java)
    }

}
