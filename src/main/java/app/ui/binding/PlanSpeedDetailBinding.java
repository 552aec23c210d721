/*
 * Binds the plan speed detail screen: a ConstraintLayout root holding a RecyclerView of plans and
 * a progress view. inflate creates the tree and passes it to bind, which finds the two children in
 * order and throws NullPointerException naming the first missing id; otherwise both fields are set
 * and non-null.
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
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlanSpeedDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter is attached here, so no rows appear until the caller sets one.
   */
  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final ValmetroProgressView progressView;

  private PlanSpeedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView planRecyclerView, @NonNull ValmetroProgressView progressView) {
    this.rootView = rootView;
    this.planRecyclerView = planRecyclerView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSpeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent; addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_plan_speed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSpeedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.plan_recycler_view;
      RecyclerView planRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PlanSpeedDetailBinding((ConstraintLayout) rootView, planRecyclerView,
          progressView);
    }
    // For example, if the RecyclerView exists but progress_content does not, id was last set to
    // R.id.progress_content and the message ends in id/progress_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
