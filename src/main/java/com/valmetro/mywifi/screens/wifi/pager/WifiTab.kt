/*
 * Maps pager positions to Wi-Fi tabs and their title strings; only MANAGE at position 0 exists, so
 * any other position throws.
 */
package com.valmetro.mywifi.screens.wifi.pager

import androidx.annotation.StringRes
import com.valmetro.mywifi.R

enum class WifiTab(
        val position: Int,
        @StringRes val titleResId: Int
) {
    MANAGE(0, R.string.manage);

    companion object {

        fun fromPosition(position: Int) = when (position) {
            MANAGE.position -> MANAGE
            else -> throw IllegalArgumentException(position.toString())
        }
    }
}
