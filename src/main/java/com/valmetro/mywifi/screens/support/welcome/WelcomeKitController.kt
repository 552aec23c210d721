/*
 * Shows the support welcome kit as a non-interactive screen with a back icon and the support
 * title, listing associated services and forwarding taps on them to the view model's
 * openAssociatedService. onCreateView inflates the layout and attaches the long-lived adapter to
 * the recycler view. render passes each state's associatedServices into that adapter, and when the
 * list is null it leaves the previous items in place.
 */
package com.valmetro.mywifi.screens.support.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.WelcomeKitBinding

class WelcomeKitController : BaseScreenController<WelcomeViewState, WelcomeKitViewModel>() {
    override val isDialogAllowed = false
    override val isInteractive = false
    override val isStateKept = false
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.support)
    override val toolbarIcon = ToolbarIcon.Back
    override val viewModel = WelcomeKitViewModel()

    /**
     * The non-null assertion throws if the binding is read before onCreateView or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    private var _binding: WelcomeKitBinding? = null

    /**
     * Kept on the controller rather than the view, so items survive view recreation and are
     * reattached in onCreateView.
     */
    private val adapter = AssociatedServicesAdapter { viewModel.openAssociatedService(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = WelcomeKitBinding.inflate(inflater, container, false)
        binding.rvAssociatedService.adapter = adapter
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the view binding once the view is gone, so the controller does not hold the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun render(viewState: WelcomeViewState) {
        viewState.associatedServices?.let {
            adapter.setItems(it)
        }
    }
}
