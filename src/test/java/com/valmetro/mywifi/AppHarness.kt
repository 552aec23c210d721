package com.valmetro.mywifi

import android.net.wifi.WifiManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.valmetro.mywifi.screens.login.LoginController
import com.valmetro.mywifi.screens.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import java.time.Duration

/**
 * Runs the app the way a customer does, for the job tests: the stand-ins of the outside systems,
 * MainActivity through the real MyWifiApp, the first-run tutorial and terms, and the sign-in screen.
 */
class AppHarness {
    val standIns: StandIns = StandIns.start()
    lateinit var activity: MainActivity
    lateinit var router: Router

    fun idle(seconds: Long = 2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Lets the background calls to the stand-ins finish and their results reach the screens. */
    fun settle(rounds: Int = 10) = repeat(rounds) { Thread.sleep(100); idle(1) }

    val top: Controller get() = router.backstack.last().controller

    /** Launches MainActivity, as the launcher icon does, and lets its first screen show. */
    fun launch(): AppHarness {
        val wifi = MyWifiApp.appContext.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setScanResults(emptyList())
        // the booster (v1) answers the phone's discovery only on its home Wi-Fi
        standIns.booster.reachableWhen { wifi.connectionInfo.ssid == "\"Martin-Home\"" }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.container), null)
        idle()
        return this
    }

    /** Starts the app on its first run and accepts the terms: the overview tab shows. */
    fun start(): AppHarness {
        launch()
        top.view!!.findViewById<android.view.View>(R.id.tv_skip).performClick()
        idle()
        top.view!!.findViewById<android.widget.CheckBox>(R.id.terms_checkbox).performClick()
        settle()
        return this
    }

    /** The overview's sign-in card opens the login screen. */
    fun openLogin(): AppHarness {
        top.view!!.findViewById<android.view.View>(R.id.button_login).performClick()
        idle()
        return this
    }

    /** Signs in on the login screen with the user that the backend stand-in knows (home.json). */
    fun signIn(user: String = "demo@home.example", password: String = "Wifi-Demo-2026"): AppHarness {
        if (top !is LoginController) openLogin()
        top.view!!.findViewById<EditText>(R.id.et_username).setText(user)
        top.view!!.findViewById<EditText>(R.id.et_password).setText(password)
        top.view!!.findViewById<android.view.View>(R.id.btn_login).performClick()
        settle(30)
        return this
    }

    fun stop() = standIns.stop()
}
