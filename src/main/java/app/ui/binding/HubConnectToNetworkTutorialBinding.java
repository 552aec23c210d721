/*
 * Binds the views of the hub connect-to-network tutorial screen to fields of one instance,
 * including a bottom-sheet container, a header, four step texts and a next control. inflate builds
 * R.layout.screen_hub_connect_to_network_tutorial and passes it to bind. bind checks all eight ids
 * in order and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first missing id.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HubConnectToNetworkTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom-sheet container is a LinearLayout found under the ConstraintLayout root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout boostBottomSheet;

  @NonNull
  public final TextView boostHeader;

  @NonNull
  public final TextView boostStep1;

  @NonNull
  public final TextView boostStep2;

  @NonNull
  public final TextView boostStep3;

  @NonNull
  public final TextView boostStep4;

  /**
   * Held as a TextView, not a Button, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView btnBoostNext;

  @NonNull
  public final ImageView ivBoostNetwork;

  private HubConnectToNetworkTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boostBottomSheet, @NonNull TextView boostHeader,
      @NonNull TextView boostStep1, @NonNull TextView boostStep2, @NonNull TextView boostStep3,
      @NonNull TextView boostStep4, @NonNull TextView btnBoostNext,
      @NonNull ImageView ivBoostNetwork) {
    this.rootView = rootView;
    this.boostBottomSheet = boostBottomSheet;
    this.boostHeader = boostHeader;
    this.boostStep1 = boostStep1;
    this.boostStep2 = boostStep2;
    this.boostStep3 = boostStep3;
    this.boostStep4 = boostStep4;
    this.btnBoostNext = btnBoostNext;
    this.ivBoostNetwork = ivBoostNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubConnectToNetworkTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; attachToParent true requires a non-null parent, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.screen_hub_connect_to_network_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubConnectToNetworkTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Steps are checked from boost_step1 to boost_step4 in order. If boost_step3 and boost_step4
    // are both absent, id is left at boost_step3, and only that name reaches the error.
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

      id = R.id.boost_step1;
      TextView boostStep1 = ViewBindings.findChildViewById(rootView, id);
      if (boostStep1 == null) {
        break missingId;
      }

      id = R.id.boost_step2;
      TextView boostStep2 = ViewBindings.findChildViewById(rootView, id);
      if (boostStep2 == null) {
        break missingId;
      }

      id = R.id.boost_step3;
      TextView boostStep3 = ViewBindings.findChildViewById(rootView, id);
      if (boostStep3 == null) {
        break missingId;
      }

      id = R.id.boost_step4;
      TextView boostStep4 = ViewBindings.findChildViewById(rootView, id);
      if (boostStep4 == null) {
        break missingId;
      }

      id = R.id.btn_boost_next;
      TextView btnBoostNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostNext == null) {
        break missingId;
      }

      id = R.id.iv_boost_network;
      ImageView ivBoostNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivBoostNetwork == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all eight lookups, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new HubConnectToNetworkTutorialBinding((ConstraintLayout) rootView, boostBottomSheet,
          boostHeader, boostStep1, boostStep2, boostStep3, boostStep4, btnBoostNext, ivBoostNetwork);
    }
    // getResourceName converts the failing id into its package:id/name form, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
