/*
 * Binds the screen_terms layout, a ConstraintLayout root with five required children including a
 * CheckBox and a toolbar view, into a holder. inflate builds the tree and hands it to bind. bind
 * checks the children in order, from the agree text to the toolbar, and either returns the holder
 * or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ScreenTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  /**
   * Held as a plain View, so bind accepts any view type under terms_toolbar; callers must cast to
   * use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  private ScreenTermsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeText,
      @NonNull CheckBox termsCheckbox, @NonNull TextView header, @NonNull TextView message,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.termsCheckbox = termsCheckbox;
    this.header = header;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.terms_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      // A view under terms_checkbox that is not a CheckBox fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.terms_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.terms_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenTermsBinding((ConstraintLayout) rootView, agreeText, termsCheckbox, header,
          message, toolbar);
    }
    // For example, if terms_header is absent, the agree text and checkbox were already found, the
    // message and toolbar are never looked up, and terms_header is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
