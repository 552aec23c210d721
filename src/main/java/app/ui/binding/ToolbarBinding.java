/*
 * Gives typed access to the view_toolbar layout: click areas, images, several texts, a loader
 * frame and a progress spinner under a ConstraintLayout root. inflate builds the tree, and bind
 * resolves all ten children by id in a fixed order before handing them to the private constructor.
 * A missing child aborts with a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying toolbar_back_clickarea satisfies the lookup.
   */
  @NonNull
  public final View backClickArea;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView customAction;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View iconViewClickarea;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView pauseWifi;

  @NonNull
  public final FrameLayout pauseWifiLoader;

  @NonNull
  public final TextView titleView;

  /**
   * The lookup's inferred type requires the view with id view_progress_spinner to be an
   * AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView viewProgressSpinner;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View backClickArea,
      @NonNull ImageView closeButton, @NonNull TextView customAction, @NonNull ImageView iconView,
      @NonNull View iconViewClickarea, @NonNull TextView notifications,
      @NonNull TextView pauseWifi, @NonNull FrameLayout pauseWifiLoader,
      @NonNull TextView titleView, @NonNull AVLoadingIndicatorView viewProgressSpinner) {
    this.rootView = rootView;
    this.backClickArea = backClickArea;
    this.closeButton = closeButton;
    this.customAction = customAction;
    this.iconView = iconView;
    this.iconViewClickarea = iconViewClickarea;
    this.notifications = notifications;
    this.pauseWifi = pauseWifi;
    this.pauseWifiLoader = pauseWifiLoader;
    this.titleView = titleView;
    this.viewProgressSpinner = viewProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attach is forced off during inflation. Setting attachToParent to true adds the root afterward
   * through parent.addView and so needs a non-null parent.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in this order, each setting id first so a null result breaks out naming
    // that view. If toolbar_notifications and view_progress_spinner are both absent, the message
    // names toolbar_notifications, the earlier one. A found view of the wrong class fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.toolbar_back_clickarea;
      View backClickArea = ViewBindings.findChildViewById(rootView, id);
      if (backClickArea == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_custom_action;
      TextView customAction = ViewBindings.findChildViewById(rootView, id);
      if (customAction == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_clickarea;
      View iconViewClickarea = ViewBindings.findChildViewById(rootView, id);
      if (iconViewClickarea == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications;
      TextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.toolbar_pause_wifi;
      TextView pauseWifi = ViewBindings.findChildViewById(rootView, id);
      if (pauseWifi == null) {
        break missingId;
      }

      id = R.id.toolbar_pause_wifi_loader;
      FrameLayout pauseWifiLoader = ViewBindings.findChildViewById(rootView, id);
      if (pauseWifiLoader == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_progress_spinner;
      AVLoadingIndicatorView viewProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressSpinner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, backClickArea, closeButton,
          customAction, iconView, iconViewClickarea, notifications, pauseWifi, pauseWifiLoader,
          titleView, viewProgressSpinner);
    }
    // getResourceName renders the numeric id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
