/*
 * Binds the item_device_group layout, rooted at a ConstraintLayout, to typed fields for a circle
 * view, a name label, a pause image with its progress indicator, clickable areas, a divider and a
 * schedule label. inflate creates the view tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind looks up nine children in a fixed order and stops at the first one
 * not found, reporting it by resource name; the root is cast only when the holder is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroTextInCircleView;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ValmetroTextInCircleView circleView;

  public final View deviceBottomDivider;

  public final ConstraintLayout layoutProgress;

  public final View nameClickableArea;

  public final TextView nameLabel;

  public final View pauseClickableArea;

  public final ImageView pauseImage;

  public final AVLoadingIndicatorView pauseProgress;

  public final TextView tvScheduleName;

  private ItemDeviceGroupBinding(ConstraintLayout rootView,
      ValmetroTextInCircleView circleView, View deviceBottomDivider,
      ConstraintLayout layoutProgress, View nameClickableArea,
      TextView nameLabel, View pauseClickableArea, ImageView pauseImage,
      AVLoadingIndicatorView pauseProgress, TextView tvScheduleName) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.deviceBottomDivider = deviceBottomDivider;
    this.layoutProgress = layoutProgress;
    this.nameClickableArea = nameClickableArea;
    this.nameLabel = nameLabel;
    this.pauseClickableArea = pauseClickableArea;
    this.pauseImage = pauseImage;
    this.pauseProgress = pauseProgress;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeviceGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent; passing a parent still lets the inflater apply its layout params.
    View root = inflater.inflate(R.layout.item_device_group, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceGroupBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // missing; later ids are never tried.
    int id;
    missingId: {
      id = R.id.circle_view;
      ValmetroTextInCircleView circleView = (ValmetroTextInCircleView) ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.device_bottom_divider;
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.name_clickable_area;
      View nameClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (nameClickableArea == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.pause_clickable_area;
      View pauseClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (pauseClickableArea == null) {
        break missingId;
      }

      id = R.id.pause_image;
      ImageView pauseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.pause_progress;
      AVLoadingIndicatorView pauseProgress = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pauseProgress == null) {
        break missingId;
      }

      id = R.id.tv_schedule_name;
      TextView tvScheduleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException rather than the missing-view error.
      return new ItemDeviceGroupBinding((ConstraintLayout) rootView, circleView, deviceBottomDivider,
          layoutProgress, nameClickableArea, nameLabel, pauseClickableArea, pauseImage,
          pauseProgress, tvScheduleName);
    }
    // For example, if pause_image is absent, id still holds R.id.pause_image and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
