/*
 * Boolean predicate that ignores its input and always returns true.
 */
package com.valmetro.mywifi.screens.main

private object AlwaysTrue : (Boolean) -> Boolean {
    override fun invoke(state: Boolean): Boolean = true
}
