/*
 * Gives a BasicTemplateViewModel its PermissionService by assigning the argument straight to the
 * instance's permissionService field.
 */
package com.valmetro.mywifi.screens.diy;

import com.valmetro.mywifi.service.PermissionService;

public final class BasicTemplateViewModelInjector {
    public static void setPermission(BasicTemplateViewModel instance, PermissionService service) {
        instance.permissionService=service;
    }
}
