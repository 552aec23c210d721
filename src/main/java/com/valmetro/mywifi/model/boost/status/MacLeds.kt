/*
 * Groups the LED entries parsed from one JSON object's leds array.
 */
package com.valmetro.mywifi.model.boost.status

data class MacLeds(
    val leds: List<MacLed> = emptyList()
)
