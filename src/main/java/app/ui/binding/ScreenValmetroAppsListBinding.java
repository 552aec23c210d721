/*
 * Builds a typed view holder for the apps list screen, either from its layout resource through
 * inflate or from an existing root through bind. bind requires apps_recycler, then progress, then
 * toolbar_background, and returns only when all three are found under the root. The first absent
 * id is named in a NullPointerException built from its resource name. bind only finds and stores
 * the views; nothing on the recycler is configured here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of screen_valmetro_apps_list: the app list, a progress view and a toolbar
 * background.
 */
public final class ScreenValmetroAppsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appsRecycler;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final View toolbarBackground;

  private ScreenValmetroAppsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appsRecycler, @NonNull ValmetroProgressView progress,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.appsRecycler = appsRecycler;
    this.progress = progress;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenValmetroAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-compatible layout params
    // without adding it; adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_valmetro_apps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenValmetroAppsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apps_recycler;
      // The cast needs the androidx RecyclerView. Any other list view under apps_recycler throws
      // ClassCastException.
      RecyclerView appsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (appsRecycler == null) {
        break missingId;
      }

      // R.id.progress must resolve to a ValmetroProgressView or the cast throws.
      id = R.id.progress;
      ValmetroProgressView progress = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      // toolbar_background is only checked for presence and stored as a plain View, so its
      // concrete class can change freely in the layout.
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The root is cast, not searched for, and the three children must lie below it.
      return new ScreenValmetroAppsListBinding((ConstraintLayout) rootView, appsRecycler, progress,
          toolbarBackground);
    }
    // If toolbar_background is the missing view, id was last set to R.id.toolbar_background, and
    // its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
