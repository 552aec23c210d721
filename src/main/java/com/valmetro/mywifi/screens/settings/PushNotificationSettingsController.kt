/*
 * Screen controller for the push notification preferences. It inflates a binding, connects each
 * switch to its matching toggle on the view model, and redraws every widget from a
 * PushNotificationSettingsViewState in render. When the system-level notification setting is off,
 * the master row is dimmed and the category switches are disabled. Tapping the message row then
 * sends the user to the system settings. The binding exists only between onCreateView and
 * onDestroyView. Once an activity is attached, onViewCreated asks the view model for the current
 * status.
 */
package com.valmetro.mywifi.screens.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.PushNotificationSettingsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showInfoPopupAligned
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class PushNotificationSettingsController : BaseScreenController<PushNotificationSettingsViewState, PushNotificationSettingsViewModel>() {

    /**
     * These three flags start false and back isToolbarVisible, isFullscreen and isBottomBarHidden;
     * nothing in this class changes them, so the toolbar shows and the screen is not fullscreen.
     */
    private var toolbarHidden = false
    private var fullScreen = false
    private var bottomBarHidden = false

    override val viewModel: PushNotificationSettingsViewModel = PushNotificationSettingsViewModel()

    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.notifications_settings)
    override val toolbarIcon = ToolbarIcon.Back

    /**
     * This is nullable because onDestroyView clears it, and every access uses !!, so render or a
     * listener running outside the view's lifetime throws NullPointerException.
     */
    private var viewBinding: PushNotificationSettingsBinding? = null

    /**
     * Logs an analytics event, then builds an intent that opens this app's notification settings,
     * choosing the action and extras by the running API level.
     */
    private fun openNotificationSettings() {
        viewModel.trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_OPEN_SETTINGS_CLICK_EVENT)

        val intent = Intent()

        // if it's Android O or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up, the public action is used with the package name as the documented
            // extra.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity()?.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 to 25, the package and uid go in as plain string-keyed extras instead.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", getActivity()?.packageName)
            intent.putExtra("app_uid", getActivity()?.applicationInfo?.uid)
        } else {
            // Below API 21, it falls back to the app details screen, addressed by a package: URI.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + getActivity()?.packageName)
        }
        startActivity(intent)
    }

    /**
     * Every widget is set from the state on each call, so nothing from an earlier render carries
     * over.
     */
    override fun render(viewState: PushNotificationSettingsViewState) {
        viewBinding!!.progressLoading.setVisibleOrGone(viewState.loading)
        // The OS message shows only while osSetting is false, and in that case the master switch
        // is disabled, so the user has to go through the system settings.
        viewBinding!!.llOsSettingMsg.setVisibleOrGone(!viewState.osSetting)
        viewBinding!!.snsSwitchPushNotification.setVisibleOrGone(!viewState.loading)
        viewBinding!!.snsSwitchPushNotification.isEnabled = viewState.osSetting
        viewBinding!!.snsSwitchPushNotification.isChecked = viewState.pushedEnabled

        if (viewState.osSetting) {
            viewBinding!!.rlPushSetting.alpha = 1f
            viewBinding!!.tvPushSettingMsg.alpha = 1f
        } else {
            viewBinding!!.rlPushSetting.alpha = 0.5f
            viewBinding!!.tvPushSettingMsg.alpha = 0.5f
        }

        // Categories stay dimmed and untouchable unless both flags are on; for example, osSetting
        // true with pushedEnabled false gives alpha 0.5 and touch off.
        if (!viewState.osSetting || !viewState.pushedEnabled) {
            viewBinding!!.ttcPushCategories.alpha = 0.5f
            viewBinding!!.ttcPushCategories.setTouchable(false)
        } else {
            viewBinding!!.ttcPushCategories.alpha = 1f
            viewBinding!!.ttcPushCategories.setTouchable(true)
        }

        // Each category follows the same pattern: a spinner shows while its own loading flag is
        // set and the switch hides meanwhile, the switch is enabled only when the OS and master
        // flags are both on, and its checked state comes from its own flag.
        viewBinding!!.pbFeature.setVisibleOrGone(viewState.featuresLoading)
        viewBinding!!.switchFeatures.isEnabled = viewState.osSetting && viewState.pushedEnabled
        viewBinding!!.switchFeatures.setVisibleOrGone(!viewState.featuresLoading)
        viewBinding!!.switchFeatures.isChecked = viewState.featuresEnabled

        // The whole new-devices row is hidden unless showNewDevices is true.
        viewBinding!!.rlNewDevices.setVisibleOrGone(viewState.showNewDevices)
        viewBinding!!.pbNewDevices.setVisibleOrGone(viewState.newDevicesLoading)
        viewBinding!!.switchNewDevices.isEnabled = viewState.osSetting && viewState.pushedEnabled
        viewBinding!!.switchNewDevices.setVisibleOrGone(!viewState.newDevicesLoading)
        viewBinding!!.switchNewDevices.isChecked = viewState.newDevicesEnabled

        viewBinding!!.pbSpecialOffers.setVisibleOrGone(viewState.specialOfferLoading)
        viewBinding!!.switchSpecialOffers.isEnabled = viewState.osSetting && viewState.pushedEnabled
        viewBinding!!.switchSpecialOffers.setVisibleOrGone(!viewState.specialOfferLoading)
        viewBinding!!.switchSpecialOffers.isChecked = viewState.specialOffersEnabled

        viewBinding!!.pbValmetroTips.setVisibleOrGone(viewState.valmetroTipsLoading)
        viewBinding!!.switchValmetroTips.isEnabled = viewState.osSetting && viewState.pushedEnabled
        viewBinding!!.switchValmetroTips.setVisibleOrGone(!viewState.valmetroTipsLoading)
        viewBinding!!.switchValmetroTips.isChecked = viewState.valmetroTipsEnabled
    }

    override val isToolbarVisible: Boolean get() {
        return !toolbarHidden
    }

    fun isBottomBarHidden(): Boolean {
        return bottomBarHidden
    }

    override val isFullscreen: Boolean get() {
        return fullScreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = PushNotificationSettingsBinding.inflate(inflater, container, false)

        // Tapping the OS message records the master switch as on before sending the user to the
        // system settings.
        viewBinding!!.llOsSettingMsg.setOnClickListener {
            viewModel.togglePushNotificationSwitch(true)
            openNotificationSettings()
        }

        // Each switch forwards its new checked state straight to the matching toggle on the view
        // model.
        viewBinding!!.snsSwitchPushNotification.setOnCheckedChangeListener { button, isChecked ->
            viewModel.togglePushNotificationSwitch(isChecked)
        }

        viewBinding!!.switchFeatures.setOnCheckedChangeListener { button, isChecked ->
            viewModel.toggleFeatures(isChecked)
        }

        viewBinding!!.switchNewDevices.setOnCheckedChangeListener{ button, isChecked ->
            viewModel.toggleNewDevices(isChecked)
        }

        viewBinding!!.switchSpecialOffers.setOnCheckedChangeListener{ button, isChecked ->
            viewModel.toggleSpecialOffers(isChecked)
        }

        viewBinding!!.switchValmetroTips.setOnCheckedChangeListener{ button, isChecked ->
            viewModel.toggleValmetroTips(isChecked)
        }

        // Each info icon is marked selected while its popup is shown, and the callback given to
        // showInfoPopupAligned flips the selection back.
        viewBinding!!.ivFeatures.setOnClickListener {
            it.isSelected = !it.isSelected
            it.showInfoPopupAligned(R.string.info_features) {
                it.isSelected = !it.isSelected
            }
        }
        viewBinding!!.ivNewDevices.setOnClickListener {
            it.isSelected = !it.isSelected
            it.showInfoPopupAligned(R.string.info_new_devices) {
                it.isSelected = !it.isSelected
            }
        }
        viewBinding!!.ivSpecialOffers.setOnClickListener {
            it.isSelected = !it.isSelected
            it.showInfoPopupAligned(R.string.info_special_offers) {
                it.isSelected = !it.isSelected
            }
        }
        viewBinding!!.ivValmetroTips.setOnClickListener {
            it.isSelected = !it.isSelected
            it.showInfoPopupAligned(R.string.info_valmetro_tips) {
                it.isSelected = !it.isSelected
            }
        }

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is cleared after the base teardown so the controller keeps no reference to
        // the destroyed views.
        viewBinding = null
    }



    override val titleView: ViewHelperBase get() {
        return toolbarTitle
    }

    /**
     * The status is requested only when an activity is attached, and before the base class's
     * onViewCreated runs.
     */
    override fun onViewCreated(view: View) {
        if (getActivity() != null) {
            viewModel.getPushNotificationEnableDisableStatus()
        }
        super.onViewCreated(view)
    }
}
