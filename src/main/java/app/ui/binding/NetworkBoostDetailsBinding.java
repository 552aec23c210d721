/*
 * Binds a booster details screen made of a ConstraintLayout root and one RecyclerView found by id.
 * inflate builds the screen, optionally adds it to parent, and hands it to bind. bind returns the
 * binding or throws a NullPointerException naming recycler_booster_detail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkBoostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBoosterDetail;

  private NetworkBoostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBoosterDetail) {
    this.rootView = rootView;
    this.recyclerBoosterDetail = recyclerBoosterDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkBoostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_network_boost_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkBoostDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.recycler_booster_detail;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView recyclerBoosterDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBoosterDetail == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing recycler is reported before a wrong
      // root type.
      return new NetworkBoostDetailsBinding((ConstraintLayout) rootView, recyclerBoosterDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
