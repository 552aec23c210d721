/*
 * Follows the same pattern as OntCameraPermissionViewModelInjector:
 * injectPlatformPermissionService takes a ShareService and writes it to the target's shareService
 * field.
 */
package com.valmetro.mywifi.screens.diy.ont;

import com.valmetro.mywifi.service.platform.ShareService;

public final class OntTechSeeCameraPermissionViewModelInjector {

    public static void injectPlatformPermissionService(final OntTechSeeCameraPermissionDeniedViewModel target,
                                                       final ShareService shareService) {
        target.shareService = shareService;
    }
}
