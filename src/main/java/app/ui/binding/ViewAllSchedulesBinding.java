/*
 * Binds the all-schedules screen: an add button, a bottom-sheet container, a progress view and the
 * schedules recycler. inflate creates the screen_view_all_schedules layout unattached, adds it to
 * the parent only on request, and passes it to bind. bind resolves the four ids in order and
 * returns a binding. If one is missing, it throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ViewAllSchedulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button addScheduler;

  @NonNull
  public final LinearLayout boostBottomSheet;

  /**
   * Bound from progress_content, the same id BoostNewWifiBinding uses for its progress view. Each
   * lookup searches only under the rootView it is given, so the shared id does not mix the two
   * screens.
   */
  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final RecyclerView schedulesList;

  /**
   * Private, so bind is the only caller, and every argument has already been null-checked there.
   */
  private ViewAllSchedulesBinding(@NonNull final ConstraintLayout root,
      @NonNull final Button addScheduler, @NonNull final LinearLayout boostBottomSheet,
      @NonNull final ValmetroProgressView progress, @NonNull final RecyclerView schedulesList) {
    this.root = root;
    this.addScheduler = addScheduler;
    this.boostBottomSheet = boostBottomSheet;
    this.progress = progress;
    this.schedulesList = schedulesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding add_scheduler, boost_bottom_sheet,
   * progress_content and recycler_schedules_access among its descendants.
   */
  @NonNull
  public static ViewAllSchedulesBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block to the throw. The return is reached only
    // when all four lookups succeed.
    missingId: {
      id = R.id.add_scheduler;
      final Button addScheduler = ViewBindings.findChildViewById(rootView, id);
      if (addScheduler == null) {
        break missingId;
      }

      id = R.id.boost_bottom_sheet;
      final LinearLayout boostBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomSheet == null) {
        break missingId;
      }

      id = R.id.progress_content;
      final ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_schedules_access;
      final RecyclerView schedulesList = ViewBindings.findChildViewById(rootView, id);
      if (schedulesList == null) {
        break missingId;
      }

      return new ViewAllSchedulesBinding((ConstraintLayout) rootView, addScheduler,
          boostBottomSheet, progress, schedulesList);
    }
    // Example: if add_scheduler and boost_bottom_sheet are found but progress_content is not, id
    // is R.id.progress_content and recycler_schedules_access is never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAllSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.screen_view_all_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
