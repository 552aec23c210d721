/*
 * Checks the application that Robolectric creates from the manifest: it publishes itself as
 * MyWifiApp.appContext and has built an AppComponentImpl as appComponent before any test code
 * runs.
 */
package com.valmetro.mywifi

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponentImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyWifiAppTest {

    @Test
    fun manifestApplicationBuildsTheComponent() {
        val app = ApplicationProvider.getApplicationContext<MyWifiApp>()
        assertSame(app, MyWifiApp.appContext)
        assertTrue(MyWifiApp.appComponent is AppComponentImpl)
    }
}
