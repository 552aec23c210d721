/*
 * Binds the header row of a devices list, exposing an inner ConstraintLayout, three images and two
 * text views, plus a padlock field that is the root itself. inflate creates the header detached
 * and hands it to bind. bind looks up six children in order, casting the root for padlock midway,
 * and either builds the binding or throws an exception naming the first missing id.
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

public final class YourDevicesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheetahRunning;

  @NonNull
  public final ImageView ivDevice;

  /**
   * This is always the same object as rootView: bind assigns it from the root, not from a child
   * lookup, so changing its visibility affects the whole header.
   */
  @NonNull
  public final ConstraintLayout padlock;

  @NonNull
  public final TextView tvAllSpeedGreat;

  @NonNull
  public final TextView tvName;

  private YourDevicesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheetahRunning, @NonNull ImageView ivDevice,
      @NonNull ConstraintLayout padlock, @NonNull TextView tvAllSpeedGreat,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivArrow = ivArrow;
    this.ivCheetahRunning = ivCheetahRunning;
    this.ivDevice = ivDevice;
    this.padlock = padlock;
    this.tvAllSpeedGreat = tvAllSpeedGreat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourDevicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the header root itself. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_header_your_devices_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourDevicesHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cheetah_running;
      ImageView ivCheetahRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivCheetahRunning == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // This cast sits between the iv_device and tv_all_speed_great lookups but does not touch id.
      // A root of another type fails here with a ClassCastException after four children have
      // already been found.
      ConstraintLayout padlock = (ConstraintLayout) rootView;

      id = R.id.tv_all_speed_great;
      TextView tvAllSpeedGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpeedGreat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // padlock and the first argument are the same reference, so the constructor stores the root
      // twice.
      return new YourDevicesHeaderBinding((ConstraintLayout) rootView, clHeader, ivArrow,
          ivCheetahRunning, ivDevice, padlock, tvAllSpeedGreat, tvName);
    }
    // Example: with tv_name missing, the five earlier lookups pass, and the message reports
    // tv_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
