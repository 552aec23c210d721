/*
 * Binds the push-notification settings screen, rooted in a LinearLayout, to 27 typed child views.
 * Four category names (Features, NewDevices, SpecialOffers, ValmetroTips) each recur across an
 * ImageView, an AVLoadingIndicatorView, a Switch and a TextView. Alongside these are a main switch
 * with its label, OS-setting message views, RelativeLayout rows, an overall loading indicator and
 * a ToggleTouchConstraintLayout. inflate builds R.layout.screen_push_notification_settings and
 * hands it to bind, which looks up every child in alphabetical order of id name. It returns a
 * binding only when all 27 are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the Push Notification Settings screen.
 */
@SuppressWarnings("all")
public final class PushNotificationSettingsBinding implements ViewBinding {
  /**
   * The root is private and is returned by getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image for each of the four categories; the icon field names line up with the matching pb,
   * switch and tv fields by suffix.
   */
  @NonNull
  public final ImageView ivFeatures;

  @NonNull
  public final ImageView ivNewDevices;

  @NonNull
  public final ImageView ivSpecialOffers;

  @NonNull
  public final ImageView ivValmetroTips;

  @NonNull
  public final LinearLayout llOsSettingMsg;

  /**
   * Per-category indicators. The feature one is named pbFeature, in the singular, unlike its
   * ImageView, Switch and TextView counterparts, which use Features.
   */
  @NonNull
  public final AVLoadingIndicatorView pbFeature;

  @NonNull
  public final AVLoadingIndicatorView pbNewDevices;

  @NonNull
  public final AVLoadingIndicatorView pbSpecialOffers;

  @NonNull
  public final AVLoadingIndicatorView pbValmetroTips;

  /**
   * A separate indicator whose id, progress_loading, is not tied to any one category.
   */
  @NonNull
  public final AVLoadingIndicatorView progressLoading;

  /**
   * Row containers. There are four, but the fourth category has no rl field, and rlPushSetting is
   * a row not named after any category.
   */
  @NonNull
  public final RelativeLayout rlFeatures;

  @NonNull
  public final RelativeLayout rlNewDevices;

  @NonNull
  public final RelativeLayout rlPushSetting;

  @NonNull
  public final RelativeLayout rlSpecialOffers;

  /**
   * Main switch and its label. The sns prefix groups these two, while spnsTvOsSetting uses a
   * different prefix.
   */
  @NonNull
  public final Switch snsSwitchPushNotification;

  @NonNull
  public final TextView snsTvPushNotification;

  @NonNull
  public final TextView spnsTvOsSetting;

  /**
   * One Switch per category, matched to the ImageView, indicator and TextView that share its
   * suffix.
   */
  @NonNull
  public final Switch switchFeatures;

  @NonNull
  public final Switch switchNewDevices;

  @NonNull
  public final Switch switchSpecialOffers;

  @NonNull
  public final Switch switchValmetroTips;

  /**
   * Custom layout type; it is held and exposed like the other views, with no extra handling in
   * this class.
   */
  @NonNull
  public final ToggleTouchConstraintLayout ttcPushCategories;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvNewDevices;

  @NonNull
  public final TextView tvPushSettingMsg;

  @NonNull
  public final TextView tvSpecialOffers;

  @NonNull
  public final TextView tvValmetroTips;

