/*
 * Gives non-UI code access to string resources through an application Context, and maps known
 * connection-type descriptions to localized labels.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import com.valmetro.mywifi.R

class ResourceStrings(private val appContext: Context) {
    fun getResourceString(id: Int): String {
        return appContext.resources.getString(id)
    }

    fun getString(id: Int): String = getResourceString(id)

    fun getFormattedString(id: Int, vararg formatArgs: Any): String {
        return appContext.getString(id, *formatArgs)
    }

    fun getAppContext(): Context = appContext

    fun localizeConnectionType(description: String): String {
        // Matching is exact and case-sensitive: "band5g", or any unknown description, is returned
        // unchanged.
        return when (description) {
            "Band5G" -> appContext.getString(R.string.connection_type_5G)
            "Band2G" -> appContext.getString(R.string.connection_type_2G)
            "Ethernet" -> appContext.getString(R.string.connection_ethernet)
            else -> description
        }
    }
}
