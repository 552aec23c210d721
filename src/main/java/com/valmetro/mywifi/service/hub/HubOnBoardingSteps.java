/*
 * Steps of the hub onboarding flow from START to FINISH, plus states for denied QR and location
 * permissions.
 */
package com.valmetro.mywifi.service.hub;

public enum HubOnBoardingSteps {
    START,
    MODEM_TYPE,
    LTE,
    CONNECT_MANUALLY,
    HUB_CONNECT_NETWORK,
    HUB_CONNECT_NETWORK_TUTORIAL,
    ADMIN_PASSWORD,
    MODEM_CONNECTED,
    NETWORK_CONFIGURE,
    HUB_NEW_DETAIL_TO_CONNECT,
    JOIN_NEW_NETWORK,
    FINISH,
    QR_PERMISSION_DENIED,
    LOCATION_DENIED
}
