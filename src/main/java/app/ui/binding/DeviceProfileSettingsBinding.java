/*
 * Gives typed access to the three text views of the device-profile settings tab: delete, edit and
 * edit name. inflate creates the screen_device_profile_settings_tab layout unattached, adds it to
 * the parent only on request, and passes it to bind. bind resolves the three ids in order and
 * returns a binding. If one is missing, it throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class DeviceProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView editProfileName;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private DeviceProfileSettingsBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView deleteProfile, @NonNull final TextView editProfile,
      @NonNull final TextView editProfileName) {
    this.root = root;
    this.deleteProfile = deleteProfile;
    this.editProfile = editProfile;
    this.editProfileName = editProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast happens only at the return, after all
   * three lookups succeed.
   */
  @NonNull
  public static DeviceProfileSettingsBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block to the throw. The return inside is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.delete_profile;
      final TextView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      final TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile_name;
      final TextView editProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileName == null) {
        break missingId;
      }

      return new DeviceProfileSettingsBinding((ConstraintLayout) rootView, deleteProfile,
          editProfile, editProfileName);
    }
    // Example: if delete_profile and edit_profile are found but edit_profile_name is not, id is
    // R.id.edit_profile_name and the message names it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.screen_device_profile_settings_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
