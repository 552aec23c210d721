/*
 * Gives typed access to a screen with a description text, a title text and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree from its layout, adds it to parent only on
 * request, and passes it to bind. bind resolves the three ids in order and either builds the
 * binding or throws with the resource name of the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class WelcomeKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asDescription;

  @NonNull
  public final TextView asTitle;

  /**
   * bind only locates this list. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvAssociatedService;

  private WelcomeKitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asDescription,
      @NonNull TextView asTitle, @NonNull RecyclerView rvAssociatedService) {
    this.rootView = rootView;
    this.asDescription = asDescription;
    this.asTitle = asTitle;
    this.rvAssociatedService = rvAssociatedService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. The explicit addView that follows needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_welcome_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeKitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is as_description, as_title, rv_associated_service. Only the first missing
    // one is reported.
    missingId: {
      id = R.id.as_description;
      TextView asDescription = ViewBindings.findChildViewById(rootView, id);
      if (asDescription == null) {
        break missingId;
      }

      id = R.id.as_title;
      TextView asTitle = ViewBindings.findChildViewById(rootView, id);
      if (asTitle == null) {
        break missingId;
      }

      id = R.id.rv_associated_service;
      RecyclerView rvAssociatedService = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociatedService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three children were found.
      return new WelcomeKitBinding((ConstraintLayout) rootView, asDescription, asTitle,
          rvAssociatedService);
    }
    // If as_title is missing, for example, id still holds as_title and rv_associated_service is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
