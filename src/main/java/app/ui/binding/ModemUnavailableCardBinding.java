/*
 * Typed references to a card that shows a title, body text, a call-us label and a support button,
 * with the card itself also exposed as cardView. Only bind is available, so the card must already
 * be inflated before this wrapper is built. bind resolves the four text and button children and
 * throws if any is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ModemUnavailableCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView modemUnavailableBody;

  @NonNull
  public final TextView modemUnavailableCallUs;

  @NonNull
  public final Button modemUnavailableSupportShort;

  @NonNull
  public final TextView modemUnavailableTitle;

  /**
   * Same object as rootView; this public field gives callers the card directly, while rootView
   * stays private behind getRoot.
   */
  @NonNull
  public final CardView cardView;

  private ModemUnavailableCardBinding(@NonNull CardView rootView,
      @NonNull TextView modemUnavailableBody, @NonNull TextView modemUnavailableCallUs,
      @NonNull Button modemUnavailableSupportShort, @NonNull TextView modemUnavailableTitle,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.modemUnavailableBody = modemUnavailableBody;
    this.modemUnavailableCallUs = modemUnavailableCallUs;
    this.modemUnavailableSupportShort = modemUnavailableSupportShort;
    this.modemUnavailableTitle = modemUnavailableTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModemUnavailableCardBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in the order body, call-us, support button, title. id always names the one
    // being tried, so a missing title with the other three present produces an error for
    // modem_unavailable_title.
    missingId: {
      id = R.id.modem_unavailable_body;
      TextView modemUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableBody == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_call_us;
      TextView modemUnavailableCallUs = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableCallUs == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_support_short;
      Button modemUnavailableSupportShort = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableSupportShort == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_title;
      TextView modemUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableTitle == null) {
        break missingId;
      }

      // The card is not searched for: rootView is cast directly, so a non-CardView root throws
      // ClassCastException here.
      CardView cardView = (CardView) rootView;

      return new ModemUnavailableCardBinding((CardView) rootView, modemUnavailableBody,
          modemUnavailableCallUs, modemUnavailableSupportShort, modemUnavailableTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
