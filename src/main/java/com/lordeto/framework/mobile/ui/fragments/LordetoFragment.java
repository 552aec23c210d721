/*
 * Web pages drive the screen: onContentType and onContentLoaded fill the WebView, and the pages'
 * actions come back through dispatch. Page loads and script calls are posted to the main thread
 * and skipped while no WebView exists. onViewCreated and onDestroyView tie the bridge, the
 * progress dialog and SubscribeManager to the view's lifetime, and FragmentActionTask runs only
 * after that setup. The flags are public, with static setters, so the helper classes handed this
 * fragment can reach them; session, discovery, assets and the cloud all come from CoreClient
 * statics.
 */
package com.lordeto.framework.mobile.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordeto.framework.discovery.NetworkErrorStatus;
import com.lordeto.framework.mobile.models.ConnectionState;
import com.lordeto.framework.mobile.ui.components.ContentType;
import com.lordeto.framework.mobile.ui.components.ExecutionError;
import com.lordeto.framework.mobile.ui.components.FragmentUiDelegate;
import com.lordeto.framework.resolution.models.Interaction;
import com.valmetro.mywifi.R;

import java.util.Collections;
import java.util.Map;

import app.client.CoreClient;
import app.client.LocationPermissionHelper;
import app.client.SubscribeManager;
import app.household.BssidPermissionCheck;
import app.household.DelegatingCallback;
import app.household.FragmentActionTask;
import app.household.ProfileLoadCallback;
import app.household.ProfileRetryReload;
import app.household.SsidMatchCallback;
import app.jsbridge.JSMessageHandler;
import app.jsbridge.JSResultCallback;
import app.thread.MainThreadRunner;
import dto.Household;
import dto.ProfileResponse;
import logging.AppLog;
import upnp.Callback;
import web.bridge.JsBridge;
import web.bridge.WebViewCallback;

/**
 * The SDK's self-repair screen: a web view showing the page of each step (the household loading,
 * the main screen, network selection, retrying, server error) from the extracted assets. It loads
 * the profile, matches the Wi-Fi network with the profile's households and creates one when the
 * customer picks the current network. A problem picked on the main page starts an interaction
 * whose self-repair steps FragmentUiDelegate shows here. The pages call back through the
 * "LordetoBridge" interface.
 */
public class LordetoFragment extends Fragment implements WebViewCallback, JSMessageHandler {

    public final LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper();
    /** Set while a network change waits for the profile reload. */
    public boolean waitingForProfile;
    /** Set while a household is being created. */
    public boolean creatingHousehold;
    /** Set once the profile reload has been retried. */
    public boolean reloadRetried;
    /** The page host while the fragment has a view. */
    public WebViewCallback pageHost;
    /** The progress shown while the profile reloads. */
    public ProgressDialog progressDialog;
    /**
     * The page last requested; set before its HTML loads, so isNetworkSelectionShowing answers for
     * a page that may still be loading.
     */
    public ContentType contentType;
    /**
     * Created per view in onViewCreated; step answers from the pages go to it, and
     * SubscribeManager is set up with it.
     */
    public FragmentUiDelegate ui;
    /**
     * Null until onViewCreated; every posted page load or script call checks it first.
     */
    public WebView webView;

    /** Keeps waitingForProfile (a network change waits for the profile). */
    public static void setWaitingForProfile(LordetoFragment fragment, boolean waiting) {
        fragment.waitingForProfile = waiting;
    }

    /** Keeps creatingHousehold (a household is being created). */
    public static void setCreatingHousehold(LordetoFragment fragment, boolean creating) {
        fragment.creatingHousehold = creating;
    }

    /** The profile is in: matches the current Wi-Fi network with its households. */
    public static void onProfileLoaded(LordetoFragment fragment) {
        // progressDialog only exists once onViewCreated has run, hence the null check.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Read once, so the lambda below works on this profile even if the session's profile
        // changes later.
        ProfileResponse profile = CoreClient.getSession().getProfile();
        // The lambda moves to the main thread and passes ConnectedWiFi to SsidMatchCallback only
        // when the status is NetworkErrorStatus.OK, and Unknown for any other status.
        CoreClient.getDiscovery().getScanner().removeListener((ssid, status) -> MainThreadRunner.runOnMainThread(() ->
                new SsidMatchCallback(fragment, profile).accept(ssid, status == NetworkErrorStatus.OK ? ConnectionState.ConnectedWiFi : ConnectionState.Unknown)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_lordeto, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        webView = view.findViewById(R.id.lordeto_web_view);
        // Needed for the pages' scripts and for their calls into the bridge added next.
        webView.getSettings().setJavaScriptEnabled(true);
        // JsBridge receives this fragment twice, as WebViewCallback and as JSMessageHandler, plus
        // the client's shared callbacks; page scripts reach it under the given name.
        webView.addJavascriptInterface(new JsBridge(this, this, CoreClient.getCallbacks()), "LordetoBridge");
        progressDialog = new ProgressDialog(requireContext());
        ui = new FragmentUiDelegate(this);
        // Set up once per view and disposed in onDestroyView, so each setup has a matching
        // dispose.
        SubscribeManager.getInstance().setup(CoreClient.getConfig(), requireContext(), ui, CoreClient.getResolutionListener());
        pageHost = this;
        // Posting defers FragmentActionTask until after onViewCreated has returned, when every
        // field above is set.
        view.post(new FragmentActionTask(this));
    }

    @Override
    public void onDestroyView() {
        pageHost = null;
        // Dismissed before the view goes, since a dialog still showing after its window's owner is
        // gone leaks that window.
        progressDialog.dismiss();
        SubscribeManager.getInstance().dispose();
        super.onDestroyView();
    }

    /** Starts: the household loading page while the profile loads. */
    public void start() {
        // The loading page goes up first, then the profile reloads without refreshing the assets
        // first.
        onContentType(ContentType.householdLoading);
        reloadProfile(false, new ProfileLoadCallback(this));
    }

    /** Reloads the profile, with the assets first when update is set. */
    public void reloadProfile(boolean update, Callback callback) {
        CoreClient.getSession().loadUserProfileWithAssets(update, new DelegatingCallback(this, callback));
    }

    /** Whether the profile holds a household of this network; it becomes the session's household. */
    public boolean matchHousehold(ProfileResponse profile, String ssid) {
        // A null profile or null household list gives false and leaves the session's household as
        // it was.
        if (profile != null && profile.getHouseholds() != null) {
            for (Household household : profile.getHouseholds()) {
                // The first match wins: with households A and B both matching "Home", A becomes
                // the session's household and B is never looked at.
                if (household.matchesSsid(ssid)) {
                    CoreClient.getSession().household = household;
                    return true;
                }
            }
        }
        return false;
    }

    /** The household is known: the main screen. */
    public void showMainScreen() {
        onContentType(ContentType.mainScreen);
    }

    /** A household was found or created: the main screen. */
    public void onHouseholdReady() {
        showMainScreen();
    }

    /** Whether network selection is showing already. */
    public boolean isNetworkSelectionShowing() {
        return contentType == ContentType.networkSelection;
    }

    /** Whether the fragment can still show something. */
    public boolean canShow() {
        // Both are needed: a detached fragment has no activity, and before onViewCreated there is
        // no WebView.
        return isAdded() && webView != null;
    }

    /** The server failed: the server error page, from which the customer can retry. */
    public void showServerError() {
        // Posted, so callers on any thread can use it; the dialog is dismissed and the page
        // switched together on the main thread.
        MainThreadRunner.runOnMainThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            onContentType(ContentType.serverError);
        });
    }

