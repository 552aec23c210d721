/*
 * Gives typed access to the info_view layout: an icon, a title and a description inside a
 * ConstraintLayout root. bind resolves the three children by id and passes them to the private
 * constructor along with the root twice, once as the root and once as container. A missing child
 * raises a NullPointerException naming its id.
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

public final class RecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. findChildViewById searches only descendants, so the root is taken by
   * cast instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView recommendationIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private RecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView recommendationIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.recommendationIcon = recommendationIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned and outside any break. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recommendation_icon;
      ImageView recommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendationIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_title is tried last, so it is named only when the icon and description both exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecommendationBinding((ConstraintLayout) rootView, container, recommendationIcon,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
