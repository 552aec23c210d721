/*
 * Binds the guest Wi-Fi confirmation layout, whose LinearLayout root holds a CheckBox and a
 * TextView. inflate creates R.layout.screen_wifi_tab_guestwifi_confirmation, and bind looks up
 * both children, failing with a NullPointerException naming the first absent id. bind reads no
 * checkbox state and sets no click handler, so any link between the checkbox and the continue text
 * is made by callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ScreenWifiTabGuestwifiConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox guestWifiWarningCheckbox;

  /**
   * A TextView rather than a Button; bind gives it no click behaviour.
   */
  @NonNull
  public final TextView guestWifiWarningContinue;

  private ScreenWifiTabGuestwifiConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox guestWifiWarningCheckbox, @NonNull TextView guestWifiWarningContinue) {
    this.rootView = rootView;
    this.guestWifiWarningCheckbox = guestWifiWarningCheckbox;
    this.guestWifiWarningContinue = guestWifiWarningContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWifiTabGuestwifiConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_wifi_tab_guestwifi_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWifiTabGuestwifiConfirmationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // If guest_wifi_warning_checkbox is absent, the break leaves id on it and
    // guest_wifi_warning_continue is never searched.
    missingId: {
      id = R.id.guest_wifi_warning_checkbox;
      CheckBox guestWifiWarningCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (guestWifiWarningCheckbox == null) {
        break missingId;
      }

      id = R.id.guest_wifi_warning_continue;
      TextView guestWifiWarningContinue = ViewBindings.findChildViewById(rootView, id);
      if (guestWifiWarningContinue == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both children are found, so a wrong root type raises
      // ClassCastException here.
      return new ScreenWifiTabGuestwifiConfirmationBinding((LinearLayout) rootView,
          guestWifiWarningCheckbox, guestWifiWarningContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
