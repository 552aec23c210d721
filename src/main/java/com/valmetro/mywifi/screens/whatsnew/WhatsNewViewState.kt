/*
 * Holds the selected page index, the feature items shown and the display language.
 */
package com.valmetro.mywifi.screens.whatsnew

import com.valmetro.mywifi.model.contentful.InAppMessageItems

data class WhatsNewViewState(var page: Int = 0, val newFeatures : List<InAppMessageItems> = emptyList(), val language : String = "")
