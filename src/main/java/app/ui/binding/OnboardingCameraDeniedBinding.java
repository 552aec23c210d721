/*
 * Inflates or wraps the onboarding screen shown when camera access is denied, and resolves six
 * required child views: two text blocks, an image, two bottom actions and the bottom sheet holding
 * them. inflate builds the layout and passes its root to bind, which can also be called on an
 * existing root. bind checks each id in order and throws at the first absent one, naming it. The
 * root is cast to LinearLayout only after all six are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class OnboardingCameraDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostCameraDeniedDescription;

  @NonNull
  public final TextView boostCameraDeniedOops;

  @NonNull
  public final ImageView boostCameraImage;

  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final TextView bottomSecondary;

  /**
   * bottomSheet has the same type as the root but is a separate child found by the bottom_sheet
   * id; the lookup searches below the root, so the root itself never fills this field.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The three TextView parameters, and the two LinearLayouts, can be swapped without a compile
   * error, so their order must match the call in bind.
   */
  private OnboardingCameraDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boostCameraDeniedDescription, @NonNull TextView boostCameraDeniedOops,
      @NonNull ImageView boostCameraImage, @NonNull TextView bottomPrimary,
      @NonNull TextView bottomSecondary, @NonNull LinearLayout bottomSheet) {
    this.rootView = rootView;
    this.boostCameraDeniedDescription = boostCameraDeniedDescription;
    this.boostCameraDeniedOops = boostCameraDeniedOops;
    this.boostCameraImage = boostCameraImage;
    this.bottomPrimary = bottomPrimary;
    this.bottomSecondary = bottomSecondary;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCameraDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the screen root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.screen_onboarding_camera_denied, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is required here because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCameraDeniedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw below with id naming it, so only the first absent view in
    // this sequence is reported.
    missingId: {
      id = R.id.boost_camera_denied_description;
      TextView boostCameraDeniedDescription = ViewBindings.findChildViewById(rootView, id);
      if (boostCameraDeniedDescription == null) {
        break missingId;
      }

      id = R.id.boost_camera_denied_oops;
      TextView boostCameraDeniedOops = ViewBindings.findChildViewById(rootView, id);
      if (boostCameraDeniedOops == null) {
        break missingId;
      }

      id = R.id.boost_camera_image;
      ImageView boostCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (boostCameraImage == null) {
        break missingId;
      }

      id = R.id.bottom_primary;
      TextView bottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.bottom_secondary;
      TextView bottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new OnboardingCameraDeniedBinding((LinearLayout) rootView,
          boostCameraDeniedDescription, boostCameraDeniedOops, boostCameraImage, bottomPrimary,
          bottomSecondary, bottomSheet);
    }
    // For example, if bottom_secondary is absent, id holds R.id.bottom_secondary and the message
    // ends with the resource name in the form package:id/bottom_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
