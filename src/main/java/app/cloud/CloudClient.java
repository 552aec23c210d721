/*
 * Wraps a generated REST client for a household and device cloud service. One ApiClient holds the
 * base path (protocol plus the API_ENDPOINT config entry) and the default headers, and one API
 * object per resource is built on top of it. Operations call these APIs and report results through
 * a callback's success or failure method, not through return values. Auth state is kept in two
 * places, the headers map (the Authorization bearer value) and the TokenStore; after it changes,
 * headers are re-applied, the authenticator is rebuilt and the API objects are recreated. Device
 * sync runs postDevices, then possibly postDeviceDetails, and on a 409 falls back to loadDevices.
 */
package app.cloud;

import android.content.Context;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.okhttp.OkHttpClient;
import com.lordeto.backend.ApiException;
import com.lordeto.backend.model.InteractionDTO;
import com.lordeto.backend.model.ResponseEntity;
import com.lordeto.framework.backend.MissingResponseException;
import com.lordeto.framework.resolution.models.Interaction;
import com.lordeto.framework.utils.DeviceInfo;
import com.lordeto.framework.utils.PreferencesStore;
import com.lordeto.framework.utils.StringUtils2;

import api.AuthApi;
import api.BaseApi;
import api.ConsumerApi;
import api.DefaultApi;
import api.HouseholdApi;
import api.InteractionApi;
import api.SkillApi;
import api.ReportApi;
import api.ScanApi;
import api.NotificationApi;
import api.SyncSnapshotApi;
import api.TenantApi;
import api.UtteranceApi;

import app.api.ApiService;
import app.api.TokenAuthenticator;
import app.api.TokenStore;

import app.model.Household;
import app.model.ScanSession;
import app.model.ScannedDevice;

import invoker.ApiCallback;
import invoker.ApiClient;
import invoker.ApiResponse;

import dto.Consumer;
import dto.LoginResponse;
import dto.ProfileResponse;
import dto.UserDTO;
import dto.Utterances;

import upnp.Callback;
import callbacks.ResultCallback;

import api.SettingsApi;
import api.SyncApi;

import logging.AppLog;

import resolution.AuthTokens;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Implements ApiService. Most operations here block on the HTTP call inside the method, so callers
 * decide which thread they run on; fetchSupportedTypes uses the client's callback form instead.
 */
@Instrumented
public final class CloudClient implements ApiService {
    private final Context context;
    private final TokenStore tokenStore;

    private String protocol;
    /**
     * Initialised by the field initializer, which runs before either constructor body, so
     * setBaseUrl and applyHeaders in the constructor already have a client to work on.
     */
    private ApiClient apiClient = createApiClient();
    /**
     * Source of truth for default headers; applyHeaders copies it onto apiClient. logout replaces
     * it and saveCookies clears it.
     */
    private Map<String, String> headers;
    /**
     * Must contain API_ENDPOINT, which setBaseUrl and signIn read to build the base path.
     */
    private final Map<String, String> config;
    private ConsumerApi userApi;
    private HouseholdApi householdApi;
    private SettingsApi settingsApi;
    private SkillApi skillApi;
    private ScanApi scanApi;
    private BaseApi feedbackApi;
    private InteractionApi interactionApi;
    private DefaultApi journeyApi;
    private SyncSnapshotApi deviceApi;
    private NotificationApi notificationApi;
    private SyncApi syncApi;
    private UtteranceApi utteranceApi;
    private ReportApi reportApi;
    /**
     * Written only by selectHousehold; reads go through getSkillLevel, which asks the TokenStore
     * rather than this field.
     */
    private Integer skillLevel;
    private TenantApi tenantApi;

    /**
     * Both the client and the default PreferencesStore get the application context, so a
     * short-lived Context passed in is not kept.
     */
    public CloudClient(Map<String, String> config, Map<String, String> headers, String protocol, Context context) {
        this(config, headers, protocol, context.getApplicationContext(), new PreferencesStore(context.getApplicationContext()));
    }

