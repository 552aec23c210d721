/*
 * Holds the location-denied onboarding screen, a LinearLayout with one primary button. inflate
 * builds it and calls bind, which finds the button or throws.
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

/**
 * Binds the onboarding screen shown when location access is denied (layout screen_onboarding_location_denied).
 */
public final class OnboardingLocationDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;

  private OnboardingLocationDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLocationDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView attaches it only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_onboarding_location_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLocationDeniedBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always reports R.id.primary_button.
    missingId: {
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException.
      return new OnboardingLocationDeniedBinding((LinearLayout) rootView, primaryButton);
    }
    // Turns the int ID into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
