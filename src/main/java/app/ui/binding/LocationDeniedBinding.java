/*
 * Gives typed access to the screen_location_denied layout, whose LinearLayout root holds text
 * views, an image and a bottom sheet. inflate builds the tree and passes its root to bind, which
 * resolves five children by id and constructs the holder with final fields set once. A missing
 * child raises a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class LocationDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostLocationDeniedDescription;

  @NonNull
  public final TextView boostLocationDeniedOops;

  @NonNull
  public final ImageView boostLocationImage;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView openLoctionSettings;

  private LocationDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boostLocationDeniedDescription,
      @NonNull TextView boostLocationDeniedOops, @NonNull ImageView boostLocationImage,
      @NonNull LinearLayout bottomSheet, @NonNull TextView openLoctionSettings) {
    this.rootView = rootView;
    this.boostLocationDeniedDescription = boostLocationDeniedDescription;
    this.boostLocationDeniedOops = boostLocationDeniedOops;
    this.boostLocationImage = boostLocationImage;
    this.bottomSheet = bottomSheet;
    this.openLoctionSettings = openLoctionSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches, so the returned binding's root is always the inflated view.
   * Setting attachToParent to true then relies on a non-null parent for addView.
   */
  @NonNull
  public static LocationDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_location_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDeniedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failure: each null lookup breaks out with id
    // naming that view. Java accepts reading id after the block because every break follows an
    // assignment.
    missingId: {
      id = R.id.boost_location_denied_description;
      TextView boostLocationDeniedDescription = ViewBindings.findChildViewById(rootView, id);
      if (boostLocationDeniedDescription == null) {
        break missingId;
      }

      id = R.id.boost_location_denied_oops;
      TextView boostLocationDeniedOops = ViewBindings.findChildViewById(rootView, id);
      if (boostLocationDeniedOops == null) {
        break missingId;
      }

      id = R.id.boost_location_image;
      ImageView boostLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (boostLocationImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // bottom_sheet is a descendant found by id, distinct from the root LinearLayout, which
      // findChildViewById never matches.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.open_loction_settings;
      TextView openLoctionSettings = ViewBindings.findChildViewById(rootView, id);
      if (openLoctionSettings == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LocationDeniedBinding((LinearLayout) rootView, boostLocationDeniedDescription,
          boostLocationDeniedOops, boostLocationImage, bottomSheet, openLoctionSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
