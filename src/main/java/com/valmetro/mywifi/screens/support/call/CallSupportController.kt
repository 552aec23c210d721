/*
 * Shows the call-support screen: a list of numbers driven by CallSupportViewModel's state stream.
 * createView inflates the layout and attaches the adapter, and onViewCreated then asks the view
 * model to load. Each state goes to renderState, which toggles the progress view, the list and the
 * empty placeholder. Tapping a number logs an analytics action and opens a confirmation dialog
 * whose call action opens the dialer. Error events show an alert whose callback asks the view
 * model to navigate back.
 */
package com.valmetro.mywifi.screens.support.call

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import app.account.ScreenEvent
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.utils.ext.showAlert
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ValmetroProgressView
import org.jetbrains.anko.alert

class CallSupportController : ValmetroController<CallSupportViewState, CallSupportViewModel>() {

    override val viewModel = CallSupportViewModel()

    private var fullScreen = false
    private var title: ScreenTitle = ResourceScreenTitle(R.string.call_us)
    private var backEnabled = false

    /**
     * The adapter receives the tapped number string, and no call is placed until the user confirms
     * in the dialog.
     */
    private val adapter = CallSupportAdapter { number ->
        showCallConfirmation(number)
    }

    private fun getErrorMessage(type: CallSupportErrorDialog.CallSupportErrorType): Int {
        // As an expression over the enum, this when must cover every constant, so a new error type
        // will not compile until it gets a message here.
        return when (type) {
            CallSupportErrorDialog.CallSupportErrorType.ERROR -> {
                R.string.error_something_went_wrong
            }
        }
    }

    private fun dialNumber(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and lets the user place the
        // call, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        startActivity(intent)
    }

    private fun showCallConfirmation(number: String) {
        viewModel.logCallSupportClick()
        // The activity is null while the controller is detached, and in that case no dialog is
        // shown.
        with(activity) {
            if (this != null) {
                alert {
                    e(number)
                    n(R.string.cancel) {}
                    // Only this action reaches dialNumber; the cancel action's lambda is empty.
                    j(R.string.call) {
                        dialNumber(number)
                    }
                }.a()
            }
        }
    }

    private fun showErrorDialog(type: CallSupportErrorDialog.CallSupportErrorType) {
        with(activity) {
            if (this != null) {
                // The lambda passed here calls navigateBack, which feeds a navigation event back
                // through showDialog.
                showAlert(this, getErrorMessage(type), R.string.error, { viewModel.navigateBack() }, false)
            }
        }
    }

    override fun showDialog(type: ScreenEvent) {
        when (type) {
            is CallSupportErrorDialog -> showErrorDialog(type.error)
        }
        // Every event, including ones handled above, also goes to the base class.
        super.showDialog(type)
    }

    override fun isRetainable(): Boolean = backEnabled

    override fun onViewCreated(view: View) {
        // Loading starts before the base setup runs.
        viewModel.loadCallSupport()
        super.onViewCreated(view)
    }

    override fun createContentView(): ScreenTitle = title

    override fun isAnimated() = fullScreen

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val contentView = inflater.inflate(R.layout.screen_call_support, container, false)
        contentView.findViewById<RecyclerView>(R.id.recycler_call_support).adapter = adapter
        return contentView
    }

    override fun renderState(viewState: CallSupportViewState) {
        view?.findViewById<ValmetroProgressView>(R.id.progress_content)?.setVisible(
            viewState.loading
        )

        // For example, an empty list hides the RecyclerView and shows the no_data_available view,
        // but the adapter still receives the empty list.
        val noData = viewState.callCenterList.isEmpty()
        view?.findViewById<RecyclerView>(R.id.recycler_call_support)?.setVisible(!noData)
        view?.findViewById<View>(R.id.no_data_available)?.setVisible(noData)
        adapter.setItems(viewState.callCenterList)
    }
}
