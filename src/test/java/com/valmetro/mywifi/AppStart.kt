package com.valmetro.mywifi

import android.graphics.Bitmap
import android.graphics.Canvas
import com.valmetro.mywifi.screens.boost.onBoosterWifi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start command (README), not one of the tests: Robolectric hosts the manifest's
 * MyWifiApp and its launcher MainActivity, with the stand-ins of the outside systems. It prints
 * which screen shows and saves a picture of it to target/screen.png. With -Dapp.flow=first-run
 * it goes on through the tutorial and terms first; with -Dapp.flow=signed-in it also signs in, as
 * -Dapp.user/-Dapp.password (home.json's users; demo@home.example by default). With -Dapp.wifi=home
 * the phone is on the home's Wi-Fi (Martin-Home), where the booster (v1) answers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = AppHarness()
        try {
            if (System.getProperty("app.wifi") == "home") app.onBoosterWifi()
            // An unset or unknown flow only launches the app, which stays on its first screen.
            when (System.getProperty("app.flow", "")) {
                "first-run" -> app.start()
                "signed-in" -> app.start().signIn(System.getProperty("app.user", "demo@home.example"), System.getProperty("app.password", "Wifi-Demo-2026"))
                else -> app.launch()
            }
            println("Showing: ${app.top.javaClass.name}")
            val root = app.activity.window.decorView
            // Native graphics mode makes draw render real pixels into this bitmap.
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/screen.png")
        } finally {
            app.stop()
        }
    }
}
