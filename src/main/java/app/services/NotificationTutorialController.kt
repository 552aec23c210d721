/*
 * Shows the notification tutorial screen. It binds the dismiss and customize buttons to the view
 * model's handlers, and counts one showing each time its view is destroyed. The screen keeps no
 * state, cannot be swiped and renders nothing from its view state.
 */
package app.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.NotificationTutorialBinding
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ViewHelperBase

class NotificationTutorialController: BaseScreenController<NotificationTutorialViewState, NotificationTutorialViewModel>() {

    override val isStateKept = false
    override val isSwipeEnabled = false
    override val isInteractive = false

    /**
     * Holds the binding from createView until onDestroyView clears it.
     */
    private var viewBinding: NotificationTutorialBinding? = null
    override val viewModel = NotificationTutorialViewModel()
    override val titleView: ViewHelperBase = StringTextSource("")

    override val title: String = Screens.NOTIFICATION_TUTORIAL_CONTROLLER.tag

    override val isLoading = true

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = NotificationTutorialBinding.inflate(inflater, container, false).also {
            it.tvDismiss.setOnClickListener { viewModel.onDismissClick() }
            it.tvCustomize.setOnClickListener { viewModel.onCustomizeClick() }
        }
        // This cannot be null here because it was assigned just above.
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Each view teardown counts as one showing of the tutorial.
        viewModel.incrementShownCount()
        viewBinding = null
    }

    /**
     * Intentionally empty: the layout is static and the view state is never applied.
     */
    override fun render(viewState: NotificationTutorialViewState) {
    }

}
