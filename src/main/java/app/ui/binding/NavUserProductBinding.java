/*
 * Binds a small layout holding a product image and two text views, so code can fill them without
 * searching by id. inflate builds the tree detached, attaches it on request and passes the root to
 * bind. bind resolves the three children in order and throws an exception naming the first one
 * that is missing.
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

public final class NavUserProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView userPlan;

  @NonNull
  public final TextView userStreet;

  private NavUserProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView userPlan, @NonNull TextView userStreet) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.userPlan = userPlan;
    this.userStreet = userStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the call returns the inflated root rather than the
    // parent. The parent is consulted only for layout params and may be null when attachToParent
    // is false; it must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_nav_user_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavUserProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The lookup order is product_image, user_plan, user_street. With user_plan absent, the first
    // check passes and the break leaves id at R.id.user_plan, which the message then reports.
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.user_plan;
      TextView userPlan = ViewBindings.findChildViewById(rootView, id);
      if (userPlan == null) {
        break missingId;
      }

      id = R.id.user_street;
      TextView userStreet = ViewBindings.findChildViewById(rootView, id);
      if (userStreet == null) {
        break missingId;
      }

      return new NavUserProductBinding((ConstraintLayout) rootView, productImage, userPlan,
          userStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
