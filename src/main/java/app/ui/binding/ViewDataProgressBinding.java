/*
 * Binds the view_data_progress layout: a ConstraintLayout root with two ProgressBar views and a
 * percentage text. bind looks up the three children by ID, then reuses the root itself as the
 * container field, so only those three IDs can ever be reported missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ViewDataProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final TextView compliancePercentageText;

  @NonNull
  public final ProgressBar disableProgressBar;

  /**
   * Same object as rootView: bind fills it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private ViewDataProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circleProgressBar, @NonNull TextView compliancePercentageText,
      @NonNull ProgressBar disableProgressBar, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.compliancePercentageText = compliancePercentageText;
    this.disableProgressBar = disableProgressBar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.view_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataProgressBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run circle_progress_bar, compliance_percentage, then disable_progress_bar; the first
    // one that returns null is named in the exception.
    missingId: {
      id = R.id.circle_progress_bar;
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.compliance_percentage;
      TextView compliancePercentageText = ViewBindings.findChildViewById(rootView, id);
      if (compliancePercentageText == null) {
        break missingId;
      }

      id = R.id.disable_progress_bar;
      ProgressBar disableProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (disableProgressBar == null) {
        break missingId;
      }

      // Unlike the three children, the container needs no lookup. This cast runs only after all
      // three are found, and a root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView and container go in as the same reference, each cast separately.
      return new ViewDataProgressBinding((ConstraintLayout) rootView, circleProgressBar,
          compliancePercentageText, disableProgressBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
