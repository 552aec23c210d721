/*
 * Wraps the inflated admin-password step layout, which has a LinearLayout root, and exposes its
 * header text, image, scroll view and a nested binding for the included password button content.
 * Callers either go through inflate, which always ends in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so a returned binding always holds
 * non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoostAdminPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PasswordButtonBinding passwordButtonContent;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The single call in bind passes arguments by position, so keep this parameter order matching
   * that call.
   */
  private BoostAdminPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull ImageView passwordImage,
      @NonNull PasswordButtonBinding passwordButtonContent, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.passwordImage = passwordImage;
    this.passwordButtonContent = passwordButtonContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.screen_boost_step_admin_password, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works unless attachToParent is true, in
      // which case this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostAdminPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one shared error exit after it; control cannot
    // fall out of it normally because it ends in a return.
    missingId: {
      id = R.id.boost_admin_password_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.boost_admin_password_image;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.password_button_content;
      View passwordButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (passwordButtonContent == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the scroll view lookup, and callers
      // reach its children through passwordButtonContent rather than through fields here.
      PasswordButtonBinding binding_passwordButtonContent = PasswordButtonBinding.bind(passwordButtonContent);

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new BoostAdminPasswordBinding((LinearLayout) rootView, headerText, passwordImage,
          binding_passwordButtonContent, scrollView);
    }
    // Reached only through a break, with id holding the failed lookup; for a missing image the
    // message ends in id/boost_admin_password_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
