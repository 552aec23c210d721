/*
 * Reads the boost_locations string-array resource into a list when constructed.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import com.valmetro.mywifi.R

class BoostLocations(context: Context) {
    val boostLocations = context.resources.getStringArray(R.array.boost_locations).toList()
}
