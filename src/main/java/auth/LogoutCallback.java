/*
 * One no-argument method, so a lambda or method reference can implement it.
 */
package auth;

/**
 * Told by LoginManager.logout once tokens, profile and stored credentials are cleared.
 */
public interface LogoutCallback {
    void onLogout();
}