    /** The retried reload timed out: logs out and closes the screen. */
    public void logoutAndFinish() {
        // Logout runs on the calling thread before the finish is posted.
        CoreClient.logout();
        MainThreadRunner.runOnMainThread(() -> {
            // The fragment may be detached by the time the post runs, and requireActivity would
            // throw then.
            if (isAdded()) {
                requireActivity().finish();
            }
        });
    }

    /**
     * Actions of the pages: "retry" reloads the profile, "selectNetwork" makes the current network
     * the household, "utterance" starts self-repair for the problem in "text"; a step's answers
     * carry "dialog_response".
     */
    @Override
    public boolean dispatch(Map<String, String> parameters, JSResultCallback callback) {
        String action = parameters.get("action");
        // Checked before the action, so a message carrying dialog_response goes only to ui even if
        // it also names an action.
        if (parameters.containsKey("dialog_response")) {
            ui.onDialogResponse(parameters);
        } else if ("utterance".equals(action)) {
            // The loading page shows while the interaction is created.
            onContentType(ContentType.interactionLoading);
            CoreClient.getCloudInteraction().createInteraction(CoreClient.getSession().getHousehold(), parameters.get("text"), null, true, new Callback<Interaction>() {
                @Override
                public void onSuccess(Interaction interaction) {
                    // The new interaction is subscribed first, then the connection refreshed.
                    SubscribeManager.getInstance().subscribeInteraction(interaction, false, true);
                    SubscribeManager.refreshConnection();
                }

                @Override
                public void onFailure(Exception error) {
                    // A failed creation ends on the server error page through onError.
                    onError(ExecutionError.INTERACTION);
                }
            });
        } else if ("retry".equals(action)) {
            MainThreadRunner.runOnMainThread(new ProfileRetryReload(this));
        } else if ("selectNetwork".equals(action)) {
            // The lambda ignores the status and runs BssidPermissionCheck on the main thread with
            // ConnectionState.Unknown.
            CoreClient.getDiscovery().getScanner().removeListener((ssid, status) -> MainThreadRunner.runOnMainThread(() ->
                    new BssidPermissionCheck(this, null).accept(ssid, ConnectionState.Unknown)));
        } else {
            // A missing or unknown action returns false, so the caller sees the message as
            // unhandled: {"action":"retry"} gives true, {"action":"x"} gives false.
            return false;
        }
        return true;
    }

    @Override
    public void onContentType(ContentType contentType) {
        AppLog.debug("LordetoFragment", "Showing page: " + contentType.getName());
        this.contentType = contentType;
        // Rendered on the calling thread from the asset named by the content type, with no
        // template values.
        String html = CoreClient.getAssets().render(contentType.getFileName(), Collections.emptyMap());
        MainThreadRunner.runOnMainThread(() -> {
            // When no WebView exists the page is skipped, although contentType has already
            // changed.
            if (webView != null) {
                // Relative links and resources in the page resolve against the assets' base URL.
                webView.loadDataWithBaseURL(CoreClient.getAssets().getBaseUrl(), html, "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void onContentLoaded(String content, ContentType contentType) {
        this.contentType = contentType;
        // Unlike onContentType, the content is written into a page named after the type plus
        // ".html", and the URL that renderPage returns is loaded.
        String url = CoreClient.getAssets().renderPage(contentType.getName() + ".html", content);
        MainThreadRunner.runOnMainThread(() -> {
            if (webView != null) {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public void onError(ExecutionError error) {
        AppLog.error("LordetoFragment", "Execution error: " + error);
        // Every error kind leads to the same server error page after logging.
        showServerError();
    }

    @Override
    public void evaluateScript(String script) {
        MainThreadRunner.runOnMainThread(() -> {
            if (webView != null) {
                // Runs on the main thread, as WebView requires; the script's result is ignored.
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
