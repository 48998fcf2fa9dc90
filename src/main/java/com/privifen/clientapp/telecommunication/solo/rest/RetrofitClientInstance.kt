/*
 * Lazily builds one shared Retrofit instance the first time retrofit is read, wiring an OkHttp
 * client with a header-level logging interceptor, a Gson converter and a fixed base URL; every
 * later read returns that cached instance.
 */
package com.privifen.clientapp.telecommunication.solo.rest

import io.sentry.android.core.SentryLogcatAdapter

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientInstance {
    var retrofit: Retrofit? = null
        get() {
            // Built only while the backing field is null; once assigned, later reads skip this
            // block and reuse the same client.
            if (field == null) {
                val interceptor = HttpLoggingInterceptor()
                // HEADERS logs request and response lines plus their headers, but not bodies.
                interceptor.level = HttpLoggingInterceptor.Level.HEADERS
                // Header logging would print the auth token header, so its value is masked in the
                // log output.
                interceptor.redactHeader("solo-auth-token")

                val client = OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build()

                // Retrofit needs a base URL ending in '/' so relative paths such as those in
                // SoloService resolve under it.
                val SERVER_URL = "https://api.backend.example" + "/"
                SentryLogcatAdapter.d("ServerAdd", SERVER_URL + " ")

                field = Retrofit.Builder()
                    .baseUrl(SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
            }
            return field
        }
}
