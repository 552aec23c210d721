/*
 * Wraps a card that shows a title, a body text and an unpause-all button. bind resolves those
 * three children by id and uses the root card itself as the card field. There is no inflate here,
 * so the card must already exist, for example as the include that PauseWifiBinding hands to this
 * bind.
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

public final class CujoUnavailableBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button unpauseAllButton;

  @NonNull
  public final CardView card;

  /**
   * Private. Only bind constructs instances, and it has already found every argument.
   */
  private CujoUnavailableBinding(@NonNull final CardView root, @NonNull final TextView body,
      @NonNull final TextView title, @NonNull final Button unpauseAllButton,
      @NonNull final CardView card) {
    this.root = root;
    this.body = body;
    this.title = title;
    this.unpauseAllButton = unpauseAllButton;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a CardView. Lookups go body, title, then unpause-all button, and the
   * first one that is missing aborts the rest.
   */
  @NonNull
  public static CujoUnavailableBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cc_unavailable_body;
      final TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cc_unavailable_title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cc_unavailable_unpause_all;
      final Button unpauseAllButton = ViewBindings.findChildViewById(rootView, id);
      if (unpauseAllButton == null) {
        break missingId;
      }

      // card is not looked up by id. It is rootView itself, so card and getRoot return the same
      // object.
      final CardView card = (CardView) rootView;

      return new CujoUnavailableBinding((CardView) rootView, body, title, unpauseAllButton, card);
    }
    // Reached only through a break, with id set to the first of the three lookups that returned
    // null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
