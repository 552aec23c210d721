/*
 * Connects the views of the recommendations screen to typed fields: inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and wraps the included
 * empty-list layout in its own binding. bind fails at once with a NullPointerException naming the
 * first id it cannot find, so a layout edit that drops or renames one of these views shows up at
 * bind time rather than later as a null field. The root must be a FrameLayout, since bind casts
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

/**
 * Binds the Wi-Fi recommendations list (layout screen_wifi_recommendation).
 */
public final class WifiRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyListBinding layoutNoRecommendation;

  @NonNull
  public final ValmetroProgressView recommendationLoading;

  @NonNull
  public final RecyclerView recommendationRecycler;

  private WifiRecommendationBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyListBinding layoutNoRecommendation,
      @NonNull ValmetroProgressView recommendationLoading,
      @NonNull RecyclerView recommendationRecycler) {
    this.rootView = rootView;
    this.layoutNoRecommendation = layoutNoRecommendation;
    this.recommendationLoading = recommendationLoading;
    this.recommendationRecycler = recommendationRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.screen_wifi_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared error path; id is set before
    // each lookup, so after a break it holds the id that was missing.
    missingId: {
      id = R.id.layout_no_recommendation;
      View layoutNoRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRecommendation == null) {
        break missingId;
      }
      // The empty-list placeholder is an included layout, so its view is bound again through its
      // own binding class rather than kept as a plain view.
      EmptyListBinding binding_layoutNoRecommendation = EmptyListBinding.bind(layoutNoRecommendation);

      id = R.id.recommendation_loading;
      ValmetroProgressView recommendationLoading = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLoading == null) {
        break missingId;
      }

      id = R.id.recommendation_recycler;
      RecyclerView recommendationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRecycler == null) {
        break missingId;
      }

      return new WifiRecommendationBinding((FrameLayout) rootView, binding_layoutNoRecommendation,
          recommendationLoading, recommendationRecycler);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
