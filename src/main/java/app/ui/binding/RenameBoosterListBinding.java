/*
 * Holds the rename screen: a FrameLayout root with a progress view, a RecyclerView of locations
 * and a save button. inflate creates it from its layout and delegates to bind. bind finds the
 * three children in order and returns a holder only when all exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

/**
 * Binds the list of booster locations to rename a booster (layout screen_rename_booster_list).
 */
public final class RenameBoosterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValmetroProgressView boostLocationProgress;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final Button locationSave;

  /**
   * Private; instances exist only through bind, with every view non-null.
   */
  private RenameBoosterListBinding(@NonNull FrameLayout rootView,
      @NonNull ValmetroProgressView boostLocationProgress, @NonNull RecyclerView locationList,
      @NonNull Button locationSave) {
    this.rootView = rootView;
    this.boostLocationProgress = boostLocationProgress;
    this.locationList = locationList;
    this.locationSave = locationSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameBoosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and addView runs only when attachToParent is true.
    // parent may therefore be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.screen_rename_booster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameBoosterListBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null leaves id at that view's ID and skips the later lookups. For example, id
    // is R.id.location_list when the list is missing.
    missingId: {
      id = R.id.boost_location_progress;
      ValmetroProgressView boostLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostLocationProgress == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.location_save;
      Button locationSave = ViewBindings.findChildViewById(rootView, id);
      if (locationSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new RenameBoosterListBinding((FrameLayout) rootView, boostLocationProgress,
          locationList, locationSave);
    }
    // getResourceName renders the failing ID as package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
