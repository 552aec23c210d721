/*
 * JS bridge event names, each holding the string used on the bridge; from maps a string back to
 * its constant.
 */
package com.lordeto.framework.mobile.js;

public enum  JSModuleEvent {
    Any(""),
    Unknown("xxx"),
    Open("open"),
    Changed("changed"),
    GetUserInfo("get_user_info"),
    Listening("listening"),
    Recording("recording");


    public final String rawValue;

    JSModuleEvent(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Null or empty gives Any. An exact, case-sensitive match on changed, get_user_info, open,
     * listening or recording gives that constant. Anything else, "xxx" included, gives Unknown.
     */
    public static JSModuleEvent from(String value) {
        JSModuleEvent event = Unknown;

        if (value == null || value.isEmpty()) {
            event = Any;
        } else {
            if (Changed.getRawValue().equals(value)) {
                event = Changed;
            } else if (GetUserInfo.getRawValue().equals(value)) {
                event = GetUserInfo;
            } else if (Open.getRawValue().equals(value)) {
                event = Open;
            } else if (Listening.getRawValue().equals(value)) {
                event = Listening;
            } else if (Recording.getRawValue().equals(value)) {
                event = Recording;
            }
        }
        return event;
    }

    public String getRawValue() {
        return rawValue;
    }
}
