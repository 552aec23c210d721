/*
 * Shows the support menu and sends each choice to the view model. onCreateView inflates the
 * binding and keeps it until onDestroyView. onAttach subscribes to the four cards' click streams,
 * and the two plain buttons get click listeners when the view is inflated; every click ends in
 * onMenuItemClicked. render shows, hides or reorders items from the view state. The "isPushKey"
 * argument, written by create, chooses between the back and menu toolbar icons and sets showMenu.
 * requireBinding only works between onCreateView and onDestroyView, so onAttach and render must
 * run inside that window.
 */
package com.valmetro.mywifi.screens.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ToolbarTitle
import app.ui.binding.NativeSupportBinding

class NativeSupportController(args: Bundle) :
    BaseScreenController<NativeSupportViewState, NativeSupportViewModel>(args) {
    override val viewModel = NativeSupportViewModel()
    /**
     * Bundle.getBoolean returns false for a missing key, so a bundle without the flag gives
     * showMenu = true; create(isPush = true) gives false, which isInteractive returns.
     */
    private val showMenu = !args.getBoolean("isPushKey")
    private var viewBinding: NativeSupportBinding? = null
    private var showBackNavigation: Boolean = false

    private var toolbarTitle: ToolbarTitle = ToolbarNameInt(R.string.support)
    /**
     * Reads the same flag as showMenu, so a pushed screen pairs the Back icon with isInteractive =
     * false.
     */
    override val toolbarIcon: ToolbarIcon = if (args.getBoolean("isPushKey")) {
        ToolbarIcon.Back
    } else {
        ToolbarIcon.Menu
    }

    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = viewBinding!!

    /**
     * The value each card stream emits is matched as a view id here; an id not listed below is
     * ignored.
     */
    private fun onMenuItemClicked(id: Int) {
        when (id) {
            R.id.sns_card_welcome -> {
                viewModel.openWelcomeKit()
            }

            R.id.sns_card_fix_it -> {
                viewModel.openTroubleshooting()
            }

            R.id.sns_card_about_wifi -> {
                viewModel.openLearnAboutWiFi()
            }

            R.id.sns_card_contact_us -> {
                viewModel.callUsClicked()
            }

            R.id.exclusive_support -> {
                viewModel.openScheduledSupport()
            }

            R.id.send_feedback -> {
                viewModel.openSendFeedback()
            }
        }
    }

    override fun onAttach(view: View) {
        // These subscriptions need the binding, so they are added before super.onAttach and rely
        // on onCreateView having already run.
        addDisposables(
            requireBinding.welcomeCard.clickEvents
                .subscribe {
                    onMenuItemClicked(it)
                },
            requireBinding.fixItCard.clickEvents
                .subscribe {
                    onMenuItemClicked(it)
                },
            requireBinding.aboutWifiCard.clickEvents
                .subscribe {
                    onMenuItemClicked(it)
                },
            requireBinding.contactUsCard.clickEvents
                .subscribe {
                    onMenuItemClicked(it)
                }
        )
        super.onAttach(view)
    }


    override val titleView: ToolbarTitle get() {
        return toolbarTitle
    }

    override val isInteractive: Boolean get() {
        return showMenu
    }

    override val isDialogAllowed: Boolean get() {
        return showBackNavigation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return NativeSupportBinding.inflate(inflater, container, false).also {
            viewBinding = it
            // These two are plain views, so each listener passes the view's own id into the same
            // dispatcher as the cards.
            it.exclusiveSupport.setOnClickListener { view -> onMenuItemClicked(view.id) }
            it.sendFeedback.setOnClickListener { view -> onMenuItemClicked(view.id) }
        }.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the reference lets the inflated views be released; any later requireBinding
        // access throws.
        viewBinding = null
    }


    override fun render(viewState: NativeSupportViewState) {
        requireBinding.apply {
            // The welcome card is taken out of the grid for Quebec customers and put back first otherwise
            if (viewState.isQuebecCustomer) {
                grid.removeView(welcomeCard)
            } else if (grid.findViewById<View>(welcomeCard.id) == null) {
                grid.addView(welcomeCard, 0)
            }
            contactUsCard.setVisibleOrGone(viewState.toggleCallSupport)
            sendFeedback.setVisibleOrGone(viewState.toggleSendFeedback)
            tvSendFeedback.setText(viewState.sendFeedbackTitle)
            exclusiveSupport.setVisibleOrGone(viewState.showExclusiveSupport)
        }
    }

    companion object {
        /**
         * isPush defaults to false, which builds the menu-icon, interactive variant.
         */
        fun create(isPush: Boolean = false): NativeSupportController {
            val bundle = Bundle()
            bundle.putBoolean("isPushKey", isPush)
            return NativeSupportController(bundle)
        }
    }
}
