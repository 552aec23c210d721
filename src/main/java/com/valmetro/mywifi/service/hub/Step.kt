/*
 * Holds three callbacks, previous, next and secondary, each defaulting to a no-op.
 */
package com.valmetro.mywifi.service.hub

data class Step(
    val previous: () -> Unit = {},
    val next: () -> Unit = {},
    val secondary: () -> Unit = {}
)
