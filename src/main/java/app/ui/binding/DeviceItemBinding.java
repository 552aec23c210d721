/*
 * Binds one device row from the item_device layout. inflate creates the row and hands its root to
 * bind. bind finds eight required children, in a fixed order, under a ConstraintLayout root and
 * stores them in final fields. If any child is absent, bind throws a NullPointerException naming
 * the first missing ID. Each row gets its own holder, so the fields point at that row's views
 * only.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of a single device row. The pause-related fields (progress indicator, icon and
 * clickable area) are separate views that callers toggle individually.
 */
public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avlPauseProgress;

  /**
   * Typed as a plain View because only its ID is needed. Any view type placed at that ID will
   * bind.
   */
  @NonNull
  public final View deviceBottomDivider;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceNameLabel;

  @NonNull
  public final TextView deviceProfileName;

  @NonNull
  public final ImageView deviceRecommendationIcon;

  @NonNull
  public final ImageView ivPause;

  /**
   * A ConstraintLayout nested inside the row, distinct from the root. Because bind finds it by ID
   * under the root, it must be a descendant of the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout pauseClickableArea;

  private DeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avlPauseProgress, @NonNull View deviceBottomDivider,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceNameLabel,
      @NonNull TextView deviceProfileName, @NonNull ImageView deviceRecommendationIcon,
      @NonNull ImageView ivPause, @NonNull ConstraintLayout pauseClickableArea) {
    this.rootView = rootView;
    this.avlPauseProgress = avlPauseProgress;
    this.deviceBottomDivider = deviceBottomDivider;
    this.deviceIcon = deviceIcon;
    this.deviceNameLabel = deviceNameLabel;
    this.deviceProfileName = deviceProfileName;
    this.deviceRecommendationIcon = deviceRecommendationIcon;
    this.ivPause = ivPause;
    this.pauseClickableArea = pauseClickableArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument says, so the inflater returns the row root.
    // Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // A true flag with a null parent fails at addView. For recycler-style use, callers usually
    // pass false and let the container attach the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // On the first null lookup the block is left with id still set to that view's ID. All later
    // lookups are skipped.
    missingId: {
      id = R.id.avl_pause_progress;
      AVLoadingIndicatorView avlPauseProgress = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (avlPauseProgress == null) {
        break missingId;
      }

      id = R.id.device_bottom_divider;
      // No cast is needed here, so only absence, not view type, can make this lookup fail.
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name_label;
      TextView deviceNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLabel == null) {
        break missingId;
      }

      id = R.id.device_profile_name;
      TextView deviceProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceProfileName == null) {
        break missingId;
      }

      id = R.id.device_recommendation_icon;
      ImageView deviceRecommendationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceRecommendationIcon == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.pause_clickable_area;
      ConstraintLayout pauseClickableArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pauseClickableArea == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DeviceItemBinding((ConstraintLayout) rootView, avlPauseProgress,
          deviceBottomDivider, deviceIcon, deviceNameLabel, deviceProfileName,
          deviceRecommendationIcon, ivPause, pauseClickableArea);
    }
    // Turns the numeric ID into its readable resource name so the exception says which view is
    // missing, for example "<package>:id/iv_pause".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
