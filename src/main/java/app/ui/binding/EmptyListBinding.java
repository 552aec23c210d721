/*
 * Binds view_empty_list, whose root is a LinearLayout holding one required text child. Only
 * information_title is looked up. The container field is the root itself, so getRoot and container
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView informationTitle;

  @NonNull
  public final LinearLayout container;

  private EmptyListBinding(@NonNull LinearLayout rootView, @NonNull TextView informationTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.informationTitle = informationTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params during inflation; adding
    // the view is left to the next step.
    View root = inflater.inflate(R.layout.view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.information_title;
      TextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      // No lookup is done for container, so id still holds information_title's value. The cast
      // throws if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new EmptyListBinding((LinearLayout) rootView, informationTitle, container);
    }
    // Reached only when information_title was not found, since that is the single lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
