/*
 * Holds a customer id and photos string, with a preset feature name and annotated-image fetching
 * off by default.
 */
package com.valmetro.mywifi.model.bff

data class TechSeeImageData(
	val customerId: String = "",
	val photos: String? = "",
	val featureName: String = "ValmetroNokiaFrontPanelAnalysis",
	val fetchAnnotatedImage: Boolean = false
)
