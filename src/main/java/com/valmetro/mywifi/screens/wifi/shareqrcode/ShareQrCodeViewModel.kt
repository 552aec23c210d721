/*
 * Builds a QR code image for the given network name and password as soon as it is constructed, and
 * publishes it through a BehaviorSubject of view states. The constructor injects services, records
 * the page view, then generates the code synchronously. The state moves from loading to either a
 * bitmap or no image. Sharing the credentials another way is passed to the share service and
 * recorded as an analytics action.
 */
package com.valmetro.mywifi.screens.wifi.shareqrcode

import android.graphics.Bitmap
import android.graphics.Color
import app.account.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import logging.Logger

class ShareQrCodeViewModel(private val networkName: String, private val password: String) : BaseViewModel<ShareQrCodeViewState>() {
    /**
     * Starts with the default state, so a new subscriber immediately receives a value.
     */
    private val stateSubject = BehaviorSubject.createDefault(ShareQrCodeViewState())

    /**
     * Injection must come first, because the lateinit services below throw if read before it, and
     * both the analytics call and QR building use them.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.SHARE_WIFI)
        generateQrCode()
    }

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var shareService: ShareService

    override val viewStateSubject: BehaviorSubject<ShareQrCodeViewState>
        get() = stateSubject

    private fun generateQrCode() {
        stateSubject.onNext {
            copy(loading = true)
        }
        // square code: the screen width is used for both dimensions
        val pixelSize = MyWifiApp.appContext.resources.displayMetrics.widthPixels
        try {
            // The text comes from a formatted string resource that takes the network name and then
            // the password.
            val bitMatrix = MultiFormatWriter().encode(buildQrCodeText(), BarcodeFormat.QR_CODE, pixelSize, pixelSize, null)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Pixels are stored row by row. For example, with width 1080 the module at (5, 2)
                // lands at index 2 * 1080 + 5 = 2165.
                val offset = y * width
                for (x in 0 until width) {
                    val color = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    pixels[offset + x] = color
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, pixelSize, 0, 0, width, height)

            stateSubject.onNext {
                copy(qrcodeImage = bitmap, loading = false)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.log("exception while generating qr code")
            stateSubject.onNext {
                copy(loading = false)
            }
        }
    }

    private fun buildQrCodeText(): String {
        return stringService.getFormattedString(R.string.qr_code_text_format, networkName, password)
    }

    fun shareWifiCredentials() {
        shareService.shareWifi(networkName, password)
        analyticsService.trackAction(AnalyticsAction.SHARE_WIFI_CREDENTIALS, AnalyticsPage.SHARE_WIFI)
    }
}
