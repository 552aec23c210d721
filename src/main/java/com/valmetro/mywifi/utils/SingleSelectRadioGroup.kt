/*
 * Wires the listeners at construction; getCheckedButton returns the first checked button, or null
 * when none is checked.
 */
package com.valmetro.mywifi.utils

import android.widget.RadioButton

/**
 * Keeps radio buttons that don't share a RadioGroup to one checked button: checking one unchecks
 * the others.
 */
class SingleSelectRadioGroup(vararg buttons: RadioButton) {

    private val buttons = buttons.toList()

    init {
        // Unchecking fires the other buttons' listeners with isChecked false, which do nothing, so
        // there is no loop.
        this.buttons.forEach { button ->
            button.setOnCheckedChangeListener { checked, isChecked ->
                if (isChecked) this.buttons.filter { it !== checked }.forEach { it.isChecked = false }
            }
        }
    }

    fun getCheckedButton(): RadioButton? = buttons.firstOrNull { it.isChecked }
}
