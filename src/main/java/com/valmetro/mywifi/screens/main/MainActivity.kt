/*
 * Hosts the app's screens in one activity. A Conductor router in the container view swaps
 * controllers, and this class draws the shared toolbar, drawer, bottom tabs and overlays around
 * them. Broadcast receivers, the network callback, clicks and lifecycle calls all feed
 * MainViewModel. Its streams come back as view states, navigation, permission and location
 * requests, and dialog events, which onStart subscribes to on the main thread and onStop drops.
 * After each controller change, the toolbar, drawer lock, tab bar and fullscreen flag are reset
 * from the new top controller. onCreate must run first, because it sets the lateinit binding, view
 * model and router that every other method uses.
 */
package com.valmetro.mywifi.screens.main

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ActivityMainBinding
import com.adobe.marketing.mobile.MobileCore
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.valmetro.mywifi.BuildConfig
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.DebugMenu
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.service.ControllerNavigation
import com.valmetro.mywifi.service.FinishNavigation
import com.valmetro.mywifi.service.LaunchMode
import com.valmetro.mywifi.service.NavigationBatch
import com.valmetro.mywifi.service.NavigationRequest
import com.valmetro.mywifi.service.NoOpNavigation
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.PopNavigation
import com.valmetro.mywifi.service.PopToFirstFoundNavigation
import com.valmetro.mywifi.service.PopToRootNavigation
import com.valmetro.mywifi.service.PushNavigation
import com.valmetro.mywifi.service.RemoveControllerNavigation
import com.valmetro.mywifi.service.TransitionType
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.utils.AnalyticsInitializer
import com.valmetro.mywifi.utils.FlipChangeHandler
import com.valmetro.mywifi.utils.ext.hasControllerOfType
import com.valmetro.mywifi.utils.ext.hideKeyboard
import com.valmetro.mywifi.utils.ext.removeControllerOfType
import com.valmetro.mywifi.utils.ext.popToFirstFound
import com.valmetro.mywifi.utils.ext.setElevationDimen
import com.valmetro.mywifi.utils.ext.setOnDrawerStateChangedListener
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.utils.ext.showConfirmationDialog
import com.valmetro.mywifi.utils.ext.showLocationDialog
import com.valmetro.mywifi.utils.ext.showNumberPickerDialog
import com.valmetro.mywifi.utils.ext.showValmetroSetupDeviceDialog
import com.valmetro.mywifi.views.ToolbarIcon
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.jetbrains.anko.alert
import timber.log.Timber
import java.util.Locale

/**
 * Registered on the router as its change listener, so controller changes drive screen tracking and
 * the shared chrome.
 */
class MainActivity : AppCompatActivity(), ControllerChangeHandler.ControllerChangeListener {
  private companion object {
    /**
     * Request code for the location settings resolution. Its result comes back through
     * onActivityResult, which hands it to the router.
     */
    const val REQUEST_CHECK_SETTINGS = 100
  }

  /**
   * Holds only the view model subscriptions made in onStart. onStop clears them.
   */
  private val disposables = CompositeDisposable()

  /**
   * Each receiver and the network callback is created once per activity. onCreate registers it and
   * onDestroy unregisters it.
   */
  private val scanResultsReceiver = ScanResultsReceiver()
  private val wifiStateReceiver = WifiStateReceiver()
  private val connectivityReceiver = ConnectivityReceiver()
  private val networkCallback = NetworkStateCallback()
  private val locationProvidersReceiver = LocationProvidersReceiver()
  private val localeReceiver = LocaleChangedReceiver()
  private val timeSetReceiver = TimeSetReceiver()

