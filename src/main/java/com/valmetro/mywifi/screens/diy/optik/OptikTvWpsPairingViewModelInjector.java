/*
 * Two independent static setters give OptikTvWpsPairingViewModel its modemService and
 * networkRebootService fields. Neither depends on the other, so they may run in either order, and
 * each call simply overwrites its field.
 */
package com.valmetro.mywifi.screens.diy.optik;

import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NetworkRebootService;

public final class OptikTvWpsPairingViewModelInjector {

    public static void injectModemService(final OptikTvWpsPairingViewModel target, final ModemService modemService) {
        target.modemService = modemService;
    }

    public static void injectNetworkRebootService(final OptikTvWpsPairingViewModel target, final NetworkRebootService networkRebootService) {
        target.networkRebootService = networkRebootService;
    }

}
