/*
 * Wraps the item_1_booster layout, whose root is a LinearLayout, in a holder of typed view
 * references. inflate builds the layout and hands its root to bind, which finds the single
 * required ImageView and throws with the missing id's resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Item1BoosterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView booster1;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  public final LinearLayout container;

  private Item1BoosterBinding(LinearLayout rootView, ImageView booster1,
      LinearLayout container) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Item1BoosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params; attachment is done
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_1_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Item1BoosterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.booster_1;
      ImageView booster1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new Item1BoosterBinding(container, booster1, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
