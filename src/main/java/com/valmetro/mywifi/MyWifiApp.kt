/*
 * Builds the app-wide injection component from four modules, three of them given the application,
 * and keeps it with the application context in companion fields. Both fields are lateinit, so
 * reading either before attachBaseContext has run throws UninitializedPropertyAccessException.
 */
package com.valmetro.mywifi

import android.app.Application
import android.content.Context
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di2.ContentfulModule
import app.di2.CredentialsModule
import app.di2.ServiceModule2
import app.di2.SslProvider

/**
 * The application: builds the injection component once and hands it to every screen and view
 * model through [appComponent]. It is built as soon as the context is attached, because the
 * manifest's receiver injects itself when it is created, which a host may do before onCreate.
 */
class MyWifiApp : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
        appComponent = AppComponentImpl.builder()
                .setNetworkModule(SslProvider())
                .setOnboardingModule(ContentfulModule(this))
                .setDiyModule(ServiceModule2(this))
                .setWifiModule(CredentialsModule(this))
                .build()
    }

    companion object {
        @JvmStatic
        lateinit var appComponent: AppComponent

        lateinit var appContext: Context
    }
}
