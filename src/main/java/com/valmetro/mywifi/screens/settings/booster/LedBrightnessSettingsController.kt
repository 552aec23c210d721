/*
 * This screen shows and changes an LED brightness mode through its view model. onCreateView
 * inflates the layout and sends each radio button tap to setLedBrightness with the matching mode.
 * onViewCreated then asks the view model to load the current mode. Every LedBrightnessViewState
 * passed to render redraws the checked button, the LED image and its content description, the
 * second header and two progress indicators. showDialog turns a LedBrightnessErrorEvent into an
 * alert whose button calls onErrorAcknowledged.
 */
package com.valmetro.mywifi.screens.settings.booster

import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.valmetro.mywifi.R
import com.valmetro.mywifi.R.id.led_brightness_header
import com.valmetro.mywifi.R.id.led_brightness_second_header
import com.valmetro.mywifi.R.id.led_image
import com.valmetro.mywifi.R.id.loading_progress_content
import com.valmetro.mywifi.R.id.radio_group_led
import com.valmetro.mywifi.R.id.radio_high
import com.valmetro.mywifi.R.id.radio_medium
import com.valmetro.mywifi.R.id.radio_off
import com.valmetro.mywifi.R.id.setting_progress_content
import app.account.ScreenEvent
import com.valmetro.mywifi.screens.ValmetroController
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.utils.ext.showAlertDialog
import com.valmetro.mywifi.views.ResourceScreenTitle
import com.valmetro.mywifi.views.ScreenTitle
import com.valmetro.mywifi.views.ValmetroProgressView
import com.valmetro.mywifi.views.ToolbarIcon

class LedBrightnessSettingsController : ValmetroController<LedBrightnessViewState, LedBrightnessSettingsViewModel>() {

    /**
     * Each controller instance builds its own view model directly.
     */
    override val viewModel: LedBrightnessSettingsViewModel = LedBrightnessSettingsViewModel()
    override val title: ScreenTitle = ResourceScreenTitle(R.string.settings_led_brightness)
    override val isAnimated: Boolean = false
    override val toolbarIcon: ToolbarIcon? = ToolbarIcon.Back

    override fun showDialog(type: ScreenEvent) {
        // Only LedBrightnessErrorEvent is handled, so any other event type shows nothing.
        when (type) {
            is LedBrightnessErrorEvent -> {
                // If the controller has no activity, no dialog appears and onErrorAcknowledged is
                // never called.
                activity?.showAlertDialog(R.string.led_brightness_error_message, R.string.led_brightness_error_title, { viewModel.onErrorAcknowledged() })
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The load is requested every time a view is created, so a recreated view fetches the mode
        // again.
        viewModel.loadLedBrightness()
    }

    override fun render(viewState: LedBrightnessViewState) {
        // Every branch sets the same four properties (header visibility, checked button, image,
        // description), so nothing from the previous mode remains on screen.
        when (viewState.mode) {
            LedBrightnessMode.High -> {
                view?.findViewById<TextView>(led_brightness_second_header)?.visibility = INVISIBLE
                view?.findViewById<RadioGroup>(radio_group_led)?.check(R.id.radio_high)
                view?.findViewById<ImageView>(led_image)?.setImageResource(R.drawable.boost_led_high)
                view?.findViewById<ImageView>(led_image)?.contentDescription = resources?.getString(R.string.accessibility_light_brightness_high)
            }
            LedBrightnessMode.Medium -> {
                view?.findViewById<TextView>(led_brightness_second_header)?.visibility = INVISIBLE
                view?.findViewById<RadioGroup>(radio_group_led)?.check(R.id.radio_medium)
                view?.findViewById<ImageView>(led_image)?.setImageResource(R.drawable.boost_led_medium)
                view?.findViewById<ImageView>(led_image)?.contentDescription = resources?.getString(R.string.accessibility_light_brightness_medium)
            }
            LedBrightnessMode.Off -> {
                // Off is the only mode that makes the second header visible.
                view?.findViewById<TextView>(led_brightness_second_header)?.visibility = VISIBLE
                view?.findViewById<RadioGroup>(radio_group_led)?.check(R.id.radio_off)
                view?.findViewById<ImageView>(led_image)?.setImageResource(R.drawable.boost_led_off)
                view?.findViewById<ImageView>(led_image)?.contentDescription = resources?.getString(R.string.accessibility_light_brightness_off)
            }
            // None stands for having no known mode: it shows the off image but leaves no button
            // checked.
            LedBrightnessMode.None -> {
                view?.findViewById<TextView>(led_brightness_second_header)?.visibility = INVISIBLE
                // Passing -1 to RadioGroup.check clears the selection.
                view?.findViewById<RadioGroup>(radio_group_led)?.check(-1)
                view?.findViewById<ImageView>(led_image)?.setImageResource(R.drawable.boost_led_off)
                view?.findViewById<ImageView>(led_image)?.contentDescription = resources?.getString(R.string.accessibility_light_brightness_off)
            }
        }
        // The loading and updating indicators are driven by separate flags, so both can be visible
        // at once.
        view?.findViewById<ValmetroProgressView>(loading_progress_content)?.setVisible(viewState.isLoading)
        view?.findViewById<ValmetroProgressView>(setting_progress_content)?.setVisible(viewState.isUpdating)

        // The header text is set again on every render and does not depend on the mode.
        view?.findViewById<TextView>(led_brightness_header)?.text = resources?.getString(R.string.light_brightness_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The layout is inflated without attaching it to container, because the returned view is
        // attached by the caller.
        val view = inflater.inflate(R.layout.screen_led_brightness_settings, container, false)

        // Tapping a button checks it in the group straight away, but render later sets the checked
        // button from the state it receives.
        view?.findViewById<RadioButton>(radio_off)?.setOnClickListener { viewModel.setLedBrightness(LedBrightnessMode.Off) }

        view?.findViewById<RadioButton>(radio_medium)?.setOnClickListener { viewModel.setLedBrightness(LedBrightnessMode.Medium) }

        view?.findViewById<RadioButton>(radio_high)?.setOnClickListener { viewModel.setLedBrightness(LedBrightnessMode.High) }

        return view
    }
}
