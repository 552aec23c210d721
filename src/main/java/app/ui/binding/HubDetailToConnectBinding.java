/*
 * Binds the hub-connect screen layout to a ConstraintLayout root holding the next button and the
 * network name and password TextViews. inflate inflates without attaching, then adds the root to
 * the parent if attachToParent is set, and passes it to bind. bind finds btn_boost_next,
 * network_name and network_password in that order and stops at the first missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the hub network, name and password, that the user connects to (layout
 * screen_hub_detail_to_connect).
 */
public final class HubDetailToConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoostNext;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final TextView networkPassword;

  private HubDetailToConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoostNext, @NonNull TextView networkName,
      @NonNull TextView networkPassword) {
    this.rootView = rootView;
    this.btnBoostNext = btnBoostNext;
    this.networkName = networkName;
    this.networkPassword = networkPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubDetailToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_hub_detail_to_connect, parent, false);
    // If parent is null while attachToParent is true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubDetailToConnectBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it at the missing view; getResourceName
    // then yields its full name for the exception text, for example naming network_password when
    // only that one is absent.
    missingId: {
      id = R.id.btn_boost_next;
      Button btnBoostNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostNext == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.network_password;
      TextView networkPassword = ViewBindings.findChildViewById(rootView, id);
      if (networkPassword == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new HubDetailToConnectBinding((ConstraintLayout) rootView, btnBoostNext, networkName,
          networkPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
