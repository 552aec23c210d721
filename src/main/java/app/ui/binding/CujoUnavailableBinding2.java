/*
 * Gives typed access to a card layout holding a button, a body text and a title text. inflate
 * builds the card without attaching it and adds it to parent itself when asked, then calls bind.
 * bind checks the three children in order and throws on the first missing one, naming its id. The
 * card root is held both privately for getRoot and in a public card field, which are the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class CujoUnavailableBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRequestCallback;

  @NonNull
  public final TextView cujoUnavailableBody;

  @NonNull
  public final TextView cujoUnavailableTitle;

  /**
   * This refers to the root card, not a child, and is the same instance getRoot returns.
   */
  @NonNull
  public final CardView cujoUnavailableCard;

  private CujoUnavailableBinding2(@NonNull CardView rootView,
      @NonNull Button btnRequestCallback, @NonNull TextView cujoUnavailableBody,
      @NonNull TextView cujoUnavailableTitle, @NonNull CardView cujoUnavailableCard) {
    this.rootView = rootView;
    this.btnRequestCallback = btnRequestCallback;
    this.cujoUnavailableBody = cujoUnavailableBody;
    this.cujoUnavailableTitle = cujoUnavailableTitle;
    this.cujoUnavailableCard = cujoUnavailableCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CujoUnavailableBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater give the root parent-based layout
    // params without adding it. The explicit addView follows only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_cujo_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CujoUnavailableBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_request_callback;
      Button btnRequestCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCallback == null) {
        break missingId;
      }

      id = R.id.cujo_unavailable_body;
      TextView cujoUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnavailableBody == null) {
        break missingId;
      }

      id = R.id.cujo_unavailable_title;
      TextView cujoUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnavailableTitle == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported before the root's
      // type is checked. A root that is not a CardView fails here with a ClassCastException.
      CardView cujoUnavailableCard = (CardView) rootView;

      return new CujoUnavailableBinding2((CardView) rootView, btnRequestCallback,
          cujoUnavailableBody, cujoUnavailableTitle, cujoUnavailableCard);
    }
    // If the title lookup fails, id still holds the title's id and the message names it, even
    // though the button and body were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
