/*
 * Maps each onboarding screen to a fixed page name under app/my wifi/onboarding/. The constructor
 * stores the string once in a final field and getPageName returns it unchanged.
 */
package com.valmetro.mywifi.service.platform;

public enum OnboardingAnalyticsPage {
    ONBOARDING_WELCOME("app/my wifi/onboarding/welcome"),
    ONBOARDING_SELECT_MODEM("app/my wifi/onboarding/select modem"),
    /**
     * Pages after modem selection add a branch segment, t3200 or wifi hub. The rename success page
     * nests under the rename page's own path.
     */
    ONBOARDING_T3200_WAIT_48("app/my wifi/onboarding/t3200/wait 48 hours"),
    ONBOARDING_SCAN_QRCODE("app/my wifi/onboarding/wifi hub/scan QR code"),
    ONBOARDING_SUCCESSFUL_CONNECTION("app/my wifi/onboarding/wifi hub/successful connection to modem"),
    ONBOARDING_RENAME_NETWORK("app/my wifi/onboarding/wifi hub/rename network"),
    /**
     * Last constant; the semicolon on the next line ends the list, so a new constant needs a comma
     * here.
     */
    ONBOARDING_RENAME_NETWORK_SUCCESS("app/my wifi/onboarding/wifi hub/rename network/rename successful")
    ;

    private final String pageName;

    OnboardingAnalyticsPage(String pageName) {
        this.pageName = pageName;
    }
    public final String getPageName() {
        return pageName;
    }

}
