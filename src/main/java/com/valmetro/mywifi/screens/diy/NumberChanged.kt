/*
 * A screen event that carries a number as an unparsed String.
 */
package com.valmetro.mywifi.screens.diy

import app.account.ScreenEvent

class NumberChanged(val number: String) : ScreenEvent()
