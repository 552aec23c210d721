/*
 * Writes the given service straight into a BoostDoneViewModel's boostSyncFlowService field,
 * storing it as passed, null included.
 */
package com.valmetro.mywifi.screens.boost.reusable;

import com.valmetro.mywifi.service.boost.BoostSyncFlowService;

public final class BoostSyncFlowInjector {
  public static void setSyncFlowService(BoostDoneViewModel object,
      BoostSyncFlowService syncFlowService) {
    object.boostSyncFlowService = syncFlowService;
  }
}
