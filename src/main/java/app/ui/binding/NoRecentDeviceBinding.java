/*
 * Binds the R.layout.view_no_recent_device layout, rooted in a ConstraintLayout, to a divider
 * View, an ImageView and three TextViews. inflate creates the view tree, optionally adds it to the
 * parent, and delegates to bind. bind checks the five children in order and builds the binding
 * only if none is missing; otherwise it throws a NullPointerException naming the resource of the
 * first absent one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable and are only created by bind, after all five lookups succeed.
 */
@SuppressWarnings("all")
public final class NoRecentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a generic View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View deviceBottomDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView learnHowToConnectToWifi;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private NoRecentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviceBottomDivider, @NonNull ImageView ivIcon,
      @NonNull TextView learnHowToConnectToWifi, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceBottomDivider = deviceBottomDivider;
    this.ivIcon = ivIcon;
    this.learnHowToConnectToWifi = learnHowToConnectToWifi;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.view_no_recent_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go device_bottom_divider, iv_icon, learn_how_to_connect_to_wifi, tv_description,
    // tv_title. If both iv_icon and tv_title are absent, the error names iv_icon because the break
    // happens at the first failure.
    missingId: {
      id = R.id.device_bottom_divider;
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.learn_how_to_connect_to_wifi;
      // The generic lookup casts on assignment, so a non-TextView with this id throws
      // ClassCastException instead of being reported as missing.
      TextView learnHowToConnectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (learnHowToConnectToWifi == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new NoRecentDeviceBinding((ConstraintLayout) rootView, deviceBottomDivider, ivIcon,
          learnHowToConnectToWifi, tvDescription, tvTitle);
    }
    // Only reachable through a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
