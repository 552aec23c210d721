// Stand-in for CameraX's lifecycle provider (androidx.camera:camera-lifecycle, not served by a
// registry). A camera is a device that isn't here: binding gives a plain camera, and a bound
// ImageCapture then captures a plain image (see ImageCapture.takePicture).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    /**
     * Owner and selector are ignored here, unlike CameraX, which follows the owner's lifecycle and
     * throws when no camera matches.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        useCases.filterNotNull().forEach { it.bound = true; bound.add(it) }
        return object : Camera {}
    }

    fun unbindAll() {
        bound.forEach { it.bound = false }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
