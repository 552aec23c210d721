/*
 * Binds the item_threat layout to typed fields for an icon, name, device name and time labels, a
 * centre LinearLayout and a divider. inflate creates the tree unattached, optionally adds it to
 * the parent and hands the root to bind, which looks up six children in order and throws with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemThreatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout centerLayout;

  /**
   * Same object as rootView.
   */
  public final ConstraintLayout container;

  public final View divider;

  public final ImageView ivIcon;

  public final TextView tvDeviceName;

  public final TextView tvName;

  public final TextView tvTime;

  private ItemThreatBinding(ConstraintLayout rootView,
      LinearLayout centerLayout, ConstraintLayout container,
      View divider, ImageView ivIcon, TextView tvDeviceName,
      TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.container = container;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemThreatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_threat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemThreatBinding bind(View rootView) {
    int id;
    // Any lookup returning null breaks out of this block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.id.center_layout;
      LinearLayout centerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // The cast is placed after the center_layout check, so a missing center_layout is reported
      // before a wrong root type would be.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and container.
      return new ItemThreatBinding(container, centerLayout, container, divider,
          ivIcon, tvDeviceName, tvName, tvTime);
    }
    // For instance, with center_layout and tv_time both missing, only center_layout is named,
    // since the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
