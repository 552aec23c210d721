/*
 * Gives typed access to one troubleshoot list row: its ConstraintLayout root, an arrow image and a
 * title text. inflate builds item_template_1_troubleshoot_adapter and routes it through bind. bind
 * finds the arrow and the title by id, exposes the root a second time as container, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class TroubleshootItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it by a cast, not by an id lookup.
   */
  public final ConstraintLayout container;

  public final ImageView imageArrow;

  /**
   * Bound to id tv_template_1_title, not to an id named title.
   */
  public final TextView title;

  private TroubleshootItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView imageArrow,
      TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.imageArrow = imageArrow;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TroubleshootItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_1_troubleshoot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TroubleshootItemBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // container is the root itself, taken by a cast between the two lookups; a root that is not
      // a ConstraintLayout fails here before tv_template_1_title is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_template_1_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TroubleshootItemBinding((ConstraintLayout) rootView, container, imageArrow,
          title);
    }
    // If the title is missing, id still holds tv_template_1_title, so the message ends in
    // id/tv_template_1_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
