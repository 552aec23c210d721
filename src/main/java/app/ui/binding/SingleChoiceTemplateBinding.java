/*
 * Inflates or wraps the single-choice template screen and exposes its one RecyclerView,
 * rvSingleChoices; bind throws, naming the id, when that view is absent below the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SingleChoiceTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSingleChoices;

  private SingleChoiceTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSingleChoices) {
    this.rootView = rootView;
    this.rvSingleChoices = rvSingleChoices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the screen's own root rather than parent, so bind
    // searches that root's children.
    View root = inflater.inflate(R.layout.screen_single_choice_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is required here because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With only one lookup, any break from this block always reports rv_single_choices.
    missingId: {
      id = R.id.rv_single_choices;
      RecyclerView rvSingleChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleChoices == null) {
        break missingId;
      }

      // Reached only once the list is found; the root must be a ConstraintLayout, or this cast
      // throws a ClassCastException.
      return new SingleChoiceTemplateBinding((ConstraintLayout) rootView, rvSingleChoices);
    }
    // The message carries the resource name, in the form package:id/rv_single_choices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
