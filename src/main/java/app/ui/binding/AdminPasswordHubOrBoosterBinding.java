/*
 * Ties the admin password layout to a LinearLayout root, a header TextView and an ImageView.
 * inflate never attaches during inflation; it adds the root to the parent itself when
 * attachToParent is set, then bind finds the two children in order and fails on the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the admin password header and image of the hub or booster sync (layout view_admin_password_hub_or_booster).
 */
public final class AdminPasswordHubOrBoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordHeader;

  @NonNull
  public final ImageView passwordImage;

  private AdminPasswordHubOrBoosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordHeader, @NonNull ImageView passwordImage) {
    this.rootView = rootView;
    this.passwordHeader = passwordHeader;
    this.passwordImage = passwordImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminPasswordHubOrBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_admin_password_hub_or_booster, parent, false);
    // A null parent here with attachToParent true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminPasswordHubOrBoosterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view not found;
    // getResourceName turns it into a full package:id/name string for the message.
    missingId: {
      id = R.id.password_header;
      TextView passwordHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordHeader == null) {
        break missingId;
      }

      id = R.id.password_image;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view isn't a LinearLayout.
      return new AdminPasswordHubOrBoosterBinding((LinearLayout) rootView, passwordHeader,
          passwordImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
