/*
 * Binds the rename device group screen: a title, a text input, a save control and a progress view
 * under a FrameLayout root. inflate creates screen_rename_device_group and hands the root to bind.
 * bind resolves the four children in order and returns a filled holder, or it throws a
 * NullPointerException naming the first missing ID. The FrameLayout root lets the progress view be
 * laid over the form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RenameDeviceGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A custom input layout type. The cast in bind fails with a ClassCastException if the layout
   * uses another class at this ID.
   */
  @NonNull
  public final ValmetroInputLayout profileNameTextInput;

  @NonNull
  public final TextView profileNameTitle;

  /**
   * Uses the progress_content ID, which the Wi-Fi settings binding also uses. Each lookup is
   * scoped to its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final ValmetroProgressView progressContent;

  /**
   * Typed as a TextView, so any TextView subclass placed at this ID also binds.
   */
  @NonNull
  public final TextView saveButton;

  private RenameDeviceGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ValmetroInputLayout profileNameTextInput, @NonNull TextView profileNameTitle,
      @NonNull ValmetroProgressView progressContent, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.profileNameTextInput = profileNameTextInput;
    this.profileNameTitle = profileNameTitle;
    this.progressContent = progressContent;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the root, so bind can read the children before any attach.
    View root = inflater.inflate(R.layout.screen_rename_device_group, parent, false);
    // A null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDeviceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block lets every null check jump to the shared error path with id already set.
    missingId: {
      id = R.id.profile_name_text_input;
      ValmetroInputLayout profileNameTextInput = (ValmetroInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextInput == null) {
        break missingId;
      }

      id = R.id.profile_name_title;
      TextView profileNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileNameTitle == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressContent = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Returns only when all four views were found. A root that is not a FrameLayout fails the
      // cast here.
      return new RenameDeviceGroupBinding((FrameLayout) rootView, profileNameTextInput,
          profileNameTitle, progressContent, saveButton);
    }
    // The resource name, for example "<package>:id/save_button", makes the exception identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
