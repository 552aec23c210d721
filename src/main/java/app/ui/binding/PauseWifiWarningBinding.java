/*
 * Holds the checkbox and the continue text view of a warning layout with a LinearLayout root. Only
 * bind is offered, so the caller inflates the layout elsewhere and passes its root in. bind fails
 * on the first of the two ids it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PauseWifiWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found by R.id.pause_wifi_warning_checkbox. The view must be a CheckBox or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox warningCheckbox;

  @NonNull
  public final TextView warningContinue;

  private PauseWifiWarningBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox warningCheckbox, @NonNull TextView warningContinue) {
    this.rootView = rootView;
    this.warningCheckbox = warningCheckbox;
    this.warningContinue = warningContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseWifiWarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pause_wifi_warning_checkbox;
      CheckBox warningCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (warningCheckbox == null) {
        break missingId;
      }

      id = R.id.pause_wifi_warning_continue;
      TextView warningContinue = ViewBindings.findChildViewById(rootView, id);
      if (warningContinue == null) {
        break missingId;
      }

      // This root cast needs a LinearLayout. Any other root type throws ClassCastException even
      // after both children were found.
      return new PauseWifiWarningBinding((LinearLayout) rootView, warningCheckbox,
          warningContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
