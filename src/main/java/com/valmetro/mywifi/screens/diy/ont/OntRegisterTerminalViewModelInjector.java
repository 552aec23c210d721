/*
 * Sets the permissionService field of OntRegisterTerminalViewModel without validating it, so
 * repeated calls keep only the last value.
 */
package com.valmetro.mywifi.screens.diy.ont;

import com.valmetro.mywifi.service.PermissionService;

public final class OntRegisterTerminalViewModelInjector {

    public static void injectPermissionService(final OntRegisterTerminalViewModel target, final PermissionService permissionService) {
        target.permissionService = permissionService;
    }
}
