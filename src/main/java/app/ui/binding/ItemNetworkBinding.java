/*
 * Binds the views of one network item row: a modem image, an inner linear layout, a chevron, a
 * custom progress view, the network name and a troubleshoot button. inflate creates the row from
 * item_network and passes the root to bind. bind resolves the six ids in order and builds the
 * binding only if every one is present; otherwise it throws with the name of the first absent id.
 * getRoot hands back the RelativeLayout root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageModem;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView networkChevron;

  @NonNull
  public final ValmetroProgressView networkLoader;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final Button troubleshootButton;

  /**
   * Private; instances come only from bind, after all six lookups have succeeded, so no field is
   * null.
   */
  private ItemNetworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageModem,
      @NonNull LinearLayout llRoot, @NonNull ImageView networkChevron,
      @NonNull ValmetroProgressView networkLoader, @NonNull TextView networkName,
      @NonNull Button troubleshootButton) {
    this.rootView = rootView;
    this.imageModem = imageModem;
    this.llRoot = llRoot;
    this.networkChevron = networkChevron;
    this.networkLoader = networkLoader;
    this.networkName = networkName;
    this.troubleshootButton = troubleshootButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root rather than the parent,
    // which is what bind must receive; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_modem;
      // findChildViewById searches the root's children and their subtrees, not the root itself. If
      // an id appears twice, it returns the first match in child order.
      ImageView imageModem = ViewBindings.findChildViewById(rootView, id);
      if (imageModem == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.network_chevron;
      ImageView networkChevron = ViewBindings.findChildViewById(rootView, id);
      if (networkChevron == null) {
        break missingId;
      }

      id = R.id.network_loader;
      // The lookup result is cast to ValmetroProgressView; a view with this id of another type throws
      // ClassCastException instead of the missing view error.
      ValmetroProgressView networkLoader = ViewBindings.findChildViewById(rootView, id);
      if (networkLoader == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.troubleshoot_button;
      Button troubleshootButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootButton == null) {
        break missingId;
      }

      return new ItemNetworkBinding((RelativeLayout) rootView, imageModem, llRoot, networkChevron,
          networkLoader, networkName, troubleshootButton);
    }
    // Only reached by a break, so id holds the first missing view's id; with image_modem and
    // troubleshoot_button both absent, the message names image_modem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
