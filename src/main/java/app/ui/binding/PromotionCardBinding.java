/*
 * Holds a promotion CardView with a description, icon, learn-more text and title. inflate makes
 * the card from its layout and always returns through bind. bind resolves the four children once
 * so callers can fill and style the card through public fields; any missing child aborts binding
 * with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the promotion card (layout view_promotion_card).
 */
public final class PromotionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView title;

  private PromotionCardBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView learnMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.learnMore = learnMore;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation and done by addView only on request. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_promotion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCardBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order description, icon, learn_more, title. id is overwritten before each
    // lookup, so a card lacking learn_more reports it and never searches title.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a CardView root; anything else throws ClassCastException.
      return new PromotionCardBinding((CardView) rootView, description, icon, learnMore, title);
    }
    // The name of the failing ID lets the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
