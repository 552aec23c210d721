/*
 * Binds the notification tutorial screen: an image, a title, detail text, a button row and two
 * text actions under a ConstraintLayout root. inflate creates screen_notification_tutorial and
 * calls bind. bind resolves seven children in order, and the first null result ends the run with a
 * NullPointerException naming that ID. The finished holder gives callers direct handles for
 * attaching click listeners to the customize and dismiss texts.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by ID. Because the search runs beneath the root, the root's
   * own ID would not satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivNotification;

  /**
   * The container for the two text actions. tvCustomize and tvDismiss are separate fields, so
   * callers do not need to search inside it.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvTitle;

  private NotificationTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivNotification,
      @NonNull LinearLayout layoutButtons, @NonNull TextView tvCustomize,
      @NonNull TextView tvDetail, @NonNull TextView tvDismiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivNotification = ivNotification;
    this.layoutButtons = layoutButtons;
    this.tvCustomize = tvCustomize;
    this.tvDetail = tvDetail;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the value handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.screen_notification_tutorial, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Once the block exits through a break, no further lookups run, and the one failing ID is
    // reported.
    missingId: {
      // The first lookup, so if the inner layout is absent its ID is reported even when other
      // children are missing too.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new NotificationTutorialBinding((ConstraintLayout) rootView, constraintLayout,
          ivNotification, layoutButtons, tvCustomize, tvDetail, tvDismiss, tvTitle);
    }
    // Converts the failing ID to its resource name, for example "<package>:id/tv_dismiss", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
