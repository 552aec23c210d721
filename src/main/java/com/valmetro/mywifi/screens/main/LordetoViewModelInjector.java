/*
 * Holds no state; its one method assigns the argument to the target field, storing null unchecked
 * and throwing NullPointerException on a null target.
 */
package com.valmetro.mywifi.screens.main;

import com.valmetro.mywifi.service.LordetoService;

/**
 * Static setter writing lordetoService directly into LordetoViewModel.
 */
public final class LordetoViewModelInjector {

    public static void injectLordetoService(final LordetoViewModel target, final LordetoService lordetoService) {
        target.lordetoService = lordetoService;
    }
}
