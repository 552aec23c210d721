/*
 * Wraps the screen_hub_connect_to_network layout: inflate creates it and passes the root to bind.
 * bind resolves a LinearLayout, three TextViews and an ImageView by ID in a fixed order before
 * building the binding. Lookups stop at the first absent ID, and only that ID's resource name goes
 * into the thrown NullPointerException, even when several views are absent. getRoot returns the
 * ConstraintLayout root, held in a private field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class HubConnectToNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boostBottomSheet;

  @NonNull
  public final TextView boostHeader;

  @NonNull
  public final TextView boostSubheader;

  @NonNull
  public final TextView btnBoostNext;

  @NonNull
  public final ImageView imageView;

  private HubConnectToNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boostBottomSheet, @NonNull TextView boostHeader,
      @NonNull TextView boostSubheader, @NonNull TextView btnBoostNext,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.boostBottomSheet = boostBottomSheet;
    this.boostHeader = boostHeader;
    this.boostSubheader = boostSubheader;
    this.btnBoostNext = btnBoostNext;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubConnectToNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be generated from it; false
    // means the inflater does not attach, and the branch below does so when requested.
    View root = inflater.inflate(R.layout.screen_hub_connect_to_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubConnectToNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boost_bottom_sheet;
      LinearLayout boostBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomSheet == null) {
        break missingId;
      }

      id = R.id.boost_header;
      TextView boostHeader = ViewBindings.findChildViewById(rootView, id);
      if (boostHeader == null) {
        break missingId;
      }

      id = R.id.boost_subheader;
      TextView boostSubheader = ViewBindings.findChildViewById(rootView, id);
      if (boostSubheader == null) {
        break missingId;
      }

      id = R.id.btn_boost_next;
      // btn_boost_next is bound as a TextView, so any widget under this ID whose class derives
      // from TextView, such as Button, satisfies the lookup.
      TextView btnBoostNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostNext == null) {
        break missingId;
      }

      // The field imageView is filled from the ID imageView2, so the layout must keep the ID
      // imageView2 whatever the field is called, or bind fails here.
      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new HubConnectToNetworkBinding((ConstraintLayout) rootView, boostBottomSheet,
          boostHeader, boostSubheader, btnBoostNext, imageView);
    }
    // Reached only through a break, so id holds the last ID tried, which is the missing one; for
    // example, if boost_bottom_sheet is found but boost_header is absent, the message carries the
    // full resource name of boost_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
