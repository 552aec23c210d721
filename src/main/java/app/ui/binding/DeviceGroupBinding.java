/*
 * Binds a card that holds a content layout, a progress view and two included sub-layouts. bind
 * finds each child by id. Instead of storing the two sub-layout views, it passes each to its own
 * binding's bind and keeps the nested holders. All four pieces hang off one CardView root, so a
 * caller can reach them without further lookups. The root is exposed both as getRoot and as
 * cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Stores the nested holder built from the child with id device_groups_view, not the raw view.
   */
  @NonNull
  public final DeviceGroupsBinding deviceGroupsView;

  @NonNull
  public final ValmetroProgressView groupDevicesLoader;

  @NonNull
  public final NoDevicesGroupBinding noDeviceGroupsView;

  @NonNull
  public final CardView cardView;

  private DeviceGroupBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cardContent,
      @NonNull DeviceGroupsBinding deviceGroupsView, @NonNull ValmetroProgressView groupDevicesLoader,
      @NonNull NoDevicesGroupBinding noDeviceGroupsView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.deviceGroupsView = deviceGroupsView;
    this.groupDevicesLoader = groupDevicesLoader;
    this.noDeviceGroupsView = noDeviceGroupsView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so its layout parameters apply and attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.item_devices_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGroupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.device_groups_view;
      // Fetched as a plain View, because only the nested binding resolves its inner views.
      View deviceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupsView == null) {
        break missingId;
      }
      // This call runs before the loader lookup. Any exception it throws propagates out of this
      // method unchanged, ahead of any check on the loader or the empty-state child.
      DeviceGroupsBinding deviceGroupsBinding = DeviceGroupsBinding.bind(deviceGroupsView);

      id = R.id.group_devices_loader;
      ValmetroProgressView groupDevicesLoader = ViewBindings.findChildViewById(rootView, id);
      if (groupDevicesLoader == null) {
        break missingId;
      }

      id = R.id.no_device_groups_view;
      View noDeviceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceGroupsView == null) {
        break missingId;
      }
      // Same pattern for the child with id no_device_groups_view: the constructor receives the
      // nested holder, and the view itself is not kept.
      NoDevicesGroupBinding noDevicesGroupBinding = NoDevicesGroupBinding.bind(noDeviceGroupsView);

      // cardView and rootView are the same object. The cast throws ClassCastException if the item
      // root is not a CardView, but only after every child lookup has passed.
      CardView cardView = (CardView) rootView;

      return new DeviceGroupBinding((CardView) rootView, cardContent, deviceGroupsBinding,
          groupDevicesLoader, noDevicesGroupBinding, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
