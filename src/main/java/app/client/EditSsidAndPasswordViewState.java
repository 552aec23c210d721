package app.client;

/**
 * The session listener an app can hand to CoreClient.setSessionListener; CoreClient only keeps it,
 * no member of it is called.
 */
public interface EditSsidAndPasswordViewState {
}
