/*
 * Binds the main settings screen: a FrameLayout root holding five CardView sections, a nested
 * location-denied overlay binding, nine settings item views, one settings header, a reboot
 * progress view and a version text. inflate builds the tree from R.layout.screen_main_settings and
 * passes it to bind. bind looks up eighteen ids in a fixed order and wraps the overlay view in
 * BoostLocationDeniedBinding.bind as soon as it is found. The first missing id stops bind with a
 * NullPointerException carrying its resource name. Otherwise every field is set, since the
 * constructor is private and only bind calls it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroSettingsHeader;
import com.valmetro.mywifi.views.ValmetroSettingsItem;

/*
 * Layout class for binding views from screen_main_settings.xml
 */
public final class ScreenMainSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final CardView modemCard;

  @NonNull
  public final CardView optikTvCard;

  @NonNull
  public final CardView settingsCard;

  @NonNull
  public final CardView legalCard;

  @NonNull
  public final CardView wifiBoosterCard;

  /**
   * Holds the binding built by BoostLocationDeniedBinding.bind from the view with id
   * location_denied_overlay, so its inner views are reached through this field rather than through
   * the raw View.
   */
  @NonNull
  public final BoostLocationDeniedBinding locationDeniedOverlay;

  /**
   * changeAdminPasswordItem and changeModemPasswordItem come from ids
   * settings_change_admin_password and settings_change_admin_password_modem respectively.
   */
  @NonNull
  public final ValmetroSettingsItem changeAdminPasswordItem;

  @NonNull
  public final ValmetroSettingsItem changeModemPasswordItem;

  /**
   * The only header-class view on the screen; the other ten settings_ lookups yield item or
   * progress views.
   */
  @NonNull
  public final ValmetroSettingsHeader modemHeader;

  @NonNull
  public final ValmetroSettingsItem notificationItem;

  /**
   * optikTvItem (settings_optiktv) and optikTvCard (card_optiktv) are separate views found by
   * different ids.
   */
  @NonNull
  public final ValmetroSettingsItem optikTvItem;

  @NonNull
  public final ValmetroSettingsItem privacyItem;

  @NonNull
  public final ValmetroProgressView rebootProgress;

  @NonNull
  public final ValmetroSettingsItem restartBoostersItem;

  @NonNull
  public final ValmetroSettingsItem restartHubItem;

  @NonNull
  public final ValmetroSettingsItem restartModemItem;

  @NonNull
  public final ValmetroSettingsItem termsItem;

  @NonNull
  public final ValmetroHTMLTextView versionText;

  /**
   * Private: bind is its only caller here, and it passes rootView cast to FrameLayout as
   * rootLayout.
   */
  private ScreenMainSettingsBinding(@NonNull final FrameLayout rootLayout,
      @NonNull final CardView modemCard, @NonNull final CardView optikTvCard,
      @NonNull final CardView settingsCard, @NonNull final CardView legalCard,
      @NonNull final CardView wifiBoosterCard,
      @NonNull final BoostLocationDeniedBinding locationDeniedOverlay,
      @NonNull final ValmetroSettingsItem changeAdminPasswordItem,
      @NonNull final ValmetroSettingsItem changeModemPasswordItem,
      @NonNull final ValmetroSettingsHeader modemHeader,
      @NonNull final ValmetroSettingsItem notificationItem,
      @NonNull final ValmetroSettingsItem optikTvItem, @NonNull final ValmetroSettingsItem privacyItem,
      @NonNull final ValmetroProgressView rebootProgress,
      @NonNull final ValmetroSettingsItem restartBoostersItem,
      @NonNull final ValmetroSettingsItem restartHubItem,
      @NonNull final ValmetroSettingsItem restartModemItem,
      @NonNull final ValmetroSettingsItem termsItem, @NonNull final ValmetroHTMLTextView versionText) {
    this.rootLayout = rootLayout;
    this.modemCard = modemCard;
    this.optikTvCard = optikTvCard;
    this.settingsCard = settingsCard;
    this.legalCard = legalCard;
    this.wifiBoosterCard = wifiBoosterCard;
    this.locationDeniedOverlay = locationDeniedOverlay;
    this.changeAdminPasswordItem = changeAdminPasswordItem;
    this.changeModemPasswordItem = changeModemPasswordItem;
    this.modemHeader = modemHeader;
    this.notificationItem = notificationItem;
    this.optikTvItem = optikTvItem;
    this.privacyItem = privacyItem;
    this.rebootProgress = rebootProgress;
    this.restartBoostersItem = restartBoostersItem;
    this.restartHubItem = restartHubItem;
    this.restartModemItem = restartModemItem;
    this.termsItem = termsItem;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScreenMainSettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent supplies layout params while attachToRoot stays false; the add happens next and needs
    // a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.screen_main_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMainSettingsBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break lands after this block with id set to the lookup that returned null, so only the
    // first missing view is reported. For example, with card_settings absent, card_modem and
    // card_optiktv were found and the message names card_settings.
    missingId: {
      id = R.id.card_modem;
      // The generic result is cast to the declared type, so a view with this id but another class
      // raises ClassCastException instead of reaching the throw below. findChildViewById searches
      // the children of rootView, not rootView itself.
      final CardView modemCard = ViewBindings.findChildViewById(rootView, id);
      if (modemCard == null) {
        break missingId;
      }

      id = R.id.card_optiktv;
      final CardView optikTvCard = ViewBindings.findChildViewById(rootView, id);
      if (optikTvCard == null) {
        break missingId;
      }

      id = R.id.card_settings;
      final CardView settingsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard == null) {
        break missingId;
      }

      id = R.id.card_settings_legal;
      final CardView legalCard = ViewBindings.findChildViewById(rootView, id);
      if (legalCard == null) {
        break missingId;
      }

      id = R.id.card_settings_wifi_booster;
      final CardView wifiBoosterCard = ViewBindings.findChildViewById(rootView, id);
      if (wifiBoosterCard == null) {
        break missingId;
      }

      id = R.id.location_denied_overlay;
      final View locationDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationDeniedOverlay == null) {
        break missingId;
      }
      // Runs right after the overlay check, so the nested binding is built before
      // settings_change_admin_password is looked up, even if a later id turns out to be missing.
      final BoostLocationDeniedBinding binding_locationDeniedOverlay = BoostLocationDeniedBinding.bind(locationDeniedOverlay);

      id = R.id.settings_change_admin_password;
      final ValmetroSettingsItem changeAdminPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (changeAdminPasswordItem == null) {
        break missingId;
      }

      id = R.id.settings_change_admin_password_modem;
      final ValmetroSettingsItem changeModemPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (changeModemPasswordItem == null) {
        break missingId;
      }

      id = R.id.settings_modem;
      final ValmetroSettingsHeader modemHeader = ViewBindings.findChildViewById(rootView, id);
      if (modemHeader == null) {
        break missingId;
      }

      id = R.id.settings_notification;
      final ValmetroSettingsItem notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.settings_optiktv;
      final ValmetroSettingsItem optikTvItem = ViewBindings.findChildViewById(rootView, id);
      if (optikTvItem == null) {
        break missingId;
      }

      id = R.id.settings_privacy;
      final ValmetroSettingsItem privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.settings_reboot_progress;
      final ValmetroProgressView rebootProgress = ViewBindings.findChildViewById(rootView, id);
      if (rebootProgress == null) {
        break missingId;
      }

      id = R.id.settings_restart_boosters;
      final ValmetroSettingsItem restartBoostersItem = ViewBindings.findChildViewById(rootView, id);
      if (restartBoostersItem == null) {
        break missingId;
      }

      id = R.id.settings_restart_hub;
      final ValmetroSettingsItem restartHubItem = ViewBindings.findChildViewById(rootView, id);
      if (restartHubItem == null) {
        break missingId;
      }

      id = R.id.settings_restart_modem;
      final ValmetroSettingsItem restartModemItem = ViewBindings.findChildViewById(rootView, id);
      if (restartModemItem == null) {
        break missingId;
      }

      id = R.id.settings_terms_and_conditions;
      final ValmetroSettingsItem termsItem = ViewBindings.findChildViewById(rootView, id);
      if (termsItem == null) {
        break missingId;
      }

      // Last lookup; its success is what lets the constructor run.
      id = R.id.tv_version;
      final ValmetroHTMLTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root cast happens only here, after all eighteen lookups, so a root that is not a
      // FrameLayout fails last.
      return new ScreenMainSettingsBinding((FrameLayout) rootView, modemCard, optikTvCard,
          settingsCard, legalCard, wifiBoosterCard, binding_locationDeniedOverlay,
          changeAdminPasswordItem, changeModemPasswordItem, modemHeader, notificationItem,
          optikTvItem, privacyItem, rebootProgress, restartBoostersItem, restartHubItem,
          restartModemItem, termsItem, versionText);
    }
    // getResourceName yields the package:type/entry form, which is appended to the fixed message
    // prefix.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
