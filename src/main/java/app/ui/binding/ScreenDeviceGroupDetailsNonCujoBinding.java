/*
 * Holds eleven typed child views of a device-group details screen rooted at a ConstraintLayout: a
 * circle text view, delete button, edit-profile labels, name and progress containers, image views
 * and a loading indicator. inflate creates the screen from its layout resource and defers to bind.
 * bind resolves every child in alphabetical order of ID and stops at the first one missing. All
 * fields are final, so callers change views through these references but cannot replace them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroTextInCircleView;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class ScreenDeviceGroupDetailsNonCujoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroTextInCircleView circleView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView editProfileName;

  /**
   * element is looked up beneath the root by its own ID and is a separate view from rootView, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout element;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutName;

  /**
   * layoutProgress and pauseProgress are separate views with separate IDs, one a ConstraintLayout
   * and the other a loading indicator, and both are required.
   */
  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final AVLoadingIndicatorView pauseProgress;

  private ScreenDeviceGroupDetailsNonCujoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroTextInCircleView circleView, @NonNull Button deleteButton,
      @NonNull TextView editProfile, @NonNull TextView editProfileName,
      @NonNull ConstraintLayout element, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutProgress,
      @NonNull TextView nameLabel, @NonNull ImageView pauseImage,
      @NonNull AVLoadingIndicatorView pauseProgress) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.deleteButton = deleteButton;
    this.editProfile = editProfile;
    this.editProfileName = editProfileName;
    this.element = element;
    this.imageView = imageView;
    this.layoutName = layoutName;
    this.layoutProgress = layoutProgress;
    this.nameLabel = nameLabel;
    this.pauseImage = pauseImage;
    this.pauseProgress = pauseProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDeviceGroupDetailsNonCujoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the ConstraintLayout root; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_device_group_details_non_cujo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDeviceGroupDetailsNonCujoBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups in sequence, a layout lacking both imageView and pause_image reports
    // only imageView, since the block exits on the first null and id advances no further.
    missingId: {
      id = R.id.circle_view;
      ValmetroTextInCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile_name;
      TextView editProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileName == null) {
        break missingId;
      }

      id = R.id.element;
      ConstraintLayout element = ViewBindings.findChildViewById(rootView, id);
      if (element == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.pause_image;
      ImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.pause_progress;
      AVLoadingIndicatorView pauseProgress = ViewBindings.findChildViewById(rootView, id);
      if (pauseProgress == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. The arguments must follow the private constructor's
      // parameter order; several share a type, so a swap would still compile.
      return new ScreenDeviceGroupDetailsNonCujoBinding((ConstraintLayout) rootView, circleView,
          deleteButton, editProfile, editProfileName, element, imageView, layoutName,
          layoutProgress, nameLabel, pauseImage, pauseProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
