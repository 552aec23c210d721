/*
 * Static setter that stores an OntService into the target view model's ontService field.
 */
package com.valmetro.mywifi.screens.diy.nah;

import com.valmetro.mywifi.service.OntService;

public final class NahHubViewModelInjector {

    public static void injectOntService(final NahHubViewModel target, final OntService ontService) {
        target.ontService = ontService;
    }
}
