/*
 * Builds or wraps an edit form under a FrameLayout root. inflate creates the tree from its layout
 * and passes it to bind. bind looks up five children in a fixed order: the custom text input, its
 * input layout, a label, a save button and a progress view. It stores them in a holder whose
 * fields never change after construction. getRoot returns the FrameLayout, which a caller attaches
 * or sets as content.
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

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEditText;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceEditNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValmetroEditText nameInput;

  /**
   * Looked up on its own, independently of nameInput, so bind does not check that the input sits
   * inside this layout.
   */
  @NonNull
  public final ValmetroInputLayout nameInputLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button saveButton;

  /**
   * Bound from id rename_progress_content, whose name differs from the field; search the layout
   * for that id, not the field name.
   */
  @NonNull
  public final ValmetroProgressView renameProgress;

  private DeviceEditNameBinding(@NonNull FrameLayout rootView, @NonNull ValmetroEditText nameInput,
      @NonNull ValmetroInputLayout nameInputLayout, @NonNull TextView nameLabel,
      @NonNull Button saveButton, @NonNull ValmetroProgressView renameProgress) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameLabel = nameLabel;
    this.saveButton = saveButton;
    this.renameProgress = renameProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout parameters without attaching. The manual
    // addView below does the attaching, and it throws a NullPointerException when attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.screen_device_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceEditNameBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below and stop at the first gap. If both the label and the save
    // button are missing, only device_edit_name_label is reported, because the label is checked
    // first.
    missingId: {
      id = R.id.device_edit_name_input;
      ValmetroEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.device_edit_name_input_layout;
      ValmetroInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.device_edit_name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.device_edit_name_save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.rename_progress_content;
      ValmetroProgressView renameProgress = ViewBindings.findChildViewById(rootView, id);
      if (renameProgress == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a FrameLayout
      // fails with ClassCastException, not with the missing-view message.
      return new DeviceEditNameBinding((FrameLayout) rootView, nameInput, nameInputLayout,
          nameLabel, saveButton, renameProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
