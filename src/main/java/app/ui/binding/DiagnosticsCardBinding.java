/*
 * Maps the diagnostics card layout onto a LinearLayout root and four children: a divider, the
 * recommendation count text, and the recommendation and speed test sections. inflate inflates
 * detached, optionally adds the root to the parent, and calls bind, which looks the children up in
 * declaration order and throws on the first absent one. Nothing here sets text or visibility;
 * callers work through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the diagnostics card with speed test and recommendations (layout view_diagnostics_card).
 */
public final class DiagnosticsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView recommendationCount;

  @NonNull
  public final LinearLayout recommendationLayout;

  @NonNull
  public final LinearLayout speedTestLayout;

  private DiagnosticsCardBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView recommendationCount, @NonNull LinearLayout recommendationLayout,
      @NonNull LinearLayout speedTestLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.recommendationCount = recommendationCount;
    this.recommendationLayout = recommendationLayout;
    this.speedTestLayout = speedTestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_diagnostics_card, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticsCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if divider and recommendation_count exist but
    // recommendation_layout doesn't, the break leaves id at recommendation_layout and
    // speed_test_layout is never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recommendation_count;
      TextView recommendationCount = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCount == null) {
        break missingId;
      }

      id = R.id.recommendation_layout;
      // The generic result of findChildViewById is assigned to LinearLayout, so a view of another
      // type under this id throws ClassCastException here.
      LinearLayout recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.speed_test_layout;
      LinearLayout speedTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedTestLayout == null) {
        break missingId;
      }

      return new DiagnosticsCardBinding((LinearLayout) rootView, divider, recommendationCount,
          recommendationLayout, speedTestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
