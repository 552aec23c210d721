package com.valmetro.mywifi.screens.wifi.home

/**
 * The confirmation screen shows fixed content, so its state holds nothing.
 */
class GuestWifiConfirmationViewState
