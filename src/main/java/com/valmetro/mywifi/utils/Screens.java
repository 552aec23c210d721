/*
 * Each constant stores a string tag passed to its constructor and returns it unchanged from
 * getTag. The tag is final, so a constant's tag never changes after the enum loads.
 */
package com.valmetro.mywifi.utils;

public enum Screens {
    EMPTY(""),
    VALMETRO("ValmetroController"),
    SPLASH("SplashController"),
    TERMS("TermsController"),
    LOGIN("LoginController"),
    LOADER("LoaderController"),
    ADMIN_PASSWORD("AdminPasswordController"),
    OVERVIEW("OverviewController"),
    TUTORIAL("TutorialController"),
    NOTIFICATION_LIST("NotificationListController"),
    WEBVIEW("WebViewController"),
    NOTIFICATION_TUTORIAL_CONTROLLER("NotificationTutorialController"),
    WHATS_NEW("WhatsNewController");

    /**
     * Assigned once per constant in the constructor below.
     */
    private final String tag;

    Screens(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }
}
