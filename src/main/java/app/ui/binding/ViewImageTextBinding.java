/*
 * Binds the view_image_text layout, rooted at a ConstraintLayout, to typed fields for a circle
 * view, an icon and a title. inflate builds the tree unattached, optionally adds it to the parent
 * and calls bind, which looks up three children in order and throws with the resource name of the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroTextInCircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImageTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ValmetroTextInCircleView circleView;

  public final ImageView itemIcon;

  /**
   * Same object as rootView.
   */
  public final ConstraintLayout container;

  public final TextView tvTitle;

  private ViewImageTextBinding(ConstraintLayout rootView,
      ValmetroTextInCircleView circleView, ImageView itemIcon,
      ConstraintLayout container, TextView tvTitle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.itemIcon = itemIcon;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.view_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewImageTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circle_view;
      ValmetroTextInCircleView circleView = (ValmetroTextInCircleView) ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The cast follows the circle_view and item_icon checks, so those missing ids are reported
      // ahead of a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewImageTextBinding(container, circleView, itemIcon, container,
          tvTitle);
    }
    // id holds the lookup that failed, for example R.id.tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
