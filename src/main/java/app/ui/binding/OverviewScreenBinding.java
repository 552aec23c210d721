/*
 * Binds the overview screen, a FrameLayout holding custom card views and six included sub-layouts,
 * into typed fields. inflate creates the tree detached and passes its root to bind. bind resolves
 * seventeen children in a fixed order; for each included layout it first finds the include's root
 * view and then hands that view to the sub-layout's own binding class. The result is nested: some
 * fields are the custom views themselves, and others are binding objects whose fields reach deeper
 * children. A missing id, found here or inside a nested bind, aborts construction with an
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroCujoUnPauseAllCard;
import com.valmetro.mywifi.views.ValmetroCujoUnavailableCard;
import com.valmetro.mywifi.views.ValmetroDataUsageView;
import com.valmetro.mywifi.views.ValmetroDevicesCard;
import com.valmetro.mywifi.views.ValmetroGroupDevicesCard;
import com.valmetro.mywifi.views.ValmetroLoginCard;
import com.valmetro.mywifi.views.ValmetroNetworkView;
import com.valmetro.mywifi.views.ValmetroServiceCard;
import com.valmetro.mywifi.views.ValmetroSetupDeviceCard;
import com.valmetro.mywifi.views.ValmetroTipsCard;
import com.valmetro.mywifi.views.customCards.ValmetroHDMCujoFailureCard;

public final class OverviewScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Has the same binding type as viewModemNotOnYourHomeView, but the two wrap separate views found
   * under different ids, so each keeps its own set of child references.
   */
  @NonNull
  public final ModemUnavailableBinding almostThereView;

  @NonNull
  public final ValmetroCujoUnPauseAllCard cujoUnPauseAllCard;

  @NonNull
  public final ValmetroLoginCard loginCard;

  @NonNull
  public final ValmetroSetupDeviceCard setupDeviceCard;

  @NonNull
  public final ValmetroServiceCard valmetroServiceCard;

  @NonNull
  public final ValmetroCujoUnavailableCard cujoUnavailableCard;

  @NonNull
  public final ValmetroDataUsageView dataUsageView;

  @NonNull
  public final ValmetroGroupDevicesCard devicesGroupCard;

  @NonNull
  public final ValmetroDevicesCard devicesCard;

  /**
   * Holds a WarningBannerBinding built from the view found under R.id.firmware_update, not that
   * view itself; the banner's children are reached through this binding.
   */
  @NonNull
  public final WarningBannerBinding firmwareUpdateView;

  @NonNull
  public final ValmetroHDMCujoFailureCard hdmCujoUnavailableCard;

  @NonNull
  public final BoostLocationDeniedBinding locationDeniedOverlay;

  @NonNull
  public final ValmetroNetworkView networkView;

  @NonNull
  public final ValmetroTipsCard valmetroTips;

  @NonNull
  public final AccessPointFailsBinding unavailableView;

  @NonNull
  public final ModemUnsupportedBinding unsupportedView;

  @NonNull
  public final ModemUnavailableBinding viewModemNotOnYourHomeView;

  private OverviewScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ModemUnavailableBinding almostThereView,
      @NonNull ValmetroCujoUnPauseAllCard cujoUnPauseAllCard, @NonNull ValmetroLoginCard loginCard,
      @NonNull ValmetroSetupDeviceCard setupDeviceCard, @NonNull ValmetroServiceCard valmetroServiceCard,
      @NonNull ValmetroCujoUnavailableCard cujoUnavailableCard,
      @NonNull ValmetroDataUsageView dataUsageView, @NonNull ValmetroGroupDevicesCard devicesGroupCard,
      @NonNull ValmetroDevicesCard devicesCard, @NonNull WarningBannerBinding firmwareUpdateView,
      @NonNull ValmetroHDMCujoFailureCard hdmCujoUnavailableCard,
      @NonNull BoostLocationDeniedBinding locationDeniedOverlay,
      @NonNull ValmetroNetworkView networkView, @NonNull ValmetroTipsCard valmetroTips,
      @NonNull AccessPointFailsBinding unavailableView,
      @NonNull ModemUnsupportedBinding unsupportedView,
      @NonNull ModemUnavailableBinding viewModemNotOnYourHomeView) {
    this.rootView = rootView;
    this.almostThereView = almostThereView;
    this.cujoUnPauseAllCard = cujoUnPauseAllCard;
    this.loginCard = loginCard;
    this.setupDeviceCard = setupDeviceCard;
    this.valmetroServiceCard = valmetroServiceCard;
    this.cujoUnavailableCard = cujoUnavailableCard;
    this.dataUsageView = dataUsageView;
    this.devicesGroupCard = devicesGroupCard;
    this.devicesCard = devicesCard;
    this.firmwareUpdateView = firmwareUpdateView;
    this.hdmCujoUnavailableCard = hdmCujoUnavailableCard;
    this.locationDeniedOverlay = locationDeniedOverlay;
    this.networkView = networkView;
    this.valmetroTips = valmetroTips;
    this.unavailableView = unavailableView;
    this.unsupportedView = unsupportedView;
    this.viewModemNotOnYourHomeView = viewModemNotOnYourHomeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflating with false returns the screen root itself. Attaching
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.almost_there_view;
      View almostThereView = ViewBindings.findChildViewById(rootView, id);
      if (almostThereView == null) {
        break missingId;
      }
      // The include's root is located first, so a missing include is reported by this method with
      // its own id. Only then does the nested bind run, and any exception it throws passes
      // straight out of this method without the message built below.
      ModemUnavailableBinding binding_almostThereView = ModemUnavailableBinding.bind(almostThereView);

      id = R.id.card_cujo_unpause_all;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // type under this id fails with a ClassCastException at this assignment, not with the
      // missing-view message.
      ValmetroCujoUnPauseAllCard cujoUnPauseAllCard = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnPauseAllCard == null) {
        break missingId;
      }

      id = R.id.card_login;
      ValmetroLoginCard loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.card_set_up_device;
      ValmetroSetupDeviceCard setupDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (setupDeviceCard == null) {
        break missingId;
      }

      id = R.id.card_valmetro_service;
      ValmetroServiceCard valmetroServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (valmetroServiceCard == null) {
        break missingId;
      }

      id = R.id.cujo_unavailable_view;
      ValmetroCujoUnavailableCard cujoUnavailableCard = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnavailableCard == null) {
        break missingId;
      }

      id = R.id.data_usage_view;
      ValmetroDataUsageView dataUsageView = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageView == null) {
        break missingId;
      }

      id = R.id.devices_group_view;
      ValmetroGroupDevicesCard devicesGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (devicesGroupCard == null) {
        break missingId;
      }

      id = R.id.devices_view;
      ValmetroDevicesCard devicesCard = ViewBindings.findChildViewById(rootView, id);
      if (devicesCard == null) {
        break missingId;
      }

      id = R.id.firmware_update;
      View firmwareUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateView == null) {
        break missingId;
      }
      WarningBannerBinding binding_firmwareUpdateView = WarningBannerBinding.bind(firmwareUpdateView);

      id = R.id.hdm_cujo_unavailable_view;
      ValmetroHDMCujoFailureCard hdmCujoUnavailableCard = ViewBindings.findChildViewById(rootView, id);
      if (hdmCujoUnavailableCard == null) {
        break missingId;
      }

      id = R.id.location_denied_overlay;
      View locationDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationDeniedOverlay == null) {
        break missingId;
      }
      BoostLocationDeniedBinding binding_locationDeniedOverlay = BoostLocationDeniedBinding.bind(locationDeniedOverlay);

      id = R.id.network_view;
      ValmetroNetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.valmetro_tips;
      ValmetroTipsCard valmetroTips = ViewBindings.findChildViewById(rootView, id);
      if (valmetroTips == null) {
        break missingId;
      }

      id = R.id.unavailable_view;
      View unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }
      AccessPointFailsBinding binding_unavailableView = AccessPointFailsBinding.bind(unavailableView);

      id = R.id.unsupported_view;
      View unsupportedView = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedView == null) {
        break missingId;
      }
      ModemUnsupportedBinding binding_unsupportedView = ModemUnsupportedBinding.bind(unsupportedView);

      // This is the second ModemUnavailableBinding. It is bound from its own include,
      // independently of almostThereView.
      id = R.id.view_modem_not_on_your_home_view;
      View viewModemNotOnYourHomeView = ViewBindings.findChildViewById(rootView, id);
      if (viewModemNotOnYourHomeView == null) {
        break missingId;
      }
      ModemUnavailableBinding binding_viewModemNotOnYourHomeView = ModemUnavailableBinding.bind(viewModemNotOnYourHomeView);

      // The arguments follow the constructor's order, which pairs each binding_ local with its
      // field. Swapping two values of the same type, such as the two ModemUnavailableBinding
      // values, would still compile, so this order has to match the constructor exactly.
      return new OverviewScreenBinding((FrameLayout) rootView, binding_almostThereView,
          cujoUnPauseAllCard, loginCard, setupDeviceCard, valmetroServiceCard, cujoUnavailableCard,
          dataUsageView, devicesGroupCard, devicesCard, binding_firmwareUpdateView,
          hdmCujoUnavailableCard, binding_locationDeniedOverlay, networkView, valmetroTips,
          binding_unavailableView, binding_unsupportedView, binding_viewModemNotOnYourHomeView);
    }
    // Reached only by a break from this block, never from a nested bind, so id always names an
    // outer lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
