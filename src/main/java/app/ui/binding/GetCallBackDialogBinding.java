/*
 * Gives typed access to a dialog layout whose root is a ToggleTouchConstraintLayout. The root
 * holds two buttons, two description texts, a loading indicator, an input layout and a title. Two
 * inflate overloads exist: the single-argument one delegates with no parent and no attach, and the
 * three-argument one inflates, optionally attaches, then calls bind. bind resolves six child ids
 * in a fixed order and throws with the first missing id's resource name. The root is stored both
 * privately for getRoot and as the public toggleLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class GetCallBackDialogBinding implements ViewBinding {
  @NonNull
  private final ToggleTouchConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  /**
   * This is the same instance as rootView, obtained by cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ToggleTouchConstraintLayout toggleLayout;

  @NonNull
  public final AVLoadingIndicatorView dgacbProgress;

  @NonNull
  public final ValmetroInputLayout tilNumber;

  @NonNull
  public final TextView title;

  private GetCallBackDialogBinding(@NonNull ToggleTouchConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button submitButton, @NonNull TextView description,
      @NonNull TextView description2, @NonNull ToggleTouchConstraintLayout toggleLayout,
      @NonNull AVLoadingIndicatorView dgacbProgress, @NonNull ValmetroInputLayout tilNumber,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.description = description;
    this.description2 = description2;
    this.toggleLayout = toggleLayout;
    this.dgacbProgress = dgacbProgress;
    this.tilNumber = tilNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ToggleTouchConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and attachToParent false. The root gets no parent-based
   * layout params, and the false flag keeps the null parent from being dereferenced.
   */
  @NonNull
  public static GetCallBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCallBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the only attach is the explicit addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_a_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCallBackDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is btn_cancel, btn_submit, description, description_2, dgacb_progress,
    // til_number, title. The first null result leaves the block.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      // This cast sits between the description_2 and dgacb_progress lookups, so a wrong root type
      // is detected only after the first four children are found. It then throws a
      // ClassCastException instead of the missing-view message.
      ToggleTouchConstraintLayout toggleLayout = (ToggleTouchConstraintLayout) rootView;

      id = R.id.dgacb_progress;
      AVLoadingIndicatorView dgacbProgress = ViewBindings.findChildViewById(rootView, id);
      if (dgacbProgress == null) {
        break missingId;
      }

      id = R.id.til_number;
      ValmetroInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported one, so this lookup works like the
      // others.
      id = com.valmetro.mywifi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GetCallBackDialogBinding((ToggleTouchConstraintLayout) rootView, cancelButton,
          submitButton, description, description2, toggleLayout, dgacbProgress, tilNumber, title);
    }
    // id still holds the failed lookup's id. For example, if til_number is absent, the message
    // names til_number even though the five earlier views and the root cast succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
