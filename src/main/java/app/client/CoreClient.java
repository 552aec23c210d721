/*
 * Holds the process-wide client state behind one static instance: configuration, persistent
 * storage, extracted assets, the login session, the cloud client and the current interaction.
 * initialize must run first; it creates the instance and calls configure. configure extracts
 * assets when needed, re-initialises the cloud client and discovery, and registers JavaScript
 * bridge modules. Most static accessors throw IllegalStateException before initialize, while a few
 * return null or do nothing. The instance also serves as the providers handed to LoginManager and
 * passes progress and finish events on to every registered module.
 */
package app.client;

import android.content.Context;

import com.lordeto.framework.mobile.AssetsOverwriteMode;
import com.lordeto.framework.mobile.config.ServerUtterancesKind;
import com.lordeto.framework.models.LordetoErrorStatus;
import com.lordeto.framework.resolution.ResolutionConfig;
import com.lordeto.framework.resolution.models.Interaction;

import app.model.ScannedDevice;

import app.api.ApiService;

import dto.ProfileResponse;

import upnp.Callback;

import logging.AppLog;

import app.config.AssetInfo;
import app.config.NetworkInfo2;
import app.config.Session;

import registry.ActionRegistry;

import app.prefs.SessionPreferences;

import registration.RegistrationCallback;

import discovery.DiscoveryListener;

import app.jsbridge.JSModule;
import app.jsbridge.JSModuleCollection;
import app.jsbridge.PlayerProgressListener;

