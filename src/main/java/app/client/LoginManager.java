/*
 * Keeps the signed-in state (token, consumer, profile, selected household) and runs login,
 * registration, profile loading, skill-level pushes and asset refreshes against the cloud API
 * reached through CoreClient. The public entry points login, register and loadUserProfile hand
 * their work to the executor from ExecutorProvider. The API callbacks then update the shared
 * public fields, write to the preferences store and post the caller's callback onto the main
 * handler. A login goes from credentials to a stored token, then through updateAssets, then to the
 * callback. A profile fetch may hand its callback on to pushSkillLevel when a stored pending skill
 * level differs from the profile's.
 */
package app.client;

import android.os.Handler;
import android.util.Log;
import android.webkit.CookieManager;

import app.api.ApiService;
import app.jsbridge.PlayerProgressListener;
import app.jsbridge2.ActionRegistryProvider;
import app.jsbridge2.ExecutorProvider;
import app.jsbridge2.TenantConfigProvider;
import auth.LogoutCallback;
import upnp.Callback;
import dto.Consumer;
import dto.Household;
import dto.ProfileResponse;
import dto.UserDTO;

import java.util.List;
import java.util.Objects;

import logging.AppLog;
import logging.UserEvent;

import registry.ActionRegistry;
import resolution.AuthTokens;
import app.config.AssetInfo;
import app.config.Session;

public final class LoginManager {

    private static final String NAME = "LoginManager";

    public final ExecutorProvider executors;
    public final PlayerProgressListener analytics;
    public final TenantConfigProvider preferencesProvider;
    public final ActionRegistryProvider registryProvider;

    /**
     * Invoked as the last step of logout, after all local and remote session state has been
     * cleared.
     */
    public LogoutCallback logoutCallback;
    public ActionRegistry assetManager;

    /**
     * Set only by a successful login, and cleared on login failure and on logout;
     * LocationPermissionHelper treats a null token as having no session.
     */
    public AuthTokens token = null;
    public Consumer consumer = null;
    public ProfileResponse profile = null;
    /**
     * Replaced on profile reload only by a household from the new profile that matches this one's
     * Wi-Fi SSID and BSSID; findHousehold and selectHousehold also set it.
     */
    public Household household = null;

    public LoginManager(final ExecutorProvider executors, final TenantConfigProvider preferencesProvider, final ActionRegistryProvider registryProvider, final PlayerProgressListener analytics) {
        this.executors = executors;
        this.preferencesProvider = preferencesProvider;
        this.registryProvider = registryProvider;
        this.analytics = analytics;
    }

    /**
     * Runs on the executor thread. Success stores the new consumer and saves the credentials.
     * Failure clears the profile and the stored session. Either outcome reaches the caller through
     * the main handler.
     */
    private void registerConsumer(final UserDTO userDTO, final String username, final String password, final Callback<Consumer> onFinishedCallback) {
        CoreClient.getCloudInteraction().getApi().signIn(userDTO, new Callback<Consumer>() {

            @Override
            public void onFailure(final Exception ex) {
                AppLog.debug(NAME, "Error: " + ex.getLocalizedMessage(), ex);
                setProfile(null);
                preferencesProvider.getStore().clearSession();

                if (onFinishedCallback != null) {
                    getMainHandler().post(() -> onFinishedCallback.onFailure(ex));
                }
            }

            @Override
            public void onSuccess(final Consumer consumer) {
                AppLog.info(NAME, "Registered consumer: " + consumer.toString());
                // A freshly registered consumer starts with no loaded profile or selected
                // household; the token is not touched here.
                LoginManager.this.profile = null;
                LoginManager.this.consumer = consumer;
                LoginManager.this.household = null;
                AppLog.identify(new UserEvent(consumer.getId().toString(), consumer.getEmail(), consumer.getLastName()));

                // Credentials are saved only after the server has accepted the registration.
                preferencesProvider.getStore().putOverride(username, password);

                if (onFinishedCallback != null) {
                    getMainHandler().post(() -> onFinishedCallback.onSuccess(consumer));
                }
            }
        });
    }

