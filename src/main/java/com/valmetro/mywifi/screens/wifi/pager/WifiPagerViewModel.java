/*
 * Drives the Wi-Fi pager screen: the constructor has the app component inject its services,
 * loadContent logs a manage-page click and then opens the home network screen, and onTabSelected
 * turns the chosen tab index into an analytics page.
 */
package com.valmetro.mywifi.screens.wifi.pager;

import com.valmetro.mywifi.MyWifiApp;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewModel;
import com.valmetro.mywifi.screens.wifi.base.BaseWifiPagerViewState;
import com.valmetro.mywifi.service.platform.AnalyticsAction;
import com.valmetro.mywifi.service.platform.AnalyticsPage;

import kotlin.collections.CollectionsKt;

public final class WifiPagerViewModel extends BaseWifiPagerViewModel {
    
    public WifiPagerViewModel() {
        super(null);
        MyWifiApp.getAppComponent().inject(this);
    }

    @Override
    public void loadContent() {
        getAnalyticsService().trackAction(AnalyticsAction.ON_MY_HOME_NETWORK_CLICK_EVENT,
                AnalyticsPage.WIFI_MANAGE);
        getNavigationService().navigateToMyHomeNetwork();
    }

    /**
     * Only the MANAGE tab maps to a page, so selecting any other tab logs nothing.
     */
    public final void onTabSelected(final int selected) {
        // The tab lookup yields null for an out-of-range index, which tracks no page
        AnalyticsPage page = CollectionsKt.getOrNull(((BaseWifiPagerViewState)getViewStateSubject().getValue()).getTabs(), selected) == WifiTab.MANAGE ? AnalyticsPage.WIFI_MANAGE : null;
        if (page != null) {
            getAnalyticsService().trackPage(page);
        }
    }
}
