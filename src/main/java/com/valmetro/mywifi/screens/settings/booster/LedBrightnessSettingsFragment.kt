/*
 * Shows an LED brightness screen whose seek bar chooses a brightness mode through the view model.
 * Creating the view asks the view model to load state, and render then draws the booster view and
 * sets the bar from the state's mode. The binding lives only between onCreateView and
 * onDestroyView, so render must run in that window. A drag sends a new mode only when its end
 * position maps to a different mode than its start.
 */
package com.valmetro.mywifi.screens.settings.booster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.account.BaseScreenController
import app.ui.binding.ScreenLedBrightnessSettingsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class LedBrightnessSettingsFragment : BaseScreenController<LedBrightnessSettingsViewState, LedBrightnessSettingsViewModel>(){

    override val viewModel: LedBrightnessSettingsViewModel =
        LedBrightnessSettingsViewModel()
    private var viewBinding: ScreenLedBrightnessSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the binding.
     */
    private val viewBindingNonNull get() = viewBinding!!

    /**
     * Mode taken at drag start and compared with the mode at drag end.
     */
    private var brightness = LedBrightnessMode.Off

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewModel.loadState()
    }

    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.settings_led_brightness)
    override val toolbarIcon = ToolbarIcon.Back

    /**
     * Nothing in this class sets either flag, so isInteractive and isDialogAllowed report false.
     */
    private var bottomBarVisible = false
    private var toolbarVisible = false

    override val isInteractive: Boolean get() {
        return bottomBarVisible
    }

    override val isDialogAllowed: Boolean get() {
        return toolbarVisible
    }


    override val titleView: ViewHelperBase get() = toolbarTitle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = ScreenLedBrightnessSettingsBinding.inflate(inflater, container, false)
        viewBindingNonNull.seekbarBrightness.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{

            // Positions during a drag are ignored, so only the drag's end reaches the view model.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
            }

            // Remember the mode at drag start so an unchanged mode only snaps the bar back
            override fun onStartTrackingTouch(seek: SeekBar) {
                brightness = LedBrightnessMode.fromBrightnessPercent(seek.progress)
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                val tempBrightness = LedBrightnessMode.fromBrightnessPercent(seek.progress)
                // A drag that stays within one mode sends nothing, and the bar is reset to that
                // mode's own percent.
                if(brightness != tempBrightness){
                    viewModel.selectLedBrightness(tempBrightness)
                }
                else{
                    seek.progress = LedBrightnessMode.getBrightnessPercent(brightness)
                }
            }

        })
        return viewBindingNonNull.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared so no views are held after destruction, which is why viewBindingNonNull throws
        // afterwards.
        viewBinding = null
    }


    override fun render(viewState: LedBrightnessSettingsViewState) {
        viewBindingNonNull.boosterView.showLedBrightness(viewState.size, viewState.brightness)
        // A size of 2 shows the second header, while 1 or 0 hides it.
        viewBindingNonNull.ledBrightnessSecondHeader.setVisibleOrGone(viewState.size > 1)
        // Overwrites any position the user left with the percent of the state's mode on each
        // render.
        viewBindingNonNull.seekbarBrightness.progress = LedBrightnessMode.getBrightnessPercent(viewState.brightness)
        viewBindingNonNull.loadingProgressContent.setVisibleOrGone(viewState.loadingProgressVisible)
        // If resources is null, the header text is set to null.
        viewBindingNonNull.ledBrightnessHeader.text = resources?.getString(R.string.light_brightness_title)
    }
}
