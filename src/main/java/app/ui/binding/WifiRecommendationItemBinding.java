/*
 * Gives typed access to a list row with a centre LinearLayout, a divider, two images and two texts
 * under a ConstraintLayout root. inflate builds the row from its layout, attaches it only on
 * request, and passes it to bind. bind finds the centre layout, casts the root into
 * containerLayout, then finds the remaining five children in order. The first missing id ends the
 * search and is reported by its resource name. containerLayout and the private root are the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class WifiRecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * This is the same instance as rootView, taken by cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * This is kept as a plain View, so any view class placed under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView recommendationTitle;

  @NonNull
  public final TextView tvDeviceName;

  private WifiRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull View divider, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView recommendationTitle, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.recommendationTitle = recommendationTitle;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout params. Attaching
    // is done by the explicit addView, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wifi_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiRecommendationItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is center_layout, then the root cast, then divider, iv_arrow, iv_icon,
    // recommendation_title and tv_device_name.
    missingId: {
      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // The cast runs after center_layout is found, so a missing centre layout is reported before
      // a wrong root type would throw a ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as containerLayout, so changing one reference's
      // view changes what both fields point at.
      return new WifiRecommendationItemBinding((ConstraintLayout) rootView, centerLayout,
          containerLayout, divider, ivArrow, ivIcon, recommendationTitle, tvDeviceName);
    }
    // id is left at the lookup that returned null. For example, if iv_icon is absent, the message
    // names iv_icon, while recommendation_title and tv_device_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
