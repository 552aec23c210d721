/*
 * Sealed, so a when over the requests can be exhaustive without an else branch; the data classes
 * compare by their fields, and the objects carry no data.
 */
package com.valmetro.mywifi.service

import com.bluelinelabs.conductor.Controller

/**
 * What MainActivity applies to its router; MainViewModel makes these from the NavigationService
 * requests.
 */
sealed class NavigationRequest

/** Sets the controller as the new root. */
data class ControllerNavigation(
    val controller: Controller,
    val noTransition: Boolean = false,
    val useFlipAnimation: Boolean = false
) : NavigationRequest()

/**
 * Defaults to a horizontal transition and the standard launch mode.
 */
data class PushNavigation(
    val controller: Controller,
    val transitionType: TransitionType = TransitionType.Horizontal,
    val launchMode: LaunchMode = LaunchMode.Standard
) : NavigationRequest()

/**
 * Carries several requests, which may themselves be batches, as one value.
 */
data class NavigationBatch(val requests: List<NavigationRequest>) : NavigationRequest()

data class RemoveControllerNavigation(val controller: Controller) : NavigationRequest()

object PopNavigation : NavigationRequest()

object PopToRootNavigation : NavigationRequest()

object FinishNavigation : NavigationRequest()

object NoOpNavigation : NavigationRequest()

/** Pops the back stack down to the first controller of one of these classes. */
data class PopToFirstFoundNavigation(val classes: List<Class<*>>) : NavigationRequest()
