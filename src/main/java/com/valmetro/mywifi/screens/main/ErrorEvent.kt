/*
 * Screen event that carries a single Throwable describing a failure.
 */
package com.valmetro.mywifi.screens.main

import app.account.ScreenEvent

class ErrorEvent(
    val error: Throwable,
) : ScreenEvent()
