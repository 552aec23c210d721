/*
 * Writes a given OntService into an OntPaperInstructionViewModel, storing a null service
 * unchanged.
 */
package com.valmetro.mywifi.screens.diy.ont;

import com.valmetro.mywifi.service.OntService;

public final class OntPaperInstructionViewModelInjector {

    public static void injectOntService(final OntPaperInstructionViewModel target, final OntService ontService) {
        target.ontService = ontService;
    }
}
