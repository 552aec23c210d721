/*
 * Binds an already-inflated modem-unavailable card to its title, its body and a short support
 * button. Unlike the sibling bindings it offers only bind, so the caller must inflate or find the
 * view first. bind looks up the three children by id, reuses the root as the card field, and
 * throws naming the first missing id.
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

public final class ModemUnavailableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView modemUnavailableBody;

  @NonNull
  public final Button supportShortButton;

  @NonNull
  public final TextView modemUnavailableTitle;

  @NonNull
  public final CardView card;

  private ModemUnavailableBinding(@NonNull CardView rootView,
      @NonNull TextView modemUnavailableBody, @NonNull Button supportShortButton,
      @NonNull TextView modemUnavailableTitle, @NonNull CardView card) {
    this.rootView = rootView;
    this.modemUnavailableBody = modemUnavailableBody;
    this.supportShortButton = supportShortButton;
    this.modemUnavailableTitle = modemUnavailableTitle;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModemUnavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modem_unavailable_body;
      TextView modemUnavailableBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableBody == null) {
        break missingId;
      }

      // The id modem_unavailable_support_short maps to supportShortButton. The cast requires a
      // Button or a subclass of it.
      id = R.id.modem_unavailable_support_short;
      Button supportShortButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (supportShortButton == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_title;
      TextView modemUnavailableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableTitle == null) {
        break missingId;
      }

      // card and rootView are the same CardView. findChildViewById searches beneath the root and
      // cannot return it, so the root is cast directly.
      CardView card = (CardView) rootView;

      return new ModemUnavailableBinding((CardView) rootView, modemUnavailableBody,
          supportShortButton, modemUnavailableTitle, card);
    }
    // If the title is the missing view, id still holds R.id.modem_unavailable_title from its
    // assignment, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
