/*
 * Sets shareService on an OntCameraPermissionDeniedViewModel, a target type that differs from this
 * class's name, through a method that takes a ShareService.
 */
package com.valmetro.mywifi.screens.diy.ont;

import com.valmetro.mywifi.service.platform.ShareService;

public final class OntCameraPermissionViewModelInjector {

    public static void injectPlatformPermissionService(final OntCameraPermissionDeniedViewModel target, final ShareService shareService) {
        target.shareService = shareService;
    }
}
