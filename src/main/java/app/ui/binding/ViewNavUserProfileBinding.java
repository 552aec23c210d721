/*
 * Binds the view_nav_user_profile layout under a ConstraintLayout root. It exposes the user image,
 * the name, account and post-code text views, an expand icon and a clickable area. inflate
 * requires a parent, inflates against it without attaching, adds the root when asked and calls
 * bind. bind checks the six ids in order and throws at the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNavUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationExpand;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPostCode;

  /**
   * The field is typed as plain View, so any view class under R.id.view_profile_clickable_area is
   * accepted.
   */
  @NonNull
  public final View viewProfileClickableArea;

  private ViewNavUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationExpand, @NonNull TextView userAccount,
      @NonNull ImageView userImage, @NonNull TextView userName, @NonNull TextView userPostCode,
      @NonNull View viewProfileClickableArea) {
    this.rootView = rootView;
    this.locationExpand = locationExpand;
    this.userAccount = userAccount;
    this.userImage = userImage;
    this.userName = userName;
    this.userPostCode = userPostCode;
    this.viewProfileClickableArea = viewProfileClickableArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nav_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if user_name is absent, location_expand, user_account and user_image pass
    // first, and the message names user_name even when user_post_code is missing too.
    missingId: {
      id = R.id.location_expand;
      ImageView locationExpand = ViewBindings.findChildViewById(rootView, id);
      if (locationExpand == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_post_code;
      TextView userPostCode = ViewBindings.findChildViewById(rootView, id);
      if (userPostCode == null) {
        break missingId;
      }

      id = R.id.view_profile_clickable_area;
      View viewProfileClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileClickableArea == null) {
        break missingId;
      }

      // userName and userPostCode are neighbouring TextView parameters, so swapping them would
      // compile yet bind each to the other's view. The order must follow the constructor's.
      return new ViewNavUserProfileBinding((ConstraintLayout) rootView, locationExpand, userAccount,
          userImage, userName, userPostCode, viewProfileClickableArea);
    }
    // This line is reached only through a break, so id holds an id that was not found among
    // rootView's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
