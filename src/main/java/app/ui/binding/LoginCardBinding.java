/*
 * Binds item_login_card, whose root is a CardView, to typed fields. inflate inflates the layout
 * and defers to bind. bind finds six children by ID, reuses the root itself as the cardView field
 * and passes everything to the private constructor. Because cardView and the private rootView are
 * the same object, getRoot() and cardView return the same card. Any absent ID stops binding with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class LoginCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageShadow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LoginCardBinding(@NonNull CardView rootView, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout cardContent, @NonNull View divider,
      @NonNull ImageView imageShadow, @NonNull CardView cardView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cardContent = cardContent;
    this.divider = divider;
    this.imageShadow = imageShadow;
    this.cardView = cardView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is held as a plain View, so any view class under that ID is accepted and only its
      // presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root and never matches the root's
      // own ID, so the card comes from rootView by a cast instead of a lookup. The cast runs
      // before the last two lookups, so a root that is not a CardView throws ClassCastException
      // even if tv_description or tv_title is also missing.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same instance already stored as
      // cardView.
      return new LoginCardBinding((CardView) rootView, buttonLogin, cardContent, divider,
          imageShadow, cardView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
