/*
 * Binds the views of the screen_boost_migration_new_wifi layout to typed final fields: a save
 * button and its container, a header, inputs for network name and password, a password visibility
 * icon, a progress view and a scroll view. inflate builds the layout detached and passes its root
 * to bind. bind resolves the eight ids in order and builds the binding only when all of them are
 * found. Otherwise the first missing id is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ValmetroProgressView;

/**
 * Instances are immutable; bind calls the private constructor only after every view has been
 * found.
 */
public final class NewWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final TextView newWifiHeader;

  @NonNull
  public final ValmetroInputLayout networkNameInput;

  @NonNull
  public final ValmetroInputLayout passwordInput;

  @NonNull
  public final ImageView passwordVisibilityIcon;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  private NewWifiBinding(@NonNull FrameLayout root, @NonNull Button saveButton,
      @NonNull LinearLayout buttonContent, @NonNull TextView newWifiHeader,
      @NonNull ValmetroInputLayout networkNameInput, @NonNull ValmetroInputLayout passwordInput,
      @NonNull ImageView passwordVisibilityIcon, @NonNull ValmetroProgressView progress,
      @NonNull ScrollView scrollView) {
    this.root = root;
    this.saveButton = saveButton;
    this.buttonContent = buttonContent;
    this.newWifiHeader = newWifiHeader;
    this.networkNameInput = networkNameInput;
    this.passwordInput = passwordInput;
    this.passwordVisibilityIcon = passwordVisibilityIcon;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root, which bind casts; adding it
    // to parent is done separately.
    View root = inflater.inflate(R.layout.screen_boost_migration_new_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, and id still holds the id that failed.
    missingId: {
      id = R.id.boost_bottom_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.boost_button_content;
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_header;
      TextView newWifiHeader = ViewBindings.findChildViewById(rootView, id);
      if (newWifiHeader == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_network_name_input;
      // Both inputs are the same ValmetroInputLayout type, so they are told apart only by their
      // ids.
      ValmetroInputLayout networkNameInput = ViewBindings.findChildViewById(rootView, id);
      if (networkNameInput == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_network_password_input;
      ValmetroInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.ic_password_visibility;
      ImageView passwordVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibilityIcon == null) {
        break missingId;
      }

      // The progress view uses the same progress_content id as the network screen's binding; the
      // lookup stays within this rootView, so the two layouts do not interfere.
      id = R.id.progress_content;
      ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new NewWifiBinding((FrameLayout) rootView, saveButton, buttonContent, newWifiHeader,
          networkNameInput, passwordInput, passwordVisibilityIcon, progress, scrollView);
    }
    // For example, if ic_password_visibility is absent, the block exits there, and
    // progress_content and scrollView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
