/*
 * Holds a FrameLayout screen with a CameraX PreviewView and a title. inflate builds it and passes
 * the root to bind, which finds both children or throws naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the camera preview of the technician video session (layout screen_techsee).
 */
public final class TechseeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView title;

  private TechseeBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does so when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_techsee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechseeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // preview_view is looked up before title, so if both are absent the error names
      // preview_view.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new TechseeBinding((FrameLayout) rootView, previewView, title);
    }
    // Reached only via a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