  /**
   * The boost dialog currently held, if any. Only one is kept: showing a new one first dismisses
   * the old one.
   */
  private var boostNetworkDialog: DialogInterface? = null
  /**
   * Readable from outside but set only here, by showAppUpdateDialog.
   */
  var appUpdateDialog: DialogInterface? = null
    private set
  private lateinit var viewModel: MainViewModel
  private lateinit var router: Router
  private lateinit var binding: ActivityMainBinding
  /**
   * Null until onCreate inflates the binding, so outside callers can check before touching views.
   */
  val viewBinding: ActivityMainBinding? get() = if (::binding.isInitialized) binding else null
  /**
   * These getters read through the lateinit binding, so using any of them before onCreate throws
   * UninitializedPropertyAccessException.
   */
  private val drawer_layout get() = binding.drawerLayout
  private val nav_view get() = binding.navView
  private val toolbar get() = binding.toolbar
  private val container get() = binding.container
  private val app_bar get() = binding.appBar
  private val bottom_navigation get() = binding.bottomNavigation.root
  private val connection_error_overlay get() = binding.connectionErrorOverlay.root
  private val tab_overview_clickarea get() = binding.bottomNavigation.tabOverviewClickarea
  private val tab_overview_image get() = binding.bottomNavigation.tabOverviewImage
  private val tab_network_clickarea get() = binding.bottomNavigation.tabNetworkClickarea
  private val tab_network_image get() = binding.bottomNavigation.tabNetworkImage
  private val tab_wi_fi_clickarea get() = binding.bottomNavigation.tabWiFiClickarea
  private val tab_wi_fi_image get() = binding.bottomNavigation.tabWiFiImage
  private val tab_devices_clickarea get() = binding.bottomNavigation.tabDevicesClickarea
  private val tab_devices_image get() = binding.bottomNavigation.tabDevicesImage
  private val tab_devices_label get() = binding.bottomNavigation.tabDevicesLabel
  private val tab_support_clickarea get() = binding.bottomNavigation.tabSupportClickarea
  private val tab_support_image get() = binding.bottomNavigation.tabSupportImage