    /**
     * Order matters here: headers must exist before loadAuthHeader writes into it, config must be
     * set before setBaseUrl reads it, and the authenticator is installed before the API objects
     * are built.
     */
    public CloudClient(Map<String, String> config, Map<String, String> headers, String protocol, Context context, TokenStore tokenStore) {
        this.protocol = protocol;
        this.context = context;
        this.tokenStore = tokenStore;
        this.headers = new HashMap<>();
        loadAuthHeader();
        this.config = config;
        // putAll runs after loadAuthHeader, so an Authorization entry passed by the caller
        // replaces the bearer value loaded from the store.
        if (headers != null) {
            this.headers.putAll(headers);
        }
        applyHeaders();
        setBaseUrl(protocol);
        this.userApi = new ConsumerApi(apiClient);

        initHttpClient();
        initApis();
    }

    private void clearSession() {
        tokenStore.clear();
    }

    /**
     * Looks up the devices stored under a hash and puts them on the household before calling back
     * with that same household. A null response is reported as MissingResponseException, and
     * ApiException goes to onFailure as is.
     */
    private void loadDevices(Household household, String hash, final Callback<Household> callback) {
        try {
            AppLog.debug("AcmeCloud", "Trying to get devices");
            List<Object> deviceList = deviceApi.lookUp(household.getId(), hash);

            if (deviceList != null) {
                AppLog.debug("AcmeCloud", "Get devices response: " + deviceList.toString());

                // The anonymous TypeToken subclass keeps the generic type
                // ArrayList<ScannedDevice>, which erasure would otherwise lose, so Gson builds
                // real ScannedDevice objects.
                Type devicesType =
                        new com.google.gson.reflect.TypeToken<ArrayList<ScannedDevice>>() {
                        }.getType();

                // Serialising the untyped list and parsing it back converts the generic objects
                // the API returns into typed devices.
                household.setDevices(StringUtils2.createGson()
                        .fromJson(StringUtils2.createGson()
                                        .toJson(deviceList),
                                devicesType
                        ));

                callback.onSuccess(household);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive response for loading devices for a household: " + household.getId());
                callback.onFailure(new MissingResponseException("getDevices()"));
            }
        } catch (ApiException e) {
            AppLog.debug("AcmeCloud", "Failed to get devices: " + e.getLocalizedMessage());
            callback.onFailure(e);
        }
    }

    /**
     * Uploads the full device list as a snapshot. Every failure path sends a ResponseEntity whose
     * data is the household, so callers can still use it after an error. A 409 conflict is treated
     * as "snapshot already exists elsewhere" and resolved by loading devices by hash.
     */
    private void postDeviceDetails(
            final Household household,
            List<Object> deviceList,
            final ResultCallback<Household, ResponseEntity> callback) {

        try {
            AppLog.debug("AcmeCloud", "Posting detailed content of devices for household: "
                    + household.getId());

            Object userDevices = deviceApi.createSnapshot(
                    household.getId(),
                    household.getDeviceSummary(),
                    deviceList,
                    true,
                    true);

            if (userDevices != null) {
                callback.onSuccess(household);
            } else {
                AppLog.error("AcmeCloud", "Failed to post devices content for a household: "
                        + household.getId());
                ResponseEntity responseEntity = new ResponseEntity();
                responseEntity.setData(household);
                callback.onError(new MissingResponseException("postDevicesDetails()"), responseEntity);
            }
        } catch (ApiException e) {
            // The conflict body is parsed as a JSON map. For a redirect value
            // "/households/7/devices/abc" the split gives the segments "", "households", "7",
            // "devices", "abc", and "abc" is used as the hash.
            if (e.getCode() == 409) {
                AppLog.debug("AcmeCloud", "Handling device sync error 409 - " + e.getLocalizedMessage());

                // The device hash is the last path segment of the "redirect" value in the error body
                String eString = e.getResponseBody();
                Map map = StringUtils2.createGson().fromJson(eString, Map.class);
                Object redirectUrl = map.get("redirect");

                String[] urlSegments;
                if (redirectUrl != null) {
                    urlSegments = ((String)redirectUrl).split("/");
                } else {
                    // A one-element array keeps the last-index lookup in range, so a missing
                    // redirect yields an empty hash instead of an index error.
                    urlSegments = new String[]{""};
                }

                String deviceHashCode = urlSegments[urlSegments.length - 1];

                if (deviceHashCode != null) {
                    AppLog.debug("AcmeCloud", "Loading list of devices for a hash: "
                            + deviceHashCode);
                    // A successful lookup counts as success for the whole details sync; a failed
                    // lookup is reported with the lookup's exception rather than the original 409.
                    loadDevices(household, deviceHashCode,
                            new Callback<Household>() {

                                @Override
                                public void onSuccess(Household household) {
                                    callback.onSuccess(household);
                                }

                                @Override
                                public void onFailure(Exception exception) {
                                    AppLog.error("AcmeCloud",
                                            "Failed to load list of devices for a hash during device details sync");
                                    ResponseEntity responseEntity = new ResponseEntity();
                                    responseEntity.setData(household);
                                    callback.onError(exception, responseEntity);
                                }
                            });
                } else {
                    ResponseEntity responseEntity = new ResponseEntity();
                    responseEntity.setData(household);
                    callback.onError(e, responseEntity);
                }
            } else {
                // Any status other than 409 ends the sync with the original ApiException.
                AppLog.error("AcmeCloud", "Failed device details sync with: "
                        + e.getLocalizedMessage(), e);
                ResponseEntity responseEntity = new ResponseEntity();
                responseEntity.setData(household);
                callback.onError(e, responseEntity);
            }
        }
    }

