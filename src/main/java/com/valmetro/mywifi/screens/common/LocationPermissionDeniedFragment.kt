/*
 * Shows a location-permission screen that keeps the user on it until its view model reports that
 * going back is enabled. The button in the inflated layout asks the view model to check the
 * location permission. When a rendered state has enableBack set, the screen pops itself from the
 * router. Until then, back presses are consumed based on the latest state held in
 * viewStateSubject. The binding exists only between onCreateView and onDestroyView.
 */
package com.valmetro.mywifi.screens.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.LocationDeniedBinding

class LocationPermissionDeniedFragment : BaseScreenController<LocationPermissionDeniedViewState, LocationPermissionDeniedViewModel>() {
    override val viewModel = LocationPermissionDeniedViewModel()

    override val isDialogAllowed: Boolean
        get() = false
    override val isStateKept: Boolean
        get() = false

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.location_permission_required)
    override val toolbarIcon = ToolbarIcon.None
    private var viewBinding: LocationDeniedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = LocationDeniedBinding.inflate(inflater, container, false)
        viewBinding?.openLoctionSettings?.setOnClickListener { onButtonClick() }
        // The binding was assigned just above, so the non-null assertion holds here.
        return viewBinding!!.root
    }

    private fun onButtonClick() {
        viewModel.checkLocationPermission()
    }

    override fun handleBack(): Boolean {
        // Requires viewStateSubject to already hold a state, because a null value throws at the
        // non-null assertion.
        return if (!viewModel.viewStateSubject.value!!.enableBack) {
            // Back is consumed while going back is not enabled
            true
        } else {
            super.handleBack()
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the binding once the view is gone, so the layout is not held past the view's
        // lifetime.
        viewBinding = null
    }


    override fun render(viewState: LocationPermissionDeniedViewState) {
        if(viewState.enableBack){
            router.popCurrentController()
        }
    }
}
