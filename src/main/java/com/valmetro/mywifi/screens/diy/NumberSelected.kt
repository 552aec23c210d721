/*
 * A screen event that carries the chosen number as an unparsed String.
 */
package com.valmetro.mywifi.screens.diy

import app.account.ScreenEvent

class NumberSelected(val number: String) : ScreenEvent()
