/*
 * Apps for the grid; it starts loading with an empty list.
 */
package com.valmetro.mywifi.screens.telusapps

import com.valmetro.mywifi.model.contentful.ValmetroApp

data class ValmetroAppsViewState(
    val apps: List<ValmetroApp> = emptyList(),
    val loading: Boolean = true
)
