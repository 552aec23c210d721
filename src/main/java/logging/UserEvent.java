/*
 * An immutable holder of three strings; any of them may be null, which AppLog prints as "null".
 */
package logging;

/** The signed-in user as AppLog.identify names it. */
public final class UserEvent {
    public final String id;
    public final String email;
    public final String name;

    public UserEvent(String id, String email, String name) {
        this.id = id;
        this.email = email;
        this.name = name;
    }
}
