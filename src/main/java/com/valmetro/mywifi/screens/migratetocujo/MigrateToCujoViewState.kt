/*
 * Holds the pager's visibility, items and page; page is a var so swipes record it silently.
 */
package com.valmetro.mywifi.screens.migratetocujo

import com.valmetro.mywifi.model.contentful.InAppMessageItems

data class MigrateToCujoViewState(
    val isMigrateToCujoVisible: Boolean = false,
    val migrateToCujoList: List<InAppMessageItems> = emptyList(),
    var page: Int = 0
)
