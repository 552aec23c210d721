package com.valmetro.mywifi.screens.boost

import android.graphics.PointF

/**
 * The QR camera screen: the scanned code's corner points, the torch, the connection check and
 * the location overlay (locationEnabled is set inverted by the view model, see there).
 */
data class BaseQRCameraViewState(
    val arBoundsPoints: List<PointF>? = null,
    val useFlashlight: Boolean = false,
    val isWifiConnectionChecking: Boolean = false,
    val locationEnabled: Boolean = false
)
