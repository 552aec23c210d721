/*
 * Frames arrive on the camera's callback thread, and a busy flag drops every frame that comes in
 * while an earlier one is still being decoded. At most one decode therefore runs on the single
 * worker thread, and no backlog of old frames builds up. A decoded text is posted to the overlay's
 * UI thread. There the screen first gets the DETECTED state and then the barcode value.
 */
package com.valmetro.mywifi.barcode.barcodedetection

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.valmetro.mywifi.barcode.camera.FrameMetadata
import com.valmetro.mywifi.barcode.camera.FrameProcessor
import com.valmetro.mywifi.barcode.camera.GraphicOverlay
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decodes barcodes from the preview frames (one frame at a time) and hands the first one found to
 * the scan screen, which stops the camera.
 */
class BarcodeOverlayListener(
    private val graphicOverlay: GraphicOverlay,
    private val controller: ScanScreen
) : FrameProcessor {

    /** The screen that shows the scan. */
    interface ScanScreen {
        fun setWorkflowState(state: WorkflowState)
        fun onBarcodeScanned(barcodeValue: String)
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val busy = AtomicBoolean(false)
    private val reader = MultiFormatReader()

    override fun process(data: ByteBuffer, frameMetadata: FrameMetadata, overlay: GraphicOverlay) {
        if (!busy.compareAndSet(false, true)) return
        // The remaining bytes are copied into an array that the worker owns, so the decode never
        // reads the caller's buffer after process has returned.
        val bytes = ByteArray(data.remaining()).also { data.get(it) }
        executor.execute {
            try {
                // The whole frame is read as YUV luminance, with no crop and no mirroring. The
                // rotation in frameMetadata is not applied.
                val source = PlanarYUVLuminanceSource(
                    bytes, frameMetadata.width, frameMetadata.height,
                    0, 0, frameMetadata.width, frameMetadata.height, false
                )
                val text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
                graphicOverlay.post {
                    controller.setWorkflowState(WorkflowState.DETECTED)
                    controller.onBarcodeScanned(text)
                }
            } catch (e: NotFoundException) {
                // No barcode in this frame; the next frame is tried.
            } finally {
                // reset clears the state that decodeWithState keeps. busy is released only after
                // that, in the finally, so the next frame starts from a fresh reader. This holds
                // even when a reader exception other than NotFoundException escapes the task.
                reader.reset()
                busy.set(false)
            }
        }
    }

    /**
     * shutdown lets a decode that is already running finish, and that decode can still post to the
     * screen. The executor accepts no new tasks afterwards.
     */
    override fun stop() {
        executor.shutdown()
    }
}
