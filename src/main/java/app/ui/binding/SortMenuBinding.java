/*
 * Binds the sort menu card, a CardView root, to fields for its alphabetical and last-active
 * options, each with a LinearLayout field and an ImageView field. inflate, in a parent-free form
 * or a full form, builds R.layout.item_sort_menu and hands it to bind. bind resolves four children
 * in order and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlphabetical;

  @NonNull
  public final ImageView ivLastActive;

  @NonNull
  public final LinearLayout layoutAlphabetical;

  @NonNull
  public final LinearLayout layoutLastActive;

  private SortMenuBinding(@NonNull CardView rootView, @NonNull ImageView ivAlphabetical,
      @NonNull ImageView ivLastActive, @NonNull LinearLayout layoutAlphabetical,
      @NonNull LinearLayout layoutLastActive) {
    this.rootView = rootView;
    this.ivAlphabetical = ivAlphabetical;
    this.ivLastActive = ivLastActive;
    this.layoutAlphabetical = layoutAlphabetical;
    this.layoutLastActive = layoutLastActive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachToParent true then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Images come before layouts in lookup order. If iv_last_active and layout_alphabetical are
    // both missing, id stays at iv_last_active, and that name is reported.
    missingId: {
      id = R.id.iv_alphabetical;
      ImageView ivAlphabetical = ViewBindings.findChildViewById(rootView, id);
      if (ivAlphabetical == null) {
        break missingId;
      }

      id = R.id.iv_last_active;
      ImageView ivLastActive = ViewBindings.findChildViewById(rootView, id);
      if (ivLastActive == null) {
        break missingId;
      }

      id = R.id.layout_alphabetical;
      LinearLayout layoutAlphabetical = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlphabetical == null) {
        break missingId;
      }

      id = R.id.layout_last_active;
      LinearLayout layoutLastActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastActive == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new SortMenuBinding((CardView) rootView, ivAlphabetical, ivLastActive,
          layoutAlphabetical, layoutLastActive);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
