/*
 * Runs a camera barcode scan inside the shared setup screen and hands each scanned value to the
 * view model as a serial number. createView inflates the scan layout and builds the preview, the
 * overlay and a camera source drawn over that overlay. onViewCreated attaches an overlay listener
 * that takes this controller as its scan screen, then sets the workflow to DETECTING, which starts
 * the preview. Later workflow states start or stop the preview, and the scanning flag keeps start
 * and stop from repeating. onDetach stops the preview and resets the workflow; onDestroyView
 * releases the camera source.
 */
package com.valmetro.mywifi.screens.diy.ont

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.valmetro.mywifi.barcode.barcodedetection.BarcodeOverlayListener
import com.valmetro.mywifi.barcode.barcodedetection.WorkflowState
import com.valmetro.mywifi.barcode.camera.BarcodeCameraSource
import com.valmetro.mywifi.barcode.camera.CameraSourcePreview
import com.valmetro.mywifi.barcode.camera.GraphicOverlay
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentController
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import app.ui.binding.BarcodeScanBinding
import java.io.IOException

class OntScanBarCodeController(args: Bundle) :
    BaseSetupParentController<OntScanBarCodeViewState, OntScanBarCodeViewModel>(args), BarcodeOverlayListener.ScanScreen {
    companion object OntScanBarCodeFactory {
        fun create(parentTemplate: ParentTemplate): OntScanBarCodeController {
            return OntScanBarCodeController(
                Bundle().also {
                    it.putBoolean("shrinkBottomSheet", true)
                    it.putString("parentTemplateIdKey", Gson().toJson(parentTemplate))
                }
            )
        }
    }

    // The parent template travels in the arguments as JSON.
    override val viewModel: OntScanBarCodeViewModel = run {
        val parentTemplate: ParentTemplate =
            Gson().fromJson(args.getString("parentTemplateIdKey", ""), ParentTemplate::class.java)
        OntScanBarCodeViewModel(parentTemplate = parentTemplate)
    }
    private var _binding: BarcodeScanBinding? = null
    private val binding: BarcodeScanBinding
        get() = _binding!!


    /**
     * True while the preview has been started and not yet stopped; only this controller can change
     * it.
     */
    var scanning = false
        private set(value) {
            field = value
        }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Relies on createView having created the overlay and camera source first; the
        // overlay must be non-null here.
        cameraSource?.setOverlayListener(BarcodeOverlayListener(graphicOverlay!!, this))
        setWorkflowState(WorkflowState.DETECTING)
    }

    private var cameraSource: BarcodeCameraSource? = null
    private var cameraPreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null

    /**
     * Starts at NOT_STARTED so that the first DETECTING passed to setWorkflowState counts as a
     * change.
     */
    private var workflowState = WorkflowState.NOT_STARTED

    private fun startCamera() {
        // With no camera source (never created, or dropped after a failed start) there is nothing
        // to start.
        val cameraSource = cameraSource ?: return

        if (!scanning) {
            try {
                // The flag is set before the start call, so a second call is skipped even while
                // the start is still in progress.
                scanning = true
                cameraPreview?.start(cameraSource)
            } catch (e: IOException) {
                // After a failed start the source is released and dropped, so later calls return
                // at the null check.
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    private fun stopCamera() {
        if (scanning) {
            scanning = false
            cameraPreview?.stop()
        }
    }

    override fun setWorkflowState(state: WorkflowState) {
        // A repeated state is ignored: DETECTING then DETECTED stops the preview once, and a
        // second DETECTED does nothing.
        if (this.workflowState != state) {
            this.workflowState = state
            when (state) {
                WorkflowState.DETECTED, WorkflowState.SEARCHING, WorkflowState.SEARCHED -> {
                    stopCamera()
                }

                WorkflowState.DETECTING, WorkflowState.CONFIRMING -> {
                    startCamera()
                }

                else -> {}
            }
        }
    }

    override fun onBarcodeScanned(barcodeValue: String) {
        // The scanned text goes unchanged to the view model as the serial number.
        viewModel.submitSerialNumber(barcodeValue)
    }

    override fun render(viewState: OntScanBarCodeViewState) {
        updateMessages(viewState.description, viewState.primaryButton, viewState.secondaryButton)
        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.inProgress)
    }

    override val toolbarIcon: ToolbarIcon get() {
        return ToolbarIcon.Back
    }

    override val isInteractive: Boolean get() {
        return false
    }

    override val isDialogAllowed: Boolean get() {
        return false
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Resetting the state means a later DETECTING is not treated as a repeat, so the preview
        // can be started again.
        workflowState = WorkflowState.NOT_STARTED
        stopCamera()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        _binding = null
        // Releases the camera only after the view is gone; onDetach only stops the preview.
        cameraSource?.release()
        cameraSource = null
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.createView(inflater, container).also {
            BarcodeScanBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
                .also { _binding = it }
            cameraPreview = binding.cameraPreview
            // The overlay must exist before the camera source and the listener set in
            // onViewCreated, since both are built on it.
            graphicOverlay = binding.overlay.cameraPreviewGraphicOverlay
            cameraSource = BarcodeCameraSource(graphicOverlay!!)
        }
    }
}
