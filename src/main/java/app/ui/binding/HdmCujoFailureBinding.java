/*
 * Gives typed access to the views of a failure card: a title, a body text, a restart text and a
 * callback request button. inflate builds the card layout and passes it to bind. bind resolves
 * each id under the card and throws a NullPointerException naming the first one it cannot find.
 * The root CardView is exposed twice, through getRoot and as cardContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class HdmCujoFailureBinding implements ViewBinding {
  private final CardView rootView;

  public final Button btnRequestCallback;

  public final TextView ccUnavailableTitle;

  /**
   * Same object as rootView: bind fills it with the cast root and does not look up an id.
   */
  public final CardView cardContainer;

  public final TextView hdmCujoUnavailableBody;

  public final TextView restartModem;

  /**
   * The parameter order puts cardContainer after the body text, unlike the field order, and bind
   * passes its arguments in this parameter order.
   */
  private HdmCujoFailureBinding(CardView rootView, Button btnRequestCallback,
      TextView ccUnavailableTitle, TextView hdmCujoUnavailableBody,
      CardView cardContainer, TextView restartModem) {
    this.rootView = rootView;
    this.btnRequestCallback = btnRequestCallback;
    this.ccUnavailableTitle = ccUnavailableTitle;
    this.hdmCujoUnavailableBody = hdmCujoUnavailableBody;
    this.cardContainer = cardContainer;
    this.restartModem = restartModem;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static HdmCujoFailureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hdm_cujo_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HdmCujoFailureBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_request_callback;
      Button btnRequestCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCallback == null) {
        break missingId;
      }

      id = R.id.cc_unavailable_title;
      TextView ccUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.hdm_cujo_unavailable_body;
      TextView hdmCujoUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (hdmCujoUnavailableBody == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException before restart_modem
      // is looked up.
      CardView cardContainer = (CardView) rootView;

      id = R.id.restart_modem;
      TextView restartModem = ViewBindings.findChildViewById(rootView, id);
      if (restartModem == null) {
        break missingId;
      }

      return new HdmCujoFailureBinding((CardView) rootView, btnRequestCallback, ccUnavailableTitle,
          hdmCujoUnavailableBody, cardContainer, restartModem);
    }
    // For example, a layout without restart_modem reaches here with id set to that id, and the
    // message ends in id/restart_modem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
