/*
 * Event naming which step of QR setup failed, shown as an error dialog.
 */
package com.valmetro.mywifi.screens.boost

import app.account.ScreenEvent

class QRCodeErrorDialog(val error: QRCodeErrorType) : ScreenEvent(){
    enum class QRCodeErrorType {
        NETWORK,
        DISCOVERY,
        WRONG_ADMIN_PASSWORD,
        REQUEST_PROBLEM,
        WRONG_QRCODE
    }
}
