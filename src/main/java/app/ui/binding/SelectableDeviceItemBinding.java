/*
 * Binds a list row layout with a divider, an icon, a check box and a name label, so each row's
 * state can be set through typed fields. inflate creates the row detached, attaches it on request,
 * and returns bind's result. bind finds the four children in order and throws an exception naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SelectableDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deviceBottomDivider;

  @NonNull
  public final ImageView deviceIcon;

  /**
   * Typed as CheckBox, so callers get the checked-state methods directly. Its id is
   * is_selected_checkBox with a capital B, and the lookup in bind has to use that exact spelling.
   */
  @NonNull
  public final CheckBox isSelectedCheckBox;

  @NonNull
  public final TextView selectableDeviceNameLabel;

  private SelectableDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviceBottomDivider, @NonNull ImageView deviceIcon,
      @NonNull CheckBox isSelectedCheckBox, @NonNull TextView selectableDeviceNameLabel) {
    this.rootView = rootView;
    this.deviceBottomDivider = deviceBottomDivider;
    this.deviceIcon = deviceIcon;
    this.isSelectedCheckBox = isSelectedCheckBox;
    this.selectableDeviceNameLabel = selectableDeviceNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the row's own root even when a parent is
    // given. parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_selectable_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableDeviceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.device_bottom_divider;
      View deviceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomDivider == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.is_selected_checkBox;
      CheckBox isSelectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedCheckBox == null) {
        break missingId;
      }

      id = R.id.selectable_device_name_label;
      TextView selectableDeviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectableDeviceNameLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all four children have been found; a root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      return new SelectableDeviceItemBinding((ConstraintLayout) rootView, deviceBottomDivider,
          deviceIcon, isSelectedCheckBox, selectableDeviceNameLabel);
    }
    // For example, a row without device_icon passes the divider check, breaks at the icon lookup,
    // and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