  /**
   * The parameter order follows the alphabetical lookup order in bind, not grouping by category. A
   * new view must be inserted at the same position in the constructor call, the parameters and the
   * assignments.
   */
  private PushNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeatures, @NonNull ImageView ivNewDevices,
      @NonNull ImageView ivSpecialOffers, @NonNull ImageView ivValmetroTips,
      @NonNull LinearLayout llOsSettingMsg, @NonNull AVLoadingIndicatorView pbFeature,
      @NonNull AVLoadingIndicatorView pbNewDevices, @NonNull AVLoadingIndicatorView pbSpecialOffers,
      @NonNull AVLoadingIndicatorView pbValmetroTips, @NonNull AVLoadingIndicatorView progressLoading,
      @NonNull RelativeLayout rlFeatures, @NonNull RelativeLayout rlNewDevices,
      @NonNull RelativeLayout rlPushSetting, @NonNull RelativeLayout rlSpecialOffers,
      @NonNull Switch snsSwitchPushNotification, @NonNull TextView snsTvPushNotification,
      @NonNull TextView spnsTvOsSetting, @NonNull Switch switchFeatures,
      @NonNull Switch switchNewDevices, @NonNull Switch switchSpecialOffers,
      @NonNull Switch switchValmetroTips, @NonNull ToggleTouchConstraintLayout ttcPushCategories,
      @NonNull TextView tvFeatures, @NonNull TextView tvNewDevices,
      @NonNull TextView tvPushSettingMsg, @NonNull TextView tvSpecialOffers,
      @NonNull TextView tvValmetroTips) {
    this.rootView = rootView;
    this.ivFeatures = ivFeatures;
    this.ivNewDevices = ivNewDevices;
    this.ivSpecialOffers = ivSpecialOffers;
    this.ivValmetroTips = ivValmetroTips;
    this.llOsSettingMsg = llOsSettingMsg;
    this.pbFeature = pbFeature;
    this.pbNewDevices = pbNewDevices;
    this.pbSpecialOffers = pbSpecialOffers;
    this.pbValmetroTips = pbValmetroTips;
    this.progressLoading = progressLoading;
    this.rlFeatures = rlFeatures;
    this.rlNewDevices = rlNewDevices;
    this.rlPushSetting = rlPushSetting;
    this.rlSpecialOffers = rlSpecialOffers;
    this.snsSwitchPushNotification = snsSwitchPushNotification;
    this.snsTvPushNotification = snsTvPushNotification;
    this.spnsTvOsSetting = spnsTvOsSetting;
    this.switchFeatures = switchFeatures;
    this.switchNewDevices = switchNewDevices;
    this.switchSpecialOffers = switchSpecialOffers;
    this.switchValmetroTips = switchValmetroTips;
    this.ttcPushCategories = ttcPushCategories;
    this.tvFeatures = tvFeatures;
    this.tvNewDevices = tvNewDevices;
    this.tvPushSettingMsg = tvPushSettingMsg;
    this.tvSpecialOffers = tvSpecialOffers;
    this.tvValmetroTips = tvValmetroTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the parent only provides layout params. A true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_push_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 27 steps sets id before its lookup, so a break leaves id on the failing view.
    // Ids are checked alphabetically: iv_ first, then ll_, pb_, progress_, rl_, sns_, spns_,
    // switch_, ttc_ and tv_. If pb_feature and tv_features are both absent, only pb_feature is
    // reported.
    missingId: {
      id = R.id.iv_features;
      ImageView ivFeatures = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatures == null) {
        break missingId;
      }

      id = R.id.iv_new_devices;
      ImageView ivNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivNewDevices == null) {
        break missingId;
      }

      id = R.id.iv_special_offers;
      ImageView ivSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOffers == null) {
        break missingId;
      }

      id = R.id.iv_valmetro_tips;
      ImageView ivValmetroTips = ViewBindings.findChildViewById(rootView, id);
      if (ivValmetroTips == null) {
        break missingId;
      }

      id = R.id.ll_os_setting_msg;
      // The generic lookup casts on assignment. If ll_os_setting_msg is some other ViewGroup type,
      // this throws ClassCastException rather than reporting a missing view.
      LinearLayout llOsSettingMsg = ViewBindings.findChildViewById(rootView, id);
      if (llOsSettingMsg == null) {
        break missingId;
      }

      id = R.id.pb_feature;
      AVLoadingIndicatorView pbFeature = ViewBindings.findChildViewById(rootView, id);
      if (pbFeature == null) {
        break missingId;
      }

      id = R.id.pb_new_devices;
      AVLoadingIndicatorView pbNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbNewDevices == null) {
        break missingId;
      }

      id = R.id.pb_special_offers;
      AVLoadingIndicatorView pbSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (pbSpecialOffers == null) {
        break missingId;
      }

      id = R.id.pb_valmetro_tips;
      AVLoadingIndicatorView pbValmetroTips = ViewBindings.findChildViewById(rootView, id);
      if (pbValmetroTips == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      AVLoadingIndicatorView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rl_features;
      RelativeLayout rlFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rlFeatures == null) {
        break missingId;
      }

      id = R.id.rl_new_devices;
      RelativeLayout rlNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlNewDevices == null) {
        break missingId;
      }

      id = R.id.rl_push_setting;
      RelativeLayout rlPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSetting == null) {
        break missingId;
      }

      id = R.id.rl_special_offers;
      RelativeLayout rlSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialOffers == null) {
        break missingId;
      }

      id = R.id.sns_switch_push_notification;
      // This is the framework Switch. A view of another class with this id fails the implicit cast
      // instead of yielding null.
      Switch snsSwitchPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (snsSwitchPushNotification == null) {
        break missingId;
      }

      id = R.id.sns_tv_push_notification;
      TextView snsTvPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (snsTvPushNotification == null) {
        break missingId;
      }

      id = R.id.spns_tv_os_setting;
      TextView spnsTvOsSetting = ViewBindings.findChildViewById(rootView, id);
      if (spnsTvOsSetting == null) {
        break missingId;
      }

      id = R.id.switch_features;
      Switch switchFeatures = ViewBindings.findChildViewById(rootView, id);
      if (switchFeatures == null) {
        break missingId;
      }

      id = R.id.switch_new_devices;
      Switch switchNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (switchNewDevices == null) {
        break missingId;
      }

      id = R.id.switch_special_offers;
      Switch switchSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (switchSpecialOffers == null) {
        break missingId;
      }

      id = R.id.switch_valmetro_tips;
      Switch switchValmetroTips = ViewBindings.findChildViewById(rootView, id);
      if (switchValmetroTips == null) {
        break missingId;
      }

      id = R.id.ttc_push_categories;
      // The declared type must match the layout's view class exactly or be a supertype of it.
      // Otherwise the assignment throws ClassCastException.
      ToggleTouchConstraintLayout ttcPushCategories = ViewBindings.findChildViewById(rootView, id);
      if (ttcPushCategories == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_new_devices;
      TextView tvNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDevices == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_msg;
      TextView tvPushSettingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingMsg == null) {
        break missingId;
      }

      id = R.id.tv_special_offers;
      TextView tvSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffers == null) {
        break missingId;
      }

      id = R.id.tv_valmetro_tips;
      TextView tvValmetroTips = ViewBindings.findChildViewById(rootView, id);
      if (tvValmetroTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new PushNotificationSettingsBinding((LinearLayout) rootView, ivFeatures, ivNewDevices,
          ivSpecialOffers, ivValmetroTips, llOsSettingMsg, pbFeature, pbNewDevices, pbSpecialOffers,
          pbValmetroTips, progressLoading, rlFeatures, rlNewDevices, rlPushSetting, rlSpecialOffers,
          snsSwitchPushNotification, snsTvPushNotification, spnsTvOsSetting, switchFeatures,
          switchNewDevices, switchSpecialOffers, switchValmetroTips, ttcPushCategories, tvFeatures,
          tvNewDevices, tvPushSettingMsg, tvSpecialOffers, tvValmetroTips);
    }
    // getResourceName gives the package:type/entry form, so the message ends in the failing entry,
    // such as ":id/tv_valmetro_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
