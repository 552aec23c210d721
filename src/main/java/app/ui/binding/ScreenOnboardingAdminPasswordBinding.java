/*
 * Binds the onboarding admin password screen: an included password button section and a custom
 * progress view under a ScrollView root. inflate builds the tree and passes its root to bind. bind
 * finds the included section, binds it through PasswordButtonBinding, then finds the progress
 * view. It throws with the first missing id's name if a lookup fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenOnboardingAdminPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding, not a view, so the included section's views are reached through its
   * fields.
   */
  @NonNull
  public final PasswordButtonBinding passwordButtonContent;

  @NonNull
  public final ValmetroProgressView progressContent;

  private ScreenOnboardingAdminPasswordBinding(@NonNull ScrollView rootView,
      @NonNull PasswordButtonBinding passwordButtonContent,
      @NonNull ValmetroProgressView progressContent) {
    this.rootView = rootView;
    this.passwordButtonContent = passwordButtonContent;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOnboardingAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_onboarding_admin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOnboardingAdminPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.password_button_content;
      View passwordButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (passwordButtonContent == null) {
        break missingId;
      }
      // The nested bind runs before progress_content is looked up, so any failure inside it
      // surfaces before this screen's second id is checked.
      PasswordButtonBinding binding_passwordButtonContent = PasswordButtonBinding.bind(passwordButtonContent);

      id = R.id.progress_content;
      // The lookup result is cast to the custom progress type, so a view of another type with this
      // id throws ClassCastException.
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      return new ScreenOnboardingAdminPasswordBinding((ScrollView) rootView,
          binding_passwordButtonContent, progressContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
