/*
 * Gives typed, one-time access to the views of the admin password change layout: the password
 * input layouts, the save button, a progress view and the scroll container. inflate creates the
 * tree from screen_change_admin_password and defers to bind. bind resolves each id in turn and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id, so no instance exists with a null field. The FrameLayout root is reachable only
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ChangeAdminPasswordBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Found by id boost_bottom_save and typed Button, so the view there must be a Button or one of
   * its subclasses.
   */
  public final Button boostBottomSave;

  public final ValmetroInputLayout confirmNewPasswordInput;

  public final ValmetroInputLayout currentPasswordInput;

  public final ValmetroInputLayout newPasswordInput;

  public final ValmetroProgressView progressContent;

  public final ScrollView scrollView;

  private ChangeAdminPasswordBinding(FrameLayout rootView,
      Button boostBottomSave, ValmetroInputLayout confirmNewPasswordInput,
      ValmetroInputLayout currentPasswordInput, ValmetroInputLayout newPasswordInput,
      ValmetroProgressView progressContent, ScrollView scrollView) {
    this.rootView = rootView;
    this.boostBottomSave = boostBottomSave;
    this.confirmNewPasswordInput = confirmNewPasswordInput;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.progressContent = progressContent;
    this.scrollView = scrollView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChangeAdminPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent before bind runs, so a missing view
    // throws after the root is already attached to parent.
    View root = inflater.inflate(R.layout.screen_change_admin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeAdminPasswordBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several are missing:
      // the save button is tested first and the scroll view last.
      id = R.id.boost_bottom_save;
      Button boostBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomSave == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_input;
      ValmetroInputLayout confirmNewPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordInput == null) {
        break missingId;
      }

      id = R.id.current_password_input;
      ValmetroInputLayout currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      ValmetroInputLayout newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The qualified R resolves to the same generated class as the imported R, so this is an
      // ordinary id lookup like the others.
      id = com.valmetro.mywifi.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException if the root of the tree is
      // not a FrameLayout.
      return new ChangeAdminPasswordBinding((FrameLayout) rootView, boostBottomSave,
          confirmNewPasswordInput, currentPasswordInput, newPasswordInput, progressContent,
          scrollView);
    }
    // Reached only through a break, with id holding the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
