/*
 * Maps the screen_mobility_account layout, rooted at a ToggleTouchConstraintLayout, onto a holder
 * of nine fields, one of which is the root again. inflate builds the tree and delegates to bind.
 * bind resolves eight children in a fixed order and returns the holder only when every lookup
 * succeeds. The first missing child ends the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;
import com.valmetro.mywifi.views.ValmetroMobilityCard;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class ScreenMobilityAccountBinding implements ViewBinding {
  @NonNull
  private final ToggleTouchConstraintLayout rootView;

  @NonNull
  public final ValmetroMobilityCard linkMobilityCard;

  @NonNull
  public final ValmetroMobilityCard loginDifferentEmailCard;

  @NonNull
  public final ImageView flowerImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ToggleTouchConstraintLayout content;

  @NonNull
  public final AVLoadingIndicatorView progressIndicator;

  @NonNull
  public final TextView logInText;

  @NonNull
  public final ValmetroHTMLTextView message;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is the only caller, so every field is non-null once a holder exists.
   */
  private ScreenMobilityAccountBinding(@NonNull ToggleTouchConstraintLayout rootView,
      @NonNull ValmetroMobilityCard linkMobilityCard,
      @NonNull ValmetroMobilityCard loginDifferentEmailCard, @NonNull ImageView flowerImage,
      @NonNull ImageView logoImage, @NonNull ToggleTouchConstraintLayout content,
      @NonNull AVLoadingIndicatorView progressIndicator, @NonNull TextView logInText,
      @NonNull ValmetroHTMLTextView message, @NonNull TextView userName) {
    this.rootView = rootView;
    this.linkMobilityCard = linkMobilityCard;
    this.loginDifferentEmailCard = loginDifferentEmailCard;
    this.flowerImage = flowerImage;
    this.logoImage = logoImage;
    this.content = content;
    this.progressIndicator = progressIndicator;
    this.logInText = logInText;
    this.message = message;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ToggleTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMobilityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.screen_mobility_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMobilityAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.card_link_mobility_account;
      // Both cards share the ValmetroMobilityCard type and are told apart only by id.
      ValmetroMobilityCard linkMobilityCard = ViewBindings.findChildViewById(rootView, id);
      if (linkMobilityCard == null) {
        break missingId;
      }

      // Looked up only after the link card resolved, so a missing link card hides whether this one
      // exists.
      id = R.id.card_login_with_different_email;
      ValmetroMobilityCard loginDifferentEmailCard = ViewBindings.findChildViewById(rootView, id);
      if (loginDifferentEmailCard == null) {
        break missingId;
      }

      id = R.id.image_flower;
      ImageView flowerImage = ViewBindings.findChildViewById(rootView, id);
      if (flowerImage == null) {
        break missingId;
      }

      id = R.id.image_valmetro_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing card or image is reported before a wrong
      // root type throws ClassCastException.
      ToggleTouchConstraintLayout content = (ToggleTouchConstraintLayout) rootView;

      id = R.id.progress_loading;
      // A view of another type under progress_loading fails the implicit cast with
      // ClassCastException.
      AVLoadingIndicatorView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text_log_in;
      TextView logInText = ViewBindings.findChildViewById(rootView, id);
      if (logInText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // message is a ValmetroHTMLTextView, unlike the plain TextViews used for the log-in text and
      // user name; the declared type must match the layout.
      ValmetroHTMLTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ScreenMobilityAccountBinding((ToggleTouchConstraintLayout) rootView,
          linkMobilityCard, loginDifferentEmailCard, flowerImage, logoImage, content,
          progressIndicator, logInText, message, userName);
    }
    // For example, with all cards and images found but tv_message missing, id equals tv_message
    // and the tv_user_name lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
