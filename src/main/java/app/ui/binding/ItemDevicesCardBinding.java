/*
 * Binds the devices card layout: a CardView root holding a FrameLayout, an ImageView, several text
 * views, two progress-style views, a LinearLayout and four views of one traffic class for the
 * first, second, third and all other devices. inflate creates the tree from
 * R.layout.item_devices_card and defers to bind. bind resolves fourteen children by id in a fixed
 * order and casts the root once for cardContainer. The first child that cannot be found stops the
 * sequence and is reported by resource name in a NullPointerException, so bind returns only after
 * all fourteen lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroDataUsesProgressView;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroWifiTrafficUserInfoView;

/*
 * Layout class for binding views from item_devices_card.xml
 */
public final class ItemDevicesCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same CardView object as cardContainer, since bind fills both
   * from rootView.
   */
  @NonNull
  private final CardView rootCard;

  /**
   * The four traffic views share one class and differ only by id: all_other_device, first_device,
   * second_device and third_device.
   */
  @NonNull
  public final ValmetroWifiTrafficUserInfoView allOtherDevice;

  @NonNull
  public final TextView cardWifiUses;

  @NonNull
  public final ValmetroWifiTrafficUserInfoView firstDevice;

  @NonNull
  public final FrameLayout dataUsageLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final ValmetroWifiTrafficUserInfoView secondDevice;

  @NonNull
  public final ValmetroDataUsesProgressView dataUsesGraph;

  @NonNull
  public final ValmetroWifiTrafficUserInfoView thirdDevice;

  @NonNull
  public final TextView currentTrafficEmptyText;

  @NonNull
  public final TextView devicesPausedText;

  @NonNull
  public final ValmetroHTMLTextView topDevicesTitle;

  @NonNull
  public final TextView loadingErrorText;

  @NonNull
  public final LinearLayout wifiTrafficDevice;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemDevicesCardBinding(@NonNull final CardView rootCard,
      @NonNull final ValmetroWifiTrafficUserInfoView allOtherDevice, @NonNull final TextView cardWifiUses,
      @NonNull final ValmetroWifiTrafficUserInfoView firstDevice,
      @NonNull final FrameLayout dataUsageLayout, @NonNull final ImageView headerImage,
      @NonNull final CardView cardContainer, @NonNull final ValmetroProgressView progress,
      @NonNull final ValmetroWifiTrafficUserInfoView secondDevice,
      @NonNull final ValmetroDataUsesProgressView dataUsesGraph,
      @NonNull final ValmetroWifiTrafficUserInfoView thirdDevice,
      @NonNull final TextView currentTrafficEmptyText, @NonNull final TextView devicesPausedText,
      @NonNull final ValmetroHTMLTextView topDevicesTitle, @NonNull final TextView loadingErrorText,
      @NonNull final LinearLayout wifiTrafficDevice) {
    this.rootCard = rootCard;
    this.allOtherDevice = allOtherDevice;
    this.cardWifiUses = cardWifiUses;
    this.firstDevice = firstDevice;
    this.dataUsageLayout = dataUsageLayout;
    this.headerImage = headerImage;
    this.cardContainer = cardContainer;
    this.progress = progress;
    this.secondDevice = secondDevice;
    this.dataUsesGraph = dataUsesGraph;
    this.thirdDevice = thirdDevice;
    this.currentTrafficEmptyText = currentTrafficEmptyText;
    this.devicesPausedText = devicesPausedText;
    this.topDevicesTitle = topDevicesTitle;
    this.loadingErrorText = loadingErrorText;
    this.wifiTrafficDevice = wifiTrafficDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemDevicesCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves the add to the next line; attachToParent true therefore requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_devices_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesCardBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id holding
    // whichever lookup just failed.
    missingId: {
      id = R.id.all_other_device;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared class, so a view with this id but a different type throws ClassCastException
      // rather than taking the missing-id path.
      final ValmetroWifiTrafficUserInfoView allOtherDevice = ViewBindings.findChildViewById(rootView, id);
      if (allOtherDevice == null) {
        break missingId;
      }

      id = R.id.card_wifi_uses;
      final TextView cardWifiUses = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiUses == null) {
        break missingId;
      }

      id = R.id.first_device;
      final ValmetroWifiTrafficUserInfoView firstDevice = ViewBindings.findChildViewById(rootView, id);
      if (firstDevice == null) {
        break missingId;
      }

      id = R.id.fl_data_usage;
      final FrameLayout dataUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageLayout == null) {
        break missingId;
      }

      id = R.id.iv_header;
      final ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a rootView that is not a CardView fails here only after
      // the first five ids were found; a missing view among those five is reported first.
      final CardView cardContainer = (CardView) rootView;

      id = R.id.progress;
      final ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.second_device;
      final ValmetroWifiTrafficUserInfoView secondDevice = ViewBindings.findChildViewById(rootView, id);
      if (secondDevice == null) {
        break missingId;
      }

      id = R.id.tdpv_graph;
      final ValmetroDataUsesProgressView dataUsesGraph = ViewBindings.findChildViewById(rootView, id);
      if (dataUsesGraph == null) {
        break missingId;
      }

      id = R.id.third_device;
      final ValmetroWifiTrafficUserInfoView thirdDevice = ViewBindings.findChildViewById(rootView, id);
      if (thirdDevice == null) {
        break missingId;
      }

      id = R.id.tv_current_traffic_empty;
      final TextView currentTrafficEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (currentTrafficEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_devices_paused;
      final TextView devicesPausedText = ViewBindings.findChildViewById(rootView, id);
      if (devicesPausedText == null) {
        break missingId;
      }

      id = R.id.tv_top_devices_title;
      final ValmetroHTMLTextView topDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topDevicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_traffic_loading_error;
      final TextView loadingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen children were found.
      id = R.id.wifi_traffic_device;
      final LinearLayout wifiTrafficDevice = ViewBindings.findChildViewById(rootView, id);
      if (wifiTrafficDevice == null) {
        break missingId;
      }

      // rootView is used twice here: as rootCard through this cast and as the cardContainer alias
      // taken earlier.
      return new ItemDevicesCardBinding((CardView) rootView, allOtherDevice, cardWifiUses,
          firstDevice, dataUsageLayout, headerImage, cardContainer, progress, secondDevice,
          dataUsesGraph, thirdDevice, currentTrafficEmptyText, devicesPausedText, topDevicesTitle,
          loadingErrorText, wifiTrafficDevice);
    }
    // getResourceName gives the full package:type/entry name. For example, if tdpv_graph is
    // missing, id holds R.id.tdpv_graph and the message ends with that name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
