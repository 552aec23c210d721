/*
 * Holds the notification details screen: a ConstraintLayout root with dismiss, primary and
 * secondary buttons, the message, time and title texts, and a progress view. inflate builds the
 * screen and passes its root to bind. bind finds each child below the root in the order the fields
 * are declared and returns a holder only when all seven exist. Otherwise it throws, naming the
 * first absent view.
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
import com.valmetro.mywifi.views.ValmetroProgressView;

/**
 * Binds a notification with its title, message, time and buttons (layout screen_notification_details).
 */
public final class NotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  /**
   * A custom progress view from the app's views package, looked up by progress_bar like any other
   * child.
   */
  @NonNull
  public final ValmetroProgressView progressBar;

  /**
   * Private; bind has already checked each argument for null.
   */
  private NotificationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnPrimary, @NonNull Button btnSecondary,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTime,
      @NonNull TextView notificationTitle, @NonNull ValmetroProgressView progressBar) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.notificationMessage = notificationMessage;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching is decided here. parent still provides layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, then breaks on null. For example, if btn_primary is
    // absent, id is R.id.btn_primary and the views from btn_secondary onward are never searched.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ValmetroProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Fails with ClassCastException when the inflated or supplied root is not a
      // ConstraintLayout.
      return new NotificationDetailsBinding((ConstraintLayout) rootView, btnDismiss, btnPrimary,
          btnSecondary, notificationMessage, notificationTime, notificationTitle, progressBar);
    }
    // Only a break reaches here. The resource name makes the message readable instead of showing a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
