/*
 * Typed view references for a list item laid out as a LinearLayout holding an image and a name
 * label; only bind is offered, so callers must supply an already-inflated view.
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

public final class BoostColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boostColorImage;

  @NonNull
  public final TextView boostColorName;

  private BoostColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boostColorImage, @NonNull TextView boostColorName) {
    this.rootView = rootView;
    this.boostColorImage = boostColorImage;
    this.boostColorName = boostColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Both children are required. If boost_color_image is missing, the name lookup never runs and
    // the exception names boost_color_image.
    missingId: {
      id = R.id.boost_color_image;
      ImageView boostColorImage = ViewBindings.findChildViewById(rootView, id);
      if (boostColorImage == null) {
        break missingId;
      }

      id = R.id.boost_color_name;
      TextView boostColorName = ViewBindings.findChildViewById(rootView, id);
      if (boostColorName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new BoostColorItemBinding((LinearLayout) rootView, boostColorImage, boostColorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
