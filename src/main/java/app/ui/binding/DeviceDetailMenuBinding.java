/*
 * Keeps typed references to the two text views of the device_detail_menu layout, whose root must
 * be a CardView. Both inflate overloads create the view tree without attaching it and pass its
 * root to bind. bind finds each child by id and either builds the binding or throws, naming the
 * first id it could not find. The fields are set once and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceDetailMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView forgotDevice;

  @NonNull
  public final TextView rename;

  private DeviceDetailMenuBinding(@NonNull CardView rootView, @NonNull TextView forgotDevice,
      @NonNull TextView rename) {
    this.rootView = rootView;
    this.forgotDevice = forgotDevice;
    this.rename = rename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no LayoutParams from the root's layout_ attributes. The
    // root stays without them until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // without adding the view. Attaching is done by hand below, so bind always receives the layout
    // root. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.device_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_forgot_device;
      TextView forgotDevice = ViewBindings.findChildViewById(rootView, id);
      if (forgotDevice == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new DeviceDetailMenuBinding((CardView) rootView, forgotDevice, rename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
