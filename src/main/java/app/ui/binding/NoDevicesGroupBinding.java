/*
 * Binds an already-inflated view, whose root is a ConstraintLayout, to four named children: a
 * profile button text, a shadow image, a description and a title. Only bind is offered, so the
 * caller inflates or includes the layout itself and passes its root in. Lookups run in declaration
 * order, and the first child that cannot be found ends binding with a NullPointerException naming
 * its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class NoDevicesGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createProfileButton;

  @NonNull
  public final ImageView networkShadow;

  @NonNull
  public final TextView noDevicesGroupDescription;

  @NonNull
  public final TextView noGroupDeviceTitle;

  /**
   * Called only from bind once all four children were found, so every field is non-null.
   */
  private NoDevicesGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createProfileButton, @NonNull ImageView networkShadow,
      @NonNull TextView noDevicesGroupDescription, @NonNull TextView noGroupDeviceTitle) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.networkShadow = networkShadow;
    this.noDevicesGroupDescription = noDevicesGroupDescription;
    this.noGroupDeviceTitle = noGroupDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root, because the children are searched beneath it. It is cast
   * to ConstraintLayout only when the result is built, so a wrong root type fails with
   * ClassCastException after every child lookup has passed.
   */
  @NonNull
  public static NoDevicesGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view not found. For
    // example, if network_shadow is absent, create_profile_button was already found and the
    // message names network_shadow.
    missingId: {
      id = R.id.create_profile_button;
      TextView createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      id = R.id.network_shadow;
      ImageView networkShadow = ViewBindings.findChildViewById(rootView, id);
      if (networkShadow == null) {
        break missingId;
      }

      id = R.id.no_devices_group_description;
      TextView noDevicesGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesGroupDescription == null) {
        break missingId;
      }

      id = R.id.no_group_device_title;
      TextView noGroupDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (noGroupDeviceTitle == null) {
        break missingId;
      }

      return new NoDevicesGroupBinding((ConstraintLayout) rootView, createProfileButton,
          networkShadow, noDevicesGroupDescription, noGroupDeviceTitle);
    }
    // Reached only by a break; the resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
