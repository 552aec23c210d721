/*
 * Binds one speed test result row: a ConstraintLayout root with download speed, upload speed and
 * time stamp texts and a bottom divider. inflate creates the row and passes it to bind. bind finds
 * the children by id in order and records the root a second time as rootLayout. It then returns
 * the binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeedTestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the divider can be a view of any class without a cast failure.
   */
  @NonNull
  public final View deviceBottomDivider;

  @NonNull
  public final TextView downloadSpeed;

  /**
   * Same object as the private rootView: it is the root cast, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView uploadSpeed;

  private SpeedTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviceBottomDivider, @NonNull TextView downloadSpeed,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView timeStamp,
      @NonNull TextView uploadSpeed) {
    this.rootView = rootView;
    this.deviceBottomDivider = deviceBottomDivider;
    this.downloadSpeed = downloadSpeed;
    this.rootLayout = rootLayout;
    this.timeStamp = timeStamp;
    this.uploadSpeed = uploadSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.device_bottom_divider;
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      // This cast runs after the divider and download lookups and before the others. A wrong root
      // type therefore surfaces only when those two views exist, and a missing time_stamp or
      // upload_speed is never reported for such a root.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      return new SpeedTestItemBinding((ConstraintLayout) rootView, deviceBottomDivider,
          downloadSpeed, rootLayout, timeStamp, uploadSpeed);
    }
    // Example: with the divider and download speed present and time_stamp absent, id holds
    // R.id.time_stamp and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
