/*
 * Wraps an inflated item_3_boosters layout so callers reach its three booster image views and its
 * root row through fields instead of by lookup. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind finds each required child by id and either returns a
 * filled binding or throws an exception naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding exists only when every view was
 * present.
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

public final class ItemBoostersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView booster1;

  @NonNull
  public final ImageView booster2;

  @NonNull
  public final ImageView booster3;

  @NonNull
  public final LinearLayout boosterLayout;

  private ItemBoostersBinding(@NonNull LinearLayout rootView, @NonNull ImageView booster1,
      @NonNull ImageView booster2, @NonNull ImageView booster3,
      @NonNull LinearLayout boosterLayout) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.booster2 = booster2;
    this.booster3 = booster3;
    this.boosterLayout = boosterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root, while attachment is left to the explicit addView below. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_3_boosters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoostersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break out of this labeled block leaves id
    // holding the view that was missing. For example, if booster_2 is absent, id is R.id.booster_2
    // when the message is built.
    missingId: {
      id = R.id.booster_1;
      ImageView booster1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_2;
      ImageView booster2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (booster2 == null) {
        break missingId;
      }

      id = R.id.booster_3;
      ImageView booster3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (booster3 == null) {
        break missingId;
      }

      // boosterLayout is the root itself, cast rather than looked up, because findChildViewById
      // searches the root's children and not the root. Both fields point at the same LinearLayout.
      LinearLayout boosterLayout = (LinearLayout) rootView;

      return new ItemBoostersBinding((LinearLayout) rootView, booster1, booster2, booster3,
          boosterLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
