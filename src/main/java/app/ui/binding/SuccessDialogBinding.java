/*
 * Binds dialog_success, a ConstraintLayout root with three text views and an image. A parentless
 * inflate overload forwards to the three-argument inflate, which inflates the layout and passes
 * its root to bind. bind looks up bottom_ok, header, iv_success and success_description in that
 * order and throws at the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SuccessDialogBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomOkText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successDescriptionText;

  private SuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomOkText,
      @NonNull TextView headerText, @NonNull ImageView successIcon,
      @NonNull TextView successDescriptionText) {
    this.rootView = rootView;
    this.bottomOkText = bottomOkText;
    this.headerText = headerText;
    this.successIcon = successIcon;
    this.successDescriptionText = successDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If header and iv_success were both missing, bottom_ok resolves, header fails first, and the
    // message ends with id/header.
    missingId: {
      id = R.id.bottom_ok;
      TextView bottomOkText = ViewBindings.findChildViewById(rootView, id);
      if (bottomOkText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_description;
      TextView successDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionText == null) {
        break missingId;
      }

      // All four locals are non-null here; the cast fails if the root is not a ConstraintLayout.
      return new SuccessDialogBinding((ConstraintLayout) rootView, bottomOkText, headerText,
          successIcon, successDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
