/*
 * Gives typed access to the item_template_2_troubleshoot_adapter layout, a ConstraintLayout row
 * with an arrow image and a title. bind takes the root as container by cast, resolves the two
 * children by id, and passes them to the private constructor. A missing child raises a
 * NullPointerException naming its id.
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

public final class TroubleshootAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTemplate2Title;

  private TroubleshootAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivArrow,
      @NonNull TextView tvTemplate2Title) {
    this.rootView = rootView;
    this.container = container;
    this.ivArrow = ivArrow;
    this.tvTemplate2Title = tvTemplate2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshootAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_2_troubleshoot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so the container is obtained by cast. A
      // root of another type throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // iv_arrow is tried first, so it is the one reported when both children are missing.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_template_2_title;
      TextView tvTemplate2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate2Title == null) {
        break missingId;
      }

      return new TroubleshootAdapterItemBinding((ConstraintLayout) rootView, container, ivArrow,
          tvTemplate2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
