/*
 * Screen event for an error dialog, telling network failures from discovery failures.
 */
package com.valmetro.mywifi.screens.boost

import app.account.ScreenEvent

class NetworkErrorDialog(val error: NetworkErrorType) : ScreenEvent() {
    enum class NetworkErrorType {
        NETWORK,
        DISCOVERY
    }
}
