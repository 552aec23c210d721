// Stand-in for CameraX core (androidx.camera:camera-core, not served by a registry). A camera is a
// device that isn't here: a bound ImageCapture writes a plain captured image (a small solid JPEG)
// to the file that the caller asks for; an unbound one reports an error.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

interface Camera

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK

        fun requireLensFacing(lensFacing: Int): Builder = apply { this.lensFacing = lensFacing }

        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_BACK = 1
    }
}

abstract class UseCase {
    /** Set while a ProcessCameraProvider holds this use case bound. */
    var bound = false
}

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    private var surfaceProvider: SurfaceProvider? = null

    /**
     * Only stores the provider, unlike CameraX, where the provider is asked for a surface and
     * preview frames stream to it.
     */
    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        /**
         * Ignores its argument, unlike CameraX, whose builder records the target resolution and
         * rotation.
         */
        fun setTargetResolution(resolution: Size): Builder = this

        fun setTargetRotation(rotation: Int): Builder = this

        fun build(): Preview = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) :
    Exception(message, cause)

class ImageCapture private constructor() : UseCase() {

    class Metadata

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()

            fun setMetadata(metadata: Metadata): Builder = apply { this.metadata = metadata }

            fun build(): OutputFileOptions = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            if (!bound) {
                callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera is bound", null))
                return@execute
            }
            val image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
            try {
                FileOutputStream(outputFileOptions.file).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                callback.onImageSaved(OutputFileResults())
            } catch (e: IOException) {
                callback.onError(ImageCaptureException(ERROR_FILE_IO, "Cannot save the capture", e))
            }
        }
    }

    class Builder {
        /**
         * Ignores the capture mode, unlike CameraX, where it chooses between latency and image
         * quality.
         */
        fun setCaptureMode(captureMode: Int): Builder = this

        fun setTargetResolution(resolution: Size): Builder = this

        fun setTargetRotation(rotation: Int): Builder = this

        fun build(): ImageCapture = ImageCapture()
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_FILE_IO = 1
        const val ERROR_CAMERA_CLOSED = 3
    }
}
