/*
 * Turns the screen_device_group_create view tree into a holder of five required children under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * children one by one in a fixed order and returns the holder only when all five are present. The
 * first absent child stops the lookup, and its id's resource name goes into a
 * NullPointerException, so later children are never looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroNoDeviceInProfileView;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenDeviceGroupCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroProgressView processingIndicator;

  @NonNull
  public final ValmetroProgressView loadingIndicator;

  @NonNull
  public final ValmetroNoDeviceInProfileView noDevicesView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final RecyclerView devicesList;

  /**
   * Private, so bind is the only way to create a holder, and every field is non-null once one is
   * built.
   */
  private ScreenDeviceGroupCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroProgressView processingIndicator,
      @NonNull ValmetroProgressView loadingIndicator,
      @NonNull ValmetroNoDeviceInProfileView noDevicesView, @NonNull TextView continueButton,
      @NonNull RecyclerView devicesList) {
    this.rootView = rootView;
    this.processingIndicator = processingIndicator;
    this.loadingIndicator = loadingIndicator;
    this.noDevicesView = noDevicesView;
    this.continueButton = continueButton;
    this.devicesList = devicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDeviceGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the addView branch attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_device_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDeviceGroupCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.create_device_group_processing;
      // Both processing and loading indicators are ValmetroProgressView, told apart only by id.
      ValmetroProgressView processingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (processingIndicator == null) {
        break missingId;
      }

      id = R.id.device_group_devices_loading;
      ValmetroProgressView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.no_devices;
      // Expects a ValmetroNoDeviceInProfileView under no_devices; any other view type there fails
      // the implicit cast with ClassCastException.
      ValmetroNoDeviceInProfileView noDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesView == null) {
        break missingId;
      }

      id = R.id.select_device_continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // selectable_devices_recycler is checked last, so it is reported only when the four earlier
      // ids all resolved.
      id = R.id.selectable_devices_recycler;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      return new ScreenDeviceGroupCreateBinding((ConstraintLayout) rootView, processingIndicator,
          loadingIndicator, noDevicesView, continueButton, devicesList);
    }
    // For example, if device_group_devices_loading is absent, id still equals that id, and its
    // resource name, not the processing indicator's, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
