/*
 * Resolves the eight children of the screen_device_speed_detail layout and keeps them, with the
 * root, in final fields. They are an image and a name, two speed-comparison views, an info view, a
 * divider and two nested containers. inflate creates the tree detached, attaches it when asked and
 * calls bind. bind walks the ids in order and either returns a complete binding or throws, naming
 * the first id it could not find.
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

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInfoView;
import com.valmetro.mywifi.views.ValmetroSpeedCompareView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the screen_device_speed_detail layout. deviceSpeed and modemSpeed share the
 * ValmetroSpeedCompareView type, and boxDownload and deviceLayout are both ConstraintLayouts nested
 * under the ConstraintLayout root.
 */
public final class ScreenDeviceSpeedDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is looked up by R.id.cl_box_download; the field name drops the cl_ prefix.
   */
  @NonNull
  public final ConstraintLayout boxDownload;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  /**
   * deviceSpeed and modemSpeed share a type. Swapping R.id.device_speed and R.id.modem_speed in
   * the layout would bind without error, but each field would hold the other view.
   */
  @NonNull
  public final ValmetroSpeedCompareView deviceSpeed;

  @NonNull
  public final View divider;

  @NonNull
  public final ValmetroInfoView infoView;

  /**
   * This field is found by R.id.layout_device, so it is the seventh id checked even though it sits
   * near the end of the field list.
   */
  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final ValmetroSpeedCompareView modemSpeed;

  private ScreenDeviceSpeedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxDownload, @NonNull ImageView deviceImage,
      @NonNull TextView deviceName, @NonNull ValmetroSpeedCompareView deviceSpeed,
      @NonNull View divider, @NonNull ValmetroInfoView infoView,
      @NonNull ConstraintLayout deviceLayout, @NonNull ValmetroSpeedCompareView modemSpeed) {
    this.rootView = rootView;
    this.boxDownload = boxDownload;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceSpeed = deviceSpeed;
    this.divider = divider;
    this.infoView = infoView;
    this.deviceLayout = deviceLayout;
    this.modemSpeed = modemSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDeviceSpeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; addView follows only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.screen_device_speed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDeviceSpeedDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, a layout lacking R.id.info_view passes the five lookups before it and fails
    // there. The message names info_view even if modem_speed is missing as well.
    missingId: {
      id = R.id.cl_box_download;
      ConstraintLayout boxDownload = ViewBindings.findChildViewById(rootView, id);
      if (boxDownload == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_speed;
      ValmetroSpeedCompareView deviceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpeed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_view;
      ValmetroInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.layout_device;
      ConstraintLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.modem_speed;
      ValmetroSpeedCompareView modemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (modemSpeed == null) {
        break missingId;
      }

      // The argument order must follow the constructor's. Two ConstraintLayouts and two
      // speed-comparison views travel as same-typed pairs, so swapping either pair would compile
      // and bind without any error.
      return new ScreenDeviceSpeedDetailBinding((ConstraintLayout) rootView, boxDownload,
          deviceImage, deviceName, deviceSpeed, divider, infoView, deviceLayout, modemSpeed);
    }
    // The resource name in the message is read from rootView's resources for whichever id was
    // current when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
