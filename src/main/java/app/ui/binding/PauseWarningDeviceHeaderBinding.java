/*
 * Binds the pause_warning_device_header layout: a ConstraintLayout root with dismiss,
 * don't-show-again and warning texts plus a divider. inflate builds the tree and delegates to
 * bind. bind looks up four children by ID and throws, naming the first absent one.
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

public final class PauseWarningDeviceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView dontShowAgainText;

  @NonNull
  public final TextView pauseWarningText;

  @NonNull
  public final View divider;

  private PauseWarningDeviceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dismissText,
      @NonNull TextView dontShowAgainText, @NonNull TextView pauseWarningText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dismissText = dismissText;
    this.dontShowAgainText = dontShowAgainText;
    this.pauseWarningText = pauseWarningText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseWarningDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pause_warning_device_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseWarningDeviceHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child ID is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_dismiss;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.tv_dont_show_again;
      TextView dontShowAgainText = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainText == null) {
        break missingId;
      }

      id = R.id.tv_pause_warning;
      TextView pauseWarningText = ViewBindings.findChildViewById(rootView, id);
      if (pauseWarningText == null) {
        break missingId;
      }

      // view_divider is checked last; if only it is missing, the three text views are found and
      // then dropped when the block breaks.
      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView and once as contentLayout.
      return new PauseWarningDeviceHeaderBinding((ConstraintLayout) rootView, contentLayout,
          dismissText, dontShowAgainText, pauseWarningText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
