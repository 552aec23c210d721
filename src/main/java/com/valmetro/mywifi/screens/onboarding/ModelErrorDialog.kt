/*
 * A screen event carrying a model error type, whose only value is IDENTITY_UNAVAILABLE.
 */
package com.valmetro.mywifi.screens.onboarding

import app.account.ScreenEvent

class ModelErrorDialog(
    private val error: ModelErrorType
) : ScreenEvent() {
    enum class ModelErrorType {
        IDENTITY_UNAVAILABLE
    }
}
