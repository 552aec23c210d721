/*
 * Logout screen: building the controller builds a LogoutViewModel, which starts logout right away;
 * swiping and interaction both report false.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class LogoutController : BaseScreenController<LogoutViewState, LogoutViewModel>() {

    override val viewModel = LogoutViewModel()

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.logout)

    override val isSwipeEnabled get() = swipeEnabled3

    override val isInteractive get() = interactive3

    /**
     * Not reassigned in this class, so the overriding getters return false.
     */
    private var swipeEnabled3 = false
    private var interactive3 = false
    // Create view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Overrides the two-argument hook, so the base layoutRes is not used for this screen.
        return inflater.inflate(R.layout.screen_logout, container, false)
    }

    // Render.
    override fun render(viewState: LogoutViewState) {}

}
