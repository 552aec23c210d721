/*
 * Gives typed access to a bottom navigation layout of five tabs, where each tab has a clickable
 * area view, an image and a text label, fifteen children in all. There is no inflate method, so
 * callers pass a view tree that already exists to bind. bind checks the tabs in a fixed order
 * (devices, network, overview, support, then the wi-fi tab) and, within each tab, the click area,
 * image and label. The first missing id aborts with an exception naming it. On success every field
 * is non-null and final, and the root is held as a ConstraintLayout.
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

public final class BottomNavBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view passed in, so that view itself must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The click areas are typed as plain View because bind accepts any view type for them; only the
   * images and labels are narrowed to ImageView and TextView.
   */
  @NonNull
  public final View tabDevicesClickarea;

  @NonNull
  public final ImageView tabDevicesImage;

  @NonNull
  public final TextView tabDevicesLabel;

  @NonNull
  public final View tabNetworkClickarea;

  @NonNull
  public final ImageView tabNetworkImage;

  @NonNull
  public final TextView tabNetworkLabel;

  @NonNull
  public final View tabOverviewClickarea;

  @NonNull
  public final ImageView tabOverviewImage;

  @NonNull
  public final TextView tabOverviewLabel;

  @NonNull
  public final View tabSupportClickarea;

  @NonNull
  public final ImageView tabSupportImage;

  @NonNull
  public final TextView tabSupportLabel;

  @NonNull
  public final View tabWiFiClickarea;

  @NonNull
  public final ImageView tabWiFiImage;

  @NonNull
  public final TextView tabWiFiLabel;

  private BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabDevicesClickarea, @NonNull ImageView tabDevicesImage,
      @NonNull TextView tabDevicesLabel, @NonNull View tabNetworkClickarea,
      @NonNull ImageView tabNetworkImage, @NonNull TextView tabNetworkLabel,
      @NonNull View tabOverviewClickarea, @NonNull ImageView tabOverviewImage,
      @NonNull TextView tabOverviewLabel, @NonNull View tabSupportClickarea,
      @NonNull ImageView tabSupportImage, @NonNull TextView tabSupportLabel,
      @NonNull View tabWiFiClickarea, @NonNull ImageView tabWiFiImage,
      @NonNull TextView tabWiFiLabel) {
    this.rootView = rootView;
    this.tabDevicesClickarea = tabDevicesClickarea;
    this.tabDevicesImage = tabDevicesImage;
    this.tabDevicesLabel = tabDevicesLabel;
    this.tabNetworkClickarea = tabNetworkClickarea;
    this.tabNetworkImage = tabNetworkImage;
    this.tabNetworkLabel = tabNetworkLabel;
    this.tabOverviewClickarea = tabOverviewClickarea;
    this.tabOverviewImage = tabOverviewImage;
    this.tabOverviewLabel = tabOverviewLabel;
    this.tabSupportClickarea = tabSupportClickarea;
    this.tabSupportImage = tabSupportImage;
    this.tabSupportLabel = tabSupportLabel;
    this.tabWiFiClickarea = tabWiFiClickarea;
    this.tabWiFiImage = tabWiFiImage;
    this.tabWiFiLabel = tabWiFiLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Each lookup inside this labelled block sets id first, so a break always leaves the id of the
    // view that was not found. Example: if the network image is missing, the three devices checks
    // and tabNetworkClickarea pass, and the break happens with id equal to R.id.tab_network_image.
    missingId: {
      id = R.id.tab_devices_clickarea;
      View tabDevicesClickarea = ViewBindings.findChildViewById(rootView, id);
      if (tabDevicesClickarea == null) {
        break missingId;
      }

      id = R.id.tab_devices_image;
      ImageView tabDevicesImage = ViewBindings.findChildViewById(rootView, id);
      if (tabDevicesImage == null) {
        break missingId;
      }

      id = R.id.tab_devices_label;
      TextView tabDevicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabDevicesLabel == null) {
        break missingId;
      }

      id = R.id.tab_network_clickarea;
      View tabNetworkClickarea = ViewBindings.findChildViewById(rootView, id);
      if (tabNetworkClickarea == null) {
        break missingId;
      }

      id = R.id.tab_network_image;
      ImageView tabNetworkImage = ViewBindings.findChildViewById(rootView, id);
      if (tabNetworkImage == null) {
        break missingId;
      }

      id = R.id.tab_network_label;
      TextView tabNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tab_overview_clickarea;
      View tabOverviewClickarea = ViewBindings.findChildViewById(rootView, id);
      if (tabOverviewClickarea == null) {
        break missingId;
      }

      id = R.id.tab_overview_image;
      ImageView tabOverviewImage = ViewBindings.findChildViewById(rootView, id);
      if (tabOverviewImage == null) {
        break missingId;
      }

      id = R.id.tab_overview_label;
      TextView tabOverviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabOverviewLabel == null) {
        break missingId;
      }

      id = R.id.tab_support_clickarea;
      View tabSupportClickarea = ViewBindings.findChildViewById(rootView, id);
      if (tabSupportClickarea == null) {
        break missingId;
      }

      id = R.id.tab_support_image;
      ImageView tabSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (tabSupportImage == null) {
        break missingId;
      }

      id = R.id.tab_support_label;
      TextView tabSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabSupportLabel == null) {
        break missingId;
      }

      // The wi-fi ids are spelled tab_wi_fi_..., while the fields join the parts as tabWiFi...; an
      // id renamed in the layout has to be renamed in these lookups as well.
      id = R.id.tab_wi_fi_clickarea;
      View tabWiFiClickarea = ViewBindings.findChildViewById(rootView, id);
      if (tabWiFiClickarea == null) {
        break missingId;
      }

      id = R.id.tab_wi_fi_image;
      ImageView tabWiFiImage = ViewBindings.findChildViewById(rootView, id);
      if (tabWiFiImage == null) {
        break missingId;
      }

      id = R.id.tab_wi_fi_label;
      TextView tabWiFiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabWiFiLabel == null) {
        break missingId;
      }

      // This cast is the only type check on the root. It runs only after all fifteen lookups
      // succeed, so a root of the wrong type is detected once every child is present, and it fails
      // with a ClassCastException.
      return new BottomNavBinding((ConstraintLayout) rootView, tabDevicesClickarea, tabDevicesImage,
          tabDevicesLabel, tabNetworkClickarea, tabNetworkImage, tabNetworkLabel,
          tabOverviewClickarea, tabOverviewImage, tabOverviewLabel, tabSupportClickarea,
          tabSupportImage, tabSupportLabel, tabWiFiClickarea, tabWiFiImage, tabWiFiLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and a NullPointerException carrying that text is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
