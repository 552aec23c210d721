/*
 * Binds the screen_boost_connect_to_network layout, rooted at a ConstraintLayout, to typed fields
 * for a header, a subheader, next-button text, an image and a bottom-sheet container. inflate
 * builds the tree unattached, optionally adds it to the parent and calls bind, which looks up five
 * children in order and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBoostConnectToNetworkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout boostBottomSheet;

  public final TextView boostHeader;

  public final TextView boostSubheader;

  public final TextView btnBoostNext;

  /**
   * Filled from the view with id imageView2, not from an id named image.
   */
  public final ImageView image;

  private ScreenBoostConnectToNetworkBinding(ConstraintLayout rootView,
      LinearLayout boostBottomSheet, TextView boostHeader,
      TextView boostSubheader, TextView btnBoostNext, ImageView image) {
    this.rootView = rootView;
    this.boostBottomSheet = boostBottomSheet;
    this.boostHeader = boostHeader;
    this.boostSubheader = boostSubheader;
    this.btnBoostNext = btnBoostNext;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScreenBoostConnectToNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.screen_boost_connect_to_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenBoostConnectToNetworkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.boost_bottom_sheet;
      LinearLayout boostBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boostBottomSheet == null) {
        break missingId;
      }

      id = R.id.boost_header;
      TextView boostHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostHeader == null) {
        break missingId;
      }

      id = R.id.boost_subheader;
      TextView boostSubheader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostSubheader == null) {
        break missingId;
      }

      id = R.id.btn_boost_next;
      TextView btnBoostNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBoostNext == null) {
        break missingId;
      }

      // A change to this id in the layout must be mirrored here, since the field name gives no
      // hint of it.
      id = R.id.imageView2;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ScreenBoostConnectToNetworkBinding((ConstraintLayout) rootView, boostBottomSheet,
          boostHeader, boostSubheader, btnBoostNext, image);
    }
    // id holds whichever lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
