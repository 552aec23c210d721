/*
 * Binds the screen_wifi_pager layout into one holder. The layout is a ConstraintLayout with a view
 * pager, a progress view, a login card, a failure card and seven included layouts. inflate builds
 * the detached tree and calls bind, which searches for eleven children in a fixed order. Each
 * included layout's found root is wrapped with that layout's own binding, while custom views are
 * kept as they are. The first missing id ends the search with a NullPointerException naming it, so
 * a returned holder has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroLoginCard;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroViewPager;
import com.valmetro.mywifi.views.customCards.ValmetroHDMCujoFailureCard;

public final class WifiPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from almost_there_view; notOnHomeNetworkView is a second, separate instance of this
     * same ModemUnavailableBinding type.
     */
    @NonNull
    public final ModemUnavailableBinding almostThereView;

    @NonNull
    public final ValmetroLoginCard loginCard;

    @NonNull
    public final ValmetroHDMCujoFailureCard hdmCujoUnavailableView;

    /**
     * Field names do not always echo the ids: this one comes from location_denied_overlay,
     * ssidFailsView from unavailable_view_ssid_fails, accessPointFailsView from
     * unavailable_view_accesspoint_fails and unsupportedView from unsupported_view.
     */
    @NonNull
    public final BoostLocationDeniedBinding locationDeniedOverlay;

    @NonNull
    public final ModemUnavailableBinding notOnHomeNetworkView;

    @NonNull
    public final AccessPointFailsBinding accessPointFailsView;

    @NonNull
    public final ModemUnavailableCardBinding ssidFailsView;

    @NonNull
    public final ModemUnsupportedBinding unsupportedView;

    /**
     * Despite the field name, this holds a NoBoostLayoutBinding bound from the
     * wifi_not_on_home_network id.
     */
    @NonNull
    public final NoBoostLayoutBinding wifiNotOnHomeNetworkView;

    @NonNull
    public final ValmetroProgressView wifiProgress;

    @NonNull
    public final ValmetroViewPager wifiViewPager;

    /**
     * Eleven public fields plus the root are assigned by position. Two parameters share the
     * ModemUnavailableBinding type, so swapping them would compile and silently exchange the
     * views.
     */
    private WifiPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ModemUnavailableBinding almostThereView, @NonNull ValmetroLoginCard loginCard,
            @NonNull ValmetroHDMCujoFailureCard hdmCujoUnavailableView,
            @NonNull BoostLocationDeniedBinding locationDeniedOverlay,
            @NonNull ModemUnavailableBinding notOnHomeNetworkView,
            @NonNull AccessPointFailsBinding accessPointFailsView,
            @NonNull ModemUnavailableCardBinding ssidFailsView,
            @NonNull ModemUnsupportedBinding unsupportedView,
            @NonNull NoBoostLayoutBinding wifiNotOnHomeNetworkView,
            @NonNull ValmetroProgressView wifiProgress, @NonNull ValmetroViewPager wifiViewPager) {
        this.rootView = rootView;
        this.almostThereView = almostThereView;
        this.loginCard = loginCard;
        this.hdmCujoUnavailableView = hdmCujoUnavailableView;
        this.locationDeniedOverlay = locationDeniedOverlay;
        this.notOnHomeNetworkView = notOnHomeNetworkView;
        this.accessPointFailsView = accessPointFailsView;
        this.ssidFailsView = ssidFailsView;
        this.unsupportedView = unsupportedView;
        this.wifiNotOnHomeNetworkView = wifiNotOnHomeNetworkView;
        this.wifiProgress = wifiProgress;
        this.wifiViewPager = wifiViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true makes addView run on parent, so a caller passing true must also pass
        // a non-null parent.
        View root = inflater.inflate(R.layout.screen_wifi_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiPagerBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup; for example, if card_login is missing, the block
        // exits right after almost_there_view succeeded and the message names card_login.
        int id;
        missingId: {
            id = R.id.almost_there_view;
            View almostThereView = ViewBindings.findChildViewById(rootView, id);
            if (almostThereView == null) {
                break missingId;
            }
            // Wrapped as soon as it is found, so nested bindings created before a later missing id
            // are discarded along with the failed bind.
            ModemUnavailableBinding viewAlmostThere = ModemUnavailableBinding.bind(almostThereView);

            id = R.id.card_login;
            ValmetroLoginCard loginCard = ViewBindings.findChildViewById(rootView, id);
            if (loginCard == null) {
                break missingId;
            }

            id = R.id.hdm_cujo_unavailable_view;
            ValmetroHDMCujoFailureCard hdmCujoUnavailableView = ViewBindings.findChildViewById(rootView, id);
            if (hdmCujoUnavailableView == null) {
                break missingId;
            }

            id = R.id.location_denied_overlay;
            View locationDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
            if (locationDeniedOverlay == null) {
                break missingId;
            }
            // The overlay's root is found as a plain View and then wrapped; the holder stores the
            // wrapper, not the View.
            BoostLocationDeniedBinding locationDeniedOverlayBinding = BoostLocationDeniedBinding.bind(locationDeniedOverlay);

            id = R.id.not_on_your_home_network_view;
            View notOnYourHomeNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (notOnYourHomeNetworkView == null) {
                break missingId;
            }
            // The view under not_on_your_home_network_view is bound as ModemUnavailableBinding,
            // not the same binding class used for almost_there_view.
            ModemUnavailableBinding notOnHomeNetworkView = ModemUnavailableBinding.bind(notOnYourHomeNetworkView);

            id = R.id.unavailable_view_accesspoint_fails;
            View unavailableViewAccesspointFails = ViewBindings.findChildViewById(rootView, id);
            if (unavailableViewAccesspointFails == null) {
                break missingId;
            }
            AccessPointFailsBinding accessPointFailsView = AccessPointFailsBinding.bind(unavailableViewAccesspointFails);

            id = R.id.unavailable_view_ssid_fails;
            View unavailableView = ViewBindings.findChildViewById(rootView, id);
            if (unavailableView == null) {
                break missingId;
            }
            // unavailable_view_ssid_fails uses ModemUnavailableCardBinding, a different type from
            // the two ModemUnavailableBinding fields.
            ModemUnavailableCardBinding ssidFailsView = ModemUnavailableCardBinding.bind(unavailableView);

            id = R.id.unsupported_view;
            View wifiNotSupportedView = ViewBindings.findChildViewById(rootView, id);
            if (wifiNotSupportedView == null) {
                break missingId;
            }
            ModemUnsupportedBinding wifiNotSupportedOverlay = ModemUnsupportedBinding.bind(wifiNotSupportedView);

            id = R.id.wifi_not_on_home_network;
            View noBoostLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (noBoostLayoutView == null) {
                break missingId;
            }
            NoBoostLayoutBinding noBoostLayout = NoBoostLayoutBinding.bind(noBoostLayoutView);

            // wifi_progress and wifi_view_pager are custom views kept directly, with no nested
            // binding.
            id = R.id.wifi_progress;
            ValmetroProgressView wifiProgress = ViewBindings.findChildViewById(rootView, id);
            if (wifiProgress == null) {
                break missingId;
            }

            id = R.id.wifi_view_pager;
            ValmetroViewPager wifiViewPager = ViewBindings.findChildViewById(rootView, id);
            if (wifiViewPager == null) {
                break missingId;
            }

            // Arguments after the root are positional: notOnHomeNetworkView fills the fifth slot
            // and noBoostLayout the ninth, which the constructor stores in
            // wifiNotOnHomeNetworkView.
            return new WifiPagerBinding((ConstraintLayout) rootView, viewAlmostThere, loginCard,
                    hdmCujoUnavailableView, locationDeniedOverlayBinding, notOnHomeNetworkView, accessPointFailsView,
                    ssidFailsView, wifiNotSupportedOverlay, noBoostLayout, wifiProgress, wifiViewPager);
        }
        // Reached only through break; getResourceName maps the last assigned id to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
