/*
 * Holds typed references to the views of the new-network boost screen, so callers reach them
 * without repeated lookups. inflate builds the screen_boost_new_wifi layout without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up nine child ids
 * in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException that names the first id it could not find. Every field is final and set
 * once in the private constructor, so instances come only from bind or inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * The root is private and reached through getRoot. Every other view is a public final field that
 * bind has already checked for null.
 */
public final class BoostNewWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final TextView newWifiHeader;

  @NonNull
  public final ValmetroInputLayout networkNameInput;

  @NonNull
  public final ValmetroInputLayout passwordInput;

  @NonNull
  public final CheckBox showPasswordCheckbox;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked.
   */
  private BoostNewWifiBinding(@NonNull final FrameLayout root, @NonNull final Button saveButton,
      @NonNull final TextView skipText, @NonNull final LinearLayout buttonContent,
      @NonNull final TextView newWifiHeader, @NonNull final ValmetroInputLayout networkNameInput,
      @NonNull final ValmetroInputLayout passwordInput,
      @NonNull final CheckBox showPasswordCheckbox, @NonNull final ValmetroProgressView progress,
      @NonNull final ScrollView scrollView) {
    this.root = root;
    this.saveButton = saveButton;
    this.skipText = skipText;
    this.buttonContent = buttonContent;
    this.newWifiHeader = newWifiHeader;
    this.networkNameInput = networkNameInput;
    this.passwordInput = passwordInput;
    this.showPasswordCheckbox = showPasswordCheckbox;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the view given to bind (or created by inflate), cast to FrameLayout.
    return root;
  }

  /**
   * Requires rootView to be a FrameLayout that contains all nine ids among its descendants. The
   * first id not found ends the lookups and leads to the throw at the end, so later ids are never
   * checked.
   */
  @NonNull
  public static BoostNewWifiBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out of this labeled block and skips construction. Finding every
    // view is the only path to the return inside it.
    missingId: {
      id = R.id.boost_bottom_save;
      final Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.boost_bottom_skip;
      final TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.boost_button_content;
      final LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_header;
      final TextView newWifiHeader = ViewBindings.findChildViewById(rootView, id);
      if (newWifiHeader == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_network_name_input;
      final ValmetroInputLayout networkNameInput = ViewBindings.findChildViewById(rootView, id);
      if (networkNameInput == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_network_password_input;
      final ValmetroInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.boost_new_wifi_show_password_checkbox;
      final CheckBox showPasswordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckbox == null) {
        break missingId;
      }

      id = R.id.progress_content;
      final ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Written fully qualified, but it resolves through the same R class that the other ids use
      // from the import.
      id = com.valmetro.mywifi.R.id.scrollView;
      final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all nine lookups have succeeded. A root of another
      // type then throws ClassCastException rather than the missing-view exception.
      return new BoostNewWifiBinding((FrameLayout) rootView, saveButton, skipText, buttonContent,
          newWifiHeader, networkNameInput, passwordInput, showPasswordCheckbox, progress,
          scrollView);
    }
    // id still holds the last value assigned, which is the lookup that returned null. For example,
    // if saveButton is found but skipText is not, id is R.id.boost_bottom_skip and the message
    // names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BoostNewWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout params from it, while attachment is left to
    // the check below. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.screen_boost_new_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the root is already attached when the
    // exception is thrown.
    return bind(root);
  }
}
