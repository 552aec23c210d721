/*
 * Binds a card with five numbered slots, each made of a topology view, a connected-interface icon
 * and a wire view, plus an add-booster text, a no-booster block, a network content layout and a
 * message text. inflate builds the card and hands it to bind. bind resolves twenty child views by
 * id in a fixed order and stops at the first one that is missing. Along the way it also records
 * the root a second time as rootLayout. The constructor only stores the references, and each
 * numbered view is its own field rather than an array element.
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
import com.valmetro.mywifi.views.ValmetroBoostV2TopologyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoostV2CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBooster;

  /**
   * boost1 to boost5 come from ids boosts_id_1 to boosts_id_5, and each field number matches its
   * id number.
   */
  @NonNull
  public final ValmetroBoostV2TopologyView boost1;

  @NonNull
  public final ValmetroBoostV2TopologyView boost2;

  @NonNull
  public final ValmetroBoostV2TopologyView boost3;

  @NonNull
  public final ValmetroBoostV2TopologyView boost4;

  @NonNull
  public final ValmetroBoostV2TopologyView boost5;

  @NonNull
  public final ImageView connectedInterface1;

  @NonNull
  public final ImageView connectedInterface2;

  @NonNull
  public final ImageView connectedInterface3;

  @NonNull
  public final ImageView connectedInterface4;

  @NonNull
  public final ImageView connectedInterface5;

  /**
   * rootLayout is not a child lookup: it is the root itself cast to ConstraintLayout, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivNoBooster;

  @NonNull
  public final ConstraintLayout layoutNoBooster;

  @NonNull
  public final ConstraintLayout networkContent;

  @NonNull
  public final TextView tvMessage;

  /**
   * wire1 to wire5 are typed as plain View, so a view of any class with these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View wire1;

  @NonNull
  public final View wire2;

  @NonNull
  public final View wire3;

  @NonNull
  public final View wire4;

  @NonNull
  public final View wire5;

  private BoostV2CardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBooster,
      @NonNull ValmetroBoostV2TopologyView boost1, @NonNull ValmetroBoostV2TopologyView boost2,
      @NonNull ValmetroBoostV2TopologyView boost3, @NonNull ValmetroBoostV2TopologyView boost4,
      @NonNull ValmetroBoostV2TopologyView boost5, @NonNull ImageView connectedInterface1,
      @NonNull ImageView connectedInterface2, @NonNull ImageView connectedInterface3,
      @NonNull ImageView connectedInterface4, @NonNull ImageView connectedInterface5,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivNoBooster,
      @NonNull ConstraintLayout layoutNoBooster, @NonNull ConstraintLayout networkContent,
      @NonNull TextView tvMessage, @NonNull View wire1, @NonNull View wire2, @NonNull View wire3,
      @NonNull View wire4, @NonNull View wire5) {
    this.rootView = rootView;
    this.addBooster = addBooster;
    this.boost1 = boost1;
    this.boost2 = boost2;
    this.boost3 = boost3;
    this.boost4 = boost4;
    this.boost5 = boost5;
    this.connectedInterface1 = connectedInterface1;
    this.connectedInterface2 = connectedInterface2;
    this.connectedInterface3 = connectedInterface3;
    this.connectedInterface4 = connectedInterface4;
    this.connectedInterface5 = connectedInterface5;
    this.rootLayout = rootLayout;
    this.ivNoBooster = ivNoBooster;
    this.layoutNoBooster = layoutNoBooster;
    this.networkContent = networkContent;
    this.tvMessage = tvMessage;
    this.wire1 = wire1;
    this.wire2 = wire2;
    this.wire3 = wire3;
    this.wire4 = wire4;
    this.wire5 = wire5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostV2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and joins parent only through addView; a true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_boostv2_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostV2CardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.add_booster;
      TextView addBooster = ViewBindings.findChildViewById(rootView, id);
      if (addBooster == null) {
        break missingId;
      }

      // Lookups run in declared order, so when several views are missing the exception reports the
      // earliest in this sequence; for example, add_booster is reported before boosts_id_1.
      id = R.id.boosts_id_1;
      // Each slot view is cast to the topology view class on assignment, so a view with this id of
      // another type throws ClassCastException instead of reaching the missing-id error.
      ValmetroBoostV2TopologyView boost1 = ViewBindings.findChildViewById(rootView, id);
      if (boost1 == null) {
        break missingId;
      }

      id = R.id.boosts_id_2;
      ValmetroBoostV2TopologyView boost2 = ViewBindings.findChildViewById(rootView, id);
      if (boost2 == null) {
        break missingId;
      }

      id = R.id.boosts_id_3;
      ValmetroBoostV2TopologyView boost3 = ViewBindings.findChildViewById(rootView, id);
      if (boost3 == null) {
        break missingId;
      }

      id = R.id.boosts_id_4;
      ValmetroBoostV2TopologyView boost4 = ViewBindings.findChildViewById(rootView, id);
      if (boost4 == null) {
        break missingId;
      }

      id = R.id.boosts_id_5;
      ValmetroBoostV2TopologyView boost5 = ViewBindings.findChildViewById(rootView, id);
      if (boost5 == null) {
        break missingId;
      }

      id = R.id.connected_interface1;
      ImageView connectedInterface1 = ViewBindings.findChildViewById(rootView, id);
      if (connectedInterface1 == null) {
        break missingId;
      }

      id = R.id.connected_interface2;
      ImageView connectedInterface2 = ViewBindings.findChildViewById(rootView, id);
      if (connectedInterface2 == null) {
        break missingId;
      }

      id = R.id.connected_interface3;
      ImageView connectedInterface3 = ViewBindings.findChildViewById(rootView, id);
      if (connectedInterface3 == null) {
        break missingId;
      }

      id = R.id.connected_interface4;
      ImageView connectedInterface4 = ViewBindings.findChildViewById(rootView, id);
      if (connectedInterface4 == null) {
        break missingId;
      }

      id = R.id.connected_interface5;
      ImageView connectedInterface5 = ViewBindings.findChildViewById(rootView, id);
      if (connectedInterface5 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the eleven views above were all found; any earlier missing
      // view is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_no_booster;
      ImageView ivNoBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBooster == null) {
        break missingId;
      }

      id = R.id.layout_no_booster;
      // layout_no_booster and network_content must both be ConstraintLayouts, because the generic
      // lookup result is cast to that type on assignment.
      ConstraintLayout layoutNoBooster = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoBooster == null) {
        break missingId;
      }

      id = R.id.network_content;
      ConstraintLayout networkContent = ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.wire1;
      View wire1 = ViewBindings.findChildViewById(rootView, id);
      if (wire1 == null) {
        break missingId;
      }

      id = R.id.wire2;
      View wire2 = ViewBindings.findChildViewById(rootView, id);
      if (wire2 == null) {
        break missingId;
      }

      id = R.id.wire3;
      View wire3 = ViewBindings.findChildViewById(rootView, id);
      if (wire3 == null) {
        break missingId;
      }

      id = R.id.wire4;
      View wire4 = ViewBindings.findChildViewById(rootView, id);
      if (wire4 == null) {
        break missingId;
      }

      id = R.id.wire5;
      View wire5 = ViewBindings.findChildViewById(rootView, id);
      if (wire5 == null) {
        break missingId;
      }

      // (ConstraintLayout) rootView repeats the earlier cast on the same object, so the rootView
      // and rootLayout fields hold one view; the arguments must stay in the order of the
      // constructor's twenty-two parameters.
      return new BoostV2CardBinding((ConstraintLayout) rootView, addBooster, boost1, boost2, boost3,
          boost4, boost5, connectedInterface1, connectedInterface2, connectedInterface3,
          connectedInterface4, connectedInterface5, rootLayout, ivNoBooster, layoutNoBooster,
          networkContent, tvMessage, wire1, wire2, wire3, wire4, wire5);
    }
    // Example: if every view through tv_message is present but wire3 is absent, id was last set to
    // R.id.wire3, and the message is the prefix followed by the full resource name of wire3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
