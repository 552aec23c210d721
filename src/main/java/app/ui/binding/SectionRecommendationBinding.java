/*
 * Binds a recommendation section row: a ConstraintLayout root with an arrow image, a badge text
 * and a title text, each found by id. inflate creates the row and passes it to bind. bind checks
 * the three children in a fixed order, then either returns the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class SectionRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView tvRecommendationBadge;

  @NonNull
  public final TextView tvTitle;

  private SectionRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrow, @NonNull TextView tvRecommendationBadge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.tvRecommendationBadge = tvRecommendationBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and joins parent only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.image_arrow;
      // Lookup order decides which id is reported: with image_arrow and tv_title both missing,
      // image_arrow is named because the block is left at its check.
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.tv_recommendation_badge;
      TextView tvRecommendationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationBadge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children exist; a root of another class throws
      // ClassCastException here.
      return new SectionRecommendationBinding((ConstraintLayout) rootView, imageArrow,
          tvRecommendationBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
