/*
 * Supplies a TidsChatBotViewModel with four collaborators by writing straight into its fields, so
 * those fields must stay visible to this package. Each static setter stands alone, can run in any
 * order, and stores its argument unchanged, null included.
 */
package com.valmetro.mywifi.screens.chatbot;

import app.boost.UserSession;

import com.valmetro.mywifi.service.BotRepository;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.NavigationService;

public final class TidsChatBotInjector {
  /**
   * Despite its name, this stores the session in the authPreferenceService field.
   */
  public static void setSession(TidsChatBotViewModel object, UserSession session) {
    object.authPreferenceService = session;
  }

  public static void setChatService(TidsChatBotViewModel object,
      BotRepository chatBotTokenService) {
    object.chatBotTokenService = chatBotTokenService;
  }

  public static void setCustomerSummariesService(TidsChatBotViewModel object,
      CustomerSummariesService customerSummariesService) {
    object.customerSummariesService = customerSummariesService;
  }

  public static void setNavigationService(TidsChatBotViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
