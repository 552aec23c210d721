/*
 * Backs a screen that opens pages in Custom Tabs. At construction it injects services and collects
 * the installed browsers that both handle http links and expose a Custom Tabs service. It can also
 * fetch a hand-off token for a given URL. That fetch runs on the IO dispatcher and publishes
 * loading, then either the token or an error, each time together with the requested URL as rdUrl,
 * into a BehaviorSubject of CustomChromeTabViewState.
 */
package com.valmetro.mywifi.screens.common

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import app.account.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.HandOffTokenService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomChromeTabViewModel(fetchOnInit: Boolean = false, url: String = ""): BaseViewModel<CustomChromeTabViewState>() {

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var handOffTokenService: HandOffTokenService
    @Inject
    lateinit var stringService: ResourceStrings
    /**
     * Assigned once in init and read-only from outside the class; it holds an empty list when no
     * browser qualifies.
     */
    var resolveInfoList: ArrayList<ResolveInfo>
        private set

    override val viewStateSubject: BehaviorSubject<CustomChromeTabViewState> =
        BehaviorSubject.createDefault(CustomChromeTabViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        // This must follow injection, because the app context comes from the injected
        // stringService.
        resolveInfoList = findCustomTabBrowsers(stringService.getAppContext())
        // When fetchOnInit is false, no token is requested, url goes unused and the state stays at
        // its default.
        if(fetchOnInit)
            fetchHandOffToken(url)
    }

    private fun fetchHandOffToken(url: String) = GlobalScope.launch(Dispatchers.IO) {
        try {
            // Loading is set before the network call so observers can show progress until one of
            // the branches below clears it.
            viewStateSubject.updateState { copy(loading = true) }
            val response = handOffTokenService.getHandOffToken()
            // A null or whitespace-only token counts as a failure, just like an exception.
            if (response.handOffToken.isNullOrBlank()) {
                viewStateSubject.updateState { copy(loading = false, error = true, rdUrl = url) }
            } else {
                // The elvis fallback only satisfies the nullable type, because the blank check
                // above has already excluded null.
                viewStateSubject.updateState { copy(loading = false, handOffToken = response.handOffToken ?: "", rdUrl = url) }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateSubject.updateState { copy(loading = false, error = true, rdUrl = url) }
        }
    }

    fun goBack() {
        navigationService.goBack()
    }

    // Browsers that open http links and also provide a Custom Tabs service
    fun findCustomTabBrowsers(context: Context): ArrayList<ResolveInfo> {
        val packageManager = context.packageManager
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
        val customTabsList = ArrayList<ResolveInfo>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)

            // resolveService returns null when the package has no Custom Tabs connection service,
            // so such browsers are left out.
            val serviceInfo = packageManager.resolveService(serviceIntent, 0)
            if (serviceInfo != null)
                customTabsList.add(info)

        }
        return customTabsList
    }

    fun openUrl(url: String) = navigationService.showUrl(url)
}
