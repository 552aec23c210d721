package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * Arguments travel in the Bundle so the controller can be rebuilt from saved state; build new
 * instances through newInstance().
 */
class ChangeAccountController(args: Bundle) :
    BaseScreenController<ChangeAccountViewState, ChangeAccountViewModel>(args) {

    override val viewModel: ChangeAccountViewModel

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.change_account)

    override val isSwipeEnabled get() = swipeEnabled2

    override val isInteractive get() = interactive2

    /**
     * Neither flag is reassigned here, so this screen stays non-swipeable and non-interactive.
     */
    private var swipeEnabled2 = false
    private var interactive2 = false

    // Factory.
    companion object Factory {
        /**
         * newInstance() and init share these keys; renaming one side makes the lookup fall back to an
         * empty string.
         */
        private const val BUNDLE_BAN = "banId"
        private const val BUNDLE_PRODUCT = "productId"
        private const val BUNDLE_PROVINCE = "province"

        fun newInstance(banId: String, productId: String, province: String): ChangeAccountController {
            return ChangeAccountController(
                Bundle().also {
                    it.putString(BUNDLE_BAN, banId)
                    it.putString(BUNDLE_PRODUCT, productId)
                    it.putString(BUNDLE_PROVINCE, province)
                }
            )
        }
    }

    // Create view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.screen_change_account, container, false)
    }

    // Render.
    override fun render(viewState: ChangeAccountViewState) {}

    /**
     * A key missing from the Bundle becomes an empty string. Building the view model here starts
     * the account change as soon as the controller is constructed.
     */
    init {
        viewModel = ChangeAccountViewModel(
            banId = args.getString(BUNDLE_BAN, ""),
            productId = args.getString(BUNDLE_PRODUCT, ""),
            province = args.getString(BUNDLE_PROVINCE, "")
        )
    }
}
