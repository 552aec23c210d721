/*
 * Binds five image slots under a LinearLayout root. bind finds ids booster_1 through booster_5 in
 * ascending order and keeps each one in its own field. The root is exposed both as getRoot and as
 * container. inflate builds the tree from its layout and goes through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiveBoostersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five fields map one to one onto ids booster_1 to booster_5. They are separate fields
   * rather than an array, so code that loops over the slots has to list all five itself.
   */
  @NonNull
  public final ImageView booster1;

  @NonNull
  public final ImageView booster2;

  @NonNull
  public final ImageView booster3;

  @NonNull
  public final ImageView booster4;

  @NonNull
  public final ImageView booster5;

  @NonNull
  public final LinearLayout container;

  private FiveBoostersBinding(@NonNull LinearLayout rootView, @NonNull ImageView booster1,
      @NonNull ImageView booster2, @NonNull ImageView booster3, @NonNull ImageView booster4,
      @NonNull ImageView booster5, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.booster2 = booster2;
    this.booster3 = booster3;
    this.booster4 = booster4;
    this.booster5 = booster5;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveBoostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching happens just below and
    // throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_5_boosters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveBoostersBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The checks go from slot 1 to slot 5 and stop at the first absent one. With slots 2 and 4
    // missing, the message names booster_2 only.
    missingId: {
      id = R.id.booster_1;
      ImageView booster1 = ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_2;
      ImageView booster2 = ViewBindings.findChildViewById(rootView, id);
      if (booster2 == null) {
        break missingId;
      }

      id = R.id.booster_3;
      ImageView booster3 = ViewBindings.findChildViewById(rootView, id);
      if (booster3 == null) {
        break missingId;
      }

      id = R.id.booster_4;
      ImageView booster4 = ViewBindings.findChildViewById(rootView, id);
      if (booster4 == null) {
        break missingId;
      }

      id = R.id.booster_5;
      ImageView booster5 = ViewBindings.findChildViewById(rootView, id);
      if (booster5 == null) {
        break missingId;
      }

      // container is the same object as the root, not a child. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new FiveBoostersBinding((LinearLayout) rootView, booster1, booster2, booster3, booster4,
          booster5, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
