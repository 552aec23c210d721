/*
 * Binds a row layout holding four booster images, turning an inflated view tree into a binding
 * whose final fields point at the root and each image. inflate builds the tree from
 * R.layout.item_4_boosters and passes it to bind. bind finds each child by id in a fixed order
 * and, at the first one absent, throws a NullPointerException naming that id. The binding keeps no
 * state beyond these references.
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

/*
 * Layout class for binding views from item_4_boosters.xml
 */
public final class ItemBoostersBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object as boosterContainer, because bind
   * fills both from rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView booster1;

  @NonNull
  public final ImageView booster2;

  @NonNull
  public final ImageView booster3;

  @NonNull
  public final ImageView booster4;

  @NonNull
  public final LinearLayout boosterContainer;

  private ItemBoostersBinding2(@NonNull final LinearLayout rootLayout, @NonNull final ImageView booster1,
      @NonNull final ImageView booster2, @NonNull final ImageView booster3,
      @NonNull final ImageView booster4, @NonNull final LinearLayout boosterContainer) {
    this.rootLayout = rootLayout;
    this.booster1 = booster1;
    this.booster2 = booster2;
    this.booster3 = booster3;
    this.booster4 = booster4;
    this.boosterContainer = boosterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBoostersBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params; when
    // attachToParent is true, parent must not be null.
    final View root = inflater.inflate(R.layout.item_4_boosters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoostersBinding2 bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw with id still set, so if booster_3 is
    // absent the message names booster_3.
    missingId: {
      id = R.id.booster_1;
      final ImageView booster1 = ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_2;
      final ImageView booster2 = ViewBindings.findChildViewById(rootView, id);
      if (booster2 == null) {
        break missingId;
      }

      id = R.id.booster_3;
      final ImageView booster3 = ViewBindings.findChildViewById(rootView, id);
      if (booster3 == null) {
        break missingId;
      }

      id = R.id.booster_4;
      final ImageView booster4 = ViewBindings.findChildViewById(rootView, id);
      if (booster4 == null) {
        break missingId;
      }

      // The container is rootView itself rather than a looked-up child, so rootView must be a
      // LinearLayout or this cast throws.
      final LinearLayout boosterContainer = (LinearLayout) rootView;

      return new ItemBoostersBinding2((LinearLayout) rootView, booster1, booster2, booster3,
          booster4, boosterContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
