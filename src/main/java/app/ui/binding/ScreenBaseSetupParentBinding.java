/*
 * Binds the views of a base setup screen under a FrameLayout root: a bottom sheet with a
 * description and primary and secondary text views, a custom progress view, and a top frame
 * container. inflate builds the tree from screen_base_setup_parent and passes its root to bind.
 * bind resolves the six ids in order and returns a binding only when all exist; otherwise it
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBaseSetupParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomDescription;

  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final TextView bottomSecondary;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ValmetroProgressView progressBase;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Only bind calls this, and only after each lookup returned non-null, so every field holds a
   * view from the tree under rootView.
   */
  private ScreenBaseSetupParentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomDescription, @NonNull TextView bottomPrimary,
      @NonNull TextView bottomSecondary, @NonNull LinearLayout bottomSheet,
      @NonNull ValmetroProgressView progressBase, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.bottomDescription = bottomDescription;
    this.bottomPrimary = bottomPrimary;
    this.bottomSecondary = bottomSecondary;
    this.bottomSheet = bottomSheet;
    this.progressBase = progressBase;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBaseSetupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attachToRoot false keeps the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.screen_base_setup_parent, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBaseSetupParentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_description;
      TextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescription == null) {
        break missingId;
      }

      id = R.id.bottom_primary;
      TextView bottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.bottom_secondary;
      TextView bottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.pb_base;
      // The view is cast to ValmetroProgressView; an id of another type throws ClassCastException
      // rather than the missing view error.
      ValmetroProgressView progressBase = ViewBindings.findChildViewById(rootView, id);
      if (progressBase == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ScreenBaseSetupParentBinding((FrameLayout) rootView, bottomDescription,
          bottomPrimary, bottomSecondary, bottomSheet, progressBase, topContainer);
    }
    // getResourceName gives the package-qualified name, so the message ends with the full name of
    // the id, in the form package:id/bottom_primary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
