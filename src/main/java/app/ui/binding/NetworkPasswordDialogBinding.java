/*
 * Binds the network password dialog layout, whose root is a ToggleTouchConstraintLayout, to fields
 * for a show-password checkbox, the password edit text and its input layout. inflate, with or
 * without a parent, builds R.layout.dialog_network_password and passes it to bind. bind looks up
 * three children by id and takes passwordContainer from the root itself. A missing child yields a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEditText;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ToggleTouchConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShowPassword;

  /**
   * Holds the same object as rootView, because bind takes it from the root by cast rather than by
   * id lookup.
   */
  @NonNull
  public final ToggleTouchConstraintLayout passwordContainer;

  @NonNull
  public final ValmetroEditText etPassword;

  @NonNull
  public final ValmetroInputLayout tilNumber;

  private NetworkPasswordDialogBinding(@NonNull ToggleTouchConstraintLayout rootView,
      @NonNull CheckBox cbShowPassword,
      @NonNull ToggleTouchConstraintLayout passwordContainer, @NonNull ValmetroEditText etPassword,
      @NonNull ValmetroInputLayout tilNumber) {
    this.rootView = rootView;
    this.cbShowPassword = cbShowPassword;
    this.passwordContainer = passwordContainer;
    this.etPassword = etPassword;
    this.tilNumber = tilNumber;
  }

  @Override
  @NonNull
  public ToggleTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, for callers that place the returned view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_network_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkPasswordDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_show_password;
      CheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      // The container is the root, so it is cast instead of searched for. This step needs no id
      // and cannot break out, though a root of another type throws ClassCastException.
      ToggleTouchConstraintLayout passwordContainer = (ToggleTouchConstraintLayout) rootView;

      id = R.id.et_password;
      ValmetroEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.til_number;
      ValmetroInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      // passwordContainer fills both the root parameter and the container parameter, so getRoot
      // and the field return one view.
      return new NetworkPasswordDialogBinding(passwordContainer,
          cbShowPassword, passwordContainer, etPassword, tilNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
