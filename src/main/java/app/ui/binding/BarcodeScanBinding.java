/*
 * Gives typed access to the barcode scan screen, whose root view is itself the camera preview.
 * inflate builds the tree from the layout and passes its root to bind. bind finds the overlay
 * child, wraps it through CameraOverlayBinding.bind, and stores it beside the preview.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.barcode.camera.CameraSourcePreview;

public final class BarcodeScanBinding implements ViewBinding {
    private final CameraSourcePreview rootView;

    /**
     * Holds the same object as rootView, since the layout root is the preview.
     */
    public final CameraSourcePreview cameraPreview;
    public final CameraOverlayBinding overlay;

    private BarcodeScanBinding(
            CameraSourcePreview rootView,
            CameraSourcePreview cameraPreview,
            CameraOverlayBinding overlay) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.overlay = overlay;
    }

    @Override
    public CameraSourcePreview getRoot() {
        return rootView;
    }

    public static BarcodeScanBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_ont_scan_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BarcodeScanBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a CameraSourcePreview.
        CameraSourcePreview cameraPreview = (CameraSourcePreview) rootView;
        View overlay = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.overlay);
        // The binding cannot be built without the overlay, so the error names its resource, e.g.
        // "Missing required view with ID: <package>:id/overlay".
        if (overlay == null) {
            int id = com.valmetro.mywifi.R.id.overlay;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        CameraOverlayBinding binding_overlay = CameraOverlayBinding.bind(overlay);

        return new BarcodeScanBinding((CameraSourcePreview) rootView, cameraPreview, binding_overlay);
    }
}
