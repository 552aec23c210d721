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

import h2.a_2;
import h2.b_2;

/**
 * Holds the views of screen_onboarding_welcome: a setup-device card and an image under a
 * ConstraintLayout root.
 */
public final class ScreenOnboardingWelcomeBinding implements a_2 {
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
  public ConstraintLayout a() {
    return rootView;
  }

  @NonNull
  public static ScreenOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply without adding the view twice.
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
      ValmetroSetupDeviceCard setupDeviceCard = (ValmetroSetupDeviceCard) b_2.a(rootView, id);
      if (setupDeviceCard == null) {
        break missingId;
      }

      // The id for image comes from com.talradex.R, not the app's R; the view in this layout must
      // carry that id.
      id = com.talradex.R.id.image;
      ImageView image = (ImageView) b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ScreenOnboardingWelcomeBinding((ConstraintLayout) rootView, setupDeviceCard, image);
    }
    // getResourceName resolves both app and library ids for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
