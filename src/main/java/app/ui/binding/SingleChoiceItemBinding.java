/*
 * Binds item_content_single_choice_adapter, whose ConstraintLayout root holds an ImageView, a
 * LinearLayout, a RadioButton and two TextViews. inflate produces the tree and bind finds the five
 * children and builds the binding. A binding is returned only when every child exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llScContainer;

  @NonNull
  public final RadioButton rbStep;

  @NonNull
  public final TextView tvScDescription;

  @NonNull
  public final TextView tvScTitle;

  private SingleChoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStep,
      @NonNull LinearLayout llScContainer, @NonNull RadioButton rbStep,
      @NonNull TextView tvScDescription, @NonNull TextView tvScTitle) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.llScContainer = llScContainer;
    this.rbStep = rbStep;
    this.tvScDescription = tvScDescription;
    this.tvScTitle = tvScTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching leaves the choice to attachToParent; with
    // false the caller gets an unattached root that still carries layout parameters matching the
    // parent.
    View root = inflater.inflate(R.layout.item_content_single_choice_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_sc_container;
      LinearLayout llScContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScContainer == null) {
        break missingId;
      }

      // rb_step must be a RadioButton, because the generic lookup takes the type of this variable;
      // a CheckBox or any other view under this ID throws ClassCastException here.
      id = R.id.rb_step;
      RadioButton rbStep = ViewBindings.findChildViewById(rootView, id);
      if (rbStep == null) {
        break missingId;
      }

      id = R.id.tv_sc_description;
      TextView tvScDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScDescription == null) {
        break missingId;
      }

      id = R.id.tv_sc_title;
      TextView tvScTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScTitle == null) {
        break missingId;
      }

      // All five children exist at this point; if the root is not a ConstraintLayout, the cast
      // throws ClassCastException.
      return new SingleChoiceItemBinding((ConstraintLayout) rootView, ivStep, llScContainer, rbStep,
          tvScDescription, tvScTitle);
    }
    // For example, if the first three IDs are found but tv_sc_description is missing, id holds
    // tv_sc_description and its name ends the message; tv_sc_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
