/*
 * Static injection of OntService into OntRegistrationConfirmationViewModel's ontService field; the
 * injector holds no state, so every effect lands on the target.
 */
package com.valmetro.mywifi.screens.diy.ont;

import com.valmetro.mywifi.service.OntService;

public final class OntRegistrationConfirmationViewModelInjector {

    public static void injectOntService(final OntRegistrationConfirmationViewModel target, final OntService ontService) {
        target.ontService = ontService;
    }
}
