/*
 * Binds an existing LinearLayout that holds a camera preview graphic overlay and a FrameLayout for
 * static overlay content. Only bind is offered, so callers pass a view that was already created.
 * bind finds the two children by id in order, then either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.barcode.camera.GraphicOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final FrameLayout staticOverlayContainer;

  private CameraOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlay,
      @NonNull FrameLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.camera_preview_graphic_overlay;
      // The graphic overlay is checked first, so if both children are missing the error names
      // camera_preview_graphic_overlay.
      GraphicOverlay cameraPreviewGraphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      FrameLayout staticOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // even when both children exist.
      return new CameraOverlayBinding((LinearLayout) rootView, cameraPreviewGraphicOverlay,
          staticOverlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
