/*
 * Binds an already inflated no-network view, whose root is a LinearLayout, to a container
 * reference and three text views. Only bind is offered, so the caller inflates the layout itself
 * and passes its root in. The first missing text view is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This field is the root view itself, not a looked-up child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noNetworkText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tryLater;

  private NoNetworkBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView noNetworkText, @NonNull TextView message, @NonNull TextView tryLater) {
    this.root = root;
    this.container = container;
    this.noNetworkText = noNetworkText;
    this.message = message;
    this.tryLater = tryLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.main_no_network_text;
      TextView noNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_try_later;
      TextView tryLater = ViewBindings.findChildViewById(rootView, id);
      if (tryLater == null) {
        break missingId;
      }

      return new NoNetworkBinding((LinearLayout) rootView, container, noNetworkText, message,
          tryLater);
    }
    // id was assigned before each lookup, so it names the text view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
