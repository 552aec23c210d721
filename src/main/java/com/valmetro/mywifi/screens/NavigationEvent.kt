/*
 * Because the companion object itself extends NavigationEvent, the bare name NavigationEvent works
 * as an event value next to the GoBack and Cancel singletons.
 */
package com.valmetro.mywifi.screens

import app.account.ScreenEvent

/**
 * A navigation step that a view model asks of its screen. The plain event ([NavigationEvent]
 * itself, its companion) leaves the screen; [GoBack] and [Cancel] name why.
 */
open class NavigationEvent : ScreenEvent() {
    object GoBack : NavigationEvent()
    object Cancel : NavigationEvent()

    companion object : NavigationEvent()
}
