/*
 * Binds the item_device_header_big layout, whose LinearLayout root holds a text view under
 * device_empty_list and one under device_name_label. Callers either inflate the layout, optionally
 * adding it to a parent, or pass a root that already exists to bind. Both paths end in bind, which
 * resolves the two IDs in order and builds the binding only if both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class DeviceHeaderBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceEmptyList;

  @NonNull
  public final TextView deviceNameLabel;

  private DeviceHeaderBigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceEmptyList, @NonNull TextView deviceNameLabel) {
    this.rootView = rootView;
    this.deviceEmptyList = deviceEmptyList;
    this.deviceNameLabel = deviceNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the parent must be non-null for
    // addView; with it false the returned root stays detached.
    View root = inflater.inflate(R.layout.item_device_header_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderBigBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.device_empty_list;
      TextView deviceEmptyList = ViewBindings.findChildViewById(rootView, R.id.device_empty_list);
      if (deviceEmptyList == null) {
        break missingId;
      }

      id = R.id.device_name_label;
      TextView deviceNameLabel = ViewBindings.findChildViewById(rootView, R.id.device_name_label);
      if (deviceNameLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though both children were found.
      return new DeviceHeaderBigBinding((LinearLayout) rootView, deviceEmptyList, deviceNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
