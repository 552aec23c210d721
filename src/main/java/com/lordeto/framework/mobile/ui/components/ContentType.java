package com.lordeto.framework.mobile.ui.components;

/**
 * Content type as represented in the UI. Some of the types are mapped to a bundled file.
 */
public enum ContentType {

    /**
     * Standard content.
     */
    content("content", ""),

    /** Shows content as a dynamic slideshow. */
    dynamicList("dynamic-list", ""),

    /** Shows content as a list. */
    list("list", ""),

    /**
     * Shows a prompt.
     */
    prompt("prompt", ""),

    /**
     * Shows a blank page.
     */
    blankPage("blank-page", ""),

    /**
     * Shows the SSO login page.
     */
    ssoLoginPage("sso-login-page", ""),

    /**
     * Shows a retrying page.
     */
    retryingPage("retrying", "requestRetry"),

    /**
     * Shows the main screen.
     */
    mainScreen("main-screen", "utterance"),

    /**
     * Shows the location request view.
     */
    locationPermission("location-permission", "locationPermission"),

    /**
     * Shows the skill picker view.
     */
    skillPicker("skill-picker", "skillPicker"),

    /**
     * Shows the network selection view.
     */
    networkSelection("network-selection", "networkSelection"),

    /**
     * Shows an error view for connection issues.
     */
    noConnectionError("no-connection-error", "noConnectionError"),

    /**
     * Shows a loading view while the user household is resolved.
     */
    householdLoading("household-loading", "householdLoadingPage"),

    /**
     * Shows a loading view while preparing the interaction.
     */
    interactionLoading("interaction-loading", "interactionLoadingPage"),

    /**
     * Shows an error view for server issues.
     */
    serverError("server-error", "serverError"),

    /**
     * Shows an error view for an utterance that was not understood.
     */
    utteranceError("utterance-error", "utteranceError");

    /**
     * Returns the wire name, such as "main-screen", not the Java constant name.
     */
    public String getName() {
        return name;
    }

    /**
     * Hyphenated identifier for the type, such as "no-connection-error"; differs from the constant
     * name.
     */
    public final String name;
    /**
     * Name of the bundled file for this type; empty for types with no bundled file, such as
     * content, list or prompt.
     */
    public final String fileName;

    /**
     * Each constant pairs a wire name with a bundled file name; the two need not match, such as
     * "main-screen" with "utterance".
     */
    ContentType(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    /**
     * Callers must handle the empty string returned for types with no bundled file.
     */
    public String getFileName() {
        return fileName;
    }

}
