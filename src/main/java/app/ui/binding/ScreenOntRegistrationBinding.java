/*
 * Binds a scrolling registration form with a serial number input, its TextInputLayout wrapper, a
 * title and a description. inflate produces the ScrollView from screen_ont_registration. bind
 * locates the four children and fails with the name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEditText;

public final class ScreenOntRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Sourced from et_serial_number, while serialNumberLayout comes from til_serial_number, so the
   * input and its surrounding layout are two separate references.
   */
  @NonNull
  public final ValmetroEditText serialNumberInput;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final TextInputLayout serialNumberLayout;

  @NonNull
  public final TextView description;

  private ScreenOntRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull ValmetroEditText serialNumberInput, @NonNull TextView networkTitle,
      @NonNull TextInputLayout serialNumberLayout, @NonNull TextView description) {
    this.rootView = rootView;
    this.serialNumberInput = serialNumberInput;
    this.networkTitle = networkTitle;
    this.serialNumberLayout = serialNumberLayout;
    this.description = description;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOntRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_ont_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOntRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_serial_number, network_title, til_serial_number, tv_description, so the
    // input is resolved before its wrapper layout. A form missing both title and description
    // reports network_title.
    missingId: {
      id = R.id.et_serial_number;
      ValmetroEditText serialNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberInput == null) {
        break missingId;
      }

      id = R.id.network_title;
      TextView networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.til_serial_number;
      TextInputLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A ScrollView root is required by this cast, or it throws ClassCastException.
      return new ScreenOntRegistrationBinding((ScrollView) rootView, serialNumberInput,
          networkTitle, serialNumberLayout, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
