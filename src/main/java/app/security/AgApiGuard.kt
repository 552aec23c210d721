/*
 * Holds one process-wide guard instance and starts it with the application, a raw resource and
 * fixed settings, acting as its own callback so the guard's log messages reach the app logger.
 */
package app.security

import android.app.Application
import android.content.Context
import com.talradex.APIGuard
import com.valmetro.mywifi.R
import logging.Logger
import java.security.cert.Certificate

object AgApiGuard : APIGuard.InitializationCallback {
    val apiGuard: APIGuard = APIGuard()

    fun initialize(context: Context) {
        // The context is cast to Application, so callers must pass the application context or the
        // cast throws.
        apiGuard.initialize(
                context as Application,
                this,
                R.raw.apiguard,
                2,
                "prod"
        )
    }

    override fun checkCertificates(list: MutableList<Certificate>?, s: String?) {

    }

    override fun onInitializationSuccess() {

    }

    override fun onInitializationFailure(s: String?) {

    }

    override fun log(s: String?) {
        Logger.log("ApiGuard: $s")
    }
}
