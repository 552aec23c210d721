/*
 * Binds screen_remove_device_group. inflate creates the layout and calls bind, which resolves each
 * child by ID and stops at the first one it cannot find. Otherwise bind builds the binding around
 * the FrameLayout root. The binding holds references only; behaviour such as click handling is
 * attached by whoever uses the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

/**
 * Binds screen_remove_device_group, with a FrameLayout root and seven required children, including
 * a ValmetroProgressView.
 */
public final class RemoveDeviceGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boostButtonContent;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteDeviceGroupHeading;

  @NonNull
  public final TextView deviceConnected;

  @NonNull
  public final TextView deviceGroupName;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final TextView removeButton;

  private RemoveDeviceGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boostButtonContent, @NonNull TextView cancelButton,
      @NonNull TextView deleteDeviceGroupHeading, @NonNull TextView deviceConnected,
      @NonNull TextView deviceGroupName, @NonNull ValmetroProgressView progressContent,
      @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.boostButtonContent = boostButtonContent;
    this.cancelButton = cancelButton;
    this.deleteDeviceGroupHeading = deleteDeviceGroupHeading;
    this.deviceConnected = deviceConnected;
    this.deviceGroupName = deviceGroupName;
    this.progressContent = progressContent;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it derive the root's layout
    // parameters from parent; when parent is null, the FrameLayout root gets no parent-derived
    // parameters.
    View root = inflater.inflate(R.layout.screen_remove_device_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveDeviceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // boost_button_content is bound as a LinearLayout, but the lookup itself does not check the
      // type, so a mismatch shows up as ClassCastException at this assignment.
      id = R.id.boost_button_content;
      LinearLayout boostButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (boostButtonContent == null) {
        break missingId;
      }

      // cancelButton and removeButton are typed TextView, so widgets declared as Button or any
      // other TextView subclass under these IDs still bind.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_device_group_heading;
      TextView deleteDeviceGroupHeading = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceGroupHeading == null) {
        break missingId;
      }

      id = R.id.device_connected;
      TextView deviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnected == null) {
        break missingId;
      }

      id = R.id.device_group_name;
      TextView deviceGroupName = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupName == null) {
        break missingId;
      }

      // progress_content must be a ValmetroProgressView in this layout; another type fails with
      // ClassCastException at this line.
      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check: a root of another type passes every child lookup
      // and fails only here.
      return new RemoveDeviceGroupBinding((FrameLayout) rootView, boostButtonContent, cancelButton,
          deleteDeviceGroupHeading, deviceConnected, deviceGroupName, progressContent, removeButton);
    }
    // getResourceName turns the numeric ID into a readable name for the message; for an ID with no
    // entry in the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