import app.jsbridge2.ActionRegistryProvider;
import app.jsbridge2.ExecutorProvider;
import app.jsbridge2.HostAppProvider;
import app.jsbridge2.LordetoUtteranceLoader;
import app.jsbridge2.SessionProvider;
import app.jsbridge2.SettingsProvider;
import app.jsbridge2.TenantConfigProvider;
import app.jsbridge2.TenantUtteranceSource;
import app.jsbridge2.UtteranceLoader;
import app.jsbridge2.UtteranceProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class CoreClient implements ActionRegistryProvider, TenantConfigProvider, ExecutorProvider, PlayerProgressListener {
    /**
     * Set only by initialize. Static methods read it without locking, except those marked
     * synchronized.
     */
    public static CoreClient instance;
    public static ActionRegistry logger;

    /**
     * JavaScript bridge modules registered through addCallback and getSession.
     */
    public final JSModuleCollection callbacks = new JSModuleCollection();
    public Context appContext;
    public AssetsManager assets;
    public LoginManager session;
    /**
     * Modules that receive onProgress and onFinished; removeModule matches them on exact class.
     */
    public final List<PlayerProgressListener> modules = new ArrayList<>();

    public Session config;

    /**
     * Null until setResolutionListener is called. configure then uses its error listener,
     * transport and options when initialising discovery.
     */
    public ResolutionConfig resolutionListener = null;
    public CloudInteractionClient cloudInteraction;
    public Storage storage;

    public EditSsidAndPasswordViewState sessionListener;
    public Interaction currentInteraction;

    /**
     * Starts from Session.createReference; configure overwrites it with the real configuration.
     */
    public CoreClient() {
        this.config = Session.createReference();
    }

    /**
     * A null value detaches: discovery gets a listener that ignores every event, plus null
     * transport and options, and the subscription manager is given null. Discovery is rebuilt with
     * the current config on every call.
     */
    public static void setResolutionListener(ResolutionConfig value) {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        DiscoveryListener listener = value != null ? value.getErrorListener() : new DiscoveryListener() {
            @Override
            public void onError(LordetoErrorStatus status) {
            }

            @Override
            public void onDevice(ScannedDevice info) {
            }
        };
        instance.resolutionListener = value;
        SubscribeManager.getInstance().setListener(value);
        DiscoveryManager.getInstance().initialize(instance.config, instance.appContext, listener, value != null ? value.getTransport() : null, value != null ? value.getCallback() : null);
    }

    public static void setSessionListener(EditSsidAndPasswordViewState value) {
        if (instance != null) {
            instance.sessionListener = value;
        }
    }

    /**
     * Synchronized on the class so concurrent callers share one instance. Calling again reuses
     * that instance and reconfigures it with the new config.
     */
    public static synchronized void initialize(Session config, Context context) {
        if (instance == null) {
            instance = new CoreClient();
        }

        instance.configure(config, context.getApplicationContext());
    }

    public static void unregisterCallback(JSModule callback) {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        instance.callbacks.unregister(callback);
    }

    /**
     * Collects matches first and removes them after the loop, because removing from the list while
     * iterating it would throw. Comparison is by exact class, so subclasses are left in place.
     */
    public static void removeModule(Class clazz) {
        if (instance != null) {
            List<PlayerProgressListener> filters = new ArrayList<>();
            for (PlayerProgressListener val : instance.modules) {
                if (val.getClass() == clazz) {
                    filters.add(val);
                }
            }

            if (!filters.isEmpty()) {
                instance.modules.removeAll(filters);
            }
        }
    }

    /**
     * When the stored tenant id differs from the new one (Objects.equals also covers null on
     * either side), the extracted asset folder and stored asset state are cleared before configure
     * runs. This keeps the old tenant's assets from being reused.
     */
    public static synchronized void updateConfiguration(Session config) {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not started before");
        }

        Storage storage = instance.getStore();
        boolean tenantChanged = !Objects.equals(storage.getTenantId(), config.getTenant());
        if (tenantChanged) {
            AppLog.info("LordetoClient", "Replacing assets on tenant switch");
            instance.assets.clearFolder();
            storage.clearAssets();
        }

        AppLog.info("LordetoClient", "Updating configuration for tenant: " + config.getTenant());
        instance.configure(config, instance.appContext);
    }

    /**
     * A non-null postal code replaces clientSecret as the code passed to registration. A non-null
     * level is stored on the session before any network call.
     */
    public static synchronized void login(final String sessionId, final String userName, final String password, final String clientSecret, final String tenantInfo, final String description, Integer level, String postal, final Callback<Boolean> callback) {
        LoginManager userSession = getSession();
        String code = postal != null ? postal : clientSecret;
        if (level != null) {
            userSession.setSkillLevel(level);
        }

        // With an existing network session try to reuse it first; otherwise run the full registration.
        ApiService cloud = getCloudInteraction().getApi();
        // In this branch a successful profile load counts as logged in and reports TRUE. Any
        // failure falls back to the full login with a RegistrationCallback.
        if (cloud == null || cloud.isSignedIn()) {
            userSession.loadUserProfile(new Callback<ProfileResponse>() {
                @Override
                public void onSuccess(ProfileResponse value) {
                    if (callback != null) {
                        callback.onSuccess(Boolean.TRUE);
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    AppLog.info("LordetoClient", "Unable to login, performing full authentication");
                    userSession.login(userName, password, new RegistrationCallback(userSession, callback, sessionId, userName, password, description, tenantInfo, clientSecret, code));
                }
            });
        } else {
            AppLog.info("LordetoClient", "No network session setup, performing full registration procedure");
            userSession.login(userName, password, new RegistrationCallback(userSession, callback, sessionId, userName, password, description, tenantInfo, clientSecret, code));
        }
    }

    /**
     * Same as login with no postal code, so clientSecret is used as the code.
     */
    public static synchronized void loginWithDefaults(final String sessionId, final String userName, final String password, final String clientSecret, String tenantInfo, final String description, Integer level, final Callback<Boolean> callback) {
        login(sessionId, userName, password, clientSecret, tenantInfo, description, level, null, callback);
    }

    public static void clearInteraction() {
        if (instance != null) {
            instance.currentInteraction = null;
        }
    }

    public static ResolutionConfig getResolutionListener() {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        return instance.resolutionListener;
    }

    public static AssetsManager getAssets() {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        return instance.assets;
    }

    /**
     * Parses a fixed build stamp as UTC; if parsing fails, it logs and returns null.
     */
    public static Date getBuildDate() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_hhmmss", new Locale("en_US"));
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormat.parse("20220304_183303");
        } catch (ParseException e) {
            AppLog.warn("LordetoClient", "Unable to parse current build date");
            return null;
        }
    }

    /**
     * Returns Long.MAX_VALUE when the date is missing. The build check in configure then treats
     * the bundled assets as newer than any stored update.
     */
    public static long getBuildTime() {
        Date time = getBuildDate();
        return time != null ? time.getTime() : Long.MAX_VALUE;
    }

    /**
     * Lazily creates the cloud client, with this instance as its tenant config provider; this
     * method is not synchronized.
     */
    public static CloudInteractionClient getCloudInteraction() {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        if (instance.cloudInteraction == null) {
            instance.cloudInteraction = new CloudInteractionClient(instance);
        }

        return instance.cloudInteraction;
    }

    public static Session getConfig() {
        return instance != null ? instance.config : null;
    }

    public static Storage getActiveStorage() {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        return instance.getStore();
    }

    /**
     * On the first call, builds the LoginManager with this instance as all four providers. It
     * registers that manager's SessionProvider as both a bridge module and a progress module, and
     * also registers a HostAppProvider. Synchronized so this setup happens only once.
     */
    public static synchronized LoginManager getSession() {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        if (instance.session == null) {
            instance.session = new LoginManager(instance, instance, instance, instance);
            SessionProvider manager = new SessionProvider(instance.session);
            instance.callbacks.register(manager);
            addModule(manager);
            instance.callbacks.register(new HostAppProvider());
        }

        return instance.session;
    }

    public static JSModuleCollection getCallbacks() {
        return instance != null ? instance.callbacks : null;
    }

    public static Interaction getCurrentInteraction() {
        return instance != null ? instance.currentInteraction : null;
    }

    public static DiscoveryManager getDiscovery() {
        return DiscoveryManager.getInstance();
    }

    public static SubscribeManager getSubscription() {
        return SubscribeManager.getInstance();
    }

    /**
     * Any failure while reading package info returns an empty string instead of throwing.
     */
    public static String getAppVersion(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }

        try {
            String packageName = context.getApplicationContext().getPackageName();
            return context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Only logs when not initialized; otherwise it creates the session if needed and logs it out.
     */
    public static void logout() {
        if (instance == null) {
            AppLog.debug("LordetoClient", "Skipped logout request as LordetoClient not initialized yet");
        } else {
            getSession().logout();
        }
    }

    public static void addCallback(JSModule callback) {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        instance.callbacks.register(callback);
    }

    public static void addModule(PlayerProgressListener callback) {
        if (instance == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        instance.modules.add(callback);
    }

    /**
     * Order matters here. Storage and assets are rebuilt first because the extraction check reads
     * them, and the cloud client is initialised before discovery and the utterance modules, which
     * take it as a dependency.
     */
    public final void configure(Session config, Context context) {
        this.config = config;
        this.appContext = context.getApplicationContext();
        this.storage = new SessionPreferences(this.appContext);
        this.assets = new AssetsManager("LordetoAssets", this.appContext);
        NetworkInfo2 netInfo = config.getAppSettings();
        String folder = netInfo.getAssetsPrefix();
        String token = netInfo.getOverridePath();
        long buildAssets = netInfo.getDelayMs();
        Date buildDate = getBuildDate();
        long buildTimestamp = getBuildTime();
        AssetsOverwriteMode mode = netInfo.getOverwriteMode();
        // Without a positive delay and a non-empty assets prefix, it falls back to the default
        // folder, the build timestamp and no override. Otherwise the configured value sets the
        // assets time and date.
        if (buildAssets <= 0L || folder == null || folder.isEmpty()) {
            buildAssets = buildTimestamp;
            folder = "lordeto-default";
            token = null;
        } else {
            buildDate = new Date(buildAssets);
        }

        // PreferOnline forces the assets time to 1, so the build check below fires only when the
        // stored update time is below 1, for example 0 on a first run.
        if (mode == AssetsOverwriteMode.PreferOnline) {
            buildAssets = 1L;
            buildDate = new Date(1L);
        }

        // Re-extract when nothing is extracted yet, when forced, when the bundled assets are newer or the override changed.
        boolean incorrectVersion = !this.assets.hasContent() || mode == AssetsOverwriteMode.Always;
        // SkipBuildCheck leaves only the content and override checks. Example: with a stored
        // update of 100 and an assets time of 200, 200 > 100 triggers re-extraction; with a stored
        // update of 300 it does not.
        if (!incorrectVersion && mode != AssetsOverwriteMode.SkipBuildCheck) {
            incorrectVersion = buildAssets > this.storage.getLastUpdate();
        }

        // An override path that differs from the stored one also triggers re-extraction.
        incorrectVersion = incorrectVersion || !Objects.equals(token, this.storage.getAccessToken());
        if (incorrectVersion) {
            AppLog.info("LordetoClient", "Copying assets from: " + folder);
            // The base folder is copied before the override, so override files are applied on top
            // of it.
            this.assets.copyAssetsFrom(folder);
            if (token != null && !token.isEmpty()) {
                AppLog.info("LordetoClient", "Copying assets override from: " + token);
                this.assets.copyAssetsFrom(token);
            }

            AppLog.info("LordetoClient", "Extracted internal assets for date: " + (buildDate != null ? buildDate : "now"));
            // Stored asset state is reset, then the new time and override are recorded for the
            // next comparison.
            this.storage.clearAssets();
            this.storage.setBuildTime(buildAssets);
            this.storage.setSessionToken(token);
        }

        CloudInteractionClient api = getCloudInteraction();
        api.init(config, this.appContext);
        // When no resolution listener is set, discovery gets the same no-op listener and null
        // transport and options as setResolutionListener uses.
        DiscoveryManager.getInstance().initialize(this.config, this.appContext, this.resolutionListener != null ? this.resolutionListener.getErrorListener() : new DiscoveryListener() {
            @Override
            public void onError(LordetoErrorStatus status) {
            }

            @Override
            public void onDevice(ScannedDevice info) {
            }
        }, this.resolutionListener != null ? this.resolutionListener.getTransport() : null, this.resolutionListener != null ? this.resolutionListener.getCallback() : null);
        addCallback(new SettingsProvider(config));
        AssetInfo assets = config.getApiConfig();
        UtteranceLoader reader;
        // With an API config whose kind is not Shared, utterances load per tenant through a
        // TenantUtteranceSource. That source also joins the progress modules and replaces one left
        // from an earlier configure. A Shared kind or a missing config uses the shared loader.
        if (assets != null && assets.getKind() != ServerUtterancesKind.Shared) {
            TenantUtteranceSource provider = new TenantUtteranceSource(api);
            removeModule(TenantUtteranceSource.class);
            reader = provider;
            addModule(provider);
        } else {
            reader = new LordetoUtteranceLoader(api);
        }

        // Three default utterances from resources are passed in. The previous UtteranceProvider
        // module is removed, so only the newest one receives progress events.
        UtteranceProvider playback = new UtteranceProvider(this.storage, reader, Arrays.asList(this.appContext.getString(DialogStrings.defaultUtterance1), this.appContext.getString(DialogStrings.defaultUtterance2), this.appContext.getString(DialogStrings.defaultUtterance3)));
        addCallback(playback);
        removeModule(UtteranceProvider.class);
        addModule(playback);
    }

    @Override
    public Executor getExecutor() {
        // Same single-thread executor as the cloud client, so bridge work and API requests share
        // one queue.
        return getCloudInteraction().getExecutor();
    }

    @Override
    public void onProgress(CloudInteractionClient api, long sessionId) {
        // Each module is called inside its own try block, so a module that throws is logged and
        // the rest still run.
        for (PlayerProgressListener module : this.modules) {
            try {
                module.onProgress(api, sessionId);
            } catch (Throwable ex) {
                AppLog.error("LordetoClient", "Unable to update session info for module " + module.getClass().getSimpleName(), ex);
            }
        }
    }

    @Override
    public Storage getStore() {
        // Storage exists only after configure has run.
        if (this.storage == null) {
            throw new IllegalStateException("LordetoClient was not initialized yet");
        }

        return this.storage;
    }

    @Override
    public ActionRegistry getRegistry() {
        return this.logger;
    }

    @Override
    public void onFinished() {
        for (PlayerProgressListener module : this.modules) {
            try {
                module.onFinished();
            } catch (Throwable ex) {
                AppLog.error("LordetoClient", "Unable to clean-up session info for module " + module.getClass().getSimpleName(), ex);
            }
        }
    }
}
