/*
 * Binds the screen for creating a device group: a profile name title and input, a save control and
 * two separate progress views, under a FrameLayout root. inflate creates the tree and hands off to
 * bind, which looks up five children by id in order and throws NullPointerException naming the
 * first id it cannot find. The two progress views are found under different ids and held in
 * separate fields, so each can be reached on its own.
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

public final class NewDeviceGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValmetroProgressView processingView;

  @NonNull
  public final ValmetroInputLayout profileNameInput;

  @NonNull
  public final TextView profileNameTitle;

  @NonNull
  public final ValmetroProgressView progressView;

  /**
   * Typed as a TextView, not a Button, so any TextView subclass the layout uses at this id still
   * binds.
   */
  @NonNull
  public final TextView saveButton;

  /**
   * Both progress parameters have the same type, so swapping them in the call in bind would
   * compile and bind each field to the other view.
   */
  private NewDeviceGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ValmetroProgressView processingView, @NonNull ValmetroInputLayout profileNameInput,
      @NonNull TextView profileNameTitle, @NonNull ValmetroProgressView progressView,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.processingView = processingView;
    this.profileNameInput = profileNameInput;
    this.profileNameTitle = profileNameTitle;
    this.progressView = progressView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the screen's own FrameLayout; a true attachToParent
    // with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.screen_new_device_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDeviceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The processing view is looked up before progress_content, so if both are absent,
      // create_device_group_processing is the id reported.
      id = R.id.create_device_group_processing;
      ValmetroProgressView processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }

      id = R.id.profile_name_text_input;
      ValmetroInputLayout profileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInput == null) {
        break missingId;
      }

      id = R.id.profile_name_title;
      TextView profileNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTitle == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new NewDeviceGroupBinding((FrameLayout) rootView, processingView, profileNameInput,
          profileNameTitle, progressView, saveButton);
    }
    // For example, if the three earlier views exist but save_button does not, id holds
    // R.id.save_button and the message ends in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
