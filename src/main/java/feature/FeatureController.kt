/*
 * The controller supplies a view model whose subject starts out holding Unit, a title from a
 * string resource, and an empty FrameLayout as its content; render ignores the state.
 */
package feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.account.BaseScreenController
import app.account.BaseViewModel
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A screen that nothing in the program describes beyond its name; it is opened from the network security screen's threat info link
 * and shows an empty page under its title.
 */
class FeatureController : BaseScreenController<Unit, BaseViewModel<Unit>>() {

    override val viewModel = object : BaseViewModel<Unit>() {
        // createDefault gives every subscriber a state at once.
        override val viewStateSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    }

    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.info_features)

    /**
     * The layout is built from the container's context but is not added to the container here.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = FrameLayout(container.context)

    override fun render(viewState: Unit) {}
}
