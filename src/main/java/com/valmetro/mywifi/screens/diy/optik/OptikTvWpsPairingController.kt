/*
 * Builds a bottom-sheet screen whose ParentTemplate travels as JSON in the argument Bundle and is
 * rebuilt when the controller is constructed, then passed to OptikTvWpsPairingViewModel. When the
 * view model emits an OptikScreen event, the controller shows a two-button dialog and routes each
 * button back to the view model, which decides where navigation goes.
 */
package com.valmetro.mywifi.screens.diy.optik

import android.os.Bundle

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BasicTemplateController
import com.valmetro.mywifi.utils.ext.showConfirmDialog

import app.account.ScreenEvent

@Instrumented
class OptikTvWpsPairingController(
    args: Bundle
) : BasicTemplateController(args) {

    companion object {

        fun newInstance(
            parentTemplate: ParentTemplate
        ): OptikTvWpsPairingController {

            return OptikTvWpsPairingController(
                Bundle().apply {
                    putBoolean("shrinkBottomSheet", true)
                    // The template is stored as Gson JSON under "basicTemplateIdKey", and the
                    // field below reads the same key, so the two strings must stay identical.
                    putString("basicTemplateIdKey", GsonInstrumentation.toJson(Gson(), parentTemplate))
                }
            )
        }
    }

    /**
     * Read back from the key newInstance wrote, with an empty string as the fallback when the key
     * is absent.
     */
    private val parentTemplate: ParentTemplate = GsonInstrumentation.fromJson(Gson(), args.getString(
        "basicTemplateIdKey", ""
    ), ParentTemplate::class.java)

    /**
     * Built while the controller is constructed, and the view model's init sends the pairing
     * request at once, so each new controller instance starts one request.
     */
    override val viewModel = OptikTvWpsPairingViewModel(parentTemplate)

    override fun onDialogShown(type: ScreenEvent) {

        // Only OptikScreen events are handled here; any other event type is ignored.
        when (type) {
            is OptikScreen -> showTryAgainDialog()
        }
    }

    /**
     * Lets the user retry the pairing or continue with the manual connection steps.
     */
    private fun showTryAgainDialog() {

        // The dialog is shown only while the controller has an activity, so an event that arrives
        // without one is dropped.
        activity?.let {
            showConfirmDialog(
                it,
                title = R.string.title_connect_manually,
                message = R.string.msg_connect_manually,
                positiveButtonCaption = R.string.try_again,
                negativeButtonCaption = R.string.connect_manually,
                positiveButtonClickListener = {
                    viewModel.onTryAgainClick()
                },
                negativeButtonClickListener = {
                    viewModel.onConnectManuallyClick()
                }
            )
        }
    }
}