    /**
     * The raw Callback result is cast to AuthTokens; on success the token is stored before any
     * profile data, and the caller is reached only through updateAssets.
     */
    private void loginWithCredentials(final String login, final String pin, final Callback finishedCallback) {
        CoreClient.getCloudInteraction().getApi().fetchSubscription(login, pin, new Callback() {

            @Override
            public void onSuccess(Object response) {
                AuthTokens token = (AuthTokens) response;
                Log.d(NAME, "Logged with token");
                LoginManager.this.token = token;
                // Drops the profile, consumer and household of any earlier user, so
                // loadUserProfile has to run again to fill them.
                setProfile(null);

                preferencesProvider.getStore().putOverride(login, pin);

                // updateAssets itself delivers finishedCallback in both of its branches, so its
                // return value is not needed here.
                if (updateAssets(finishedCallback, token)) {
                    // intentionally blank
                }
            }

            @Override
            public void onFailure(final Exception ex) {
                AppLog.error(NAME, "Failed to login: " + ex.getLocalizedMessage(), ex);
                // Clearing the token and session on failure makes the rest of the client,
                // including needsFineLocationPermission, treat the user as logged out.
                LoginManager.this.token = null;
                setProfile(null);
                preferencesProvider.getStore().clearSession();

                if (finishedCallback != null) {
                    getMainHandler().post(() -> finishedCallback.onFailure(ex));
                }
            }
        });
    }

    public Handler getMainHandler() {
        return CoreClient.getCloudInteraction().getMainHandler();
    }

    /**
     * Loads the profile and stores it through setProfile. When a pending skill level is stored,
     * the caller's callback is handed on to pushSkillLevel instead of being answered here.
     */
    private void fetchProfile(final Callback onFinishedCallback) {
        CoreClient.getCloudInteraction().getApi().fetchHousehold(new Callback<ProfileResponse>() {

            @Override
            public void onFailure(final Exception ex) {
                AppLog.error(NAME, "Error: " + ex.getLocalizedMessage(), ex);
                setProfile(null);

                if (onFinishedCallback != null) {
                    getMainHandler().post(() -> onFinishedCallback.onFailure(ex));
                }
            }

            @Override
            public void onSuccess(final ProfileResponse profile) {
                final Consumer consumer = profile != null ? profile.getConsumer() : null;
                // A cuid of 0 only marks a missing consumer or id in the log lines.
                final long cuid = (consumer != null && consumer.getId() != null) ? consumer.getId() : 0;
                AppLog.info(NAME, "Successfully loaded user profile: " + cuid + "\r\n\r\n" + profile);

                AppLog.info(NAME, "Current consumer-id: " + cuid);
                // Runs before the analytics call below, so getConsumer() there returns this
                // profile's consumer.
                setProfile(profile);

                if (consumer != null && consumer.getId() != null) {
                    AppLog.identify(new UserEvent(consumer.getId().toString(), consumer.getEmail(), consumer.getLastName()));

                    final Integer skillLevel = consumer.getSkillLevel();
                    final Storage prefs = preferencesProvider.getStore();
                    // Mirrors the profile's skill level into storage; a profile without one resets
                    // the stored state.
                    if (skillLevel != null) {
                        prefs.setState(skillLevel);
                    } else {
                        prefs.reset();
                    }

                    // a stored pending skill-level that differs from the profile is pushed again
                    final int skillLevelValue = preferencesProvider.getStore().getRetryCount();
                    // A negative stored value means no pending retry. Example: stored 3 and
                    // profile skill 2 push 3, and the callback gets the push result. Stored -1
                    // gives null, and the callback gets this profile at once.
                    final Integer skillLevelOnceRetry = skillLevelValue >= 0 ? skillLevelValue : null;
                    if (consumer.getId() != null && skillLevelOnceRetry != null && !Objects.equals(consumer.getSkillLevel(), skillLevelOnceRetry)) {
                        // The callback is passed on and answered by pushSkillLevel, so it is not
                        // posted here as well, and the caller hears back only once.
                        pushSkillLevel(skillLevelOnceRetry, onFinishedCallback);
                    } else if (onFinishedCallback != null) {
                        getMainHandler().post(() -> onFinishedCallback.onSuccess(profile));
                    }

                    // Forward the info to the analytics accessor
                    if (analytics != null) {
                        // Runs after the callback was posted, so the caller may already be
                        // handling the result.
                        analytics.onProgress(CoreClient.getCloudInteraction(), getConsumer().getId());
                    }

                    ActionRegistry assetsAccessor = assetManager;
                } else {
                    if (onFinishedCallback != null) {
                        // setProfile has already stored this profile, yet the caller is told the
                        // load failed.
                        getMainHandler().post(() -> onFinishedCallback.onFailure(new IllegalStateException("Missing consumer data inside the response")));
                    }
                }
            }
        });
    }

