/*
 * Wraps the booster topology item layout so callers reach its children through typed final fields
 * instead of repeated lookups. inflate builds the view tree detached, attaches it only on request,
 * and hands the root to bind. bind looks up each child by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find. An instance holds only
 * references and adds nothing beyond getRoot.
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

public final class BoosterTopologyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMoreBooster;

  /**
   * Refers to the same object as the root, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout boosterContainer;

  @NonNull
  public final TextView boostLocationName;

  @NonNull
  public final ImageView ivBooster;

  @NonNull
  public final TextView mainBooster;

  private BoosterTopologyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMoreBooster, @NonNull ConstraintLayout boosterContainer,
      @NonNull TextView boostLocationName, @NonNull ImageView ivBooster,
      @NonNull TextView mainBooster) {
    this.rootView = rootView;
    this.addMoreBooster = addMoreBooster;
    this.boosterContainer = boosterContainer;
    this.boostLocationName = boostLocationName;
    this.ivBooster = ivBooster;
    this.mainBooster = mainBooster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterTopologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that inflate returns the layout's own root, which
    // bind needs; passing true would return the parent instead. The parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.item_boost_v1_topology, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterTopologyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.add_more_booster;
      TextView addMoreBooster = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBooster == null) {
        break missingId;
      }

      // This cast does not set id, so a root of another type ends in a ClassCastException rather
      // than in the missing-view message.
      ConstraintLayout boosterContainer = (ConstraintLayout) rootView;

      id = R.id.boost_location_name;
      TextView boostLocationName = ViewBindings.findChildViewById(rootView, id);
      if (boostLocationName == null) {
        break missingId;
      }

      id = R.id.iv_booster;
      ImageView ivBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster == null) {
        break missingId;
      }

      id = R.id.main_booster;
      TextView mainBooster = ViewBindings.findChildViewById(rootView, id);
      if (mainBooster == null) {
        break missingId;
      }

      return new BoosterTopologyItemBinding((ConstraintLayout) rootView, addMoreBooster,
          boosterContainer, boostLocationName, ivBooster, mainBooster);
    }
    // id still holds the lookup that failed. For example, if boost_location_name is absent, the
    // first check passes, the break leaves id at R.id.boost_location_name, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
