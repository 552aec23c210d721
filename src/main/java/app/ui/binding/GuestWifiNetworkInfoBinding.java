/*
 * Inflates or wraps the guest Wi-Fi network info card and resolves its twelve required child
 * views: the header, the enabled switch and its label, the password value with its show and share
 * icons, an edit button, two dividers and two progress indicators. inflate produces the card and
 * hands its root to bind, which can also be used on an already inflated card. bind checks each id
 * in turn and throws at the first missing one with that id's name. The root must be a CardView,
 * because bind casts it to one only after every child has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class GuestWifiNetworkInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final View enabledDivider;

  @NonNull
  public final TextView enabledLabel;

  /**
   * A SwitchCompat rather than a platform Switch, so the view carrying this id in the layout must
   * be of that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final TextView header;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView passwordLabel;

  /**
   * passwordShare and passwordShow are both ImageViews, as are editButton; their constructor
   * positions must match the call in bind.
   */
  @NonNull
  public final ImageView passwordShare;

  @NonNull
  public final ImageView passwordShow;

  @NonNull
  public final TextView passwordValue;

  /**
   * progressContent and progressLoading are two separate indicators of different classes, each
   * found by its own id.
   */
  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final AVLoadingIndicatorView progressLoading;

  /**
   * Parameters are taken by position, and several share a type, such as the four TextViews and two
   * divider Views, so reordering one side without the other still compiles but binds the wrong
   * views.
   */
  private GuestWifiNetworkInfoBinding(@NonNull CardView rootView, @NonNull ImageView editButton,
      @NonNull View enabledDivider, @NonNull TextView enabledLabel,
      @NonNull SwitchCompat enabledSwitch, @NonNull TextView header, @NonNull View headerDivider,
      @NonNull TextView passwordLabel, @NonNull ImageView passwordShare,
      @NonNull ImageView passwordShow, @NonNull TextView passwordValue,
      @NonNull ValmetroProgressView progressContent,
      @NonNull AVLoadingIndicatorView progressLoading) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.enabledDivider = enabledDivider;
    this.enabledLabel = enabledLabel;
    this.enabledSwitch = enabledSwitch;
    this.header = header;
    this.headerDivider = headerDivider;
    this.passwordLabel = passwordLabel;
    this.passwordShare = passwordShare;
    this.passwordShow = passwordShow;
    this.passwordValue = passwordValue;
    this.progressContent = progressContent;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestWifiNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card root itself rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.view_guest_wifi_network_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is required here because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestWifiNetworkInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw below with id still set to the view that was
    // not found; later ids are not checked.
    missingId: {
      id = R.id.guestwifi_edit;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.guestwifi_enabled_divider;
      View enabledDivider = ViewBindings.findChildViewById(rootView, id);
      if (enabledDivider == null) {
        break missingId;
      }

      id = R.id.guestwifi_enabled_label;
      TextView enabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (enabledLabel == null) {
        break missingId;
      }

      id = R.id.guestwifi_enabled_switch;
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.guestwifi_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.guestwifi_header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.guestwifi_password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.guestwifi_password_share;
      ImageView passwordShare = ViewBindings.findChildViewById(rootView, id);
      if (passwordShare == null) {
        break missingId;
      }

      id = R.id.guestwifi_password_show;
      ImageView passwordShow = ViewBindings.findChildViewById(rootView, id);
      if (passwordShow == null) {
        break missingId;
      }

      id = R.id.guestwifi_password_value;
      TextView passwordValue = ViewBindings.findChildViewById(rootView, id);
      if (passwordValue == null) {
        break missingId;
      }

      // The progress_content id name also appears in other layouts; the lookup only searches below
      // this card's root, so a view with that id elsewhere on screen is not picked up.
      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      AVLoadingIndicatorView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The CardView cast runs last, after all twelve lookups; a root of another type throws a
      // ClassCastException here rather than the missing-view error.
      return new GuestWifiNetworkInfoBinding((CardView) rootView, editButton, enabledDivider,
          enabledLabel, enabledSwitch, header, headerDivider, passwordLabel, passwordShare,
          passwordShow, passwordValue, progressContent, progressLoading);
    }
    // For example, if the share icon is absent, id holds R.id.guestwifi_password_share and the
    // message ends with the resource name in the form package:id/guestwifi_password_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
