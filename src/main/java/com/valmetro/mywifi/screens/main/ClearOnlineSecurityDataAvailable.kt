/*
 * Copies online security data with dataAvailable set to false, keeping every other field.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.service.rest.OnlineSecurityData

private object ClearOnlineSecurityDataAvailable : (OnlineSecurityData) -> OnlineSecurityData {
    override fun invoke(state: OnlineSecurityData): OnlineSecurityData =
        state.copy(dataAvailable = false)
}
