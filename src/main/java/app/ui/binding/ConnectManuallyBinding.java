/*
 * Gives typed access to the views of the manual-connect onboarding screen: a network list with its
 * header, subheader and image, two progress views, and a nested binding for the
 * unavailable-network section. bind looks up each id under the root and wraps the view found for
 * the unavailable section in a NoWifiNetworkHeaderBinding, so that section's own children are
 * reached through that object. inflate builds the tree from screen_onboarding_connect_manually and
 * always ends in bind. A missing id stops bind with a NullPointerException that names it, so a
 * returned instance has all seven fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ConnectManuallyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView networkList;

  public final TextView networkListHeader;

  public final ImageView networkListModem;

  public final TextView networkListSubheader;

  public final ValmetroProgressView networkProgress;

  /**
   * Holds a binding, not a view; it is built from the view found under id
   * network_unavailable_content.
   */
  public final NoWifiNetworkHeaderBinding networkUnavailable;

  public final ValmetroProgressView progressContent;

  private ConnectManuallyBinding(FrameLayout rootView,
      RecyclerView networkList, TextView networkListHeader,
      ImageView networkListModem, TextView networkListSubheader,
      ValmetroProgressView networkProgress,
      NoWifiNetworkHeaderBinding networkUnavailable,
      ValmetroProgressView progressContent) {
    this.rootView = rootView;
    this.networkList = networkList;
    this.networkListHeader = networkListHeader;
    this.networkListModem = networkListModem;
    this.networkListSubheader = networkListSubheader;
    this.networkProgress = networkProgress;
    this.networkUnavailable = networkUnavailable;
    this.progressContent = progressContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ConnectManuallyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the flow the same either way:
    // bind always receives the detached root this call returned.
    View root = inflater.inflate(R.layout.screen_onboarding_connect_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConnectManuallyBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.network_list;
      RecyclerView networkList = ViewBindings.findChildViewById(rootView, id);
      if (networkList == null) {
        break missingId;
      }

      id = R.id.network_list_header;
      TextView networkListHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkListHeader == null) {
        break missingId;
      }

      id = R.id.network_list_modem;
      ImageView networkListModem = ViewBindings.findChildViewById(rootView, id);
      if (networkListModem == null) {
        break missingId;
      }

      id = R.id.network_list_subheader;
      TextView networkListSubheader = ViewBindings.findChildViewById(rootView, id);
      if (networkListSubheader == null) {
        break missingId;
      }

      id = R.id.network_progress;
      ValmetroProgressView networkProgress = ViewBindings.findChildViewById(rootView, id);
      if (networkProgress == null) {
        break missingId;
      }

      id = R.id.network_unavailable_content;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by NoWifiNetworkHeaderBinding.bind.
      View networkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailable == null) {
        break missingId;
      }
      // Runs before progress_content is checked, so an exception from the nested bind is thrown
      // before a missing progress_content could be reported; it is not caught and does not go
      // through the missingId path.
      NoWifiNetworkHeaderBinding binding_networkUnavailable = NoWifiNetworkHeaderBinding.bind(networkUnavailable);

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The nested binding, not the raw view found above, goes into the networkUnavailable field.
      return new ConnectManuallyBinding((FrameLayout) rootView, networkList, networkListHeader,
          networkListModem, networkListSubheader, networkProgress, binding_networkUnavailable,
          progressContent);
    }
    // If the unavailable-section view itself was absent, id still holds
    // network_unavailable_content here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