    /**
     * A non-null profile replaces profile and consumer. The household survives only as the
     * matching object from the new list. With no current household, or an empty or missing list,
     * it becomes null. A null profile clears all three fields.
     */
    public final void setProfile(final ProfileResponse profile) {
        if (profile != null) {
            this.profile = profile;
            this.consumer = profile.getConsumer();

            final List<Household> households = profile.getHouseholds();
            final Household house = this.household;
            Household match = null;
            if (households != null && !households.isEmpty() && house != null) {
                for (Household h : households) {
                    // Matching uses the previous selection's SSID and BSSID, so the fresh object
                    // from the new profile replaces the old instance.
                    if (h.matchesNetwork(house.getWifiSSID(), house.getWifiBSSID())) {
                        match = h;
                        break;
                    }
                }
            }

            this.household = match;
        } else {
            this.profile = null;
            this.consumer = null;
            this.household = null;
        }
    }

    /**
     * Without a consumer id nothing is sent and the callback is never invoked. On success the
     * stored version is set to -1 and the returned profile replaces local state; failure leaves
     * storage as it was.
     */
    public final void pushSkillLevel(final Integer skillLevel, final Callback<ProfileResponse> onFinishedCallback) {
        final Consumer cl = consumer;
        if (cl != null && cl.getId() != null) {
            CoreClient.getCloudInteraction().uploadSkillLevel(skillLevel, cl.getId(), new Callback<ProfileResponse>() {

                @Override
                public void onSuccess(final ProfileResponse profile) {
                    AppLog.info(NAME, "Successfully updated user's skill-level to: " + (skillLevel != null ? skillLevel : "-none-"));
                    preferencesProvider.getStore().setVersion(-1);

                    setProfile(profile);

                    if (onFinishedCallback != null) {
                        getMainHandler().post(() -> onFinishedCallback.onSuccess(profile));
                    }
                }

                @Override
                public void onFailure(final Exception ex) {
                    AppLog.error(NAME, "Failed to update user's skill-level", ex);
                    if (onFinishedCallback != null) {
                        getMainHandler().post(() -> onFinishedCallback.onFailure(ex));
                    }
                }
            });
        }
    }

    /**
     * Returns true when an asset check was started; the callback then comes later from onResult.
     * It returns false when no assets URL is configured, and success is then posted at once.
     * finishedCallback may be null.
     */
    public final boolean updateAssets(final Callback<AuthTokens> finishedCallback, final AuthTokens authTokens) {
        final Session session = CoreClient.getConfig();
        final AssetInfo info = session != null ? session.getApiConfig() : null;
        final String assetsUrl = info != null ? info.getAssetsUrl() : null;
        if (assetsUrl != null && !assetsUrl.isEmpty()) {
            final Storage storage = preferencesProvider.getStore();

            CoreClient.getAssets().checkVersion(assetsUrl, new AssetsManager.Listener() {

                @Override
                public boolean shouldDownload(long timestamp, final String url) {
                    final String cachedUrl = storage.getUserName();
                    // Downloads when the server timestamp is newer than the stored one, or when a
                    // previously saved URL differs ignoring case. Example: stored 1000 and server
                    // 1200 gives true; equal timestamps and the same URL give false.
                    return storage.getLastUpdate() < timestamp
                            || (cachedUrl != null && !cachedUrl.isEmpty() && !url.equalsIgnoreCase(cachedUrl));
                }

                @Override
                public void onStart() {
                    AppLog.info(NAME, "Starting extraction");
                }

                @Override
                public void onDownloadStart() {
                    AppLog.info(NAME, "Successfully downloaded assets from server");
                }

                @Override
                public void onResult(final AssetsManager.UpdateResult result) {
                    // Any exception counts as failure even when isSuccess() is true.
                    if (!result.isSuccess() || result.getException() != null) {
                        AppLog.error(NAME, "Failed to download bundle", result.getException());
                    } else if (result.isDownloaded()) {
                        // an update was found
                        AppLog.info(NAME, "Successfully updated assets");
                        // URL and timestamp are recorded only after an actual download, so the
                        // next shouldDownload compares against them.
                        storage.setUserName(result.getAssetsUrl());
                        storage.setBuildTime(result.getTimestamp());
                    } else {
                        // no update was found
                        AppLog.info(NAME, "Skipped download, assets are up-to-date.");
                    }

                    if (finishedCallback != null) {
                        // hasAssets alone decides the outcome, so a failed download with assets
                        // already present still reports success with the tokens.
                        if (result.hasAssets()) {
                            getMainHandler().post(() -> finishedCallback.onSuccess(authTokens));
                        } else {
                            // With no assets the session is dropped, and the caller gets the
                            // result's exception or a generic IllegalArgumentException.
                            preferencesProvider.getStore().clearSession();
                            final Exception exception = (result.getException() != null) ? result.getException() : new IllegalArgumentException("Unable to download associated resource bundle");
                            getMainHandler().post(() -> finishedCallback.onFailure(exception));
                        }
                    }
                }
            });
            return true;
        } else if (finishedCallback != null) {
            // Without an assets URL the check is skipped and success is posted at once; authTokens
            // is null when called from loadUserProfileWithAssets.
            CoreClient.getCloudInteraction().getMainHandler().post(() -> finishedCallback.onSuccess(authTokens));
        }
        return false;
    }

