/*
 * Text symptom entry, where highlighted (true by default) drives the title's visibility.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

class TextSymptomItem(
    var title: String,
    var description: String,
    val highlighted: Boolean = true
) : SymptomItem()
