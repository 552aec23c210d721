/*
 * Holds a LinearLayout with an input layout for the password and two buttons, sign in and submit.
 * inflate creates it from view_password_button and passes the root to bind. bind also accepts a
 * root that is already inflated; it resolves the three children and returns a holder only if all
 * are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInputLayout;

/**
 * Binds the admin password field with its sign-in and submit buttons, included by the admin
 * password screens as password_button_content.
 */
public final class PasswordButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValmetroInputLayout passwordLayout;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button submitButton;

  private PasswordButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ValmetroInputLayout passwordLayout, @NonNull Button signInButton,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.passwordLayout = passwordLayout;
    this.signInButton = signInButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. addView below does so only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.view_password_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is password_layout, sign_in_button, submit_button. A missing sign_in_button
    // leaves id at R.id.sign_in_button, and submit_button is not searched.
    missingId: {
      id = R.id.password_layout;
      ValmetroInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PasswordButtonBinding((LinearLayout) rootView, passwordLayout, signInButton,
          submitButton);
    }
    // Reached only by a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
