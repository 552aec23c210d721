/*
 * Binds the item_welcome_kit_adapter layout: a CardView root holding a LinearLayout and a title.
 * The root is exposed twice, through getRoot and through rootCard, and both refer to the same
 * object. The inner layout and the title are found by id, and a missing one stops binding with an
 * exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWelcomeKitAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same instance as rootView, taken from the root itself rather than by an id lookup.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  private ItemWelcomeKitAdapterBinding(@NonNull CardView rootView, @NonNull CardView rootCard,
      @NonNull LinearLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeKitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welcome_kit_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootCard cannot come from findChildViewById, which searches only the children of rootView and
   * never matches rootView itself. It is taken by casting the root instead, so a non-CardView root
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static ItemWelcomeKitAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    CardView rootCard = (CardView) rootView;

    int id;
    missingId: {
      // root_layout is checked before tv_title; if both are missing, only root_layout is reported.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWelcomeKitAdapterBinding((CardView) rootView, rootCard, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
