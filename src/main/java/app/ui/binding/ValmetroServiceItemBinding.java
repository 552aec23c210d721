/*
 * Holds a service CardView with a cancel icon, an inner content layout and a title. inflate builds
 * the card and passes its root to bind. bind resolves the three children and either returns a full
 * holder or throws for the first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds one service card (layout view_valmetro_service_item).
 */
public final class ValmetroServiceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ValmetroServiceItemBinding(@NonNull CardView rootView, @NonNull ImageView cancelIcon,
      @NonNull ConstraintLayout cardContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.cardContent = cardContent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValmetroServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the card. addView does so on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_valmetro_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValmetroServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // cancel_icon, card_content and title are searched in that order; the first null breaks out
    // with id still naming it.
    missingId: {
      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException.
      return new ValmetroServiceItemBinding((CardView) rootView, cancelIcon, cardContent, title);
    }
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
