/*
 * Binds the item_pause_device layout to typed fields for its name and paused labels, pause image,
 * progress indicator, two clickable areas and a divider. inflate builds the tree unattached,
 * optionally adds it to the parent and calls bind. bind casts the root first, then looks up seven
 * children in order and throws with the resource name of the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPauseDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  public final ConstraintLayout container;

  public final View deviceBottomDivider;

  public final View nameClickableArea;

  public final TextView nameLabel;

  /**
   * Typed as a ConstraintLayout, so the view with this id must be one or bind's cast throws
   * ClassCastException.
   */
  public final ConstraintLayout pauseClickableArea;

  public final ImageView pauseImage;

  public final AVLoadingIndicatorView pauseProgress;

  public final TextView pausedLabel;

  private ItemPauseDeviceBinding(ConstraintLayout rootView,
      ConstraintLayout container, View deviceBottomDivider,
      View nameClickableArea, TextView nameLabel,
      ConstraintLayout pauseClickableArea, ImageView pauseImage,
      AVLoadingIndicatorView pauseProgress, TextView pausedLabel) {
    this.rootView = rootView;
    this.container = container;
    this.deviceBottomDivider = deviceBottomDivider;
    this.nameClickableArea = nameClickableArea;
    this.nameLabel = nameLabel;
    this.pauseClickableArea = pauseClickableArea;
    this.pauseImage = pauseImage;
    this.pauseProgress = pauseProgress;
    this.pausedLabel = pausedLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPauseDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attachment, when asked
    // for, is done by hand next.
    View root = inflater.inflate(R.layout.item_pause_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPauseDeviceBinding bind(View rootView) {
    // Updated before each lookup so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException even when
      // every child id is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.device_bottom_divider;
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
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
      ConstraintLayout pauseClickableArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup; reaching the return below means all seven children were found.
      id = R.id.paused_label;
      TextView pausedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pausedLabel == null) {
        break missingId;
      }

      return new ItemPauseDeviceBinding(container, container,
          deviceBottomDivider, nameClickableArea, nameLabel, pauseClickableArea, pauseImage,
          pauseProgress, pausedLabel);
    }
    // id still holds the failing lookup's value; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
