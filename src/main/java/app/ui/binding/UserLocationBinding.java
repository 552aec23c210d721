/*
 * Binds the view_user_location layout, a ConstraintLayout root holding a button under
 * button_continue and three text views under location_bc, location_tq and title. A one-argument
 * inflate forwards a null parent and false, so its result is detached. The three-argument inflate
 * and bind follow the same path as the other bindings, with bind throwing on the first missing
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class UserLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView locationBc;

  @NonNull
  public final TextView locationTq;

  /**
   * Found under the fully qualified R.id.title, which is the same R class as the import, so it
   * resolves the same way as the short form.
   */
  @NonNull
  public final TextView title;

  private UserLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonContinue,
      @NonNull TextView locationBc, @NonNull TextView locationTq, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.locationBc = locationBc;
    this.locationTq = locationTq;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root has no parent, and
   * the caller must add it to a container.
   */
  @NonNull
  public static UserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // one-argument overload never reaches that branch.
    View root = inflater.inflate(R.layout.view_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with button_continue and title both absent only
      // button_continue is reported.
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, R.id.button_continue);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.location_bc;
      TextView locationBc = ViewBindings.findChildViewById(rootView, R.id.location_bc);
      if (locationBc == null) {
        break missingId;
      }

      id = R.id.location_tq;
      TextView locationTq = ViewBindings.findChildViewById(rootView, R.id.location_tq);
      if (locationTq == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed, so a root of another class throws
      // ClassCastException instead of the missing-view message.
      return new UserLocationBinding((ConstraintLayout) rootView, buttonContinue, locationBc,
          locationTq, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
