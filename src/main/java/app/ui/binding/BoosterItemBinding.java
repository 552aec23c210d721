/*
 * Binds the item_2_boosters layout, whose LinearLayout root holds two image views. It offers
 * inflate for creating the layout and bind for a view that already exists. inflate always inflates
 * detached from the parent, adds the result to the parent only when asked, and then hands the root
 * to bind. bind looks up the two images by ID and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView booster1;

  @NonNull
  public final ImageView booster2;

  /**
   * Same object as rootView. bind casts the root rather than looking it up, so this field is never
   * a separate child view.
   */
  @NonNull
  public final LinearLayout boosterContainer;

  private BoosterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView booster1,
      @NonNull ImageView booster2, @NonNull LinearLayout boosterContainer) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.booster2 = booster2;
    this.boosterContainer = boosterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attaching happens below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_2_boosters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.booster_1;
      ImageView booster1 = ViewBindings.findChildViewById(rootView, R.id.booster_1);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_2;
      ImageView booster2 = ViewBindings.findChildViewById(rootView, R.id.booster_2);
      if (booster2 == null) {
        break missingId;
      }

      // The cast runs only after both images are found. A wrong root class therefore throws
      // ClassCastException, not the missing-view message.
      LinearLayout boosterContainer = (LinearLayout) rootView;

      return new BoosterItemBinding((LinearLayout) rootView, booster1, booster2, boosterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
