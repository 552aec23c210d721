/*
 * Gives typed access to a frame-layout screen holding a container and an included overlay, which
 * is exposed as its own nested binding. inflate, in one- and three-argument forms, builds the tree
 * and hands it to bind. bind finds the container, then finds the overlay's root view by id and
 * passes it to BoostLocationDeniedBinding.bind, storing the result. That nested bind runs as part
 * of building this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class NewNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This field holds a binding object, not a view, so the overlay's own views are reached through
   * it.
   */
  @NonNull
  public final BoostLocationDeniedBinding locationDeniedOverlay;

  private NewNetworkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull BoostLocationDeniedBinding locationDeniedOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.locationDeniedOverlay = locationDeniedOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the second overload never dereferences
    // the parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only through the explicit addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_new_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNetworkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.location_denied_overlay;
      // The overlay root is looked up as a plain View because it is handed straight to the nested
      // binding's bind.
      View locationDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationDeniedOverlay == null) {
        break missingId;
      }
      // This runs only after the overlay view was found. An exception raised by the nested bind
      // propagates as-is and is not turned into this method's missing-view message.
      BoostLocationDeniedBinding binding_locationDeniedOverlay = BoostLocationDeniedBinding.bind(locationDeniedOverlay);

      return new NewNetworkBinding((FrameLayout) rootView, container,
          binding_locationDeniedOverlay);
    }
    // id holds the id that returned null, so this reports either container or
    // location_denied_overlay, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
