package com.valmetro.mywifi

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.valmetro.mywifi.screens.deviceGroups.online
import com.valmetro.mywifi.screens.login.LoginController
import com.valmetro.mywifi.screens.main.MainActivity
import com.valmetro.mywifi.screens.whatsnew.WhatsNewFragment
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

    init {
        // the phone is on the internet through its mobile data, off the home Wi-Fi
        online(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    lateinit var activity: MainActivity
    lateinit var router: Router

    fun idle(seconds: Long = 2) {
        // Runs the main looper's queued and delayed tasks due within the given span of simulated
        // time, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Lets the background calls to the stand-ins finish and their results reach the screens. */
    fun settle(rounds: Int = 10) = repeat(rounds) { Thread.sleep(100); idle(1) }

    /**
     * The last back-stack entry is the one shown; reading it before launch hits the unset router,
     * and an empty stack throws.
     */
    val top: Controller get() = router.backstack.last().controller

    /**
     * Launches MainActivity, as the launcher icon does, and lets its first screen show. A phone
     * creates the manifest's content providers (Picasso's) before the activity; Robolectric only
     * on first use, so they are created here.
     */
    fun launch(): AppHarness {
        val wifi = MyWifiApp.appContext.getSystemService(WifiManager::class.java)
        // Empty scan results mean any screen that scans for Wi-Fi finds no networks.
        shadowOf(wifi).setScanResults(emptyList())
        // the booster (v1) answers the phone's discovery only on the Wi-Fi that it broadcasts
        standIns.booster.reachableWhen { wifi.connectionInfo.ssid.removeSurrounding("\"") }
        MyWifiApp.appContext.packageManager.getPackageInfo(MyWifiApp.appContext.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Null saved state gives a fresh router, and its back stack is the one top reads.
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

    /** The overview's sign-in card, shown while signed out, opens the login screen. */
    fun openLogin(): AppHarness {
        val card = top.view!!.findViewById<android.view.View>(R.id.card_login)
        check(card.isShown) { "the overview shows no sign-in card" }
        card.findViewById<android.view.View>(R.id.button_login).performClick()
        idle()
        return this
    }

    /**
     * Signs in on the login screen with the user that the backend stand-in knows (home.json); the
     * what's-new pages that follow the first sign-in are passed unless asked for.
     */
    fun signIn(user: String = "demo@home.example", password: String = "Wifi-Demo-2026", skipWhatsNew: Boolean = true): AppHarness {
        // A caller already on the login screen skips the overview's sign-in card.
        if (top !is LoginController) openLogin()
        top.view!!.findViewById<EditText>(R.id.et_username).setText(user)
        top.view!!.findViewById<EditText>(R.id.et_password).setText(password)
        top.view!!.findViewById<android.view.View>(R.id.btn_login).performClick()
        settle(30)
        // paged through to its end, so that later starts don't show it again
        repeat(3) {
            if (skipWhatsNew && top is WhatsNewFragment) {
                top.view!!.findViewById<android.view.View>(R.id.button_next).performClick()
                settle()
            }
        }
        return this
    }

    fun stop() = standIns.stop()
}
