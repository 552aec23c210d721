/*
 * Binds the topology list item layout, whose root is a ConstraintLayout, and exposes the
 * add-booster text, the location name text and the booster icon. inflate builds the view and hands
 * it to bind, which resolves three child ids in order, stops at the first absent one and reports
 * it by resource name in a NullPointerException. The container field is the root view itself, so
 * rootView and container refer to one object.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoostTopologyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBoosterText;

  /**
   * The same object as the root; it needs no id lookup because it is the layout root, not a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView boosterIcon;

  @NonNull
  public final TextView locationNameText;

  private BoostTopologyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBoosterText, @NonNull ConstraintLayout container,
      @NonNull TextView locationNameText, @NonNull ImageView boosterIcon) {
    this.rootView = rootView;
    this.addBoosterText = addBoosterText;
    this.container = container;
    this.locationNameText = locationNameText;
    this.boosterIcon = boosterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostTopologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root and the parent only supplies
    // layout params; adding it to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_boost_v2_topology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostTopologyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_more_booster;
      TextView addBoosterText = ViewBindings.findChildViewById(rootView, id);
      if (addBoosterText == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, because the child search looks only
      // below the root; being a cast, this step never changes id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.boost_location_name;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.iv_booster;
      ImageView boosterIcon = ViewBindings.findChildViewById(rootView, id);
      if (boosterIcon == null) {
        break missingId;
      }

      return new BoostTopologyItemBinding((ConstraintLayout) rootView, addBoosterText, container,
          locationNameText, boosterIcon);
    }
    // If iv_booster is absent while the two earlier views exist, id still holds R.id.iv_booster
    // here, so the message ends in id/iv_booster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
