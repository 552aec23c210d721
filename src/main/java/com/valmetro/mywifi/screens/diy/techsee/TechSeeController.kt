/*
 * Shows a rear-camera preview, takes a photo when the view model asks for one, and passes the
 * saved file to the view model for upload. The controller acts as its own LifecycleOwner and
 * mirrors Conductor's view lifecycle into a LifecycleRegistry, so CameraX binds its use cases to
 * this screen and not to the activity. startCamera runs after the view is created, and again on
 * reattach once a provider exists. Detaching unbinds every use case. render and onDialogShown turn
 * view model state and events into the title, the progress indicator, a success dialog or an error
 * toast.
 */
package com.valmetro.mywifi.screens.diy.techsee

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import logging.Logger

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import app.account.ScreenEvent
import app.ui.binding.TechseeBinding

import com.bluelinelabs.conductor.Controller
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentController
import com.valmetro.mywifi.screens.diy.ont.OntIndexPair
import com.valmetro.mywifi.screens.diy.ont.OntScreen
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt

import java.io.File

@Instrumented
class TechSeeController(
    args: Bundle
) : BaseSetupParentController<TechSeeViewState, TechSeeViewModel>(args), LifecycleOwner {

    companion object {

        fun newInstance(
            parentTemplate: ParentTemplate
        ): TechSeeController {

            return TechSeeController(Bundle().apply {
                putBoolean("shrinkBottomSheet", true)
                // The template is stored under "parentTemplateIdKey", the same key the field below
                // reads back.
                putString("parentTemplateIdKey", GsonInstrumentation.toJson(Gson(), parentTemplate))
            })
        }
    }

    private val parentTemplate: ParentTemplate = GsonInstrumentation.fromJson(
        Gson(), args.getString("parentTemplateIdKey", ""), ParentTemplate::class.java
    )

    /**
     * The trailing lambda is the view model's way to trigger a capture. Until startCamera's
     * listener has built imageCapture, that request does nothing.
     */
    override val viewModel = TechSeeViewModel(parentTemplate) {
        capturePhoto()
    }

    //region Camera
    private var imageCapture: ImageCapture? = null
    /**
     * Holds the result of bindToLifecycle, and keeps its previous value when binding throws.
     */
    private var camera: Camera? = null
    /**
     * Set inside the provider listener. onAttach treats a non-null value as proof that the camera
     * was started once before.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    //endregion

    //region Layout related
    private var binding: TechseeBinding? = null
    /**
     * Rebuilt on every startCamera call, with the current display size and rotation.
     */
    private var previewUseCase: Preview? = null
    //endregion

    //region screen specific
    override val titleView = ToolbarNameInt(R.string.back)
    override val isInteractive = true
    override val isDialogAllowed = false
    override val isSwipeEnabled = false
    override val toolbarIcon = ToolbarIcon.Back
    //endregion

    //region LifeCycle related
    // Define a LifecycleRegistry instance
    private val lifecycleRegistry by lazy {
        // Created on first access, which happens in the init block below.
        LifecycleRegistry(this)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        // Set the initial state of the LifecycleRegistry
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        // Pre-hooks send events and post-hooks set states directly. Creating the view gives
        // STARTED, attaching gives RESUMED, detaching returns to STARTED, destroying the view
        // gives CREATED and destroying the controller gives DESTROYED. CameraX keeps bound use
        // cases active only while the owner is at least STARTED.
        addLifecycleListener(object : Controller.LifecycleListener() {
            override fun preAttach(controller: Controller, view: View) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun postAttach(controller: Controller, view: View) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            }

            override fun preDetach(controller: Controller, view: View) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }

            override fun postDetach(controller: Controller, view: View) {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }

            override fun preDestroy(controller: Controller) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }

            override fun postCreateView(controller: Controller, view: View) {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }

            override fun preCreateView(controller: Controller) {

                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            override fun postDestroyView(controller: Controller) {
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
            }

            override fun postDestroy(controller: Controller) {
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }

            override fun preDestroyView(controller: Controller, view: View) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        })
    }
    //endregion


    private fun startCamera() {

        binding?.let {
            val displayMetrics = DisplayMetrics()
            // getRealMetrics reports the full display size. On a 1080×2400 display, for example,
            // both use cases request 1080×2400 as their target resolution.
            it.previewView.display.getRealMetrics(displayMetrics)

            val size = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            // Taking rotation from the display keeps preview and capture output in the screen's
            // current orientation.
            val rotation = it.previewView.display.rotation
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            // The provider arrives as a future, and its listener runs on the main executor, where
            // CameraX binding is done.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(activity!!)
            cameraProviderFuture.addListener( {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                cameraProvider = cameraProviderFuture.get()

                // Preview
                previewUseCase =  Preview.Builder()
                    .setTargetResolution(size)
                    .setTargetRotation(rotation)
                    .build().apply{
                        // Here "it" is the binding captured by the outer let, so the preview draws
                        // into this screen's previewView.
                        setSurfaceProvider(it.previewView.surfaceProvider)
                    }

                // Build the image capture use case
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetResolution(size)
                    .setTargetRotation(rotation)
                    .build()

                // Clearing earlier bindings first means repeated calls, such as from onAttach,
                // leave only the new preview and capture pair bound.
                cameraProvider?.unbindAll()

                // A binding failure is only logged, and the screen stays without a working camera.
                try {

                    // Bind use cases to camera
                    camera = cameraProvider?.bindToLifecycle(
                        this, cameraSelector, previewUseCase, imageCapture
                    )
                }
                catch (ex: Exception) {

                    Logger.error("Error binding to lifecycle method")
                }
            }, ContextCompat.getMainExecutor(activity!!))
        }
    }

    private fun capturePhoto() {

        // Nothing happens until startCamera's listener has created imageCapture.
        imageCapture?.let { imageCapture ->
            val metadata = ImageCapture.Metadata()

            val extension = ".jpg"

            // Photos go to a subfolder of the app's cache directory, created on first use.
            val techSeePath = activity!!.cacheDir.path + "/techSee"

            val dir = File(techSeePath)

            if (!dir.exists()) {

                dir.mkdirs()
            }

            // The file name is fixed, so each capture overwrites the one before and only one photo
            // exists at a time.
            val outputFileOptions = File(dir, "techsee$extension").let { techsee ->
                ImageCapture.OutputFileOptions.Builder(techsee).setMetadata(metadata).build()
            }

            // Save callbacks run on the main thread.
            imageCapture.takePicture(outputFileOptions,
                ContextCompat.getMainExecutor(activity!!),
                object : ImageCapture.OnImageSavedCallback {

                    override fun onImageSaved(outputFile: ImageCapture.OutputFileResults) {

                        // A new File with the same path is passed for upload, and only after the
                        // save has finished.
                        viewModel.uploadToServer(File(dir, "techsee$extension"))
                    }

                    override fun onError(exception: ImageCaptureException) {}
                })
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = super.createView(inflater, container)

        // The screen layout is inflated into the base layout's topContainer, which is why
        // super.createView must run first to set baseViewBinding.
        binding = TechseeBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        return view
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Posting waits until previewView is attached, because its display is needed for size and
        // rotation and is null before that.
        binding?.previewView?.post { startCamera() }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        // Clearing binding makes any startCamera still posted after this point do nothing.
        binding = null
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Binds the camera again when the content reattaches after an earlier start.
        if (cameraProvider != null) {
            // On the first attach cameraProvider is still null, so only the post in onViewCreated
            // starts the camera.
            binding?.previewView?.post { startCamera() }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Unbinding stops preview and capture while detached, and onAttach binds them again.
        cameraProvider?.unbindAll()
    }

    override fun onDialogShown(type: ScreenEvent) {

        // OntIndexPair carries the header and description resources for the success dialog, whose
        // OK button calls back into the view model. OntScreen shows a short "Error" toast.
        when (type) {
            is OntIndexPair -> {

                // The text alignment 4 is View.TEXT_ALIGNMENT_CENTER.
                alertDialog = activity?.showSuccessDialog(
                    headerRes = type.firstValue,
                    descriptionRes = type.secondValue,
                    okRes = R.string.i_am_ready,
                    textAlignment = 4,
                    okClick = { viewModel.onSuccessDialogOk() }
                )
            }

            is OntScreen -> {

                Toast.makeText(activity!!, "Error", Toast.LENGTH_SHORT).apply { show() }.show()
            }
        }

        // The base class sees every event after this screen's own handling.
        super.onDialogShown(type)
    }

    override fun render(viewState: TechSeeViewState) {

        // Description and buttons go through the base class, while the title is set on this
        // screen's own binding.
        updateMessages(viewState.description, viewState.primaryButton, viewState.secondaryButton)

        binding?.title?.text = viewState.title

        // The shared progress indicator follows inProgress.
        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.inProgress)
    }
}
