/*
 * Wraps a layout whose root is a LinearLayout and gives typed access to a description text, a
 * second text, an image and a text under the open_loction_settings ID. The only entry point is
 * bind, which takes a root that is already inflated and looks up each child by ID in a fixed
 * order. It either builds the binding or throws on the first child that is absent. No inflate
 * method exists here, so the caller must inflate the layout and pass in its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoostLocationDeniedBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after the cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostLocationDeniedDescription;

  @NonNull
  public final TextView boostLocationDeniedOops;

  @NonNull
  public final ImageView boostLocationImage;

  @NonNull
  public final TextView openLocationSettings;

  private BoostLocationDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boostLocationDeniedDescription,
      @NonNull TextView boostLocationDeniedOops, @NonNull ImageView boostLocationImage,
      @NonNull TextView openLocationSettings) {
    this.rootView = rootView;
    this.boostLocationDeniedDescription = boostLocationDeniedDescription;
    this.boostLocationDeniedOops = boostLocationDeniedOops;
    this.boostLocationImage = boostLocationImage;
    this.openLocationSettings = openLocationSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its ID in id before searching. When a view comes back null, the labeled
   * break leaves the block with id still naming that view. A root that is not a LinearLayout fails
   * with ClassCastException only after all four lookups succeed.
   */
  @NonNull
  public static BoostLocationDeniedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.boost_location_denied_description;
      TextView boostLocationDeniedDescription = ViewBindings.findChildViewById(rootView, R.id.boost_location_denied_description);
      if (boostLocationDeniedDescription == null) {
        break missingId;
      }

      id = R.id.boost_location_denied_oops;
      TextView boostLocationDeniedOops = ViewBindings.findChildViewById(rootView, R.id.boost_location_denied_oops);
      if (boostLocationDeniedOops == null) {
        break missingId;
      }

      id = R.id.boost_location_image;
      ImageView boostLocationImage = ViewBindings.findChildViewById(rootView, R.id.boost_location_image);
      if (boostLocationImage == null) {
        break missingId;
      }

      // The ID keeps its spelling open_loction_settings while the field is openLocationSettings,
      // so searching the layout for the field name will not find it.
      id = R.id.open_loction_settings;
      TextView openLocationSettings = ViewBindings.findChildViewById(rootView, R.id.open_loction_settings);
      if (openLocationSettings == null) {
        break missingId;
      }

      return new BoostLocationDeniedBinding((LinearLayout) rootView,
          boostLocationDeniedDescription, boostLocationDeniedOops, boostLocationImage,
          openLocationSettings);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
