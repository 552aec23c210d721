/*
 * Screen event that carries a network name for the view's dialog.
 */
package com.valmetro.mywifi.screens.boost

import app.account.ScreenEvent

class NetworkNameDialog(val networkName: String) : ScreenEvent()
