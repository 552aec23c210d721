package com.valmetro.mywifi.service

import app.account.ScreenEvent

/** A message with a single button that closes it. */
class InfoDialog(val actionText: String, val message: String) : ScreenEvent()
