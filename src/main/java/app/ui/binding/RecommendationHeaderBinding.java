/*
 * Binds a header layout with two text views under a LinearLayout root, found by ids
 * device_empty_list and device_name_label. inflate builds the layout and delegates to bind. Both
 * views are always bound together, and the holder does not decide which one is visible.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from device_empty_list; the field name drops the device prefix.
   */
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView deviceNameLabel;

  private RecommendationHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList,
      @NonNull TextView deviceNameLabel) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.deviceNameLabel = deviceNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by hand, a caller can pass a parent with false to get matching
    // layout parameters without the view being added.
    View root = inflater.inflate(R.layout.item_recommendation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // With both views missing, only device_empty_list is reported, since it is checked before
    // device_name_label.
    missingId: {
      id = R.id.device_empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.device_name_label;
      TextView deviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLabel == null) {
        break missingId;
      }

      // The cast runs last and throws ClassCastException if the root is not a LinearLayout.
      return new RecommendationHeaderBinding((LinearLayout) rootView, emptyList, deviceNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
