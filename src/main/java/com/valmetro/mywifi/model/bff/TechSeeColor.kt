/*
 * Maps lowercase color strings onto enum constants.
 */
package com.valmetro.mywifi.model.bff

enum class TechSeeColor(val value: String) {
	RED(value = "red"),
	GREEN(value = "green"),
	AMBER(value = "amber"),
	NONE(value = "none");

	companion object {
		/**
		 * Matching is exact and case-sensitive: "none", "Red" or any unknown string all yield
		 * NONE.
		 */
		fun find(v: String): TechSeeColor {
			return when (v) {
				RED.value -> RED
				GREEN.value -> GREEN
				AMBER.value -> AMBER
				else -> NONE
			}
		}
	}
}
