/*
 * Runs the QR camera step of the boost flow. It builds the screen, sets up the decoder, and passes
 * decoded text and corner points to the view model. Each view state then redraws the progress
 * view, scan overlay, torch and location overlay. The camera follows the screen lifecycle: it
 * starts in onResume, and it stops with the overlay bitmap cleared in onPause and when an error
 * dialog is confirmed. Subclasses supply the message for each error type.
 */
package com.valmetro.mywifi.screens.boost

import android.app.AlertDialog
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.valmetro.mywifi.R
import app.account.ScreenEvent
import com.valmetro.mywifi.utils.ext.setupBottomSheet
import com.valmetro.mywifi.utils.ext.visibleIf
import com.valmetro.mywifi.views.QROverlayView
import com.valmetro.mywifi.views.ValmetroProgressView
import org.jetbrains.anko.alert
import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource

/**
 * Base controller for the QR code camera step.
 */
abstract class BaseQRCameraController<VM: BaseQRCameraViewModel> : app.account.BaseScreenController<BaseQRCameraViewState, VM>(), QRCodeReaderView.OnQRCodeReadListener {

    /**
     * Restarts the view model through onStart and returns true, so the back press is consumed here
     * and does not leave the screen.
     */
    override fun handleBack(): Boolean {
        viewModel.onStart()
        return true
    }

    override fun onDialogEvent(type: ScreenEvent) {
        // Only QRCodeErrorDialog events open the error dialog, but every event, including those,
        // is still passed on to the superclass.
        if (type is QRCodeErrorDialog){
            errorDialog(type.getError())
        }
        super.onDialogEvent(type)
    }

    override fun onPause(view: View) {
        view.find<QROverlayView>(R.id.qr_overlay).clearBitmap()
        view.find<QRCodeReaderView>(R.id.qr_decoder).stopCamera()
        super.onPause(view)
    }

    override fun onQRCodeRead(text: String?, points: Array<out PointF>) {
        // Null results are dropped. For real text the camera is started again, then the text and
        // the points, copied into a List, go to the view model.
        if(text == null) return
        view?.findViewById<QRCodeReaderView>(R.id.qr_decoder)?.startCamera()
        viewModel.onTextDetected(text, points.toList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.screen_boost_base, container, false)
        val bottomSheet =view.findViewById<LinearLayout>(R.id.boost_bottom_sheet)

        bottomSheet.setupBottomSheet()

        // The QR step layout is attached inside boost_top_container, so initQrDecoder and
        // bindClickListeners can find its views from the returned root.
        inflater.inflate(R.layout.screen_boost_step_qrcamera, view.find<FrameLayout>(R.id.boost_top_container)) //add the view, attach to the root
        initQrDecoder(view)

        bindClickListeners(view)
        return view
    }

    open fun errorDialog(dialogType: QRCodeErrorDialog.QRCodeErrorType){
        // The dialog cannot be cancelled. OK clears the overlay and stops the camera, and the
        // dismiss listener that follows calls showScanError.
        val dialog = activity?.alert {
            isCancelable = false
            titleResource = R.string.error
            messageResource = getErrorMessage(dialogType)
            positiveButton(R.string.ok){
                view?.findViewById<QROverlayView>(R.id.qr_overlay)?.clearBitmap()
                view?.findViewById<QRCodeReaderView>(R.id.qr_decoder)?.stopCamera()
            }
        }?.build() as AlertDialog
        dialog.setOnDismissListener {
            viewModel.showScanError()
        }
        dialog.show()
    }

    /**
     * Returns the string resource id used as the dialog message for the given error type.
     */
    abstract fun getErrorMessage(dialogType: QRCodeErrorDialog.QRCodeErrorType):Int

    override fun onResume(view: View) {
        view.find<QRCodeReaderView>(R.id.qr_decoder).startCamera()
        super.onResume(view)
    }

    override fun render(viewState: BaseQRCameraViewState){
        view?.findViewById<ValmetroProgressView>(R.id.qr_progress_content)?.let {
            it visibleIf viewState.isWifiConnectionChecking
        }

        // The overlay gets new points only when the state carries bounds, so a null leaves the
        // earlier points drawn.
        viewState.arBoundsPoints?.let {
            view?.findViewById<QROverlayView>(R.id.qr_overlay)?.setPoints(viewState.arBoundsPoints)
        }

        // Both the torch and the icon below follow useFlashlight, so toggling only has to change
        // the state.
        view?.findViewById<QRCodeReaderView>(R.id.qr_decoder)?.setTorchEnabled(viewState.useFlashlight)

        view?.findViewById<ImageView>(R.id.qr_flashlight)?.let {
            it.imageResource = when (viewState.useFlashlight) {
                true  -> R.drawable.ic_flash_enabled
                false -> R.drawable.ic_flash_disabled
            }
        }

        view?.findViewById<View>(R.id.location_denied_overlay)?.let {
            it visibleIf viewState.locationEnabled
        }
    }

    fun bindClickListeners(view: View) {

        view.find<ImageView>(R.id.qr_flashlight).setOnClickListener {
            viewModel.toggleFlashlight()
        }

        view.find<TextView>(R.id.boost_bottom_secondary_qrcode).setOnClickListener {
            viewModel.startScanning()
        }

        // This is a safe call, unlike the two find calls above, so a layout without this button is
        // skipped.
        view.findViewById<TextView>(R.id.open_loction_settings)?.setOnClickListener {
                viewModel.refreshLocation()
        }
    }

    fun initQrDecoder(view: View) {
        view.findViewById<QRCodeReaderView>(R.id.qr_decoder).setOnQRCodeReadListener(this)
        view.findViewById<QRCodeReaderView>(R.id.qr_decoder).setQRDecodingEnabled(true)
        // Autofocus is retriggered every 500 ms, and the back camera is selected.
        view.findViewById<QRCodeReaderView>(R.id.qr_decoder).setAutofocusInterval(500L)
        view.findViewById<QRCodeReaderView>(R.id.qr_decoder).setBackCamera()
    }
}
