/*
 * Binds an already inflated no-boost layout, rooted in a LinearLayout, to fields for its button,
 * description, image and title. There is no inflate method, so callers pass the view to bind. bind
 * resolves the four children in order and either builds the instance or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoBoostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOnHomeWifi;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView noBoostImage;

  @NonNull
  public final TextView title;

  private NoBoostLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnOnHomeWifi,
      @NonNull TextView description, @NonNull ImageView noBoostImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOnHomeWifi = btnOnHomeWifi;
    this.description = description;
    this.noBoostImage = noBoostImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBoostLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // If no_boost_image is the first absent view, id is left at R.id.no_boost_image and title is
    // never looked up.
    missingId: {
      id = R.id.btn_on_home_wifi;
      Button btnOnHomeWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHomeWifi == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.no_boost_image;
      ImageView noBoostImage = ViewBindings.findChildViewById(rootView, id);
      if (noBoostImage == null) {
        break missingId;
      }

      // title uses the fully qualified form of the imported R class, which resolves to the same
      // id.
      id = com.valmetro.mywifi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new NoBoostLayoutBinding((LinearLayout) rootView, btnOnHomeWifi, description,
          noBoostImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
