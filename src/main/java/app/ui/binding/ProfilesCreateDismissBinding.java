/*
 * Binds the create-or-dismiss profiles card, whose root is a CardView, to fields for its shadow,
 * divider and text views. inflate builds R.layout.view_profiles_create_dismiss and passes it to
 * bind. bind resolves all six children in order and passes them to the private constructor. An
 * absent child stops binding at once with a NullPointerException naming it, so no instance has an
 * unset field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfilesCreateDismissBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView networkShadow;

  /**
   * Typed only as View, so the divider binds whatever widget class the layout uses for it.
   */
  @NonNull
  public final View profilesCreateDismissBottomDivider;

  @NonNull
  public final TextView profilesCreateDismissCreate;

  @NonNull
  public final TextView profilesCreateDismissDescription;

  @NonNull
  public final TextView profilesCreateDismissDismiss;

  @NonNull
  public final TextView profilesCreateDismissTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ProfilesCreateDismissBinding(@NonNull CardView rootView,
      @NonNull ImageView networkShadow,
      @NonNull View profilesCreateDismissBottomDivider,
      @NonNull TextView profilesCreateDismissCreate,
      @NonNull TextView profilesCreateDismissDescription,
      @NonNull TextView profilesCreateDismissDismiss,
      @NonNull TextView profilesCreateDismissTitle) {
    this.rootView = rootView;
    this.networkShadow = networkShadow;
    this.profilesCreateDismissBottomDivider = profilesCreateDismissBottomDivider;
    this.profilesCreateDismissCreate = profilesCreateDismissCreate;
    this.profilesCreateDismissDescription = profilesCreateDismissDescription;
    this.profilesCreateDismissDismiss = profilesCreateDismissDismiss;
    this.profilesCreateDismissTitle = profilesCreateDismissTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilesCreateDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the view is added by addView below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_profiles_create_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilesCreateDismissBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Six lookups run from network_shadow to profiles_create_dismiss_title. If the divider is
    // missing, id names profiles_create_dismiss_bottom_divider, and the four text views are not
    // checked.
    missingId: {
      id = R.id.network_shadow;
      ImageView networkShadow = ViewBindings.findChildViewById(rootView, id);
      if (networkShadow == null) {
        break missingId;
      }

      id = R.id.profiles_create_dismiss_bottom_divider;
      View profilesCreateDismissBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (profilesCreateDismissBottomDivider == null) {
        break missingId;
      }

      id = R.id.profiles_create_dismiss_create;
      TextView profilesCreateDismissCreate = ViewBindings.findChildViewById(rootView, id);
      if (profilesCreateDismissCreate == null) {
        break missingId;
      }

      id = R.id.profiles_create_dismiss_description;
      TextView profilesCreateDismissDescription = ViewBindings.findChildViewById(rootView, id);
      if (profilesCreateDismissDescription == null) {
        break missingId;
      }

      id = R.id.profiles_create_dismiss_dismiss;
      TextView profilesCreateDismissDismiss = ViewBindings.findChildViewById(rootView, id);
      if (profilesCreateDismissDismiss == null) {
        break missingId;
      }

      id = R.id.profiles_create_dismiss_title;
      TextView profilesCreateDismissTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilesCreateDismissTitle == null) {
        break missingId;
      }

      // The CardView cast holds only when the layout root is a CardView; a different root throws
      // ClassCastException after every lookup has succeeded.
      return new ProfilesCreateDismissBinding((CardView) rootView, networkShadow,
          profilesCreateDismissBottomDivider, profilesCreateDismissCreate,
          profilesCreateDismissDescription, profilesCreateDismissDismiss,
          profilesCreateDismissTitle);
    }
    // getResourceName gives the id as a package:id/name string, for example one ending in
    // id/profiles_create_dismiss_create when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
