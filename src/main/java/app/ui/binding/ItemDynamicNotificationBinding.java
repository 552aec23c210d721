/*
 * Binds the item_dynamic_notification layout: a CardView with a content area, title, description,
 * time, divider and three action labels. inflate creates the card and delegates to bind. bind
 * resolves eight required children in a fixed order and throws, naming the first one absent, so on
 * success every public field is non-null. The action fields take their values from views whose IDs
 * (tv_action_left, tv_action_middle, tv_action_right) differ from the field names, so searching
 * the layout for a field name will not find them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ItemDynamicNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout notificationContent;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final View notificationDivider;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The left, middle and right action labels are each required; a layout that leaves one out makes
   * bind throw rather than yield a null field.
   */
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionMiddle;

  @NonNull
  public final TextView actionRight;

  private ItemDynamicNotificationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout notificationContent,
      @NonNull TextView notificationDescription, @NonNull View notificationDivider,
      @NonNull TextView notificationTime, @NonNull TextView notificationTitle,
      @NonNull TextView actionLeft, @NonNull TextView actionMiddle, @NonNull TextView actionRight) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationDescription = notificationDescription;
    this.notificationDivider = notificationDivider;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.actionLeft = actionLeft;
    this.actionMiddle = actionMiddle;
    this.actionRight = actionRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, which keeps the CardView as the root
    // handed to bind; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_dynamic_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, description, divider, time, title, then the three actions.
    // id tracks the current lookup, so the error names the earliest missing view in that order.
    missingId: {
      id = R.id.notification_content;
      ConstraintLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_divider;
      View notificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationDivider == null) {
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

      id = R.id.tv_action_left;
      TextView actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.tv_action_middle;
      TextView actionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (actionMiddle == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; getRoot then returns it with that static type.
      return new ItemDynamicNotificationBinding((CardView) rootView, notificationContent,
          notificationDescription, notificationDivider, notificationTime, notificationTitle,
          actionLeft, actionMiddle, actionRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
