/*
 * Connects the access-point-failure card layout to code: inflate always inflates with
 * attachToParent false and then adds the root to the parent itself if asked, and bind looks up
 * both buttons among the root's descendants. The binding keeps the CardView root and the two
 * buttons, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the card shown when the access point can't be found, with its call-back and support
 * buttons.
 */
public final class AccessPointFailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button modemUnavailableCallback;

  @NonNull
  public final Button modemUnavailableSupport;

  private AccessPointFailsBinding(@NonNull CardView rootView,
      @NonNull Button modemUnavailableCallback, @NonNull Button modemUnavailableSupport) {
    this.rootView = rootView;
    this.modemUnavailableCallback = modemUnavailableCallback;
    this.modemUnavailableSupport = modemUnavailableSupport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_access_point_fails, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointFailsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view; if
    // modem_unavailable_callback is found but modem_unavailable_support isn't, the message names
    // modem_unavailable_support.
    missingId: {
      id = R.id.modem_unavailable_callback;
      Button modemUnavailableCallback = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableCallback == null) {
        break missingId;
      }

      id = R.id.modem_unavailable_support;
      Button modemUnavailableSupport = ViewBindings.findChildViewById(rootView, id);
      if (modemUnavailableSupport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new AccessPointFailsBinding((CardView) rootView, modemUnavailableCallback,
          modemUnavailableSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
