package com.valmetro.mywifi.utils.ext

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/** TLS of the app's HTTP clients: modern TLS, and clear text for local hosts. */
fun OkHttpClient.Builder.applyTlsConfig(): OkHttpClient.Builder =
        connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))

/** A request that fails on a dropped connection is tried again. */
fun OkHttpClient.Builder.applyNetworkConfig(): OkHttpClient.Builder = retryOnConnectionFailure(true)

/** Redirects are followed, on the booster's local HTTPS too. */
fun OkHttpClient.Builder.applyDefaults(): OkHttpClient.Builder = followRedirects(true).followSslRedirects(true)
