/*
 * Holds a customer id, photo strings and a feature name; fetching an annotated image is off by
 * default.
 */
package com.valmetro.mywifi.model.bff

data class TechSeeRequestData(
    val customerId: String? = null,
    val photos: Array<String> = arrayOf(),
    val featureName: String = "ValmetroNokiaBackPanelAnalysis",
    val fetchAnnotatedImage: Boolean = false
)
