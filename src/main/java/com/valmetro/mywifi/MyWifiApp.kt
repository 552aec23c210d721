package com.valmetro.mywifi

import android.app.Application
import android.content.Context
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di2.CredentialsModule
import app.di2.SslProvider

/**
 * The application: builds the injection component once and hands it to every screen and view
 * model through [appComponent].
 */
class MyWifiApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        appComponent = AppComponentImpl.builder()
                .setNetworkModule(SslProvider())
                .setWifiModule(CredentialsModule(this))
                .build()
    }

    companion object {
        @JvmStatic
        lateinit var appComponent: AppComponent

        lateinit var appContext: Context
    }
}
