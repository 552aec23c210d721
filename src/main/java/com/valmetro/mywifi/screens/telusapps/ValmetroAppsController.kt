/*
 * Controller for a screen that shows apps in a three-column grid, where header rows span all three
 * columns. It owns its view model, and render passes each emitted state to the adapter. render
 * also toggles the progress bar and hides the grid when the list is empty. Share and open taps in
 * the adapter go to the view model. The binding exists only between createView and onDestroyView,
 * and viewBinding throws if it is read outside that window.
 */
package com.valmetro.mywifi.screens.telusapps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.account.BaseScreenController
import app.ui.binding.ScreenValmetroAppsListBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class ValmetroAppsController: BaseScreenController<ValmetroAppsViewState, ValmetroAppsViewModel>() {
    override val viewModel: ValmetroAppsViewModel = ValmetroAppsViewModel()
    private var binding: ScreenValmetroAppsListBinding? = null

    private val toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.valmetro_apps)
    override val toolbarIcon = ToolbarIcon.Back

    /**
     * All three flags below are false, so isStateKept, isDialogAllowed and isInteractive all
     * return false.
     */
    private val hasBottomNavigation = false
    override val isStateKept get() = hasBottomNavigation

    private val hasToolbar = false
    override val isDialogAllowed get() = hasToolbar

    private val hasBackgroundOverlay = false

    override val isInteractive get() = hasBackgroundOverlay

    private val appsAdapter = ValmetroAppsAdapter(
        onShareApp = { app, revAnalyticName ->
           viewModel.shareApp(app, revAnalyticName)
        },
        onOpenApp = { app, revAnalyticName ->
            viewModel.openApp(app, revAnalyticName)
        }
    )

    /**
     * Requests a load before the base setup runs. The view model also reloads by itself when
     * region, language or sync state changes.
     */
    override fun onViewCreated(view: View) {
        viewModel.loadValmetroAppsList()
        super.onViewCreated(view)
    }

    override val titleView get() = toolbarTitle

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ScreenValmetroAppsListBinding.inflate(inflater, container, false)
        viewBinding.appsRecycler.let { recycler ->

            val layoutManager = GridLayoutManager(recycler.context, 3)
            viewBinding.appsRecycler.layoutManager = layoutManager
            // Header rows span the full width of the grid
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions past the end of the list count as non-headers and take one column.
                override fun getSpanSize(position: Int): Int =
                        if (viewModel.isHeaderAt(position))
                            3
                        else
                            1
            }
            recycler.adapter = appsAdapter
        }
        return viewBinding.root
    }

    /**
     * The adapter lives as a field beyond the view, so it is detached from the RecyclerView before
     * the binding is cleared.
     */
    override fun onDestroyView(view: View) {
        binding?.appsRecycler?.adapter = null
        super.onDestroyView(view)
        binding = null
    }


    private val viewBinding get() = binding!!

    override fun render(viewState: ValmetroAppsViewState) {
        viewBinding.progress.setVisibleOrGone(viewState.loading)
        viewBinding.appsRecycler.setVisibleOrGone(viewState.apps.isNotEmpty())
        appsAdapter.setItems(viewState.apps)
    }

}
