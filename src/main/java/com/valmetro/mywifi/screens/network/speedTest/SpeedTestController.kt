/*
 * Runs the speed test landing screen, with a modem summary view, a run button, a tabbed list of
 * connected devices and a recommendations link. createView wires every click and tab change to
 * SpeedTestViewModel, and onAttach subscribes to the modem view's click ids. render maps each
 * SpeedTestViewState onto view visibility, text and the devices adapter. Dialog events of type
 * RunSpeedTestErrorDialog open an error dialog whose OK button calls the view model's onClose.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.SpeedTestBinding
import com.google.android.material.tabs.TabLayout
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class SpeedTestController :
    BaseScreenController<SpeedTestViewState, SpeedTestViewModel>() {

    val hasDrawer = false
    val showsBottomNav = false
    val showsSettings = false

    private var viewBinding: SpeedTestBinding? = null

    override val viewModel = SpeedTestViewModel()
    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.title_speed_test)
    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.Back

    /**
     * Properties initialize in declaration order, so viewModel already exists when this bound
     * method reference captures it.
     */
    private val devicesAdapter: YourDevicesAdapter = YourDevicesAdapter(
        arrayListOf(),
        onClick = viewModel::onDeviceSpeedDetailClick
    )

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = SpeedTestBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.rvYourDevices.setAdapter(devicesAdapter)
        binding.btnRunSpeedTest.setOnClickListener { viewModel.goToRunSpeedTestScreen() }
        binding.tabYourDevices.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Method not implemented
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0.
                viewModel.updateTab(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Method not implemented
            }

        })
        binding.wifiRecommendations.setOnClickListener { viewModel.onWifiRecommendationClick() }

        return binding.root
    }

    /**
     * The binding is dropped after the view is destroyed; render and onAttach
     * assert it is non-null, so they must only run while a view exists.
     */
    override fun onDestroyView(view: View) {
        viewBinding?.rvYourDevices?.setAdapter(null)
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun onAttach(view: View) {
        // The subscription is handed to addDisposables. It needs the binding that createView made,
        // so attaching before a view exists would throw.
        addDisposables(viewBinding!!.valmetroModemView.clickEvents.subscribe { onSpeedDetailsClick(it) })
        super.onAttach(view)
    }

    fun onSpeedDetailsClick(clickId: Int) {
        when (clickId) {
            // Only these two ids lead anywhere, and other ids from the modem view are ignored.
            R.id.tv_modem_speed_details -> viewModel.onViewModemSpeedDetailsClick()
            R.id.tv_plan_speed_details -> viewModel.onViewPlanSpeedDetailsClick()
            else -> {
            }
        }
    }

    override fun render(viewState: SpeedTestViewState) {
        val binding = viewBinding!!
        binding.wifiRecommendations.setVisibleOrGone(viewState.showRecommendation)
        binding.btnRunSpeedTest.setVisibleOrGone(viewState.toggleRunSpeedTest)
        // The tab row and the message are exclusive while the devices section shows. For example,
        // modemSpeedAvailable false with showYourDevices true hides the tabs and shows the
        // message.
        binding.tabYourDevices.setVisibleOrGone(viewState.modemSpeedAvailable && viewState.showYourDevices && !viewState.showNoDevicesMsg)
        binding.tvYourDevicesMessage.setVisibleOrGone((!viewState.modemSpeedAvailable || viewState.showNoDevicesMsg) && viewState.showYourDevices)
        binding.rvYourDevices.setVisibleOrGone(viewState.yourDevices.isNotEmpty() && viewState.showYourDevices)
        binding.tvYourDevices.setVisibleOrGone(viewState.showYourDevices)
        // An out-of-range position gives null and selects nothing. Selecting the tab that is
        // already selected goes to onTabReselected, which does nothing.
        binding.tabYourDevices.getTabAt(viewState.tabPosition)?.select()

        if (viewState.showNoDevicesMsg) {
            binding.tvYourDevicesMessage.text = resources?.getString(R.string.speed_test_no_devices_connected)
        } else {
            binding.tvYourDevicesMessage.text = resources?.getString(R.string.run_speed_test_for_devices)
        }

        binding.valmetroModemView.bindViewState(viewState)

        // The second argument is true only when the second tab, at position 1, is selected.
        devicesAdapter.updateDevices(viewState.yourDevices, viewState.tabPosition == 1)
        binding.btnRunSpeedTest.isEnabled = viewState.networkOnline && viewState.modemOnline
        // This reads noDevicesShown after updateDevices, so it reflects the list just passed in.
        binding.divider.setVisibleOrGone(viewState.modemSpeedAvailable && viewState.showYourDevices && !viewState.showNoDevicesMsg && !devicesAdapter.noDevicesShown)
    }

    private fun showErrorDialog(errorType: RunSpeedTestErrorDialog.RunSpeedTestErrorType) {
        // Without an activity, no dialog is shown. The dialog is not cancelable, and OK goes to
        // viewModel::onClose.
        activity?.showErrorDialog(
            R.string.title_speed_test,
            getErrorMessageRes(errorType),
            onClickOk = viewModel::onClose,
            cancelable = false
        )
    }

    @StringRes
    private fun getErrorMessageRes(errorType: RunSpeedTestErrorDialog.RunSpeedTestErrorType): Int {
        // As an expression over the enum, this when must cover every value, so a new error type
        // fails to compile until it gets a message.
        return when (errorType) {
            RunSpeedTestErrorDialog.RunSpeedTestErrorType.TIME -> R.string.error_speed_test_wait
        }
    }

    override fun onDialogShown(event: ScreenEvent) {
        // Only speed test error events open a dialog here, but every event still reaches super.
        if (event is RunSpeedTestErrorDialog) {
            showErrorDialog(event.error)
        }
        super.onDialogShown(event)
    }
}
