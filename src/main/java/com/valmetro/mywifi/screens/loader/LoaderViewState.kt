/*
 * The only flag is loaded: false until LoaderViewModel's pass ends, then set true and never reset.
 */
package com.valmetro.mywifi.screens.loader

data class LoaderViewState(
    val loaded: Boolean = false
)
