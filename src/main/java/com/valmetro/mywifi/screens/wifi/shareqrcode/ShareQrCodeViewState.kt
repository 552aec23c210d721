/*
 * Holds the QR bitmap, null until generated or after a failure, and a loading flag.
 */
package com.valmetro.mywifi.screens.wifi.shareqrcode

import android.graphics.Bitmap

data class ShareQrCodeViewState(
    val qrcodeImage: Bitmap? = null,
    val loading: Boolean = false
)
