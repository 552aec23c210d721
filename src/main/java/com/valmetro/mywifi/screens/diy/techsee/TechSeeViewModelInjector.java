/*
 * Fills the target's stringService with a ResourceStrings instance and its techSeeService with the
 * matching service type. Nothing is checked and no state is kept, so the order of calls does not
 * matter.
 */
package com.valmetro.mywifi.screens.diy.techsee;

import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class TechSeeViewModelInjector {

    public static void injectPlatformRegionService(final TechSeeViewModel target, final ResourceStrings stringService) {
        target.stringService = stringService;
    }

    public static void injectTechSeeService(final TechSeeViewModel target, final TechSeeService techSeeService) {
        target.techSeeService = techSeeService;
    }
}
