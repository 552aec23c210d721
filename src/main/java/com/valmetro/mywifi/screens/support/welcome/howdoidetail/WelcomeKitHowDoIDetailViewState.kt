/*
 * Immutable screen state holding a loading flag and the task list, which is empty by default.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import com.valmetro.mywifi.model.contentful.Tasks

data class WelcomeKitHowDoIDetailViewState (
        val loading: Boolean = false,
        val taskList: List<Tasks> = listOf(),
) {
}
