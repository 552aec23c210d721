/*
 * Gives typed access to the item_device_footer layout. inflate builds it, and bind resolves the
 * divider, idle label and sort icon by id before handing them with the root to the private
 * constructor. A missing child raises a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class DeviceFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deviceBottomDivider;

  @NonNull
  public final TextView deviceIdle;

  @NonNull
  public final ImageView ivSort;

  private DeviceFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviceBottomDivider, @NonNull TextView deviceIdle, @NonNull ImageView ivSort) {
    this.rootView = rootView;
    this.deviceBottomDivider = deviceBottomDivider;
    this.deviceIdle = deviceIdle;
    this.ivSort = ivSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachment happens just below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_device_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried as divider, idle label, then sort icon. The first null lookup breaks out with id
   * still set to that view, so only one missing view is named even when several are absent.
   */
  @NonNull
  public static DeviceFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_bottom_divider;
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.device_idle;
      TextView deviceIdle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdle == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so the layout's outermost view must be a
      // ConstraintLayout.
      return new DeviceFooterBinding((ConstraintLayout) rootView, deviceBottomDivider, deviceIdle,
          ivSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
