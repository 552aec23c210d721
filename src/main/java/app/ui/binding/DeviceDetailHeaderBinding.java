/*
 * Inflates or wraps the device detail header item and resolves twenty-one required child views,
 * covering the device name and icon, menu buttons, pause, profile and troubleshoot actions, and
 * three usage rows. inflate builds the layout and passes its root to bind; bind can also be called
 * on a root that is already inflated. bind checks the ids in a fixed sequence and throws at the
 * first one absent, naming it, so a layout lacking several views reports only the earliest in that
 * sequence. Only when all twenty-one are found does it cast the root and build the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroDataProgressView;
import com.valmetro.mywifi.views.ValmetroImageTextView;

public final class DeviceDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addToProfile, pauseDevice and troubleshoot share one view type, so the compiler cannot catch a
   * mix-up between them in the constructor call.
   */
  @NonNull
  public final ValmetroImageTextView addToProfile;

  @NonNull
  public final TextView billingCycle;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout billingCycleLayout;

  /**
   * dataUsesLayout, thisWeekLayout and yesterdayLayout are containers located by their own ids,
   * separate from the progress views and labels found inside the same root.
   */
  @NonNull
  public final ConstraintLayout dataUsesLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ConstraintLayout thisWeekLayout;

  @NonNull
  public final ConstraintLayout yesterdayLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView menuEdit;

  @NonNull
  public final ValmetroImageTextView pauseDevice;

  @NonNull
  public final LinearLayout pauseProgress;

  /**
   * The three progress views are looked up by progress_* ids, while their containers use layout_*
   * ids, so the two groups sit apart in the lookup sequence.
   */
  @NonNull
  public final ValmetroDataProgressView billingCycleProgress;

  @NonNull
  public final ValmetroDataProgressView thisWeekProgress;

  @NonNull
  public final ValmetroDataProgressView yesterdayProgress;

  @NonNull
  public final TextView thisWeek;

  @NonNull
  public final ValmetroImageTextView troubleshoot;

  @NonNull
  public final TextView wifiUses;

  @NonNull
  public final TextView yesterday;

  /**
   * Arguments are matched by position; many neighbours share a type, such as billingCycle and
   * deviceName as TextViews, so swapping two of them in the call from bind would compile and bind
   * each field to the wrong view.
   */
  private DeviceDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroImageTextView addToProfile, @NonNull TextView billingCycle,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull View divider,
      @NonNull LinearLayout billingCycleLayout, @NonNull ConstraintLayout dataUsesLayout,
      @NonNull LinearLayout detailLayout, @NonNull ConstraintLayout thisWeekLayout,
      @NonNull ConstraintLayout yesterdayLayout, @NonNull ImageView menuButton,
      @NonNull ImageView menuEdit, @NonNull ValmetroImageTextView pauseDevice,
      @NonNull LinearLayout pauseProgress, @NonNull ValmetroDataProgressView billingCycleProgress,
      @NonNull ValmetroDataProgressView thisWeekProgress,
      @NonNull ValmetroDataProgressView yesterdayProgress, @NonNull TextView thisWeek,
      @NonNull ValmetroImageTextView troubleshoot, @NonNull TextView wifiUses,
      @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.addToProfile = addToProfile;
    this.billingCycle = billingCycle;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.divider = divider;
    this.billingCycleLayout = billingCycleLayout;
    this.dataUsesLayout = dataUsesLayout;
    this.detailLayout = detailLayout;
    this.thisWeekLayout = thisWeekLayout;
    this.yesterdayLayout = yesterdayLayout;
    this.menuButton = menuButton;
    this.menuEdit = menuEdit;
    this.pauseDevice = pauseDevice;
    this.pauseProgress = pauseProgress;
    this.billingCycleProgress = billingCycleProgress;
    this.thisWeekProgress = thisWeekProgress;
    this.yesterdayProgress = yesterdayProgress;
    this.thisWeek = thisWeek;
    this.troubleshoot = troubleshoot;
    this.wifiUses = wifiUses;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the header's own root rather than parent, which
    // bind needs, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_device_detail_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is required here because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this block with id naming it; the lookups run in id order,
    // not field order, which decides which view is reported when several are absent.
    missingId: {
      id = R.id.add_to_profile;
      ValmetroImageTextView addToProfile = ViewBindings.findChildViewById(rootView, id);
      if (addToProfile == null) {
        break missingId;
      }

      id = R.id.billing_cycle;
      TextView billingCycle = ViewBindings.findChildViewById(rootView, id);
      if (billingCycle == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Although billingCycleLayout is declared next to the other layout fields, its lookup runs
      // after the divider because it is found through layout_billing_cycle.
      id = R.id.layout_billing_cycle;
      LinearLayout billingCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingCycleLayout == null) {
        break missingId;
      }

      id = R.id.layout_data_uses;
      ConstraintLayout dataUsesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataUsesLayout == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.layout_this_week;
      ConstraintLayout thisWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekLayout == null) {
        break missingId;
      }

      id = R.id.layout_yesterday;
      ConstraintLayout yesterdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayLayout == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      ImageView menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.pause_device;
      ValmetroImageTextView pauseDevice = ViewBindings.findChildViewById(rootView, id);
      if (pauseDevice == null) {
        break missingId;
      }

      id = R.id.pause_progress;
      LinearLayout pauseProgress = ViewBindings.findChildViewById(rootView, id);
      if (pauseProgress == null) {
        break missingId;
      }

      id = R.id.progress_billing_cycle;
      ValmetroDataProgressView billingCycleProgress = ViewBindings.findChildViewById(rootView, id);
      if (billingCycleProgress == null) {
        break missingId;
      }

      id = R.id.progress_this_week;
      ValmetroDataProgressView thisWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekProgress == null) {
        break missingId;
      }

      id = R.id.progress_yesterday;
      ValmetroDataProgressView yesterdayProgress = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayProgress == null) {
        break missingId;
      }

      id = R.id.this_week;
      TextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      // The lookup uses the id troubleshot while the field and local are named troubleshoot, so
      // renaming either side must keep them paired by hand.
      id = R.id.troubleshot;
      ValmetroImageTextView troubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (troubleshoot == null) {
        break missingId;
      }

      id = R.id.wifi_uses;
      TextView wifiUses = ViewBindings.findChildViewById(rootView, id);
      if (wifiUses == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeds; the cast then fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new DeviceDetailHeaderBinding((ConstraintLayout) rootView, addToProfile, billingCycle,
          deviceIcon, deviceName, divider, billingCycleLayout, dataUsesLayout, detailLayout,
          thisWeekLayout, yesterdayLayout, menuButton, menuEdit, pauseDevice, pauseProgress,
          billingCycleProgress, thisWeekProgress, yesterdayProgress, thisWeek, troubleshoot,
          wifiUses, yesterday);
    }
    // For example, if yesterday is the only view absent, all twenty earlier lookups pass, id holds
    // R.id.yesterday, and the message ends with the resource name in the form
    // package:id/yesterday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
