/*
 * Binds the Wi-Fi settings screen: SSID and password inputs with their message texts, a title, a
 * reconnect message, a save button and a progress view under a FrameLayout root. inflate creates
 * screen_wifi_settings and passes the root to bind. bind resolves eight children in order and
 * either returns a complete holder or throws a NullPointerException naming the first missing ID.
 * Each input has its own message text, so the SSID and password can show results independently.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WifiSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A message text shown alongside the password input. It is separate from the error display
   * inside the TextInputLayout.
   */
  @NonNull
  public final TextView errorSuccessPassword;

  /**
   * The SSID counterpart of the password message text. It is bound and checked on its own.
   */
  @NonNull
  public final TextView errorSuccessSsid;

  @NonNull
  public final TextView networkTitle;

  /**
   * Uses the same progress_content ID as the rename screen. Lookups are scoped to this root, so
   * only this screen's view is found.
   */
  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final TextView reconnectMessage;

  /**
   * A Button, not a TextView. The cast requires a Button or a subclass at this ID.
   */
  @NonNull
  public final Button wifiNetworkSettingsSave;

  /**
   * A Material TextInputLayout wrapper. Its edit text is reached through the layout, not through a
   * separate field here.
   */
  @NonNull
  public final TextInputLayout wifiSettingsPasswordTextInput;

  @NonNull
  public final TextInputLayout wifiSettingsSsidTextInput;

  private WifiSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorSuccessPassword, @NonNull TextView errorSuccessSsid,
      @NonNull TextView networkTitle, @NonNull ValmetroProgressView progressContent,
      @NonNull TextView reconnectMessage, @NonNull Button wifiNetworkSettingsSave,
      @NonNull TextInputLayout wifiSettingsPasswordTextInput,
      @NonNull TextInputLayout wifiSettingsSsidTextInput) {
    this.rootView = rootView;
    this.errorSuccessPassword = errorSuccessPassword;
    this.errorSuccessSsid = errorSuccessSsid;
    this.networkTitle = networkTitle;
    this.progressContent = progressContent;
    this.reconnectMessage = reconnectMessage;
    this.wifiNetworkSettingsSave = wifiNetworkSettingsSave;
    this.wifiSettingsPasswordTextInput = wifiSettingsPasswordTextInput;
    this.wifiSettingsSsidTextInput = wifiSettingsSsidTextInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.screen_wifi_settings, parent, false);
    // A null parent with a true flag fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set, so the error path reports exactly one missing view.
    missingId: {
      id = R.id.error_success_password;
      TextView errorSuccessPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSuccessPassword == null) {
        break missingId;
      }

      id = R.id.error_success_ssid;
      TextView errorSuccessSsid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSuccessSsid == null) {
        break missingId;
      }

      id = R.id.network_title;
      TextView networkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressContent = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.reconnect_message;
      TextView reconnectMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reconnectMessage == null) {
        break missingId;
      }

      id = R.id.wifi_network_settings_save;
      Button wifiNetworkSettingsSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (wifiNetworkSettingsSave == null) {
        break missingId;
      }

      // The password input is looked up before the SSID input. If both are absent, the password
      // input's ID is reported.
      id = R.id.wifi_settings_password_text_input;
      TextInputLayout wifiSettingsPasswordTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.wifi_settings_ssid_text_input;
      TextInputLayout wifiSettingsSsidTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsSsidTextInput == null) {
        break missingId;
      }

      // All eight lookups passed. The cast requires the layout's top element to be a FrameLayout.
      return new WifiSettingsBinding((FrameLayout) rootView, errorSuccessPassword, errorSuccessSsid,
          networkTitle, progressContent, reconnectMessage, wifiNetworkSettingsSave,
          wifiSettingsPasswordTextInput, wifiSettingsSsidTextInput);
    }
    // Resolves the failing ID to "<package>:id/…" so the NullPointerException names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
