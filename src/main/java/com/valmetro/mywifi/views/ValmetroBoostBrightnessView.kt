/*
 * Shows one to five booster images, all in the same brightness state. showLedBrightness clears the
 * children, maps the LedBrightnessMode to a drawable through LedBrightnessMode.getIconResId, then
 * inflates the layout made for that booster count and sets the one drawable on each booster image
 * in it. init calls it with one booster at High, so the view has content before any caller sets
 * it.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessMode
import app.ui.binding.BoosterItemBinding
import app.ui.binding.FiveBoostersBinding
import app.ui.binding.Item1BoosterBinding
import app.ui.binding.ItemBoostersBinding
import app.ui.binding.ItemBoostersBinding2

class ValmetroBoostBrightnessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        showLedBrightness(
            1, LedBrightnessMode.High
        )
    }

    // Inflates the layout matching the booster count and applies the brightness image to each booster
    fun showLedBrightness(
        boosterCount: Int,
        brightnessMode: LedBrightnessMode
    ) {
        // Clearing first stops repeated calls from stacking layouts. A count outside 1 to 5
        // matches no branch, so the view is left empty.
        removeAllViews()
        // Looked up once and shared by every booster. For example, a count of 3 with High sets
        // this one resource on booster1, booster2 and booster3 of ItemBoostersBinding.
        val brightness = LedBrightnessMode.getIconResId(brightnessMode)
        when (boosterCount) {
            1 -> {
                // Because attachToParent is true, the inflated layout is added to this view
                // directly, and the binding is only needed to reach its images.
                val binding = Item1BoosterBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                binding.booster1.setImageResource(brightness)
            }

            2 -> {
                val binding = BoosterItemBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                binding.booster1.setImageResource(brightness)
                binding.booster2.setImageResource(brightness)
            }

            3 -> {
                val binding = ItemBoostersBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                binding.booster1.setImageResource(brightness)
                binding.booster2.setImageResource(brightness)
                binding.booster3.setImageResource(brightness)
            }


            4 -> {
                val binding = ItemBoostersBinding2.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                binding.booster1.setImageResource(brightness)
                binding.booster2.setImageResource(brightness)
                binding.booster3.setImageResource(brightness)
                binding.booster4.setImageResource(brightness)
            }

            5 -> {
                // Each branch uses a different binding class and sets exactly as many images as
                // its count, here five.
                val binding = FiveBoostersBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                binding.booster1.setImageResource(brightness)
                binding.booster2.setImageResource(brightness)
                binding.booster3.setImageResource(brightness)
                binding.booster4.setImageResource(brightness)
                binding.booster5.setImageResource(brightness)
            }
        }
    }
}