    /**
     * First step of device sync. It sends only the household's device summary to checkHashCode,
     * and only if the server answers 204 is the full list posted. Any other status, for example
     * 404, ends in a generic error carrying the household.
     */
    private void postDevices(final Household household, final ResultCallback<Household, ResponseEntity> callback) {
        AppLog.debug("AcmeCloud", "Posting devices for household: " + household.getId());
        // Going through a HashSet drops duplicates by the devices' equals/hashCode and does not
        // keep the original order; the household itself is updated, not just the list sent.
        household.setDevices(new ArrayList<>(new HashSet<>(household.getDevices())));

        // The typed devices are turned into plain Gson objects (maps and lists) through JSON,
        // since the snapshot API takes List<Object>.
        String jsonList = StringUtils2.createGson().toJson(household.getDevices());
        Type devicesType = new com.google.gson.reflect.TypeToken<ArrayList<Object>>() {}.getType();

        final List<Object> deviceList = StringUtils2.createGson().fromJson(jsonList, devicesType);

        AppLog.debug("AcmeCloud", "Sending list of devices: " + deviceList.toString());

        try {
            ApiResponse response = deviceApi.checkHashCode(
                    household.getId(),
                    household.getDeviceSummary());

            AppLog.debug("AcmeCloud", "Received status code: " + response.getStatusCode());

            // 204: device details still have to be posted; 200: nothing more to do
            switch (response.getStatusCode()) {
                case 204:
                    postDeviceDetails(household, deviceList, callback);
                    break;
                case 200:
                    callback.onSuccess(household);
                    break;
                default:
                    ResponseEntity responseEntity = new ResponseEntity();
                    responseEntity.setData(household);
                    callback.onError(new Exception("Something went wrong with device sync"), responseEntity);

            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Failed to sync devices", e);
            ResponseEntity responseEntity = new ResponseEntity();
            responseEntity.setData(household);
            callback.onError(e, responseEntity);
        }
    }

    /**
     * Creates an interaction for a household and maps the server's DTO into the framework
     * Interaction. householdId must be non-null because it is dereferenced for logging;
     * submitInteraction always passes a boxed primitive.
     */
    private void sendInteraction(final Long householdId, String narrative, Long journeyId,
                                 boolean remote, final Callback<Interaction> callback) {
        AppLog.debug("AcmeCloud", "Creating interaction for household-id: " + householdId.toString()
                + ", journey-id: " + (journeyId != null ? journeyId.toString() : "<undefined>")
                + ", remote: " + remote);

        // Fill interaction object
        InteractionDTO dto = new InteractionDTO();
        // The household is passed as the createInteraction path argument, so the body leaves it
        // unset; the MQTT topic starts empty and comes back filled from the server.
        dto.setHouseholdId(null);
        dto.setNarrative(narrative);
        dto.setMqttTopic("");
        dto.setJourneyId(journeyId);

        // Only a true value is written, so for false the DTO keeps whatever default it has.
        if (remote) {
            dto.setRemote(remote);
        }

        // Only the network type needs an instance built on the context; the other capability
        // values come from static getters.
        DeviceInfo deviceInfo = new DeviceInfo(context);
        Map<String, String> capabilities = new HashMap<>();
        capabilities.put("platform", DeviceInfo.getOsName());
        capabilities.put("brand", DeviceInfo.getBrand());
        capabilities.put("device", DeviceInfo.getDevice());
        capabilities.put("platformVersion", DeviceInfo.getOsVersion());
        capabilities.put("networkType", deviceInfo.getNetworkType());

        dto.setClientCapabilities(capabilities);

        try {
            // Create interaction
            AppLog.debug("AcmeCloud", "Creating interaction for household: " + householdId
                    + ", narrative: " + narrative
                    + ", journey: " + (journeyId != null ? journeyId : 0)
                    + ", remote: " + remote);

            InteractionDTO createdInteraction = interactionApi.createInteraction(householdId, dto);

            if (createdInteraction != null) {
                AppLog.debug("AcmeCloud", "Created interaction with result: "
                        + createdInteraction.getMqttTopic());

                Interaction interaction = new Interaction();

                interaction.setId(createdInteraction.getId());
                interaction.setMqttTopic(createdInteraction.getMqttTopic());
                interaction.setNarrative(createdInteraction.getNarrative());
                interaction.setHouseholdId(createdInteraction.getHouseholdId());
                // The journey id is taken from the caller's argument, not from the server
                // response.
                interaction.setJourneyId(journeyId);
                interaction.setStatus(createdInteraction.getStatus());
                interaction.setCreatedDate(createdInteraction.getCreatedDate());
                if (remote)
                {
                    interaction.setRemote(remote);
                }

                // The type is picked from the topic text: a topic such as "hh/5/diagnostic/12"
                // gives diagnostic, and any topic without that word gives clarification.
                if (createdInteraction.getMqttTopic().contains("diagnostic")) {
                    interaction.setType(Interaction.InteractionType.diagnostic);
                } else {
                    interaction.setType(Interaction.InteractionType.clarification);
                }

                callback.onSuccess(interaction);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive interaction creation response");
                callback.onFailure(new MissingResponseException("createInteraction()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Create interaction failed with error: "
                    + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    private void setBaseUrl(String protocol) {
        apiClient.setBasePath(protocol + "://" + config.get("API_ENDPOINT"));
    }

    /**
     * Static so the field initializer can call it. Each call returns a client without this class's
     * default headers, base path or authenticator.
     */
    private static ApiClient createApiClient() {
        return new ApiClient();
    }

    /**
     * Adds the stored access token as a bearer header; with no stored token the map is left
     * without Authorization.
     */
    private void loadAuthHeader() {
        String accessToken = tokenStore.getAccessToken();
        if (accessToken != null) {
            headers.put("Authorization", "Bearer " + accessToken);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app's process registered for
     * the LOGIN_STATUS action get it. Sent after login and at the end of logout.
     */
    private void broadcastLoginStatus() {
        AppLog.debug("AcmeCloud", "Broadcasting message about login-status changed");

        Intent intent = new Intent("LOGIN_STATUS");
        intent.putExtra("message", "REACT_LOGIN_STATUS_CHANGED");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Adds or overwrites one default header per map entry. Keys missing from the map stay as they
     * were on the client; logout starts from a new ApiClient, so no earlier default survives
     * there.
     */
    protected void applyHeaders() {
        for (final Map.Entry<String, String> entry : this.headers.entrySet()) {
            apiClient.addDefaultHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Sends a profile update that carries only the skill level. fetchHousehold uses it to push a
     * locally stored level; the updated profile is returned on success.
     */
    public void setUserSkillLevel2(Integer skill, long id, final Callback<ProfileResponse> callback) {
        UserDTO userDTO = new UserDTO();
        userDTO.setSkillLevel(skill);

        try {
            AppLog.debug("AcmeCloud", "Set user skill level: " + skill + " for user: " + id);
            ProfileResponse profile = this.userApi.updateProfile(id, userDTO);
            if (profile != null) {
                AppLog.debug("AcmeCloud", "Skill level updated: " + profile.getConsumer().getSkillLevel());
                callback.onSuccess(profile);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive skill-level update response");
                callback.onFailure(new MissingResponseException("setUserSkillLevel()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Set user skill level failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * The TokenAuthenticator gets the refresh token read at this moment, so this must run again
     * after tokens are stored, as saveTokens, fetchSubscription and logout do.
     */
    protected void initHttpClient() {
        AuthApi authApi = new AuthApi(apiClient);
        OkHttpClient httpClient = apiClient.getHttpClient();
        httpClient.setAuthenticator(new TokenAuthenticator(tokenStore.getRefreshToken(), authApi, this));
        apiClient.setHttpClient(httpClient);
    }

    /**
     * Every API object wraps the current apiClient, so they are rebuilt whenever that client or
     * its setup changes; otherwise they would keep using a replaced client.
     */
    protected void initApis() {
        userApi = new ConsumerApi(apiClient);
        householdApi = new HouseholdApi(apiClient);
        settingsApi = new SettingsApi(apiClient);
        syncApi = new SyncApi(apiClient);
        skillApi = new SkillApi(apiClient);
        scanApi = new ScanApi(apiClient);
        feedbackApi = new BaseApi(apiClient);
        interactionApi = new InteractionApi(apiClient);
        journeyApi = new DefaultApi(apiClient);
        deviceApi = new SyncSnapshotApi(apiClient);
        notificationApi = new NotificationApi(apiClient);
        utteranceApi = new UtteranceApi(apiClient);
        reportApi = new ReportApi(apiClient);
        tenantApi = new TenantApi(apiClient);
    }

    /**
     * A null or empty access token removes Authorization from the map instead of storing "Bearer
     * null". Both tokens are persisted before the authenticator is rebuilt, because initHttpClient
     * reads the refresh token from the store.
     */
    @Override
    public void saveTokens(String accessToken, String refreshToken) {
        if (accessToken != null && !accessToken.isEmpty()) {
            headers.put("Authorization", "Bearer " + accessToken);
        } else {
            headers.remove("Authorization");
        }
        saveCredentials(accessToken, refreshToken);
        applyHeaders();
        initHttpClient();
        initApis();
    }

    /**
     * Clears the stored tokens, the stored skill level and the rest of the session, then rebuilds
     * the client from scratch with an empty header map. The broadcast comes last, so listeners are
     * notified only after every piece of state has been reset.
     */
    @Override
    public void logout() {
        saveTokens(null, null);
        selectHousehold(null);
        clearSession();

        // Reset headers and base URL
        this.headers = new HashMap<>();
        this.apiClient = createApiClient();
        applyHeaders();
        setBaseUrl(protocol);
        userApi = new ConsumerApi(apiClient);

        initHttpClient();
        initApis();

        broadcastLoginStatus();
    }

    /**
     * Registers a new consumer on a fresh client that has no default headers, so no Authorization
     * header is sent and the shared client is left untouched. No tokens are stored here.
     */
    @Override
    public void signIn(UserDTO user, final Callback<Consumer> callback) {
        // Clean client
        ApiClient apiClient = createApiClient();
        apiClient.setBasePath(protocol + "://" + config.get("API_ENDPOINT"));

        // User API
        ConsumerApi consumerApi = new ConsumerApi(apiClient);

        try {
            AppLog.debug("AcmeCloud", "Registering user: " + user.getEmail());
            Consumer registeredUser = consumerApi.registerConsumer(user);
            if (registeredUser != null) {
                AppLog.debug("AcmeCloud", "User registered with id: " + registeredUser.getId());
                callback.onSuccess(registeredUser);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive user registration response");
                callback.onFailure(new MissingResponseException("registerUser()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Registration failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * Loads the caller's own profile. If a skill level is stored locally and the profile has a
     * consumer id, it is pushed first; the profile passed on is always the one fetched before that
     * update. A failed update still reports success, and a successful one clears the stored level
     * so it is not sent again.
     */
    @Override
    public void fetchHousehold(final Callback<ProfileResponse> callback) {
        try {
            AppLog.debug("AcmeCloud", "Getting user profile");
            final ProfileResponse profile = userApi.getSelfProfile();
            if (profile != null && profile.getConsumer() != null) {
                AppLog.debug("AcmeCloud", "User profile id: " + profile.getConsumer().getId());
                // Read from the TokenStore through getSkillLevel, which returns what
                // selectHousehold last stored.
                final Integer skillLevel = getSkillLevel();
                if (skillLevel != null && profile.getConsumer().getId() != null) {
                    setUserSkillLevel2(skillLevel, profile.getConsumer().getId(), new Callback<ProfileResponse>() {
                        @Override
                        public void onFailure(Exception throwable) {
                            AppLog.error("AcmeCloud", "Failed to update skill-level", throwable);
                            callback.onSuccess(profile);
                        }

                        @Override
                        public void onSuccess(ProfileResponse profileResponse) {
                            AppLog.debug("AcmeCloud", "Offline user skill updated");
                            selectHousehold(null);
                            callback.onSuccess(profile);
                        }
                    });
                } else {
                    callback.onSuccess(profile);
                }
            } else {
                AppLog.error("AcmeCloud", "Failed to receive user-profile response");
                callback.onFailure(new MissingResponseException("getUserProfile()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Get user profile failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * Fetches tenant properties as an untyped map, passing null as the call's only argument.
     */
    @Override
    public void fetchSettings(final Callback<Map<String, Object>> callback) {
        try {
            AppLog.debug("AcmeCloud", "Loading tenant properties");
            final Map<String, Object> tenantProps = tenantApi.getTenantProperties(
                    null
            );
            if (tenantProps != null) {
                AppLog.debug("AcmeCloud", "Tenant properties: " + tenantProps.toString());
                callback.onSuccess(tenantProps);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive response with tenant properties");
                callback.onFailure(new MissingResponseException("getTenantProps()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Get tenant properties failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * Stores the value both in the field and in the TokenStore's user id slot; getSkillLevel reads
     * back the TokenStore copy. Passing null clears both.
     */
    @Override
    public void selectHousehold(Integer skillLevel) {
        this.skillLevel = skillLevel;
        tokenStore.setUserId(skillLevel);
    }

    @Override
    public void submitInteraction(long id, String str, Long journeyId, boolean remote, final Callback<Interaction> callback) {
        sendInteraction(id, str, journeyId, remote, callback);
    }

    /**
     * Saves the household for the given user id and returns the server's copy, which carries the
     * assigned id.
     */
    @Override
    public void addNetwork(dto.Household household, long id, String str, final Callback<dto.Household> callback) {
        try {
            AppLog.debug("AcmeCloud", "Creating new household: " + household.getWifiSSID() + " with user id: " + id);
            final dto.Household newHousehold = householdApi.saveUserHousehold(
                    household,
                    id);
            if (newHousehold != null) {
                AppLog.debug("AcmeCloud", "Household created with id: " + newHousehold.getId() + " and with SSID: " + newHousehold.getWifiSSID());
                callback.onSuccess(newHousehold);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive household creation response");
                callback.onFailure(new MissingResponseException("createNewHouseHold()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Creation of new household failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * Sends a profile update holding only the given skill level for user id and returns the
     * updated profile; the same request as setUserSkillLevel2, with a different label on a missing
     * response.
     */
    @Override
    public void fetchDevices(int skillLevel, long id, final Callback<ProfileResponse> callback) {
        UserDTO userDTO = new UserDTO();
        userDTO.setSkillLevel(skillLevel);

        try {
            AppLog.debug("AcmeCloud", "Put user skill level: " + skillLevel + " to user: " + id);
            ProfileResponse updateOwnProfile = this.userApi.updateProfile(id, userDTO);
            if (updateOwnProfile != null) {
                AppLog.debug("AcmeCloud", "Updated profile skill level: " + updateOwnProfile.getConsumer().getSkillLevel());
                callback.onSuccess(updateOwnProfile);
            } else {
                AppLog.error("AcmeCloud", "Failed to receive skill-level update response");
                callback.onFailure(new MissingResponseException("putUserSkillLevel()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Put user skill level failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * A non-empty refresh token alone is enough; otherwise the access token decides. Refresh ""
     * with access "abc" gives true, and both null gives false.
     */
    @Override
    public boolean isSignedIn() {
        String refreshToken = tokenStore.getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            return true;
        }
        String accessToken = tokenStore.getAccessToken();
        return accessToken != null && !accessToken.isEmpty();
    }

    /**
     * Replaces the household's devices with the scan's list and starts the sync. A null list fails
     * at once without a network call, while an empty list still goes through postDevices.
     */
    @Override
    public void uploadScan(ScanSession scanSession, final Household household, final ResultCallback<Household, ResponseEntity> callback) {
        AppLog.debug("AcmeCloud", "Syncing device scan for key: " + scanSession.getId());
        AppLog.debug("AcmeCloud", "Scan result: " + scanSession.toString());
        List<ScannedDevice> devicesList = scanSession.getDevices();

        if (devicesList != null) {
            household.setDevices(devicesList);
            AppLog.debug("AcmeCloud", "Household: " + household.toString());

            postDevices(household, new ResultCallback<Household, ResponseEntity>() {
                @Override
                public void onSuccess(Household household) {
                    AppLog.debug("AcmeCloud", "Scan sync data: " + household.toString());
                    callback.onSuccess(household);
                }

                @Override
                public void onError(Exception ex, ResponseEntity value) {
                    AppLog.error("AcmeCloud", "Failed to sync devices ", ex);
                    callback.onError(ex, value);
                }
            });
        } else {
            AppLog.error("AcmeCloud", "Failed to sync devices, no devices found");

            ResponseEntity responseEntity = new ResponseEntity();
            responseEntity.setData(household);

            callback.onError(new Exception("No devices to sync"), responseEntity);
        }
    }

    /**
     * Logs in with the user name sent as both username and email, and the password sent as given
     * in the hashed-password field. On success the new tokens go into the headers and the store
     * before the client is rebuilt, and the caller gets both tokens.
     */
    @Override
    public void fetchSubscription(String userName, String password, final Callback<AuthTokens> callback) {
        Consumer userDTO = new Consumer();
        userDTO.setUsername(userName);
        userDTO.setEmail(userName);
        userDTO.setHashedPassword(password);

        try {
            AppLog.debug("AcmeCloud", "Login username: " + userName);
            AuthApi authApi = new AuthApi(apiClient);
            LoginResponse loginResponse = authApi.login(userDTO);
            if (loginResponse != null) {
                AppLog.debug("AcmeCloud", "Logged: " + userName);
                headers.put("Authorization", "Bearer " + loginResponse.getAccessToken());
                // Must come before initHttpClient, which reads the refresh token back from the
                // store.
                saveCredentials(loginResponse.getAccessToken(),
                        loginResponse.getRefreshToken());
                applyHeaders();
                initHttpClient();
                initApis();
                broadcastLoginStatus();

                callback.onSuccess(
                        new AuthTokens(
                                loginResponse.getAccessToken(),
                                loginResponse.getRefreshToken()));
            } else {
                AppLog.error("AcmeCloud", "Failed to receive login response");
                callback.onFailure(new MissingResponseException("login()"));
            }
        } catch (ApiException e) {
            AppLog.error("AcmeCloud", "Login failed with error: " + e.getLocalizedMessage(), e);
            callback.onFailure(e);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by a caller show up in the next
     * applyHeaders.
     */
    @Override
    public Map<String, String> getRequestHeaders() {
        return this.headers;
    }

    /**
     * Uses the client's asynchronous call; on success the callback gets the list of utterance
     * strings, and progress events are ignored.
     */
    @Override
    public void fetchSupportedTypes(long id, final Callback<List<String>> callback) {
        try {
            utteranceApi.getUtterances(id, new ApiCallback<Utterances>() {
                @Override
                public void onFailure(ApiException throwable, int responseCode, Map<String, List<String>> responseHeaders) {
                    callback.onFailure(throwable);
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                }

                @Override
                public void onSuccess(Utterances result, int responseCode, Map<String, List<String>> responseHeaders) {
                    callback.onSuccess(result.getUtterances());
                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                }
            });
        } catch (ApiException e) {
            // This catch covers only failures raised while starting the call; failures reported
            // later arrive through onFailure above.
            AppLog.error("AcmeCloud", "Failed to load personalized utterances", e);
        }
    }

    /**
     * Returns the value selectHousehold stored in the TokenStore's user id slot, not the
     * skillLevel field.
     */
    public Integer getSkillLevel() {
        return tokenStore.getUserId();
    }

    /**
     * Replaces every header in the map, Authorization included, with the given entries; a null map
     * leaves it empty. The authenticator is not rebuilt here, only the API objects.
     */
    public void saveCookies(Map<String, String> cookiesMap) {
        AppLog.debug("AcmeCloud", "Saving cookies");
        this.headers.clear();
        if (cookiesMap != null) {
            this.headers.putAll(cookiesMap);
        }
        applyHeaders();
        initApis();
    }

    /**
     * Single place where tokens are persisted; saveTokens and fetchSubscription both go through
     * it, so a subclass can change how they are stored.
     */
    protected void saveCredentials(String accessToken, String refreshToken) {
        tokenStore.saveTokens(accessToken, refreshToken);
    }
}
