/*
 * Holds a ConstraintLayout row with a radio button, a top divider, a name and a header text, so a
 * list adapter fills the row without searching it again. inflate turns the layout into views and
 * passes the root to bind. bind looks up all four children and builds the holder only if each one
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds one profile to choose in the add-to-profile list (layout item_group_select).
 */
public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNewGroupHeader;

  /**
   * Private, so only bind creates instances, and then only once every view has been found.
   */
  private ItemGroupSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton check,
      @NonNull View dividerTop, @NonNull TextView name, @NonNull TextView tvNewGroupHeader) {
    this.rootView = rootView;
    this.check = check;
    this.dividerTop = dividerTop;
    this.name = name;
    this.tvNewGroupHeader = tvNewGroupHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching. The root is added to parent afterwards only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check, divider_top, name, tv_new_group_header. The first null
    // breaks out with id still set to that view; for example, a row without name reports
    // R.id.name.
    missingId: {
      id = R.id.check;
      RadioButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_new_group_header;
      TextView tvNewGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGroupHeader == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemGroupSelectBinding((ConstraintLayout) rootView, check, dividerTop, name,
          tvNewGroupHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
