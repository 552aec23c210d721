/*
 * Binds screen_onboarding_welcome, which holds a setup-device card view and an image, to two final
 * fields. inflate builds the layout and delegates to bind. bind requires card_set_up_device and
 * then image, and throws a NullPointerException with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroSetupDeviceCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroSetupDeviceCard setupDeviceCard;

  @NonNull
  public final ImageView image;

  private ScreenOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroSetupDeviceCard setupDeviceCard, @NonNull ImageView image) {
    this.rootView = rootView;
    this.setupDeviceCard = setupDeviceCard;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOnboardingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_set_up_device;
      // The card field uses a custom view type. A view of another class under card_set_up_device
      // throws ClassCastException, not the missing-view error.
      ValmetroSetupDeviceCard setupDeviceCard = (ValmetroSetupDeviceCard) ViewBindings.findChildViewById(rootView, id);
      if (setupDeviceCard == null) {
        break missingId;
      }

      // This uses the fully qualified R, which is the same class as the import. image is a generic
      // id, and the search only covers this root, so it resolves the image inside this layout.
      id = com.valmetro.mywifi.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; both children have already been found by this point.
      return new ScreenOnboardingWelcomeBinding((ConstraintLayout) rootView, setupDeviceCard, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
