/*
 * Exposes the views of item_device_header as final fields of one binding: a divider, a
 * recent-devices label, and a sort control made of an icon, a layout and a type label. inflate
 * creates the layout from its resource and passes the root to bind. bind resolves the five child
 * ids in a fixed order and stops at the first one that is absent, reporting it in a
 * NullPointerException. A binding is built only when every child is present, so callers can use
 * its fields without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deviceBottomDivider;

  @NonNull
  public final TextView deviceRecent;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView sortType;

  private ItemDeviceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviceBottomDivider, @NonNull TextView deviceRecent,
      @NonNull ImageView sortIcon, @NonNull LinearLayout sortLayout, @NonNull TextView sortType) {
    this.rootView = rootView;
    this.deviceBottomDivider = deviceBottomDivider;
    this.deviceRecent = deviceRecent;
    this.sortIcon = sortIcon;
    this.sortLayout = sortLayout;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_bottom_divider;
      // The divider is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.device_recent;
      TextView deviceRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceRecent == null) {
        break missingId;
      }

      // Field names differ from the ids here: iv_sort fills sortIcon, layout_sort fills sortLayout
      // and tv_sort_type fills sortType.
      id = R.id.iv_sort;
      ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      // Each result is cast before its null check. A null passes the cast, but a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      LinearLayout sortLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView sortType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. Given any other root,
      // bind throws here, after all child lookups have succeeded.
      return new ItemDeviceHeaderBinding((ConstraintLayout) rootView, deviceBottomDivider, deviceRecent, sortIcon,
          sortLayout, sortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
