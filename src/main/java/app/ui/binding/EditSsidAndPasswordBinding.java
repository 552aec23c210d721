/*
 * Holds typed references to every view of the screen for editing the network name and password:
 * two text input layouts, their paired message texts, title and description texts, a save button
 * and a progress view, all under a FrameLayout root. inflate creates the view tree and passes it
 * to bind, which is also the entry point for a tree inflated elsewhere. bind fetches eight
 * children by id in a fixed order and stops at the first absent one, throwing NullPointerException
 * with that id's resource name. Otherwise it builds the binding in a single step, so a partly
 * filled instance is never returned.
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

public final class EditSsidAndPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorPasswordText;

  @NonNull
  public final TextView errorSsidText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView networkTitleText;

  @NonNull
  public final ValmetroProgressView progressView;

  @NonNull
  public final TextInputLayout ssidInput;

  /**
   * The single call in bind passes these by position, and five of them are TextViews; swapping two
   * of them there would still compile but would bind each field to the wrong view.
   */
  private EditSsidAndPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorPasswordText, @NonNull TextView errorSsidText,
      @NonNull TextView networkTitleText, @NonNull ValmetroProgressView progressView,
      @NonNull TextView descriptionText, @NonNull Button saveButton,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputLayout ssidInput) {
    this.rootView = rootView;
    this.errorPasswordText = errorPasswordText;
    this.errorSsidText = errorSsidText;
    this.networkTitleText = networkTitleText;
    this.progressView = progressView;
    this.descriptionText = descriptionText;
    this.saveButton = saveButton;
    this.passwordInput = passwordInput;
    this.ssidInput = ssidInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSsidAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the screen's own root for bind, and addView is
    // reached only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_edit_ssid_and_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSsidAndPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_success_password;
      TextView errorPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (errorPasswordText == null) {
        break missingId;
      }

      id = R.id.error_success_ssid;
      TextView errorSsidText = ViewBindings.findChildViewById(rootView, id);
      if (errorSsidText == null) {
        break missingId;
      }

      id = R.id.network_title;
      TextView networkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (networkTitleText == null) {
        break missingId;
      }

      // The id is looked up only beneath this root, so the view found belongs to this screen even
      // where other layouts use the same id.
      id = R.id.progress_content;
      ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The result is assigned to a Button, so if the layout puts a non-Button view at this id,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.wifi_network_settings_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.wifi_settings_password_text_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.wifi_settings_ssid_text_input;
      TextInputLayout ssidInput = ViewBindings.findChildViewById(rootView, id);
      if (ssidInput == null) {
        break missingId;
      }

      return new EditSsidAndPasswordBinding((FrameLayout) rootView, errorPasswordText, errorSsidText,
          networkTitleText, progressView, descriptionText, saveButton, passwordInput, ssidInput);
    }
    // For example, if both text inputs exist but the save button is absent, id is left at
    // wifi_network_settings_save and the message ends in id/wifi_network_settings_save; the text
    // inputs are never checked in that case because they come later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
