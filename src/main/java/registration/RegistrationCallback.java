/*
 * One instance is passed to login as its callback and stays in charge through every step. A failed
 * login triggers register, whose success calls login again with this same instance; a successful
 * login loads the profile and then either finishes or creates a household through the cloud
 * interaction. The registered flag is the only state that changes, and it limits the retry to one.
 * Every end of the flow goes through finish or fail, and these reach the caller's callback only
 * when it is not null.
 */
package registration;

import app.client.CoreClient;
import app.client.LoginManager;

import dto.Consumer;
import dto.Household;
import dto.ProfileResponse;

import logging.AppLog;

import resolution.AuthTokens;

import upnp.Callback;

/**
 * The full login of CoreClient.login: a login that fails registers the user and logs in again once;
 * a login that succeeds loads the profile and selects the household of the given SSID, creating it
 * on the server when the profile has none. The caller gets true once a household is selected.
 */
public final class RegistrationCallback implements Callback<AuthTokens> {
    private static final String NAME = "RegistrationCallback";

    private final LoginManager session;
    private final Callback<Boolean> callback;
    private final String firstName;
    private final String email;
    private final String password;
    private final String routerId;
    private final String ssid;
    private final String clientSecret;
    private final String accountNumber;
    /**
     * Set before register runs and never cleared, so the login retried after registering cannot
     * start a second registration.
     */
    private boolean registered = false;

    public RegistrationCallback(LoginManager session, Callback<Boolean> callback, String firstName, String email, String password, String routerId, String ssid, String clientSecret, String accountNumber) {
        this.session = session;
        this.callback = callback;
        this.firstName = firstName;
        this.email = email;
        this.password = password;
        this.routerId = routerId;
        this.ssid = ssid;
        this.clientSecret = clientSecret;
        this.accountNumber = accountNumber;
    }

    @Override
    public void onSuccess(AuthTokens tokens) {
        session.loadUserProfile(new Callback<ProfileResponse>() {
            @Override
            public void onSuccess(ProfileResponse profile) {
                // Looked up only once the profile has loaded; a miss is not treated as an error
                // but leads to creating the household.
                Household household = session.findHousehold(ssid, null);
                if (household != null) {
                    finish();
                } else {
                    createHousehold();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                fail(exception);
            }
        });
    }

    /**
     * Only the first failed login registers; a login that fails after the registration is passed
     * on to the caller.
     */
    @Override
    public void onFailure(Exception exception) {
        if (registered) {
            fail(exception);
            return;
        }

        AppLog.info(NAME, "Login failed, registering user: " + email);
        registered = true;
        // Register gets null as its second argument. On success it logs in again with the same
        // credentials and this same object, so the result of that login comes back to onSuccess or
        // onFailure here.
        session.register(firstName, null, email, password, new Callback<Consumer>() {
            @Override
            public void onSuccess(Consumer consumer) {
                session.login(email, password, RegistrationCallback.this);
            }

            @Override
            public void onFailure(Exception ex) {
                fail(ex);
            }
        });
    }

    private void createHousehold() {
        Household household = new Household();
        household.setWifiSSIDs(ssid);
        household.setAcsRouterId(routerId);
        // With no account number, the client secret is sent in that field instead.
        household.setAccountNumber(accountNumber != null ? accountNumber : clientSecret);
        CoreClient.getCloudInteraction().requestNewHousehold(household, session.getConsumer(), new Callback<Household>() {
            @Override
            public void onSuccess(Household created) {
                AppLog.info(NAME, "Created household: " + created);
                session.selectHousehold(created);
                // The household is selected before finishing, and finish is posted to the main
                // handler, so the caller hears the result on that handler's thread.
                session.getMainHandler().post(RegistrationCallback.this::finish);
            }

            @Override
            public void onFailure(Exception exception) {
                session.getMainHandler().post(() -> fail(exception));
            }
        });
    }

    private void finish() {
        // The caller's callback may be null; then a success goes unheard and a failure is only
        // logged.
        if (callback != null) {
            callback.onSuccess(Boolean.TRUE);
        }
    }

    private void fail(Exception exception) {
        AppLog.error(NAME, "Login failed: " + exception.getLocalizedMessage(), exception);
        if (callback != null) {
            callback.onFailure(exception);
        }
    }
}
