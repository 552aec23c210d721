/*
 * Shows the details of one notification. The controller is built from a Bundle carrying a
 * notification id and a campaign id, and those two values seed its view model. createView inflates
 * the binding and wires the three buttons to view model callbacks. render then copies each view
 * state onto the views, choosing how to fill the title and message by notification type. The
 * binding exists only between createView and onDestroyView, so render must run within that window,
 * while onDialogShown turns screen events into dialogs whose buttons call back into the view
 * model.
 */
package com.valmetro.mywifi.screens.notifications.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.NotificationDetailsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.NotificationType
import com.valmetro.mywifi.screens.notifications.NotificationsScreen
import com.valmetro.mywifi.screens.notifications.showTime
import com.valmetro.mywifi.utils.ext.containsHtml
import com.valmetro.mywifi.utils.ext.hasText
import com.valmetro.mywifi.utils.ext.parseHtml
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showAcceptOfferFailureDialog
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.LinkTransformationMethod
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NotificationDetailsController(args: Bundle) :
    BaseScreenController<NotificationDetailsViewState, NotificationDetailsViewModel>(args) {

    companion object {
        /**
         * The two keys written here must match the ones the viewModel initializer reads; if a key
         * is missing, it falls back to an empty string there.
         */
        fun newInstance(id: String, campaignId: String) =
            NotificationDetailsController(
                Bundle().apply {
                    putString("notificationId", id)
                    putString("campaignIdKey", campaignId)
                }
            )
    }

    /**
     * Built once, while the controller is constructed, from the arguments Bundle; getString with a
     * default gives "" rather than null when a key is absent.
     */
    override val viewModel = NotificationDetailsViewModel(
        notificationId = args.getString("notificationId", ""),
        campaignId = args.getString("campaignIdKey", "")
    )

    /**
     * Both flags read private fields that start false, and nothing in this class sets either of
     * them to true.
     */
    override val isDialogAllowed: Boolean
        get() = showToolbar
    override val isInteractive: Boolean
        get() = showNavigation

    private var binding: NotificationDetailsBinding? = null

    private var showNavigation = false
    private var showToolbar = false
    /**
     * Returned through titleView, so the toolbar shows the notification_message string resource.
     */
    private var toolbarConfig: ViewHelperBase = ToolbarNameInt(R.string.notification_message)

    override val titleView: ViewHelperBase
        get() = toolbarConfig

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the inflated root is returned to the caller rather than added
        // to container here.
        binding = NotificationDetailsBinding.inflate(inflater, container, false)
        // The buttons only forward clicks; what each click does is decided by the view model.
        binding?.let {
            it.btnPrimary.setOnClickListener {
                viewModel.onPrimaryClick()
            }
            it.btnSecondary.setOnClickListener {
                viewModel.onSecondaryClick()
            }
            it.btnDismiss.setOnClickListener {
                viewModel.onDismissClick()
            }

        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding lets the view hierarchy go; render uses binding!! and would throw
        // if it ran after this point.
        binding = null
    }

    override fun render(viewState: NotificationDetailsViewState) {
        binding!!.apply {
            notificationTime.showTime(viewState.notification_time)

            // Each button is shown only when its label has text. For example, an empty
            // dismissButtonText hides btnDismiss, although its text is still assigned.
            btnPrimary.setVisibleOrGone(viewState.primaryButtonText.hasText())
            btnPrimary.text = viewState.primaryButtonText
            btnSecondary.setVisibleOrGone(viewState.secondaryButtonText.hasText())
            btnSecondary.text = viewState.secondaryButtonText
            btnDismiss.setVisibleOrGone(viewState.dismissButtonText.hasText())
            btnDismiss.text = viewState.dismissButtonText

            // The progress flag toggles the spinner independently of the text content set below.
            progressBar.setVisibleOrGone(viewState.progress)

            // Six of the handled types share one path: the title comes straight from the state,
            // the message is parsed as HTML only when it contains markup, and links are made
            // clickable. USAGE instead builds both texts from string resources. Any other type
            // leaves the title and message as the previous render set them.
            when (viewState.type) {
                NotificationType.MANUAL -> {
                    notificationTitle.text = viewState.title
                    notificationMessage.text =
                        if (viewState.message.containsHtml()) viewState.message.parseHtml() else viewState.message
                    // URL taps go to onUrlClick and tracked keys go to onKeyClick; the
                    // LinkMovementMethod assigned next is what makes the link spans respond to
                    // touch.
                    notificationMessage.transformationMethod = LinkTransformationMethod(
                        onUrlClick = {
                            viewModel.onUrlClick(it)
                        },
                        onTrackAdobe = {
                            viewModel.onKeyClick(it)
                        })
                    notificationMessage.movementMethod = LinkMovementMethod.getInstance()
                }

                NotificationType.USAGE -> {
                    // The title is a resource template filled with dataUsed. If resources is null,
                    // the safe call sets both texts to null.
                    notificationTitle.text =
                        resources?.getString(R.string.notification_usage_title_details, viewState.dataUsed)
                    notificationMessage.text = resources?.getString(R.string.notification_usage_long_description)
                }

                NotificationType.FIRMWARE_UPGRADE_MODEM -> {
                    notificationTitle.text = viewState.title
                    notificationMessage.text =
                        if (viewState.message.containsHtml()) viewState.message.parseHtml() else viewState.message
                    notificationMessage.transformationMethod = LinkTransformationMethod(
                        onUrlClick = {
                            viewModel.onUrlClick(it)
                        },
                        onTrackAdobe = {
                            viewModel.onKeyClick(it)
                        })
                    notificationMessage.movementMethod = LinkMovementMethod.getInstance()

                }
                NotificationType.FIRMWARE_UPGRADE_BOOSTER  -> {
                    notificationTitle.text = viewState.title
                    notificationMessage.text =
                        if (viewState.message.containsHtml()) viewState.message.parseHtml() else viewState.message
                    notificationMessage.transformationMethod = LinkTransformationMethod(
                        onUrlClick = {
                            viewModel.onUrlClick(it)
                        },
                        onTrackAdobe = {
                            viewModel.onKeyClick(it)
                        })
                    notificationMessage.movementMethod = LinkMovementMethod.getInstance()

                }
                NotificationType.EMAIL -> {
                    notificationTitle.text = viewState.title
                    notificationMessage.text =
                        if (viewState.message.containsHtml()) viewState.message.parseHtml() else viewState.message
                    notificationMessage.transformationMethod = LinkTransformationMethod(
                        onUrlClick = {
                            viewModel.onUrlClick(it)
                        },
                        onTrackAdobe = {
                            viewModel.onKeyClick(it)
                        })
                    notificationMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                NotificationType.ACTION -> {
                    notificationTitle.text = viewState.title
                    notificationMessage.text =
                        if (viewState.message.containsHtml()) viewState.message.parseHtml() else viewState.message
                    notificationMessage.transformationMethod = LinkTransformationMethod(
                        onUrlClick = {
                            viewModel.onUrlClick(it)
                        },
                        onTrackAdobe = {
                            viewModel.onKeyClick(it)
                        })
                    notificationMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                NotificationType.DEVICE_ADDED -> {
                    notificationTitle.text = viewState.title
                    notificationMessage.text =
                        if (viewState.message.containsHtml()) viewState.message.parseHtml() else viewState.message
                    notificationMessage.transformationMethod = LinkTransformationMethod(
                        onUrlClick = {
                            viewModel.onUrlClick(it)
                        },
                        onTrackAdobe = {
                            viewModel.onKeyClick(it)
                        })
                    notificationMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Picks a dialog for each event type, and every choice passes onRetry as the action to take
     * next. Nothing is shown when there is no activity. The base handler always runs afterwards,
     * whether or not the event type matched.
     */
    override fun onDialogShown(type: ScreenEvent) {
        // Both screen-level events show the same error dialog, with R.string.error used for the
        // title and the message; cancelable is false, so the dialog cannot be dismissed by
        // cancelling.
        if (type is NotificationsScreen) {
            activity?.run {
                showErrorDialog(R.string.error, R.string.error, { viewModel.onRetry() }, cancelable = false)
            }
        } else if (type is NotificationDetailsScreen) {
            activity?.run {
                showErrorDialog(R.string.error, R.string.error, { viewModel.onRetry() }, cancelable = false)
            }
        } else if (type is NotificationDetailsValuePair) {
            activity?.run {
                // The pair's first and second values are handed straight to the success dialog.
                showSuccessDialog(type.first, type.second, okClick = { viewModel.onRetry() })
            }
        } else if (type is OfferCampaign) {
            activity?.run {
                // The failure dialog gets two actions: retry, or accept the offer again using the
                // offer and campaignId carried by the event.
                showAcceptOfferFailureDialog(this, { viewModel.onRetry() }, { viewModel.acceptOffer(type.offer, type.campaignId) })
            }
        }
        // Runs for every event, after any dialog above has been requested.
        super.onDialogShown(type)
    }
}
