/*
 * Four static setters that copy services into fields of a ShareQrCodeViewModel; each overwrites
 * its field without checks, null included.
 */
package com.valmetro.mywifi.screens.wifi.shareqrcode;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;

public final class ShareQrCodeViewModelInjector {

    public static void injectAnalyticsService(ShareQrCodeViewModel shareQrCodeViewModel, AnalyticsService analyticsService) {
        shareQrCodeViewModel.analyticsService = analyticsService;
    }

    public static void injectNavigationService(ShareQrCodeViewModel shareQrCodeViewModel, NavigationService navigationService) {
        shareQrCodeViewModel.navigationService = navigationService;
    }

    /**
     * Fills shareService, not a field named after share links.
     */
    public static void injectShareLinkService(ShareQrCodeViewModel shareQrCodeViewModel, ShareService shareService) {
        shareQrCodeViewModel.shareService = shareService;
    }

    /**
     * The ResourceStrings argument goes into stringService.
     */
    public static void injectShareStateService(ShareQrCodeViewModel shareQrCodeViewModel, ResourceStrings resourceStrings) {
        shareQrCodeViewModel.stringService = resourceStrings;
    }
}
