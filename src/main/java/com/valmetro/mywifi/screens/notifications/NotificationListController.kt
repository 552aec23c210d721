/*
 * Runs the notification list screen. The view model owns the state, `render` pushes each state
 * into the binding and the adapter, and the adapter's row callbacks forward taps back to the view
 * model. An options menu offers dismiss-all and settings, and `onDialogShown` turns screen events
 * into dialogs. The binding exists only between `onCreateView` and `onDestroyView`, and `render`
 * dereferences it with `!!`, so rendering must stay inside that window.
 */
package com.valmetro.mywifi.screens.notifications

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenNotificationsListBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showAcceptOfferFailureDialog
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showMessageDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NotificationListController :
    BaseScreenController<NotificationListViewState, NotificationListViewModel>() {

    override val viewModel = NotificationListViewModel()
    override val title: String = Screens.NOTIFICATION_LIST.getTag()
    override val isDialogAllowed: Boolean = false
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Back

    override val isInteractive = false

    private val toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.notifications)
    override val titleView: ViewHelperBase get() {
        return toolbarTitle
    }

    private var viewBinding: ScreenNotificationsListBinding? = null
    private val adapter: NotificationsAdapter

    init {
        // Read once here for the adapter's initial setup; `render` reads it again on every state
        // so later changes reach the adapter.
        val shouldUseHostName = viewModel.shouldShowHostName()
        // The lambdas are positional and must follow the adapter's parameter order: dismiss, read
        // more, upgrade, view device, view profile, accept offer, the host-name flag, then the
        // first, second and third action clicks.
        adapter = NotificationsAdapter({
            viewModel.dismiss(it)
        }, { id, campaignId ->
            viewModel.onReadMoreClick(id, campaignId)
        }, { id, type, campaignId ->
            viewModel.onUpgradeNow(id, type, campaignId)
        }, { mac ->
            viewModel.onViewDevice(mac)
        }, { profileId, deviceProfileName ->
            viewModel.onViewDeviceProfile(profileId, deviceProfileName)
        }, { id, type, campaignId ->
            viewModel.onAcceptOfferClick(id, type, campaignId)
        }, shouldUseHostName, { viewModel.onFirstActionClick(it) }, { viewModel.onSecondActionClick(it) }, { viewModel.onThirdActionClick(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup
    ): View {
        viewBinding = ScreenNotificationsListBinding.inflate(
                inflater, container, false
            ).apply {
                notificationsRecycler.adapter = adapter
                // This resolves to the controller rather than the binding, and it makes
                // `onCreateOptionsMenu` run.
                setHasOptionsMenu(true)
            }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the binding so the destroyed view is not kept; a `render` after this point would
        // throw on `!!`.
        viewBinding = null
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.push_setting_menu,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // There is no else branch, so other items go straight to super, and super's result is
        // returned even for the two items handled here.
        when {
            (item.itemId == R.id.action_dismiss_all) -> viewModel.deleteAllNotifications();
            (item.itemId == R.id.action_settings) -> viewModel.openSettingsMenu();
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Uses the adapter's count, which reflects the last `updateNotifications` call, so
        // dismiss-all is hidden while no rows are shown.
        menu.findItem(R.id.action_dismiss_all).isVisible = adapter.itemCount > 0
        super.onPrepareOptionsMenu(menu)
    }

    override fun render(viewState: NotificationListViewState) {
        viewBinding!!.apply {
            // The spinner is independent of the list state, so it can show together with either
            // the empty view or the list.
            progress.setVisibleOrGone(viewState.isLoading)
            // An empty list shows the `noDevices` view and hides the recycler; one or more
            // notifications does the reverse.
            val empty = viewState.notifications.isEmpty()
            noDevices.setVisibleOrGone(empty)
            notificationsRecycler.setVisibleOrGone(!empty)

            adapter.updateNotifications(
                    viewState.notifications,
                    viewState.progressList,
                    viewModel.shouldShowHostName()
                )
        }
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Event types not matched here skip the dialogs and only reach super.
        when (type) {
            is NotificationsScreen -> {
                showErrorDialog();
            }
            is NotificationValuePair -> {
                // With no attached activity nothing is shown; the `?: Unit` keeps the branch an
                // expression.
                activity?.let {
                    showMessageDialog(it, type.first, it.getString(type.second)) { viewModel.onBackClick() }
                }
                    ?: Unit
            }
            is OfferViewEvent -> {
                // The first callback navigates back, and the second retries acceptance with the
                // event's id, offer and campaign id.
                activity?.showAcceptOfferFailureDialog({
                    viewModel.onBackClick()
                }, {
                    viewModel.onAcceptOfferClick(type.id, type.offer, type.campaignId)
                })
                    ?: Unit
            }
        }
        super.onDialogShown(type);
    }

    private fun showErrorDialog() {
        // Passes `R.string.error` for both of the first two arguments; dismissing the dialog
        // navigates back.
        activity?.showErrorDialog(
                R.string.error,
                R.string.error,
                { viewModel.onBackClick() },
                false
            )
            ?: Unit
    }
}
