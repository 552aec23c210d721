/*
 * Drives the network security screen by wiring its toggle switch, blocked/allowed tabs, threat
 * list and info menu item to NetworkSecurityViewModel, and redrawing them all from each
 * NetworkSecurityViewState in render. User input goes one way into the view model: switch toggles,
 * tab changes, threat and promotion clicks, the info item and dialog buttons. State comes back
 * through render, and dialogs arrive as ScreenEvent objects through onDialogShown. The binding
 * exists only from onCreateView to onDestroyView, so render and the view listeners depend on
 * running inside that window.
 */
package com.valmetro.mywifi.screens.network.security

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.NetworkSecurityBinding
import com.google.android.material.tabs.TabLayout
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.utils.ext.showDialog
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkSecurityController :
    BaseScreenController<NetworkSecurityViewState, NetworkSecurityViewModel>() {

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.network_security)
        protected set

    private var viewBinding: NetworkSecurityBinding? = null
    /**
     * Lives as long as the controller, not the view, so onDestroyView detaches it from the list;
     * each item click is forwarded to the view model.
     */
    private val threatAdapter = ThreatListAdapter {
        viewModel.onThreatItemClick(it)
    }

    /**
     * Stays null until the menu is created, and render updates it through ?. so a render that
     * arrives before the menu skips it.
     */
    private var infoMenuItem: MenuItem? = null
    /**
     * Valid only between onCreateView and onDestroyView; calling it after onDestroyView clears the binding throws.
     */
    private fun getViewBinding(): NetworkSecurityBinding = viewBinding!!

    override val isStateKept: Boolean
        get() = true
    override val isInteractive: Boolean
        get() = false
    override val isDialogAllowed: Boolean
        get() = false
    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.Back

    override val viewModel = NetworkSecurityViewModel()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ns_info_menu, menu)
        infoMenuItem = menu.findItem(R.id.action_info)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = NetworkSecurityBinding.inflate(inflater, container, false)

        getViewBinding().networkSecuritySwitch.setOnCheckedChangeListener { compoundButton, checked ->
            onSwitchCheckedChanged(compoundButton, checked)
        }

        getViewBinding().tabContent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the blocked tab.
                viewModel.updateTab(tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        getViewBinding().threatList.setAdapter(threatAdapter)
        // Without this the options menu callbacks are not invoked, so the info item would never
        // appear.
        setHasOptionsMenu(true)

        val view = getViewBinding().root

        return view
    }

    protected override fun onDestroy() {
        // Refreshes the status on each onDestroy before the base class continues.
        viewModel.syncNetworkStatus()
        super.onDestroy()
    }

    protected override fun onDestroyView(view: View) {
        // Detaching the adapter first keeps the long-lived adapter from holding on to the
        // destroyed list view.
        viewBinding?.threatList?.adapter = null
        super.onDestroyView(view)
        // Cleared last; any later getViewBinding call throws.
        viewBinding = null
    }

    private fun onSwitchCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Only user-initiated toggles are forwarded; render() also sets the checked state.
        if (compoundButton.isPressed) {
            viewModel.changeNetworkSecurity(getViewBinding().networkSecuritySwitch.isChecked)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {

            // The info item is handled here but still falls through, so the returned value always
            // comes from the base class.
            R.id.action_info -> viewModel.onThreatInfoClick()
        }


        return super.onOptionsItemSelected(menuItem)
    }

    private fun onPromotionClicked(content: MessagingContent, view: View) {
        viewModel.openPromotionLink(content)
    }

    override fun render(viewState: NetworkSecurityViewState) {
        getViewBinding().progressLoading.setVisibleOrAlternate(viewState.loading, View.INVISIBLE)
        getViewBinding().networkSecuritySwitch.setGoneIf(viewState.loading)

        // Toggle-driven views are frozen while loading or while a confirmation is up, so if the
        // user unchecks the switch and the confirm dialog opens, render does not push it back to
        // checked.
        if (!viewState.loading && !viewState.confirmationVisible) {
            infoMenuItem?.isVisible = viewState.toggleState == NetworkSecurityState.ENABLE

            getViewBinding().networkSecuritySwitch.isChecked =
                viewState.toggleState == NetworkSecurityState.ENABLE

            // With state NONE, or toggleThreatList false, both panels are gone.
            getViewBinding().layoutDisable.setVisibleOrGone(
                viewState.toggleState == NetworkSecurityState.DISABLE && viewState.toggleThreatList
            )
            getViewBinding().layoutEnable.setVisibleOrGone(
                viewState.toggleState == NetworkSecurityState.ENABLE && viewState.toggleThreatList
            )
        }

        // Only positions 0 and 1 update the empty-state views; any other position leaves them
        // unchanged, while the adapter below still receives the allowed list.
        when (viewState.tabPosition) {
            0 -> {
                // An empty list shows the message and illustration and hides the list; for
                // example, an empty blocked list on tab 0 shows the message and removes the list.
                getViewBinding().yourDevicesMessage.setVisibleOrGone(
                    viewState.blockedThreatList.isEmpty()
                )
                getViewBinding().cheetahRunning.setVisibleOrGone(
                    viewState.blockedThreatList.isEmpty()
                )
                getViewBinding().threatList.setGoneIf(viewState.blockedThreatList.isEmpty())
            }

            1 -> {
                getViewBinding().yourDevicesMessage.setVisibleOrGone(
                    viewState.allowedThreatList.isEmpty()
                )
                getViewBinding().cheetahRunning.setVisibleOrGone(
                    viewState.allowedThreatList.isEmpty()
                )
                getViewBinding().threatList.setGoneIf(viewState.allowedThreatList.isEmpty())
            }
        }

        getViewBinding().threatProgress.setVisibleOrGone(viewState.threatListLoading)

        // Selecting the tab that is already selected fires only onTabReselected, a no-op, so this
        // does not loop back into updateTab.
        getViewBinding().tabContent.getTabAt(viewState.tabPosition)?.select()

        // Titles are set by fixed index: tab 0 is blocked, tab 1 is allowed.
        getViewBinding().tabContent.getTabAt(0)?.setText(viewState.blockedTitle)
        getViewBinding().tabContent.getTabAt(1)?.setText(viewState.allowedTitle)

        threatAdapter.setThreats(items = if (viewState.tabPosition == 0) viewState.blockedThreatList else viewState.allowedThreatList)


        getViewBinding().securityPromotion.setVisibleOrGone(viewState.securityPromotionCard != null)
        viewState.securityPromotionCard?.let { content ->
            getViewBinding().securityPromotion.bindPromotion(
                title = content.title,
                description = content.subTitle,
                learnMoreLabel = content.primaryActionText,
                imageUrl = content.imageLink
            )
            // The listener is replaced on every render, so a click always uses the latest card
            // content.
            getViewBinding().securityPromotion.setOnClickListener {
                onPromotionClicked(content, it)
            }
        }
    }

    private fun showNetworkSecurityDialog(
        title: String,
        message: String,
        negativeButtonText: String,
        positiveButtonText: String
    ) {
        // Nothing is shown if the controller has no activity; the dialog is not cancelable, so the
        // user must pick disable or cancel.
        showDialog(
            context = activity ?: return,
            title = title,
            message = message,
            positiveText = positiveButtonText,
            negativeText = negativeButtonText,
            onPositiveClick = { viewModel.onDisableClick() },
            onNegativeClick = { viewModel.cancelClick() },
            cancelable = false
        )
    }

    private fun showNetworkSecurityFailureDialog(
        title: String,
        message: String,
        positiveButtonText: String
    ) {
        // Single-button, non-cancelable dialog whose OK is reported to the view model; it is
        // skipped when there is no activity.
        showDialog(
            context = activity ?: return,
            title = title,
            message = message,
            positiveText = positiveButtonText,
            onPositiveClick = { viewModel.onFailureDialogOk() },
            cancelable = false
        )
    }

    /**
     * Any other ScreenEvent type is ignored here.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is SecurityConfirmDialog -> showNetworkSecurityDialog(
                title = type.title,
                message = type.message,
                negativeButtonText = type.negativeButtonText,
                positiveButtonText = type.positiveButtonText
            )

            is SecurityErrorDialog -> showNetworkSecurityFailureDialog(
                title = type.title,
                message = type.message,
                positiveButtonText = type.positiveButtonText
            )
        }
    }
}
