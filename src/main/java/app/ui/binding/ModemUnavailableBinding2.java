/*
 * Wraps an already inflated card that shows a title, body text and a button. Only bind is offered,
 * so the caller supplies a view tree whose root is a CardView. bind looks up the three children by
 * id in the order body, button, title. It exposes the root both as getRoot and as cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModemUnavailableBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView modemUnavailableBody;

  /**
   * Bound from id modem_unavailable_support_short, whose name differs from the field; look up that
   * id, not the field name, when editing the layout.
   */
  @NonNull
  public final Button supportButton;

  @NonNull
  public final TextView modemUnavailableTitle;

  @NonNull
  public final CardView cardView;

  private ModemUnavailableBinding2(@NonNull CardView rootView,
      @NonNull TextView modemUnavailableBody, @NonNull Button supportButton,
      @NonNull TextView modemUnavailableTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.modemUnavailableBody = modemUnavailableBody;
    this.supportButton = supportButton;
    this.modemUnavailableTitle = modemUnavailableTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModemUnavailableBinding2 bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // If only the title is absent, the body and button checks pass and the message names
    // modem_unavailable_title.
    missingId: {
      id = R.id.modem_unavailable_body;
      TextView modemUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableBody == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_support_short;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_title;
      TextView modemUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableTitle == null) {
        break missingId;
      }

      // cardView and rootView are one object. The cast throws ClassCastException if the card root
      // is of another type, and it runs only after the three lookups have passed.
      CardView cardView = (CardView) rootView;

      return new ModemUnavailableBinding2((CardView) rootView, modemUnavailableBody, supportButton,
          modemUnavailableTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
