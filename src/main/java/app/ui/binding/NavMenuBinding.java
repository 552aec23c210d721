/*
 * Gives typed access to the view_nav_menu layout. inflate builds the tree, and bind looks up
 * twenty-nine required children by id, in the same order as the fields are declared, then hands
 * them with the ConstraintLayout root to the private constructor. The first id not found stops the
 * lookups and is reported by name in a NullPointerException, so a returned binding has all thirty
 * fields set. The class only holds these references and sets no listener, adapter or text on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroNavigationRegionViewItem;
import com.valmetro.mywifi.views.ValmetroNavigationViewItem;

public final class NavMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  /**
   * A ConstraintLayout found below the root, so it is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Typed as plain View, so only the presence of my_profile_divider is required; the other divider
   * fields work the same way.
   */
  @NonNull
  public final View myProfileDivider;

  @NonNull
  public final TextView myProfileEmail;

  @NonNull
  public final ImageView myProfileImage;

  @NonNull
  public final TextView myProfileManage;

  @NonNull
  public final TextView myProfileName;

  @NonNull
  public final LinearLayout myProfilesList;

  /**
   * Held as found; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView myProfilesRecycler;

  @NonNull
  public final ImageView myaccountImage;

  @NonNull
  public final TextView myaccountSubtitle;

  @NonNull
  public final TextView myaccountTitle;

  @NonNull
  public final View navAppsDivider;

  @NonNull
  public final ConstraintLayout navAppsMyaccount;

  /**
   * All nav item fields but navRegion share this type; navRegion is declared with a separate
   * class.
   */
  @NonNull
  public final ValmetroNavigationViewItem navLogout;

  @NonNull
  public final ValmetroNavigationViewItem navNotifications;

  @NonNull
  public final ValmetroNavigationViewItem navOptimize;

  @NonNull
  public final ValmetroNavigationViewItem navProfiles;

  @NonNull
  public final ValmetroNavigationRegionViewItem navRegion;

  @NonNull
  public final ValmetroNavigationViewItem navSchedules;

  @NonNull
  public final ValmetroNavigationViewItem navSendFeedback;

  @NonNull
  public final ValmetroNavigationViewItem navSettings;

  @NonNull
  public final View navSettingsDivider;

  @NonNull
  public final ValmetroNavigationViewItem navSetupDevice;

  @NonNull
  public final ValmetroNavigationViewItem navSupport;

  @NonNull
  public final ConstraintLayout navBrandApps;

  @NonNull
  public final View navBrandAppsDivider;

  @NonNull
  public final ImageView brandAppsImage;

  @NonNull
  public final TextView brandAppsTitle;

  /**
   * Takes all thirty references positionally, and many share a type, so adding or reordering a
   * parameter must be matched exactly in the single call in bind, or two views of the same type
   * can swap without a compile error.
   */
  private NavMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandLogo,
      @NonNull ConstraintLayout mainContent, @NonNull View myProfileDivider,
      @NonNull TextView myProfileEmail, @NonNull ImageView myProfileImage,
      @NonNull TextView myProfileManage, @NonNull TextView myProfileName,
      @NonNull LinearLayout myProfilesList, @NonNull RecyclerView myProfilesRecycler,
      @NonNull ImageView myaccountImage, @NonNull TextView myaccountSubtitle,
      @NonNull TextView myaccountTitle, @NonNull View navAppsDivider,
      @NonNull ConstraintLayout navAppsMyaccount, @NonNull ValmetroNavigationViewItem navLogout,
      @NonNull ValmetroNavigationViewItem navNotifications,
      @NonNull ValmetroNavigationViewItem navOptimize, @NonNull ValmetroNavigationViewItem navProfiles,
      @NonNull ValmetroNavigationRegionViewItem navRegion,
      @NonNull ValmetroNavigationViewItem navSchedules,
      @NonNull ValmetroNavigationViewItem navSendFeedback, @NonNull ValmetroNavigationViewItem navSettings,
      @NonNull View navSettingsDivider, @NonNull ValmetroNavigationViewItem navSetupDevice,
      @NonNull ValmetroNavigationViewItem navSupport, @NonNull ConstraintLayout navBrandApps,
      @NonNull View navBrandAppsDivider, @NonNull ImageView brandAppsImage,
      @NonNull TextView brandAppsTitle) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.mainContent = mainContent;
    this.myProfileDivider = myProfileDivider;
    this.myProfileEmail = myProfileEmail;
    this.myProfileImage = myProfileImage;
    this.myProfileManage = myProfileManage;
    this.myProfileName = myProfileName;
    this.myProfilesList = myProfilesList;
    this.myProfilesRecycler = myProfilesRecycler;
    this.myaccountImage = myaccountImage;
    this.myaccountSubtitle = myaccountSubtitle;
    this.myaccountTitle = myaccountTitle;
    this.navAppsDivider = navAppsDivider;
    this.navAppsMyaccount = navAppsMyaccount;
    this.navLogout = navLogout;
    this.navNotifications = navNotifications;
    this.navOptimize = navOptimize;
    this.navProfiles = navProfiles;
    this.navRegion = navRegion;
    this.navSchedules = navSchedules;
    this.navSendFeedback = navSendFeedback;
    this.navSettings = navSettings;
    this.navSettingsDivider = navSettingsDivider;
    this.navSetupDevice = navSetupDevice;
    this.navSupport = navSupport;
    this.navBrandApps = navBrandApps;
    this.navBrandAppsDivider = navBrandAppsDivider;
    this.brandAppsImage = brandAppsImage;
    this.brandAppsTitle = brandAppsTitle;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the root's layout type
   * without a cast; it is the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; the root is added
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nav_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path; normal completion always leaves through the return inside it.
    missingId: {
      // The field is called brandLogo, but it is bound to the logo_valmetro id. Renaming the id in
      // the layout requires changing it here too.
      id = R.id.logo_valmetro;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.main_content;
      // Because the search skips the root, a main_content id placed on the root itself would not
      // be found and would end bind here.
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.my_profile_divider;
      View myProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDivider == null) {
        break missingId;
      }

      id = R.id.my_profile_email;
      TextView myProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmail == null) {
        break missingId;
      }

      id = R.id.my_profile_image;
      ImageView myProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImage == null) {
        break missingId;
      }

      id = R.id.my_profile_manage;
      TextView myProfileManage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileManage == null) {
        break missingId;
      }

      id = R.id.my_profile_name;
      TextView myProfileName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileName == null) {
        break missingId;
      }

      id = R.id.my_profiles_list;
      // Assignment casts each found view to its declared type, so a my_profiles_list that is not a
      // LinearLayout throws ClassCastException instead of breaking out.
      LinearLayout myProfilesList = ViewBindings.findChildViewById(rootView, id);
      if (myProfilesList == null) {
        break missingId;
      }

      id = R.id.my_profiles_recycler;
      RecyclerView myProfilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myProfilesRecycler == null) {
        break missingId;
      }

      id = R.id.myaccount_image;
      ImageView myaccountImage = ViewBindings.findChildViewById(rootView, id);
      if (myaccountImage == null) {
        break missingId;
      }

      id = R.id.myaccount_subtitle;
      TextView myaccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (myaccountSubtitle == null) {
        break missingId;
      }

      id = R.id.myaccount_title;
      TextView myaccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (myaccountTitle == null) {
        break missingId;
      }

      id = R.id.nav_apps_divider;
      View navAppsDivider = ViewBindings.findChildViewById(rootView, id);
      if (navAppsDivider == null) {
        break missingId;
      }

      id = R.id.nav_apps_myaccount;
      ConstraintLayout navAppsMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (navAppsMyaccount == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      ValmetroNavigationViewItem navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_notifications;
      ValmetroNavigationViewItem navNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navNotifications == null) {
        break missingId;
      }

      id = R.id.nav_optimize;
      ValmetroNavigationViewItem navOptimize = ViewBindings.findChildViewById(rootView, id);
      if (navOptimize == null) {
        break missingId;
      }

      id = R.id.nav_profiles;
      ValmetroNavigationViewItem navProfiles = ViewBindings.findChildViewById(rootView, id);
      if (navProfiles == null) {
        break missingId;
      }

      id = R.id.nav_region;
      // Cast to the region item class on assignment, so a view under nav_region that is not of
      // that class throws ClassCastException.
      ValmetroNavigationRegionViewItem navRegion = ViewBindings.findChildViewById(rootView, id);
      if (navRegion == null) {
        break missingId;
      }

      id = R.id.nav_schedules;
      ValmetroNavigationViewItem navSchedules = ViewBindings.findChildViewById(rootView, id);
      if (navSchedules == null) {
        break missingId;
      }

      id = R.id.nav_send_feedback;
      ValmetroNavigationViewItem navSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navSendFeedback == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      ValmetroNavigationViewItem navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_settings_divider;
      // Like the other dividers, only required to exist; a view of any class satisfies this
      // lookup.
      View navSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (navSettingsDivider == null) {
        break missingId;
      }

      // The field name and the layout id differ here: navSetupDevice is bound to
      // nav_setup_valmetro_device.
      id = R.id.nav_setup_valmetro_device;
      ValmetroNavigationViewItem navSetupDevice = ViewBindings.findChildViewById(rootView, id);
      if (navSetupDevice == null) {
        break missingId;
      }

      id = R.id.nav_support;
      ValmetroNavigationViewItem navSupport = ViewBindings.findChildViewById(rootView, id);
      if (navSupport == null) {
        break missingId;
      }

      // navBrandApps, navBrandAppsDivider, brandAppsImage and brandAppsTitle map to the valmetro_apps
      // ids, not ids with matching names.
      id = R.id.nav_valmetro_apps;
      ConstraintLayout navBrandApps = ViewBindings.findChildViewById(rootView, id);
      if (navBrandApps == null) {
        break missingId;
      }

      id = R.id.nav_valmetro_apps_divider;
      // Lookups continue strictly in this order, so if both the apps divider and the apps image
      // were missing, only the divider's id would appear in the error.
      View navBrandAppsDivider = ViewBindings.findChildViewById(rootView, id);
      if (navBrandAppsDivider == null) {
        break missingId;
      }

      id = R.id.valmetro_apps_image;
      ImageView brandAppsImage = ViewBindings.findChildViewById(rootView, id);
      if (brandAppsImage == null) {
        break missingId;
      }

      id = R.id.valmetro_apps_title;
      TextView brandAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandAppsTitle == null) {
        break missingId;
      }

      // Runs only once all twenty-nine lookups succeeded; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new NavMenuBinding((ConstraintLayout) rootView, brandLogo, mainContent,
          myProfileDivider, myProfileEmail, myProfileImage, myProfileManage, myProfileName,
          myProfilesList, myProfilesRecycler, myaccountImage, myaccountSubtitle, myaccountTitle,
          navAppsDivider, navAppsMyaccount, navLogout, navNotifications, navOptimize, navProfiles,
          navRegion, navSchedules, navSendFeedback, navSettings, navSettingsDivider,
          navSetupDevice, navSupport, navBrandApps, navBrandAppsDivider, brandAppsImage,
          brandAppsTitle);
    }
    // Reached only via a break, with id at the first failed lookup; e.g. if every id through
    // nav_schedules is found but nav_send_feedback is not, the message names nav_send_feedback and
    // the eight later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
