/*
 * Holds one traffic user row: a LinearLayout with a colour dot image, an other-device icon and a
 * user name. inflate creates the row and hands its root to bind. bind finds the three children in
 * order and builds the holder only if none is missing.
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

/**
 * Binds one user row of the Wi-Fi traffic (layout view_traffic_user_info_row).
 */
public final class TrafficUserInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDotColor;

  @NonNull
  public final ImageView ivOtherDeviceIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind passes views it has already checked for null.
   */
  private TrafficUserInfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDotColor,
      @NonNull ImageView ivOtherDeviceIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivDotColor = ivDotColor;
    this.ivOtherDeviceIcon = ivOtherDeviceIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficUserInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_traffic_user_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficUserInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_dot_color, iv_other_device_icon, user_name, and id tracks the current one.
    // So a row missing only user_name reports R.id.user_name after both images were found.
    missingId: {
      id = R.id.iv_dot_color;
      ImageView ivDotColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDotColor == null) {
        break missingId;
      }

      id = R.id.iv_other_device_icon;
      ImageView ivOtherDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherDeviceIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TrafficUserInfoRowBinding((LinearLayout) rootView, ivDotColor, ivOtherDeviceIcon,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
