/*
 * Gives typed access to the children of the screen_boost_base layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and wraps the
 * location-denied overlay in its own nested binding. It then hands everything to the private
 * constructor, so bind is the only way to get an instance. An absent child stops construction with
 * a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoostBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boostBottomDescription;

  @NonNull
  public final TextView boostBottomPrimary;

  @NonNull
  public final TextView boostBottomSecondary;

  @NonNull
  public final LinearLayout boostBottomSheet;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final BoostLocationDeniedBinding locationDeniedOverlay;

  private BoostBaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boostBottomDescription, @NonNull TextView boostBottomPrimary,
      @NonNull TextView boostBottomSecondary, @NonNull LinearLayout boostBottomSheet,
      @NonNull FrameLayout topContainer,
      @NonNull BoostLocationDeniedBinding locationDeniedOverlay) {
    this.rootView = rootView;
    this.boostBottomDescription = boostBottomDescription;
    this.boostBottomPrimary = boostBottomPrimary;
    this.boostBottomSecondary = boostBottomSecondary;
    this.boostBottomSheet = boostBottomSheet;
    this.topContainer = topContainer;
    this.locationDeniedOverlay = locationDeniedOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced off, so the parent only supplies layout params, then adds the root
   * by hand when asked; passing true therefore needs a non-null parent.
   */
  @NonNull
  public static BoostBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_boost_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // Lookups run in this order: if both boost_bottom_primary and boost_bottom_sheet are absent,
    // the message names boost_bottom_primary.
    missingId: {
      id = R.id.boost_bottom_description;
      TextView boostBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomDescription == null) {
        break missingId;
      }

      id = R.id.boost_bottom_primary;
      TextView boostBottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomPrimary == null) {
        break missingId;
      }

      id = R.id.boost_bottom_secondary;
      TextView boostBottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomSecondary == null) {
        break missingId;
      }

      id = R.id.boost_bottom_sheet;
      LinearLayout boostBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomSheet == null) {
        break missingId;
      }

      id = R.id.boost_top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.location_denied_overlay;
      // The overlay root is checked here as a plain View, so its absence is reported under
      // location_denied_overlay before the nested bind runs.
      View locationDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationDeniedOverlay == null) {
        break missingId;
      }
      BoostLocationDeniedBinding binding_locationDeniedOverlay = BoostLocationDeniedBinding.bind(locationDeniedOverlay);

      // The root must be a FrameLayout; another type fails with ClassCastException, not with the
      // missing-view message.
      return new BoostBaseBinding((FrameLayout) rootView, boostBottomDescription,
          boostBottomPrimary, boostBottomSecondary, boostBottomSheet, topContainer,
          binding_locationDeniedOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