    public Consumer getConsumer() {
        return consumer;
    }

    public Household getHousehold() {
        return household;
    }

    public ProfileResponse getProfile() {
        return profile;
    }

    /**
     * Any Throwable from CookieManager is logged rather than thrown, so logout, which calls this
     * first, always goes on.
     */
    public void clearCookies() {
        try {
            //clear manually the cookies
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (Throwable e) {
            AppLog.error(NAME, "Failed to clear cookies", e);
        }
    }

    public void clearUserProfile() {
        AppLog.info(NAME, "Clearing user profile based on app timeout");
        setProfile(null);
    }

    public boolean hasHousehold() {
        return household != null;
    }

    /**
     * The callback is answered on the main handler by fetchProfile or pushSkillLevel, never on the
     * executor thread.
     */
    public void loadUserProfile(Callback<ProfileResponse> onFinishedCallback) {
        AppLog.info(NAME, "Loading user profile");
        executors.getExecutor().execute(() -> fetchProfile(onFinishedCallback));
    }

    public void loadUserProfileWithAssets(boolean update, Callback<ProfileResponse> onFinishedCallback) {
        AppLog.info(NAME, "Loading user profile with assets update: " + update);
        if (!update) {
            loadUserProfile(onFinishedCallback);
        } else {
            // The profile is loaded only after the asset step succeeds. updateAssets already posts
            // to the main handler, so forwarding the failure directly keeps the callback on the
            // main thread.
            updateAssets(new Callback() {
                @Override
                public void onSuccess(final Object token) {
                    loadUserProfile(onFinishedCallback);
                }

                @Override
                public void onFailure(Exception ex) {
                    if (onFinishedCallback != null) {
                        onFinishedCallback.onFailure(ex);
                    }
                }
            }, null);
        }
    }

    /**
     * Null arguments throw synchronously before any work is queued; the network login then runs on
     * the executor.
     */
    public void login(final String login, final String pin, final Callback<AuthTokens> onFinishedCallback) {
        AppLog.info(NAME, "Performing login for: " + login);
        if (login == null) {
            throw new IllegalArgumentException("login");
        }
        if (pin == null) {
            throw new IllegalArgumentException("password");
        }

        final ActionRegistryProvider register = registryProvider;
        if (register != null) {
            register.getRegistry();
        }
        executors.getExecutor().execute(() -> loginWithCredentials(login, pin, onFinishedCallback));
    }

    /**
     * Local state is cleared before the API and analytics are told, and logoutCallback runs last
     * so its listener sees a fully cleared session.
     */
    public void logout() {
        AppLog.info(NAME, "Performing logout");

        //clear manually the cookies
        clearCookies();

        token = null;
        setProfile(null);

        preferencesProvider.getStore().setVersion(-1);

        // An IllegalStateException from reaching the API is logged and skipped, so the remaining
        // local cleanup still runs.
        try {
            ApiService config = CoreClient.getCloudInteraction().getApi();
            if (config != null) {
                config.saveTokens(null, null);
                config.selectHousehold(null);
                config.logout();
            }
        } catch (IllegalStateException ise) {
            AppLog.verbose(NAME, "Skipped AcmeCloud logout due to uninitialized AcmeClient");
        }

        final PlayerProgressListener analyticsAccessor = analytics;
        if (analyticsAccessor != null) {
            analyticsAccessor.onFinished();
        }

        preferencesProvider.getStore().clearSession();

        final LogoutCallback callback = logoutCallback;
        if (callback != null) {
            callback.onLogout();
        }
    }

    /**
     * The email doubles as username. The password goes into setHashedPassword exactly as given; no
     * hashing happens here. The request itself runs on the executor.
     */
    public void register(final String firstName, final String lastName, final String email, final String password, final Callback<Consumer> onFinishedCallback) {
        // Used only for the log line when no email is given.
        final String loginName = email != null ? email : "<unspecified>";
        AppLog.info(NAME, "Registering new user for email: " + loginName);
        final UserDTO userDTO = new UserDTO();
        userDTO.setFirstName(firstName);
        userDTO.setLastName(lastName);
        userDTO.setEmail(email);
        userDTO.setHashedPassword(password);
        userDTO.setUsername(email);

        final ActionRegistryProvider registry = registryProvider;
        if (registry != null) {
            registry.getRegistry();
        }
        executors.getExecutor().execute(() -> registerConsumer(userDTO, email, password, onFinishedCallback));
    }

    /**
     * A non-empty homeSSID matches with matchesNetwork(deviceName, homeSSID); otherwise only
     * matchesSsid(deviceName) is used. The first match becomes the selected household and is
     * returned. No profile, no households or no match returns null and leaves the selection
     * unchanged.
     */
    public Household findHousehold(final String deviceName, final String homeSSID) {
        final ProfileResponse user = profile;
        if (user == null) {
            return null;
        }
        //noinspection UnnecessaryLocalVariable
        final List<Household> households = user.getHouseholds();
        if (households != null && !households.isEmpty()) {
            if (homeSSID != null && !homeSSID.isEmpty()) {
                for (Household household : households) {
                    if (household.matchesNetwork(deviceName, homeSSID)) {
                        AppLog.info(NAME, "Found matching existing household with SSIDs: " + household.getWifiSSID());
                        this.household = household;
                        return household;
                    }
                }
            } else {
                for (Household household : households) {
                    if (household.matchesSsid(deviceName)) {
                        AppLog.info(NAME, "Found matching existing household with SSIDs: " + household.getWifiSSID());
                        this.household = household;
                        return household;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accepts any household, even one outside the profile, which is only logged; null clears the
     * selection.
     */
    public void selectHousehold(final Household household) {
        final ProfileResponse profile = this.profile;
        if (profile == null || profile.getHouseholds() == null || !profile.getHouseholds().contains(household)) {
            AppLog.verbose(NAME, "Selecting household out of user's profile");
        }
        this.household = household;
    }

    /**
     * Stores the level locally first, then pushes it with no callback; when the push fails, the
     * stored values remain.
     */
    public void setSkillLevel(final Integer skillLevel) {
        Storage prefs = preferencesProvider.getStore();
        prefs.setState(skillLevel);
        prefs.setVersion(skillLevel);

        pushSkillLevel(skillLevel, null);
    }

    /**
     * With a known consumer id the level is pushed at once. Otherwise the profile is reloaded
     * without assets, and only a reload with consumer data leads to the push, since fetchProfile
     * reports failure otherwise.
     */
    public void setSkillLevelAndReload(final Integer skillLevel, final Callback<ProfileResponse> onFinishedCallback) {
        AppLog.info(NAME, "Updating user's skill-level to: " + (skillLevel != null ? skillLevel : "<clear>"));

        final Consumer consumer = this.consumer;

        // handle the skill-level updates
        if (consumer != null && consumer.getId() != null) {
            pushSkillLevel(skillLevel, onFinishedCallback);
        } else {
            // reload the profile before pushing the skill-level
            loadUserProfileWithAssets(false, new Callback() {

                @Override
                public void onSuccess(final Object response) {
                    // fetchProfile and pushSkillLevel both deliver a ProfileResponse on success,
                    // so the cast holds for either path.
                    final ProfileResponse newProfile = (ProfileResponse) response;
                    AppLog.info(NAME, "Reloaded profile before skill-level update");
                    setProfile(newProfile);
                    pushSkillLevel(skillLevel, onFinishedCallback);
                }

                @Override
                public void onFailure(Exception ex) {
                    if (onFinishedCallback != null) {
                        onFinishedCallback.onFailure(ex);
                    }
                }
            });
        }
    }
}
