/*
 * Binds a threat detail screen rooted at a ConstraintLayout, exposing a bottom sheet container, an
 * allow/block label, an error view, a progress view and a RecyclerView. inflate builds it from
 * screen_threat_detail and passes the root to bind. bind requires all five children and throws,
 * naming the earliest missing ID in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroErrorView;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenThreatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Declared as TextView although its ID is button_allow_block, so only TextView methods are
   * available through this field without a cast.
   */
  @NonNull
  public final TextView allowBlockButton;

  @NonNull
  public final ValmetroErrorView errorView;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final RecyclerView threatRecycler;

  private ScreenThreatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView allowBlockButton,
      @NonNull ValmetroErrorView errorView, @NonNull ValmetroProgressView progress,
      @NonNull RecyclerView threatRecycler) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.allowBlockButton = allowBlockButton;
    this.errorView = errorView;
    this.progress = progress;
    this.threatRecycler = threatRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout as the returned root; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.screen_threat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenThreatDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_sheet, button_allow_block, error_view, progress, recycler_threat; if only
    // the list is missing, id is R.id.recycler_threat when the block exits.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_allow_block;
      TextView allowBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (allowBlockButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ValmetroErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_threat;
      RecyclerView threatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (threatRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the constructor then stores all six
      // references, which never change afterwards.
      return new ScreenThreatDetailBinding((ConstraintLayout) rootView, bottomSheet,
          allowBlockButton, errorView, progress, threatRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
