/*
 * Holds a single boolean feature flag whose default value is false.
 */
package com.valmetro.mywifi.model.bff

data class FeatureConfig(
        val cujoAdultContentFeatureEnabledInd: Boolean = false
)
