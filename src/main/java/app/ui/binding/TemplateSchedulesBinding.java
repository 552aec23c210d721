/*
 * Binds a screen with a RecyclerView list, a create button, a nested ConstraintLayout, two plain
 * divider Views, a text view and a progress view, all under a ConstraintLayout root. inflate
 * builds the layout and calls bind. bind makes seven lookups in alphabetical order of their ids
 * and stops at the first absent one. The resulting holder only gives access to these views and
 * configures none of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateSchedulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createScheduler;

  /**
   * Plain View with no subtype, so only its id tells it apart from secondHalfDivider.
   */
  @NonNull
  public final View firstHalfDivider;

  /**
   * Bound from id layout_create_own; the field name reverses the words.
   */
  @NonNull
  public final ConstraintLayout createOwnLayout;

  /**
   * The progress_content id is also bound in another layout. Resource ids are shared across the
   * app, but each lookup searches only this root's own tree, so a view from another screen is
   * never returned.
   */
  @NonNull
  public final ValmetroProgressView progressContent;

  /**
   * Bound from recycler_create_schedules. Nothing here sets an adapter or layout manager, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView schedulesList;

  @NonNull
  public final View secondHalfDivider;

  @NonNull
  public final TextView orText;

  private TemplateSchedulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createScheduler, @NonNull View firstHalfDivider,
      @NonNull ConstraintLayout createOwnLayout, @NonNull ValmetroProgressView progressContent,
      @NonNull RecyclerView schedulesList, @NonNull View secondHalfDivider,
      @NonNull TextView orText) {
    this.rootView = rootView;
    this.createScheduler = createScheduler;
    this.firstHalfDivider = firstHalfDivider;
    this.createOwnLayout = createOwnLayout;
    this.progressContent = progressContent;
    this.schedulesList = schedulesList;
    this.secondHalfDivider = secondHalfDivider;
    this.orText = orText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters only. The addView below attaches, and it
    // throws a NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_template_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSchedulesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Because the checks follow the order below, a layout missing both the divider views and
    // text_or reports first_half_divider, the second id checked.
    missingId: {
      id = R.id.create_scheduler;
      Button createScheduler = ViewBindings.findChildViewById(rootView, id);
      if (createScheduler == null) {
        break missingId;
      }

      id = R.id.first_half_divider;
      View firstHalfDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstHalfDivider == null) {
        break missingId;
      }

      id = R.id.layout_create_own;
      ConstraintLayout createOwnLayout = ViewBindings.findChildViewById(rootView, id);
      if (createOwnLayout == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_create_schedules;
      RecyclerView schedulesList = ViewBindings.findChildViewById(rootView, id);
      if (schedulesList == null) {
        break missingId;
      }

      id = R.id.second_half_divider;
      View secondHalfDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondHalfDivider == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new TemplateSchedulesBinding((ConstraintLayout) rootView, createScheduler,
          firstHalfDivider, createOwnLayout, progressContent, schedulesList, secondHalfDivider,
          orText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
