/*
 * Hosts the settings tab of a device group's profile screen. It inflates the settings layout,
 * keeps the binding while the view exists, and forwards each of three button taps to a
 * ServiceContainer built from the group id in its arguments. The presenter outlives the view, so
 * only the binding is created and dropped with each view lifecycle. newInstance builds the
 * arguments, holding both the tab position and the group id.
 */
package app.wiring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.DeviceProfileSettingsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileTab
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileTabProvider
import com.valmetro.mywifi.views.ResourceToolbarTitle
import com.valmetro.mywifi.views.ViewHelperBase

class DeviceProfileSettingsTabController(args: Bundle) : BaseScreenController<DeviceProfileSettingsTabViewState, ServiceContainer>(args), DeviceProfileTabProvider {
    override var isInteractive: Boolean = false
    override fun getProfileTab(): DeviceProfileTab = DeviceProfileTab.SETTINGS
    override var isDialogAllowed: Boolean = false
    override var titleView: ViewHelperBase = ResourceToolbarTitle(R.string.settings)

    /**
     * Reads the group id once at construction; a missing key yields the default given here rather
     * than null.
     */
    private val presenter: ServiceContainer = ServiceContainer(args.getString("deviceGroupId", ""))
    private var viewBinding: DeviceProfileSettingsBinding? = null

    override fun render(viewState: DeviceProfileSettingsTabViewState) {
    }

    override val viewModel: ServiceContainer
        get()   = presenter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = DeviceProfileSettingsBinding.inflate(inflater, container, false)
        this.viewBinding = binding
        // Each listener only forwards to the presenter, which opens the matching navigation screen
        // for this group.
        binding.deleteProfile.setOnClickListener(this::onPauseClick)
        binding.editProfile.setOnClickListener(this::onRenameClick)
        binding.editProfileName.setOnClickListener(this::onRemoveClick)
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared so the controller keeps no reference to a destroyed view.
        viewBinding = null
    }

    private fun onPauseClick(view: View) {
        presenter.onPauseClick()
    }
    
    private fun onRenameClick(view: View) {
        presenter.onRenameClick()
    }
    
    private fun onRemoveClick(view: View) {
        presenter.onRemoveClick()
    }
    
    companion object {
        fun newInstance(deviceId: String): DeviceProfileSettingsTabController {
            val args = Bundle()
            args.putInt("tab", DeviceProfileTab.SETTINGS.position)
            args.putString("deviceGroupId", deviceId)
            return DeviceProfileSettingsTabController(args)
        }
    }
}