  private inner class ScanResultsReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      viewModel.onScanResultsAvailable()
    }
  }

  private inner class WifiStateReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      viewModel.onWifiStateChanged()
    }
  }

  private inner class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      // The broadcast carries no capabilities, so null is passed. This receiver is registered only
      // on API 23 and below.
      viewModel.onNetworkChanged(
        null
      )
    }
  }

  private inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities
    ) {
      super.onCapabilitiesChanged(
        network,
        networkCapabilities
      )
      // On newer APIs, every capability change reaches the view model with the new capabilities.
      viewModel.onNetworkChanged(
        networkCapabilities
      )
    }

    override fun onLost(network: Network) {
      super.onLost(network)
      // A lost network is reported with no capabilities and the extra true flag.
      viewModel.onNetworkChanged(
        null,
        true
      )
    }
  }

  private inner class LocationProvidersReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      viewModel.onLocationProvidersChanged()
    }
  }

  private inner class LocaleChangedReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      // Any showing update dialog is closed before the view model is told the locale changed. It
      // then stores the new default language, for example "fr", and reloads content.
      appUpdateDialog?.run {
        if ((this as AlertDialog).isShowing)
          dismiss()
      }
      viewModel.onLocaleChanged()
      val currentLanguage = Locale.getDefault().language
      viewModel.setLanguage(currentLanguage)
      viewModel.reloadContent()
    }
  }

  private inner class TimeSetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Re-reads the system 24-hour setting on every ACTION_TIME_CHANGED broadcast and passes it
      // on.
      val is24HourFormat = DateFormat.is24HourFormat(context)
      viewModel.setUse24HourFormat(is24HourFormat)
    }
  }

  /**
   * Checks the device location settings against a high-accuracy request. Only the failure path
   * acts here: a resolvable failure opens the system dialog to change the settings. Other
   * failures, and a successful check, are not acted on here.
   */
  private fun createLocationRequest(type: LocationService.LocationRequestType) {
    val locationRequest = LocationRequest.create()
    locationRequest.apply {
      priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest!!)

    val client = LocationServices.getSettingsClient(this)
    client.checkLocationSettings(builder.build())
        .addOnFailureListener {
          if (it is ResolvableApiException) {
            try {
              it.startResolutionForResult(
                  this,
                  REQUEST_CHECK_SETTINGS
              )
            } catch (e: Exception) {
              // Launching the resolution can throw, for example if the activity is finishing. The
              // exception is recorded instead of crashing.
              FirebaseCrashlytics.getInstance()
                  .recordException(e)
            }
          }
        }
  }

  /**
   * Acts only on intents that carry the "started_from_push" extra. A null intent or any other
   * intent is ignored.
   */
  private fun handlePushIntent(intent: Intent?) {

    intent?.let {
      if (it.hasExtra("started_from_push")) {
        viewModel.onPushNotificationOpened(it)
        viewModel.trackPushNotification(it)
      }
    }
  }

  /**
   * Does nothing unless the held boost dialog is on screen. The view model is told of the
   * dismissal only when a dialog was actually closed.
   */
  private fun dismissBoostNetworkDialog() {
    boostNetworkDialog?.let {
      if ((it as AlertDialog).isShowing) {
        (boostNetworkDialog as AlertDialog).dismiss()
        viewModel.onDialogDismissed()
      }
    }
  }

  /**
   * Carries out one navigation request on the router, then acknowledges it to the view model.
   */
  private fun navigation(
    request: NavigationRequest
  ) {
    Timber.d("Navigation $request")
    when (request) {
      is ControllerNavigation -> router.setRoot(createRouterTransaction(request))
      is PushNavigation -> {
        when (request.launchMode) {
          LaunchMode.Standard -> router.pushController(createNavigationTransaction(request))
          LaunchMode.SingleTop -> {
            val transaction = createNavigationTransaction(request)
            // The controller is already on the stack: move it to the top without animations
            if (router.hasControllerOfType(request.controller)) {
              router.backstack.last()
                  .popChangeHandler(null)
              transaction.pushChangeHandler(null)
            }
            router.removeControllerOfType(request.controller)
            router.pushController(transaction)
          }
          else -> Unit // no-op
        }
      }

      is PopNavigation -> {
        // Guarded, so a pop on an empty backstack does nothing.
        if (router.backstackSize > 0) {
          router.popCurrentController()
        }
      }
      is NavigationBatch -> request.requests
          .forEach {
            // Runs the batch in order through this same method. Each nested request is
            // acknowledged on its own and the batch once more, so a batch of 2 gives 3
            // onNavigationHandled calls.
            navigation(it)
          }
      is PopToRootNavigation -> router.popToRoot()
      is RemoveControllerNavigation -> router.popController(request.controller)
      is PopToFirstFoundNavigation -> router.popToFirstFound(request.classes)
      is FinishNavigation -> finish()
      NoOpNavigation -> Unit // no-op
    }
    // Reached for every branch, including FinishNavigation and NoOpNavigation.
    viewModel.onNavigationHandled()
  }

  /**
   * Forwards a drawer item id to the matching view model handler and closes the drawer. Tapping
   * the profile area leaves the drawer open, and unknown ids are ignored.
   */
  private fun handleNavigationItem(id: Int) {
    when (id) {
      R.id.change_region -> {
        viewModel.onChangeRegionClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.my_profile_name -> {
        viewModel.onProfileNameClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_apps_myaccount -> {
        viewModel.onMyAccountClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_logout -> {
        viewModel.onLogoutClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_notifications -> {
        viewModel.onNotificationsClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_send_feedback -> {
        viewModel.onSendFeedbackClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_settings -> {
        viewModel.onSettingsClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_setup_valmetro_device -> {
        viewModel.onSetupDeviceClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_support -> {
        viewModel.onSupportClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_valmetro_apps -> {
        viewModel.onValmetroAppsClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_profiles -> {
        viewModel.onProfilesClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.nav_schedules -> {
        viewModel.onSchedulesClicked()
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      R.id.view_profile_clickable_area ->
        viewModel.onViewProfileClicked()
    }
  }

  /**
   * Asks for the permission through Dexter. PermissionType.value is the permission name, and the
   * answer goes back to the view model tagged with the type.
   */
  private fun permission(type: PermissionService.PermissionType) {
    val listener = PermissionService.PermissionResultListener { granted, deniedPermanent ->
      viewModel.onPermissionResult(
        type, granted, deniedPermanent
      )
    }

    Dexter.withActivity(this)
        .withPermission(type.value)
        .withListener(listener)
        .check()
  }

  /**
   * Only reads the permission state and never prompts. The last argument is true whenever the
   * system would not show a rationale. For example, a permission never requested gives
   * granted=false and shouldShowRationale=false, so true is passed.
   */
  private fun permissionLookup(type: PermissionService.PermissionType) {
    val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
      this,
      type.value
    )
    viewModel.onPermissionChecked(
      type,
      ContextCompat.checkSelfPermission(
          this,
          type.value
      ) == PackageManager.PERMISSION_GRANTED,
      !shouldShowRationale
    )
  }

  /**
   * Draws one view state. onStart calls it only when the state differs from the one before.
   */
  private fun render(state: MainViewState) {
    Timber.d("Rendering $state")
    updateTabIcons(state.selectedTab)
    // Content shows in demo mode even with a connection error. With an error and no demo mode,
    // only the error overlay is visible. The two views are always set opposite to each other.
    val showContent = state.isDemoMode || state.hasConnectionError.not()

    toolbar.updateState(
        wifiButtonVisible = state.showPauseWifiGlobal,
        buttonEnabled = state.enablePauseWifi,
        wifiState = state.wifiState,
        notificationCount = state.notifications,
        actionEnabled = state.modemAvailable
    )

    with(nav_view) {
      // Signed out, the name row reads as the way to log in.
      setUserNameAndEmail(state.userName, state.userEmail, state.isAuthTokenAvailable)
      // First and last name are set only while an auth token is available.
      if (state.isAuthTokenAvailable) setFirstName(
          state.firstName,
          state.lastName,
          viewModel.isBusinessMode()
      )
      setMenuMode(viewModel.isBusinessMode(), viewModel.selectedAccountIndex())
      setNotificationsBadge(state.notifications)
      setCustomerBillingAccounts(state.customerAccountsList)
      setLoggedIn(state.isAuthTokenAvailable, viewModel.isBusinessMode())
      setLogout(state.isAuthTokenAvailable)
      setSelectedProfileIndex(state.selectedProfile, viewModel.selectedAccountIndex())
      setRegionInfo(false, viewModel.isBcRegion())
    }
    setTabDevicesEnabled(state.isDevicesTabEnabled)
    container.setVisible(showContent)

    connection_error_overlay.setVisible(
        showContent.not()
    )
    binding.outageMessage.root.setVisible(state.hasOutage)

    // Shown each time a rendered state has the flag set. The view model is told at once, after
    // show() is called.
    if (state.showResumeDialog) {
      alert {
        titleResource = R.string.resume_dialog_title
        messageResource = R.string.resume_dialog_message
        negativeButton(R.string.resume) {}
        positiveButton(R.string.quit) {
          viewModel.onQuitClicked()
        }
      }.show()
      viewModel.onResumeDialogShown()
    }

    // Closes the boost dialog whenever the state says it should not be visible. It is a no-op if
    // none is showing.
    if (state.newBoostNetworkDialogVisible.not()) {
      dismissBoostNetworkDialog()
    }
  }

  private fun setTabDevicesEnabled(enabled: Boolean) {
    tab_devices_clickarea.isEnabled = enabled
    tab_devices_image.isEnabled = enabled
    tab_devices_label.isEnabled = enabled
    // Disabled devices tab is dimmed to half opacity along with being made unclickable.
    tab_devices_image.alpha = if (enabled) 1f else 0.5f
  }

  /**
   * Gives the selected tab its "selected" drawable and the other four their plain one.
   */
  private fun updateTabIcons(tab: BottomTab) {
    tab_overview_image.setImageResource(if (tab == BottomTab.Overview) R.drawable.tab_overview_selected else R.drawable.tab_overview)
    tab_network_image.setImageResource(if (tab == BottomTab.Network) R.drawable.tab_network_selected else R.drawable.tab_network)
    tab_wi_fi_image.setImageResource(if (tab == BottomTab.Wifi) R.drawable.tab_wifi_selected else R.drawable.tab_wifi)
    tab_devices_image.setImageResource(if (tab == BottomTab.Devices) R.drawable.tab_devices_selected else R.drawable.tab_devices)
    tab_support_image.setImageResource(if (tab == BottomTab.Support) R.drawable.tab_support_selected else R.drawable.tab_support)
  }

  private fun registerWifiReceivers() {
    registerReceiver(
        scanResultsReceiver,
        IntentFilter().apply {
          addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
    )

    registerReceiver(
        wifiStateReceiver,
        IntentFilter().apply {
          addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
          addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        })
  }

  private fun registerNetworkCallback() {
    // SDK_INT > M means API 24 and up, which use a network callback through the view model. API 23
    // and below use the CONNECTIVITY_ACTION broadcast. onDestroy must test the same condition to
    // undo the matching registration.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      viewModel.registerNetworkCallback(networkCallback)
    } else {
      registerReceiver(
          connectivityReceiver,
          IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
          })
    }
  }

  private fun registerLocaleReceiver() {
    registerReceiver(
        localeReceiver,
        IntentFilter().apply {
          addAction(Intent.ACTION_LOCALE_CHANGED)
        })
  }

  private fun registerLocationReceiver() {
    registerReceiver(
        locationProvidersReceiver,
        IntentFilter().apply {
          addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        })
  }

  private fun registerTimeReceiver() {
    registerReceiver(
        timeSetReceiver,
        IntentFilter().apply {
          addAction(Intent.ACTION_TIME_CHANGED)
        })
  }

  override fun attachBaseContext(newBase: Context) {
    // Wraps the base context with ViewPump so view inflation in this activity goes through its
    // interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onChangeStarted(
    to: Controller?,
    from: Controller?,
    isPush: Boolean,
    container: ViewGroup,
    handler: ControllerChangeHandler
  ) {
    // Records the screen when a change starts, using screenName for ValmetroController and title
    // for BaseScreenController. Other controllers are not tracked.
    if (to is ValmetroController<*, *>) {
      viewModel.trackScreen(to.screenName)
    } else if (to is BaseScreenController<*, *>) {
      viewModel.trackScreen(to.title)
    }
  }

  /**
   * Also callable from outside. The navigation icon opens or closes the drawer only for the Menu
   * icon; any other icon acts as back through the router.
   */
  fun setupToolbar(controller: ValmetroController<*, *>) {
    with(toolbar) {
      updateState(
          toolbarIcon = controller.toolbarIcon,
          title = controller.createContentView(),
          titleResId = controller.layoutResId
      )
      setOnMenuClickListener {
        controller.onEnter()
      }

      when (controller.toolbarIcon) {
        ToolbarIcon.Menu -> setOnNavigationClickListener {
          toggleDrawer()
        }
        else -> setOnNavigationClickListener {
          router.handleBack()
        }
      }
    }
  }

  override fun onChangeCompleted(
    to: Controller?,
    from: Controller?,
    isPush: Boolean,
    container: ViewGroup,
    handler: ControllerChangeHandler
  ) {
    // The chrome is reset from the controller that is now on top, once the transition has
    // finished.
    if (to is ValmetroController<*, *>) {
      applyControllerState(to)
    } else if (to is BaseScreenController<*, *>) {
      applyScreenState(to)
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(
        requestCode,
        resultCode,
        data
    )
    // Passed on to the router so controllers receive activity results, including the location
    // settings one.
    router.onActivityResult(
        requestCode,
        resultCode,
        data
    )
  }

  /**
   * Order matters: an open drawer swallows back first, then the router tries to pop. Only when the
   * router has nothing to handle does the platform default finish the activity.
   */
  override fun onBackPressed() {
    when {
      drawer_layout.isDrawerOpen(GravityCompat.START) -> {
        drawer_layout.closeDrawer(GravityCompat.START)
      }
      router.handleBack()
          .not() -> {
        super.onBackPressed()
      }
      else -> {
        // After the router handled back, a landscape screen is switched back to portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
      }
    }
  }

  @SuppressLint("CheckResult")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding must be inflated and set before the router attaches to its container view.
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

    router = Conductor.attachRouter(
        this,
        container,
        savedInstanceState
    )

    router.addChangeListener(this)

    // On restore, the chrome is re-applied from the top of the restored backstack. last() assumes
    // that backstack has at least one entry.
    if (savedInstanceState != null) {

      val controller = router.backstack.last()
          .controller
      if (controller is ValmetroController<*, *>) {
        applyControllerState(controller)
      } else if (controller is BaseScreenController<*, *>) {
        applyScreenState(controller)
      }
    }

    setSupportActionBar(toolbar)

    toolbar.setOnActionClickListener {
      viewModel.onToolbarActionClicked()
    }
    // Drawer item clicks and profile selections from the nav view are routed on to the view model.
    nav_view.navigationEvents
        .subscribe {
          handleNavigationItem(it)
        }
    nav_view.selectedProfileEvent.subscribe {
      viewModel.onProfileSelected(
          it.first,
          it.second,
          it.third
      )
    }


    setupViewSubscriptions()

    // Every registration here has a matching unregister in onDestroy, so receivers live for the
    // activity's whole lifetime, not just while it is visible.
    registerWifiReceivers()
    registerNetworkCallback()
    registerLocationReceiver()
    registerLocaleReceiver()
    registerTimeReceiver()

    // Handles the launching intent. Later intents arrive through onNewIntent.
    handlePushIntent(intent)

    AnalyticsInitializer.initialize(
        application
    )

    FirebaseCrashlytics.getInstance()
        .log("release : production")
  }

  override fun onDestroy() {
    unregisterReceiver(
        scanResultsReceiver
    )
    unregisterReceiver(
        wifiStateReceiver
    )
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      viewModel.unregisterNetworkCallback(
          networkCallback
      )
    } else {
      unregisterReceiver(
          connectivityReceiver
      )
    }

    unregisterReceiver(
        locationProvidersReceiver
    )

    unregisterReceiver(
        localeReceiver
    )

    unregisterReceiver(
        timeSetReceiver
    )

    // Receivers are unregistered before the view model releases its resources, and super runs
    // last.
    viewModel.clearSubscriptions()
    viewModel.release()
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent?) {
    // Flags the intent before it is handled, so the view model receives it with "app_already_open"
    // set to true.
    intent?.putExtra(
        "app_already_open",
        true
    )
    handlePushIntent(intent)
    super.onNewIntent(intent)
  }

  override fun onPause() {
    super.onPause()

    // Lifecycle pause is reported to MobileCore on every onPause. onResume starts it again.
    MobileCore.lifecyclePause()
    // Hide the screen content in the recent apps overview while in the background
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
  }

  override fun onResume() {
    super.onResume()
    MobileCore.setApplication(application)
    MobileCore.lifecycleStart(null)

    // Location, network and Wi-Fi state are re-polled on every return to the foreground, with null
    // network capabilities.
    viewModel.onLocationProvidersChanged()
    viewModel.onNetworkChanged(
      null
    )
    viewModel.onWifiStateChanged()
    viewModel.onResume()
    // Removes the FLAG_SECURE that onPause set.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

  }

  override fun onSaveInstanceState(outState: Bundle) {
    // The router writes its backstack into the bundle so onCreate can restore it through
    // Conductor.attachRouter.
    router.saveInstanceState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    // Every stream is observed on the main thread because the handlers touch views and the router.
    // The filters drop NONE and NoOpNavigation values before they reach a handler.
    disposables.addAll(
        viewModel.viewState()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe {
              render(it)
            },
        viewModel.navigationRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(NonEmptyNavigationFilter)
            .subscribe {
              navigation(it)
            },
        viewModel.permissionRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(PermissionTypeFilter)
            .subscribe {
              permission(it)
            },
        viewModel.permissionLookups()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(PermissionLookupFilter)
            .subscribe {
              permissionLookup(it)
            },
        viewModel.locationRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(LocationRequestTypeFilter)
            .subscribe {
              createLocationRequest(it)
            },
        viewModel.dialogs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              dialog(it)
            }
    )
    // Updates, the app update check and onStart are called only after all subscriptions are in
    // place.
    viewModel.startUpdates()
    viewModel.checkForAppUpdate()
    viewModel.onStart()
  }

  override fun onStop() {
    // The view model is told any dialog is gone before the stop. clear(), not dispose(), leaves
    // the container usable for the next onStart.
    viewModel.onDialogDismissed()
    disposables.clear()
    viewModel.stopUpdates()
    viewModel.onStop()
    super.onStop()
  }

  /**
   * Turns a dialog event into the matching dialog. Event types not listed here are ignored.
   */
  fun dialog(type: ScreenEvent) {
    when (type) {
      is ErrorEvent -> showMainErrorDialog(type.error.localizedMessage.orEmpty())
      is NewBoostNetworkDialog ->
        showNewBoostNetworkDialog(
            type.title, type.message, type.actionNegative,
            type.actionPositive, type.continueClick, type.cancelClick)
      is ConfirmDialogEvent -> showAppUpdateDialog(
          type.title,
          type.message,
          type.actionNegative,
          type.actionPositive,
          type.isCancelable.not()
      )
      is FlowEvent -> showLoginPopup(
          type.flowType
      )
      is NumberPickerDialogType -> showNumberPickerDialog({
        // Each picker, list and setup dialog reports its choice and its dismissal back to the view
        // model.
        viewModel.onNumberPicked(it)
      }, {
        viewModel.onDialogDismissed()
      }, true, viewModel.selectedAccountIndex(), type.count)
      is ListDialogType ->
        showLocationDialog({
          viewModel.onListItemSelected(it)
          // After a region is picked, the drawer's region info is refreshed straight away.
          nav_view.setRegionInfo(false, viewModel.isBcRegion())
        }, {
          viewModel.onListDialogDismissed()
        }, true, viewModel.isBcRegion())
      is SetupDeviceDialogType -> showValmetroSetupDeviceDialog({
        viewModel.onSetupDeviceSelected(it)
      }, {
        viewModel.onDialogDismissed()
      }, type.showTwh, type.showBoosterOption, type.showNah)
    }
  }

  /**
   * A forced update comes from a non-cancelable ConfirmDialogEvent. It shows only the positive
   * button, and that button opens the store without closing the dialog. Otherwise decline and
   * open-store buttons are shown.
   */
  private fun showAppUpdateDialog(
    alertTitle: String,
    alertMessage: String,
    actionNegative: String,
    actionPositive: String,
    forceUpdate: Boolean
  ) {
    // Any update dialog already on screen is closed, so only one is held at a time.
    appUpdateDialog?.run {
      if ((this as AlertDialog).isShowing) {
        (appUpdateDialog as AlertDialog).dismiss()
      }
    }

    appUpdateDialog = alert {
      // Never cancelable by back or outside tap, forced or not.
      isCancelable = false
      title = alertTitle
      message = alertMessage

      if (forceUpdate.not()) {
        negativeButton(actionNegative) {
          viewModel.onUpdateDeclined()
        }
        positiveButton(actionPositive) {
          viewModel.openStore(packageName)
        }
      } else {
        positiveButton(actionPositive) {}
      }
    }
        .build()

    val alertDialog = appUpdateDialog as AlertDialog
    // Any way the dialog closes is reported to the view model.
    alertDialog.setOnDismissListener {
      viewModel.onDialogDismissed()
    }

    if (forceUpdate) {
      // Keep the forced update dialog open when its positive button is clicked
      alertDialog.setOnShowListener(
          DialogInterface.OnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener {
                  viewModel.openStore(packageName)
                }
          }
      )
    }
    (appUpdateDialog as AlertDialog).show()
  }

  /**
   * The flow type string goes back unchanged with both the login and cancel choices.
   */
  private fun showLoginPopup(type: String) {
    val loginTitle = getString(R.string.login_required)
    val loginMessage = getString(R.string.login_required_description)
    showConfirmationDialog(
        title = loginTitle,
        message = loginMessage,
        yesTitle = R.string.login,
        noTitle = R.string.cancel,
        yesSelected = { viewModel.onLoginClicked(type) },
        noSelected = { viewModel.onLoginCancelled(type) },
        cancelable = false)

  }

  /**
   * The title is the fixed "unhandled error" text. The parameter is shown as the message, which is
   * empty when the error has no localized message.
   */
  private fun showMainErrorDialog(alertTitle: String) {
    alert {
      titleResource = R.string.unhandled_error
      message = alertTitle
      neutralPressed(R.string.ok) {
        it.dismiss()
        viewModel.onDialogDismissed()
      }
    }
        .show()
  }

  /**
   * Takes string resource ids. Title and message are resolved here, while the buttons take the ids
   * as they are. The previous boost dialog is dismissed first.
   */
  private fun showNewBoostNetworkDialog(
    alertTitle: Int,
    alertMessage: Int,
    actionNegative: Int,
    actionPositive: Int,
    continueClick: () -> Unit,
    cancelClick: () -> Unit
  ) {

    dismissBoostNetworkDialog()
    boostNetworkDialog =
        alert {
          isCancelable = false
          title = resources.getString(alertTitle)
          message = resources.getString(alertMessage)
          negativeButton(actionNegative) {
            cancelClick()
          }
          positiveButton(actionPositive) {
            continueClick()
          }
        }
            .build()
    (boostNetworkDialog as AlertDialog).show()
  }

  /**
   * Sets the shared chrome from a ValmetroController. The app bar shows when swipeable, the bottom
   * tabs when dismissable, and fullscreen is on when isRetained. The elevation is dropped while
   * loading.
   */
  private fun applyControllerState(
    controller: ValmetroController<*, *>
  ) {
    app_bar.setVisible(controller.swipeable)

    app_bar.setElevationDimen(
        if (controller.isLoading) R.dimen.elevation_none
        else R.dimen.elevation_toolbar
    )

    nav_view.setKeepSignedIn(controller.keepOnBack, viewModel.isBusinessMode())
    nav_view.setLoggedIn(
        viewModel.isLoggedIn(), viewModel.isBusinessMode()
    )

    with(
        drawer_layout
    ) {

      // The drawer can be opened only on screens with the Menu icon. Everywhere else it is locked
      // closed.
      setDrawerLockMode(
          if (controller.toolbarIcon
              == ToolbarIcon.Menu
          ) {
            DrawerLayout.LOCK_MODE_UNLOCKED
          } else {
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
          }
      )
    }

    setupToolbar(
        controller
    )

    bottom_navigation.setVisible(
        controller.dismissable
    )

    setFullscreen(
        controller.isRetained
    )

    viewModel.setRetainable(controller.retainable)
    with(
        window
    ) {
      // Screens with a custom toolbar resize for the keyboard; all others pan.
      setSoftInputMode(
          if (controller.hasCustomToolbar()
          ) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
          } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
          }
      )
    }

    if (controller.toolbarShown) {
      hideKeyboard()
    }
  }

  /**
   * The same set-up for the screens on BaseScreenController: the bottom tabs show on screens that
   * can be swiped away from, and only a Menu icon opens the drawer.
   */
  private fun applyScreenState(controller: BaseScreenController<*, *>) {
    app_bar.setVisible(controller.isToolbarVisible)
    app_bar.setElevationDimen(if (controller.isLoading) R.dimen.elevation_none else R.dimen.elevation_toolbar)
    drawer_layout.setDrawerLockMode(
        if (controller.toolbarIcon == ToolbarIcon.Menu) DrawerLayout.LOCK_MODE_UNLOCKED
        else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
    )
    // The Pause/Resume Wi-Fi button belongs to the main screens, the ones that open the drawer.
    toolbar.updateState(toolbarIcon = controller.toolbarIcon, title = controller.titleView, onMainScreen = controller.toolbarIcon == ToolbarIcon.Menu)
    toolbar.setOnMenuClickListener { controller.customToolbarAction() }
    toolbar.setOnNavigationClickListener {
      if (controller.toolbarIcon == ToolbarIcon.Menu) toggleDrawer() else router.handleBack()
    }
    bottom_navigation.setVisible(controller.isSwipeEnabled)
    setFullscreen(controller.isFullscreen)
  }

  /**
   * Public entry so a BaseScreenController can re-apply its toolbar state after it changes.
   */
  fun updateToolbar(controller: BaseScreenController<*, *>) = applyScreenState(controller)

  private fun toggleDrawer() {
    with(
        drawer_layout
    ) {
      if (isDrawerOpen(GravityCompat.START)) {
        closeDrawer(GravityCompat.START)
      } else {
        openDrawer(GravityCompat.START)
      }
    }
  }

  private fun setFullscreen(
    fullscreen: Boolean
  ) {
    with(
        window
    ) {
      // Sets or clears the FLAG_FULLSCREEN bit and leaves the other flags as they were. The
      // attributes are written back so the window applies the change.
      val params = attributes
      if (fullscreen) {
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
      } else {
        params.flags =
            params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
      }
      attributes = params
    }
  }

  /**
   * Each bottom tab click sends its BottomTab to the view model. Drawer state changes are also
   * reported.
   */
  private fun setupViewSubscriptions() {
    with(
        tab_overview_clickarea
    ) {
      setOnClickListener {
        viewModel.onTabSelected(
            BottomTab.Overview
        )
      }
    }

    with(
        tab_network_clickarea
    ) {
      setOnClickListener {
        viewModel.onTabSelected(
            BottomTab.Network
        )
      }
    }

    with(
        tab_wi_fi_clickarea
    ) {
      setOnClickListener {
        viewModel.onTabSelected(
            BottomTab.Wifi
        )
      }
    }

    with(
        tab_devices_clickarea
    ) {
      setOnClickListener {
        viewModel.onTabSelected(
            BottomTab.Devices
        )
      }
    }

    with(
        tab_support_clickarea
    ) {
      setOnClickListener {
        viewModel.onTabSelected(
            BottomTab.Support
        )
      }
      // The debug menu opens on a long press of the support tab, in every build type except
      // "release".
      if (BuildConfig.BUILD_TYPE != "release") {
        setOnLongClickListener {
          DebugMenu.show(
              router
          )
        }
      }
    }

    with(
        drawer_layout
    ) {
      setOnDrawerStateChangedListener {
        viewModel.onDrawerStateChanged()
      }
    }
  }

  /**
   * Root transitions always fade out on pop. On push they flip or fade, and noTransition leaves
   * the push handler unset.
   */
  private fun createRouterTransaction(
    request: ControllerNavigation
  ): RouterTransaction {

    val transaction = RouterTransaction.with(
        request.controller
    )
        .popChangeHandler(FadeChangeHandler())
    if (request.noTransition.not()) {
      if (request.useFlipAnimation) {
        transaction.pushChangeHandler(FlipChangeHandler())
      } else {
        transaction.pushChangeHandler(FadeChangeHandler())
      }
    }
    return transaction
  }

  private fun createNavigationTransaction(
    request: PushNavigation
  ): RouterTransaction {

    val transaction = RouterTransaction.with(
        request.controller
    )

    // Conductor's handler setters return the same transaction, so each branch's last call yields
    // it. Flip sets only a push handler, and None sets neither.
    return when (request.transitionType) {
      TransitionType.None -> transaction
      TransitionType.Horizontal -> {
        transaction.pushChangeHandler(
            HorizontalChangeHandler()
        )
        transaction.popChangeHandler(
            HorizontalChangeHandler()
        )
      }
      TransitionType.Vertical -> {
        transaction.pushChangeHandler(
            VerticalChangeHandler()
        )
        transaction.popChangeHandler(
            VerticalChangeHandler()
        )
      }
      TransitionType.Fade -> {
        transaction.pushChangeHandler(
            FadeChangeHandler()
        )
        transaction.popChangeHandler(
            FadeChangeHandler()
        )
      }
      TransitionType.Flip -> {
        transaction.pushChangeHandler(
            FlipChangeHandler()
        )
      }
    }
  }
}
