/*
 * Drives a scripted troubleshooting interaction: the steps of a resolution message are walked on a
 * background thread, and each step is shown to the user through the session, run as an app or
 * cloud action, or applied as a context update, with its returned values merged into one shared
 * context map. Branches are chosen by rendering a Mustache "when" template against that context
 * and running the text as JavaScript in Duktape. startInteraction must be called first: it builds
 * the context, registers this instance as the session's listener and starts runInteractionLoop,
 * which keeps a stack of shown steps for back navigation. The loop ends by reporting a failure,
 * terminating the interaction, or handing the final context to finishResolution. Audit fields
 * inside the context collect a JSON trail, a comma-joined summary and a path, and cancellation is
 * signalled through the interactionCancelled map.
 */
package com.lordeto.framework.resolution;

import android.os.Build;
import android.os.Looper;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.MustacheException;
import com.samskivert.mustache.Template;
import com.squareup.duktape.Duktape;
import com.lordeto.framework.models.AuditEntry;
import com.lordeto.framework.resolution.models.InteractionResponse;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;
import com.lordeto.framework.resolution.models.Step;
import com.lordeto.framework.utils.JsonArrayBuilder;
import com.lordeto.framework.utils.StringUtils2;

import upnp.Callback;
import callbacks.ExceptionCallback;
import callbacks.StepCallback;
import discovery.DiscoveryManager;
import logging.AppLog;
import network.NetworkSummary;
import resolution.Action2;
import resolution.ContextState;
import resolution.Group2;
import resolution.GroupByIdComparator;
import resolution.InteractionAttempt;
import resolution.InteractionMessage;
import resolution.ModelItem;
import resolution.RenderModel;
import resolution.ResolutionAction;
import resolution.ResolutionController;
import resolution.ResolutionFile;
import resolution.ResolutionMessage;
import resolution.ResolutionStepsState;
import resolution.StepState;
import speedtest.SpeedTestResult;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Each instance runs one interaction, identified by interactionId, and acts as the session's
 * SubscribeListener, so navigation requests and connection loss come back here. Its context map is
 * written by the loop thread and by speed-test progress callbacks.
 */
@Instrumented
public final class ResolutionStateMachine implements SubscribeListener {
    /**
     * Divisor for speed-test bandwidth values: 1024 * 1024 = 1048576. Because it is a power of
     * two, BigDecimal.divide without a rounding mode always gives an exact result. For example,
     * 5242880 / 1048576 = 5.
     */
    public static final BigDecimal MEGABYTE = new BigDecimal(1024 * 1024);

    /**
     * Supplies publish, subscribe, the test runners, the discovery manager and the host key. It
     * must be set before routerInteraction is built, because getDiscoveryManager reads it.
     */
    private final ResolutionController controller;
    /**
     * Supplies the steps, the attempt counters and the clarification and feedback flags that
     * decide where cloud actions and final results are sent.
     */
    private final ResolutionMessage resolutionMessage;
    /**
     * Identifies this run in published containers and is the key looked up in
     * interactionCancelled.
     */
    private final long interactionId;
    private final UserLevel userLevel;
    /**
     * Chooses which render model text is used. It also decides whether UI refreshes go through
     * updateDynamicUi (html, mobile) or pushUiUpdate (lordetoMarkup).
     */
    private final LordetoRenderType renderType;

    /**
     * Non-null only while a dynamic or diagnostic step is current: saveDynamicUiStep sets it and
     * clearDynamicUi clears it. Refresh methods return early when it is null.
     */
    private ResolutionRenderer renderer;
    private final RouterInteraction routerInteraction;

    /**
     * Shared variable map that templates read and step results write. The loop swaps in a new map
     * after each step and on back navigation, so a reference kept elsewhere can go stale.
     */
    private Map<String, Object> context;
    /**
     * Created lazily by the loop. It holds shown steps, each with the context it saw, so a back
     * answer can return to the step before.
     */
    private Stack<Step> stepStack;
    /**
     * May be null, in which case every UI step behaves as if the user pressed cancel.
     */
    private ResolutionSession session;

    /**
     * Last-resort URL for the latency test when neither the step nor the context names one.
     */
    private final String fallbackLatencyUrl;

    /**
     * The loop polls this map for interactionId after each step, and a true entry stops the run.
     * The map can be replaced so that an outside owner can signal cancellation.
     */
    private Map<Long, Boolean> interactionCancelled;

    /**
     * Raw values are matched, ignoring case, against a render model's content type in
     * findRenderModelByType.
     */
    public enum LordetoRenderType {
        lordetoMarkup("lordetoMarkup"),

        /**
         * Still in use: findRenderModel falls back to html content when no mobile model exists.
         */
        @Deprecated
        html("html"),

        mobile("mobile");

        private final String rawValue;

        LordetoRenderType(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * lordetoMarkup is the only render type for which this returns false.
     */
    private boolean isHtmlOrMobile() {
        return this.renderType == LordetoRenderType.html || this.renderType == LordetoRenderType.mobile;
    }

    /**
     * The raw value is matched against a render model's skill level. Models with no skill level
     * serve as a fallback for either level.
     */
    public enum UserLevel {
        normal("normal"),
        advanced("advanced");

        final String rawValue;

        UserLevel(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * empty (raw "") is what resolveDiagnosticStatus returns when no status condition holds.
     * updateDynamicUi then stops processing the rest of that group.
     */
    public enum DiagnosticStatus {
        success("success"),
        warning("warning"),
        error("error"),
        none("none"),
        empty("");

        private final String rawValue;

        DiagnosticStatus(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Context key holding an Integer counter. markRunningActions, saveDynamicUiStep and
     * clearDynamicUi reset it to 1, and incrementRunningActions raises it.
     */
    public enum ListDisplay {
        runningActions("runningActions");

        private final String rawValue;

        ListDisplay(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Sent with published containers to name the running stage. toRunningAt maps action targets
     * onto these constants.
     */
    public enum RunningAt {
        APPRESOLUTION,
        CLOUDRESOLUTION,
        AGENTRESOLUTION,

        APPCLARIFICATION,
        CLOUDCLARIFICATION,

        APPDIAGNOSTIC,

        APPFEEDBACK,
        CLOUDFEEDBACK
    }

    /**
     * Each constant carries a path string, returned by getName, that names the receiver of a
     * published message.
     */
    public enum ReceiverType {
        APPRESOLUTION("resolution/app"),
        CLOUDRESOLUTION("resolution/cloud"),
        AGENTRESOLUTION("resolution/agent"),

        APPCLARIFICATION("clarification/app"),
        CLOUDCLARIFICATION("clarification/cloud"),

        APPDIAGNOSTIC("diagnostic/app"),

        ROUTER("cgi-bin/luci/lordeto/devices"),

        APPFEEDBACK("feedback/app"),
        CLOUDFEEDBACK("feedback/cloud");


        private final String path;

        ReceiverType(String path) {
            this.path = path;
        }

        public String getName() {
            return path;
        }
    }

    /**
     * Parsed from an action's runAt text with valueOf, so the text must match a constant name
     * exactly, including case, e.g. "cloudFeedBack".
     */
    public enum RunAtType {
        cloud("cloud"),
        app("app"),
        agent("agent"),

        cloudClarification("cloudClarification"),

        cloudFeedBack("cloudFeedBack");

        private final String rawValue;

        RunAtType(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * pushUiUpdate compares the numeric value when deciding whether a progress step must switch to
     * dynamic.
     */
    public enum ListType {
        dynamic(0, "dynamic"),
        progress(1, "progress"),
        normal(2, "normal");

        private final int value;
        private final String rawValue;

        ListType(int value, String rawValue) {
            this.value = value;
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * runInteractionLoop continues only on isRunning or userBackButton. On exit, timeOutFail,
     * networkUnavailable, ServerTimedOut and invalidActionSteps are reported as failures, and
     * userCancelled or a flagged cancellation terminates the interaction. Any other state goes
     * through finishResolution.
     */
    public enum StatemachineRunState {
        isNormalFinish,
        isRunning,

        branchFinished,
        ServerTimedOut,
        whenParsingFailed,
        failedToParseJSON,
        missingContextFile,
        missingWhen,
        invalidWhen,
        missingSteps,
        missingRenderInUI,
        missingActionSteps,

        invalidActionSteps,

        userCancelled,

        userBackButton,

        missingContextInfo,

        missingDeviceName,
        missingExpectedContextItems,
        missingRouter,
        missingRouterIPAddress,
        missingRouterPathResource,
        routerFailedWithError,

        missingResolutionFile,

        missingDialogResponseKey,

        missingDynamicCallBack,
        missingContextInDynamicUI,

        networkUnavailable,

        stageFailed,

        timeOutFail,

        missResolution
    }

    /**
     * evaluateContext lists null-valued keys under the "delete" entry, and removeDeletedKeys
     * removes those keys from the context.
     */
    public enum KeyActions {
        delete("delete");

        private final String rawValue;

        KeyActions(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Written under the "ProgressState" context key: pending when a dynamic step is saved, then
     * progress or finish from pushUiUpdate.
     */
    public enum ProgressState {
        pending("pending"),
        progress("progress"),
        finish("finish");

        private final String rawValue;

        ProgressState(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Raw values are compared with the dialog_response entry of a UI answer. cancel is also used
     * to build an answer when there is no session.
     */
    private enum DialogResponse {
        primary("yes"),
        secondary("no"),
        cancel("cancel"),
        back("back");

        private final String rawValue;

        DialogResponse(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Resolution State of the Interaction
     */
    public enum ResolutionState {
        /**
         * sendAfterResolution returns allAttemptsFinished once the attempt index reaches the
         * count, and attemptsInProgress before that. sendClarificationRequest returns
         * attemptsInProgress.
         */
        allAttemptsFinished,
        attemptsInProgress,
        noResponse,
    }

    /**
     * Names of the actions executed by the app
     */
    public enum AppActionName {

        /**
         * Raw values are the action names as written in steps. of maps a raw value back to its
         * constant.
         */
        appUploadTest("CHECK_UPLOAD_SPEED"),
        appLatencyTest("CHECK_SERVICE_LATENCY"),
        appServiceSpecificSpeedTest("CHECK_SERVICE_BANDWIDTH"),
        pingDevices("FIND_LOCAL_DEVICES"),
        appRouterDevice("ROUTER_INTERACTION"),
        contextUpdate("contextUpdate"),
        checkSSID("CHECK_SSID"),
        sync("sync"),
        externalSync("externalSync"),
        appServiceUploadSpeedTest("CHECK_SERVICE_UPLOAD"),
        finishInteraction("FINISH_INTERACTION"),
        restAction("REST_ACTION");

        /**
         * Built once in the static block. Capacity equals the constant count and the load factor
         * is 1, so filling the map never triggers a resize.
         */
        private static final Map<String, AppActionName> byName;

        static {
            byName = new HashMap<>(AppActionName.values().length, 1f);
            for (AppActionName app : AppActionName.values()) {
                byName.put(app.rawValue, app);
            }
        }

        private final String rawValue;

        AppActionName(String rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Unknown names, and null, are absent from the map and throw IllegalArgumentException.
         * runAppAction catches it and reports the action as not implemented.
         */
        public static AppActionName of(String action) {
            AppActionName app = byName.get(action);
            if (app == null) {
                throw new IllegalArgumentException("Invalid name: " + action);
            }

            return app;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * The Devices raw value marks the context key whose parsed device list renderList reorders so
     * the local device comes first.
     */
    public enum CloudActions {
        Devices("cloud_devices"),
        Services("cloud_services");

        private final String rawValue;

        CloudActions(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Key under which every UI answer map carries the user's response.
     */
    public enum ResponseKey {

        dialog("dialog_response");

        private final String rawValue;

        ResponseKey(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Result of evaluateDynamicCondition. rawValue is a public field rather than a getter.
     */
    public enum ResponseEvaluateKey {
        valid("valid"),
        invalid("invalid"),
        exception("exception");

        public final String rawValue;

        ResponseEvaluateKey(String rawValue) {
            this.rawValue = rawValue;
        }

    }

    /**
     * Context keys used by the audit helpers: a JSON trail, a comma-joined summary and path, and
     * the last navigation target with its step.
     */
    public enum AuditType {
        auditSummary("auditSummary"),
        auditSummaryJson("auditSummaryJson"),
        interactionPath("interactionPath"),
        externalTarget("externalTarget"),
        externalTargetStep("externalTargetStep");

        private final String rawValue;

        AuditType(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Defaults the user level to normal.
     */
    public ResolutionStateMachine(long interactionId,
                                  ResolutionMessage resolutionMessage,
                                  ResolutionSession session,
                                  ResolutionController controller,
                                  String fallbackLatencyUrl,
                                  boolean isMobile) {
        this(interactionId, UserLevel.normal, resolutionMessage, session, controller, fallbackLatencyUrl, isMobile);
    }

    /**
     * isMobile selects the mobile render type, otherwise lordetoMarkup. The deprecated html type
     * can only be chosen through the main constructor.
     */
    public ResolutionStateMachine(long interactionId,
                                  UserLevel userLevel,
                                  ResolutionMessage resolutionMessage,
                                  ResolutionSession session,
                                  ResolutionController controller,
                                  String fallbackLatencyUrl,
                                  boolean isMobile) {
        this(interactionId, userLevel, resolutionMessage, session, controller, fallbackLatencyUrl, isMobile ? LordetoRenderType.mobile : LordetoRenderType.lordetoMarkup);
    }

    /**
     * Main constructor. The context taken here from the resolution file is replaced when
     * startInteraction builds the full context.
     */
    public ResolutionStateMachine(long interactionId,
                                  UserLevel userLevel,
                                  ResolutionMessage resolutionMessage,
                                  ResolutionSession session,
                                  ResolutionController controller,
                                  String fallbackLatencyUrl,
                                  LordetoRenderType renderType) {

        this.userLevel = userLevel;
        this.interactionId = interactionId;
        this.session = session;

        this.resolutionMessage = resolutionMessage;

        //fetch the context from the ResolutionFile
        ResolutionFile file = resolutionMessage.getMessageContent() != null ? resolutionMessage.getMessageContent().getResolutionFile() : null;
        // Falls back to an empty HashMap, so context is non-null from construction on.
        this.context = (file != null && file.getContext() != null) ? file.getContext() : new HashMap<>();

        this.controller = controller;
        this.fallbackLatencyUrl = fallbackLatencyUrl;

        // Depends on controller having been assigned above, because getDiscoveryManager reads it.
        this.routerInteraction = new RouterInteraction(getDiscoveryManager());

        this.renderType = renderType;

        // Stays empty until onConnectionLost adds this interaction or setInteractionCancelled
        // swaps in another map.
        this.interactionCancelled = new HashMap<>();
    }

    /**
     * The controller key becomes the host name. The result turns relative paths in rendered
     * content into absolute ones.
     */
    private String getBaseUrl() {
        return "https://" + this.controller.getKey();
    }

    /**
     * Developer details reach the JSON trail only when isDebugMode holds, so normal runs keep the
     * trail short.
     */
    protected void logAuditIfDebug(String auditMessage,
                                   String path,
                                   AuditEntry.AuditLevel auditLevel) {
        if (isDebugMode()) {
            addAuditEntry(context, auditMessage, path, auditLevel);
        }
    }

    /**
     * Adds an entry with no path and passes the given level through unchanged.
     */
    protected void addAudit(String auditMessage, AuditEntry.AuditLevel auditLevel) {
        addAuditEntry(context, auditMessage, null, auditLevel);
    }

    /**
     * Empties the comma summary and path and drops the navigation target keys. The JSON trail
     * under auditSummaryJson is left intact, and a null map yields a fresh one.
     */
    private static Map<String, Object> resetAuditFields(Map<String, Object> context) {
        Map<String, Object> updated = context == null ? new HashMap<>() : context;

        updated.put(AuditType.auditSummary.getRawValue(), "");
        updated.put(AuditType.interactionPath.getRawValue(), "");
        updated.remove(AuditType.externalTarget.getRawValue());
        updated.remove(AuditType.externalTargetStep.getRawValue());

        return updated;
    }

    /**
     * Same as logAuditIfDebug without the debug-mode check.
     */
    protected void recordAudit(String auditMessage,
                               String path,
                               AuditEntry.AuditLevel auditLevel) {
        addAuditEntry(context, auditMessage, path, auditLevel);
    }

    /**
     * Clarification is tested before feedback, so a message flagged as both maps to
     * cloudClarification. A null message gives null, which runActionStep reports as
     * missingResolutionFile.
     */
    public static ResolutionStateMachine.RunAtType resolveRunAt(ResolutionMessage resolutionMessage) {
        if (resolutionMessage == null) {
            return null;
        }

        if (resolutionMessage.isClarification()) {
            return RunAtType.cloudClarification;
        } else if (resolutionMessage.isFeedbackAttempt()) {
            return RunAtType.cloudFeedBack;
        } else {
            return RunAtType.cloud;
        }
    }

    // Checks whether the group has been reached in a dynamic list or other grouping UI
    public static boolean isGroupReached(List<Group2> groups, String currentKey) {
        // Scans the groups in list order. A matching id returns true, and the first incomplete
        // group before any match returns false. If every group is complete and none matches, the
        // result is true. Example: [A complete, B incomplete, C] gives true for "B" and false for
        // "C"; an empty list gives true.
        for (Group2 group : groups) {
            String current = group.getId();
            if (current != null && current.equals(currentKey)) {
                return true;
            }
            if (!group.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only a String value equal to "true", in any letter case, turns debug mode on. A Boolean true
     * or a missing key leaves it off.
     */
    private boolean isDebugMode() {
        Object debugMode = this.context.get("INTERACTION_DEBUG_MODE");
        if (debugMode instanceof String) {
            return ((String) debugMode).equalsIgnoreCase("true");
        }
        return false;
    }

    //reset audit fields and the running counter
    private void markRunningActions() {
        this.context = resetAuditFields(context);
        // The counter restarts at 1, so the first incrementRunningActions call makes it 2.
        this.context.put(ListDisplay.runningActions.getRawValue(), 1);
    }

    /**
     * Turns the asynchronous cloud subscription into a blocking wait for runCloudAction. The
     * callback fills result and then releases the shared semaphore, on which the caller waits with
     * a timeout.
     */
    private static final class ActionResultWaiter implements Callback<ContextState> {

        private final long interactionId;
        private final Semaphore semaphore;

        private ContextState result;

        public ActionResultWaiter(long interactionId, Semaphore semaphore) {
            this.interactionId = interactionId;
            this.semaphore = semaphore;
            // Initial value, returned when onFailure fires: a running state with no values.
            this.result = new ContextState(StatemachineRunState.isRunning);
        }

        @Override
        public void onFailure(Exception ex) {
            // Releases the waiter without touching result, so the caller continues with the
            // initial isRunning state.
            AppLog.error("StateMachine", "Failed subscription to action: " + this.interactionId, ex);
            this.semaphore.release();
        }

        public ContextState getResult() {
            return this.result;
        }

        @Override
        public void onSuccess(ContextState state) {
            // Copies the state and both value maps into a new ContextState before releasing. The
            // semaphore release then makes the complete result visible to the thread returning
            // from tryAcquire.
            this.result = new ContextState(state.getState());
            result.setContext(state.getContext());
            result.setContextGeneric(state.getContextGeneric());

            this.semaphore.release();
        }
    }

    //MARK: Evaluate template

    public static boolean isTemplateResolvable(String template, Map<String, Object> context) {
        return hasUnresolvedVariables(template, 0, context);
    }

    /**
     * Returns true when every "{{{key}}}" or "{{key}}" placeholder names a key present in the map
     * with a non-null value. It returns false at the first missing or null key. Triple-brace
     * markers win over double ones at the same position, so a "{{{" is never split into "{" plus "{{". An
     * unclosed marker, an empty template or a null template counts as resolvable. Example:
     * "{{{a}}} {{b}}" with a=1 and no b returns false.
     */
    private static boolean hasUnresolvedVariables(String template, int startPos, Map<String, Object> map) {
        if (template == null || template.isEmpty() || startPos >= template.length()) {
            return true;
        }

        String markStart = "{{{";
        int startPosition = template.indexOf(markStart, startPos);
        // The triple-brace branch runs only when the first "{{" from startPos belongs to that same
        // "{{{". In "{{a}} {{{b}}}" the first "{{" is at 0 and "{{{" is at 6, so a is checked by
        // the double-brace branch and b on the recursive call.
        if (startPosition >= 0 && template.indexOf("{{", startPos) == startPosition) {
            String markEnd = "}}}";
            // The end search starts after the opening marker, so "{{{}}}" yields an empty key, and
            // that key must exist in the map to pass.
            int endPosition = template.indexOf(markEnd, startPosition + markStart.length());

            if (endPosition < 0) {
                return true;
            }

            String key = template.substring(startPosition + markStart.length(), endPosition);
            if (map == null || !map.containsKey(key) ||
                    map.get(key) == null) {
                return false;
            }

            // Recurses past the closing marker, adding one stack frame per placeholder.
            return hasUnresolvedVariables(template, endPosition + markEnd.length(), map);
        }

        // Reached when no triple marker comes before the first double marker. A "{{{" later in the
        // text is handled on a recursive call.
        markStart = "{{";
        startPosition = template.indexOf(markStart, startPos);
        if (startPosition >= 0) {
            String markEnd = "}}";
            int endPosition = template.indexOf(markEnd, startPosition + markStart.length());

            if (endPosition < 0) {
                return true;
            }

            String key = template.substring(startPosition + markStart.length(), endPosition);
            if (map == null || !map.containsKey(key) ||
                    map.get(key) == null) {
                return false;
            }

            return hasUnresolvedVariables(template, endPosition + markEnd.length(), map);
        }

        // No markers remain from startPos, so every placeholder has passed.
        return true;
    }

    /**
     * Each call creates a Duktape engine and closes it with try-with-resources. Empty input, a
     * script error or a non-Boolean result (a ClassCastException) all give null rather than false.
     */
    public static Boolean evaluateBoolean(String expression) {
        if (expression == null || expression.isEmpty()) {
            return null;
        }

        try (final Duktape duktape = Duktape.create()) {
            return (Boolean) duktape.evaluate(expression);
        } catch (Throwable e) {
            return null;
        }
    }


    /**
     * Uses the default compiler, so HTML escaping is on and a missing variable makes jmustache
     * throw. evaluateBranch calls this only after checkWhenState has confirmed every key.
     */
    public static String evaluateTemplate(String template, Map<String, Object> context) {
        return renderTemplate(template, context, null);
    }

    /**
     * Runs the text as script and returns the result as text. Whole-number doubles drop the
     * fraction: "6/2" gives 3.0 and returns "3", while "5/2" returns "2.5". Text that is not valid
     * script, such as a bare word, throws inside Duktape and yields null, in which case
     * evaluateContext keeps the raw text.
     */
    public static String evaluateString(String expression) {
        if (expression == null || expression.isEmpty()) {
            return null;
        }

        try (final Duktape duktape = Duktape.create()) {
            Object response = duktape.evaluate(expression);
            if (response == null) {
                return null;
            }

            if (response instanceof Double) {
                double value = (Double) response;
                // Casting to long and comparing detects integral values. Doubles beyond the long
                // range, such as 1e20, fail the comparison and print through toString.
                if (value == (long) value) {
                    return String.valueOf((long) value);
                }
            }

            return response.toString();
        } catch (Throwable e) {
            AppLog.info("StateMachine", "Skipped calculation for expression: \"" + expression + "\"");
            return null;
        }
    }

    /**
     * Renders the condition with missing variables as empty text, then runs the result as script.
     * tempDictionary entries override dictionary entries in a merged copy, leaving both inputs
     * unchanged. Example: "{{ping}} < 50" with ping=30 renders "30 < 50" and returns true.
     */
    public static Boolean evaluateCondition(String when, Map<String, Object> dictionary, Map<String, Object> tempDictionary) {
        Template mustache = Mustache.compiler()
                .defaultValue("")
                .compile(when);

        String result = tempDictionary != null ?
                mustache.execute(new HashMap<String, Object>(dictionary != null ? dictionary : new HashMap<String, Object>()) {{
                    putAll(tempDictionary);
                }}) : mustache.execute(dictionary);

        return evaluateBoolean(result);
    }

    /**
     * With a formatter, escaping is turned off and the formatter applies; without one, the default
     * compiler escapes values. evaluateTemplate, the only caller, passes no formatter.
     */
    public static String renderTemplate(String template, Map<String, Object> context, Mustache.Formatter formatter) {
        Template mustache = (formatter != null ? Mustache.compiler().escapeHTML(false).withFormatter(formatter) : Mustache.compiler()).compile(template);

        return mustache.execute(context);
    }

    /**
     * Builds a new map from action parameters. Each String value is rendered against
     * expressionContext, with no escaping and missing variables as empty text, then tried as
     * script: a script result replaces the text, otherwise the rendered text stays. Example:
     * "{{a}}+1" with a=2 becomes "3", and "{{name}}" with name=Bob stays "Bob". Non-string values
     * are copied unchanged, and null-valued keys are listed under "delete".
     */
    public static Map<String, Object> evaluateContext(Map<String, Object> context, Map<String, Object> expressionContext) {
        Map<String, Object> result = new HashMap<>();
        List<String> toDelete = new ArrayList<>();

        for (Map.Entry<String, Object> entry : context.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value == null) {
                toDelete.add(key);
            } else if (value instanceof String) {
                String template = (String) value;
                Template mustache = Mustache.compiler().escapeHTML(false).defaultValue("").compile(template);

                String text = null;
                // A render failure is logged and leaves text null. evaluateString(null) is also
                // null, so the key then maps to null.
                try {
                    text = mustache.execute(expressionContext);
                } catch (MustacheException e) {
                    AppLog.error("StateMachine", "Error evaluating mustache variable", e);
                }

                String resultString = evaluateString(text);
                if (resultString != null) {
                    result.put(key, resultString);
                } else {
                    result.put(key, text);
                }

            } else {
                result.put(key, value);
            }
        }

        if (toDelete.size() > 0) {
            result.put(KeyActions.delete.getRawValue(), toDelete);
        }

        return result;
    }

    /**
     * Reads the "delete" list written by evaluateContext and removes those keys from context. The
     * result map is left as it is, list included.
     */
    public static void removeDeletedKeys(Map<String, Object> result, Map<String, Object> context) {
        if (result == null || context == null) {
            return;
        }

        // Remove deleted keys
        final List<String> deleted = (List<String>) result.get(KeyActions.delete.getRawValue());
        if (deleted != null && !deleted.isEmpty()) {
            AppLog.debug("StateMachine", "Removing from context: " + StringUtils2.join(", ", deleted));

            for (String key : deleted) {
                context.remove(key);
            }
        }
    }

    //MARK: Dynamic UI Refresh

    private ContextState refreshDynamicUi(String html, Map<String, Object> params) {
        // Re-runs updateDynamicUi with params as the temporary dictionary and ui set to true, so
        // items updated now are marked finished.
        return updateDynamicUi(params, true);
    }

    /**
     * Walks the current dynamic step's groups. For each unfinished item it derives a value from
     * the item's variable template, or a status from its conditions, and reports it through
     * session.startResolution. The state of the last report is returned, and a userCancelled
     * report ends the walk at once. A missing renderer, step or group list returns isRunning.
     */
    private ContextState updateDynamicUi(Map<String, Object> localContext, boolean ui) {

        ContextState result = new ContextState(StatemachineRunState.isRunning);

        if (renderer == null) {
            return result;
        }

        final Step step = renderer.getStep();
        if (step == null) {
            return result;
        }

        final List<Group2> groups = step.getModel().getGroups();

        if (groups == null) {
            return result;
        }

        // Sorts the step's own group list in place, so the order persists for later refreshes and
        // for isGroupReached.
        Collections.sort(groups, new GroupByIdComparator());

        int groupIndex = 0;
        for (Group2 group : groups) {
            List<ModelItem> items = group.getItems();

            if (items == null) {
                AppLog.info("StateMachine", "Skipped empty group: " + group.getId());
                continue;
            }

            // Captured before the items are processed, so the advance check below runs only for
            // groups that were incomplete when this pass started.
            final boolean isCondition = group.isComplete();

            //calculating dynamic keys
            int index = 0;
            for (ModelItem pair : items) {
                // The following item's id goes out with each report; it is null for the last item.
                final ModelItem nextPair = (index < items.size() - 1) ? items.get(index + 1) : null;

                // Finished items are skipped. With ui true, reporting an item finishes it, so
                // later refreshes do not report it again.
                if (!pair.isFinished()) {
                    final String dynamicVar = pair.getVariable();
                    if (dynamicVar != null && !dynamicVar.isEmpty()) {
                        // The value comes from the shared context merged with the caller's map and
                        // is then run as script. Only text that evaluates, such as a number,
                        // counts; an item whose value is null or empty stays unfinished for a
                        // later refresh.
                        final String val = unwrapStringValue(dynamicVar, context, localContext);
                        final DiagnosticStatus status = resolveDiagnosticStatus(pair, false, context, localContext);

                        if (val != null && !val.isEmpty()) {
                            logAuditIfDebug("Dynamic value of: " + pair.getName() + ", with var: \"" + dynamicVar + "\" has result: \"" + val + "\", status: " + status, step.getOrder(), AuditEntry.AuditLevel.Developer);
                            AppLog.debug("StateMachine", "Updating dynamic value: \"" + pair.getName() + "\" with: \"" + val + "\"");

                            pair.setFinished(ui);

                            StatemachineRunState state = StatemachineRunState.isRunning;
                            if (session != null) {
                                // Without a session, the state stays isRunning and only the item's
                                // finished flag changes.
                                state = session.startResolution(group.getId(), pair.getId(), nextPair != null ? nextPair.getId() : null, items.size(), val, status, 2000, false);
                            }

                            result = new ContextState(state);
                        }
                    } else {
                        // Items without a variable depend on their status conditions alone.
                        final DiagnosticStatus status = resolveDiagnosticStatus(pair, false, context, localContext);

                        // An empty status means no condition holds yet. The break leaves this item
                        // and all later items of the group unfinished, but the group-advance check
                        // below still runs.
                        if (status.getRawValue().isEmpty()) {
                            break;
                        }

                        logAuditIfDebug("Dynamic value of: " + pair.getName() + ", status: " + status, step.getOrder(), AuditEntry.AuditLevel.Developer);
                        AppLog.debug("StateMachine", "Updating dynamic value: \"" + pair.getName() + "\" status: \"" + status.getRawValue() + "\"");

                        pair.setFinished(ui);

                        StatemachineRunState state = StatemachineRunState.isRunning;
                        if (session != null) {
                            state = session.startResolution(group.getId(), pair.getId(), nextPair != null ? nextPair.getId() : null, items.size(), "", status, 2000, false);
                        }

                        result = new ContextState(state);
                    }
                }

                // A cancel answered by the session is returned immediately, skipping the remaining
                // items and groups.
                if (result.getState().equals(StatemachineRunState.userCancelled)) {
                    return new ContextState(StatemachineRunState.userCancelled);
                }

                index++;
            }

            // Applies to a group that was incomplete at the start of the pass and is not the last
            // one. If it is now complete and reached, the next group is announced with no item id,
            // status none and its item count.
            if (!isCondition && groupIndex < groups.size() - 1) {
                boolean isTruthy = false;
                if (group.isComplete() && isGroupReached(groups, group.getId())) {
                    isTruthy = true;
                }

                if (isTruthy) {
                    final Group2 next = groups.get(groupIndex + 1);

                    // A next group with no item list is announced with a count of 0.
                    final int itemCount = (next != null && next.getItems() != null) ? next.getItems().size() : 0;

                    if (this.session != null) {
                        this.session.startResolution(next != null ? next.getId() : null, null, next != null ? next.getId() : null, itemCount, "", DiagnosticStatus.none, 2000, true);
                    }
                }
            }

            groupIndex++;
        }

        return result;
    }

    //MARK: Handling Branching

    private StepState getNextStepState(List<Step> steps, Step step) {
        if (step != null) {
            int index = steps.indexOf(step);

            if (index >= steps.size() - 1) {
                return new StepState(steps, null, StatemachineRunState.isNormalFinish);
            } else {
                return new StepState(steps, steps.get(index + 1), StatemachineRunState.isRunning);
            }
        } else {
            return new StepState(steps, steps.get(0), steps.size() == 1 ? StatemachineRunState.isNormalFinish : StatemachineRunState.isRunning);
        }
    }

    /**
     * Returns isRunning when every placeholder in when resolves against context, otherwise
     * invalidWhen. It checks resolvability only, not the script.
     */
    public static ResolutionStateMachine.StatemachineRunState checkWhenState(String when, Map<String, Object> context) {
        ResolutionStateMachine.StatemachineRunState result = ResolutionStateMachine.StatemachineRunState.isRunning;

        if (!isTemplateResolvable(when, context)) {
            result = StatemachineRunState.invalidWhen;
        }

        return result;
    }

    /**
     * Checks the reverse of a usual key lookup: every key of the map must appear somewhere in the
     * expression text. Example: keys {ping} with "{{ping}} < 50" give true, while keys {ping,
     * jitter} give false. A null map gives false and an empty map gives true.
     */
    private static boolean containsAllKeys(String when, Map<String, Object> map) {
        if (map == null) {
            return false;
        }

        for (String key : map.keySet()) {
            if (!when.contains(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Chooses the branch for a step that has a when. The template is checked, rendered and run as
     * script: true selects the step's steps, false its altSteps. An unresolvable when returns
     * invalidWhen and a missing one returns missingWhen, both without steps.
     */
    private ResolutionStepsState evaluateBranch(Step step) {
        logAuditIfDebug("Branch logic evaluation started", step.getOrder(), AuditEntry.AuditLevel.Developer);

        String when = step.getWhen();
        if (when != null) {
            StatemachineRunState whenState = checkWhenState(when, context);
            if (whenState == StatemachineRunState.isRunning) {

                String expression = evaluateTemplate(when, context);
                logAuditIfDebug("Branch logic evaluation: " + when + " -> " + expression, step.getOrder(), AuditEntry.AuditLevel.Developer);
                boolean outcome = false;
                try {
                    // A script failure is logged and reported to the session, but outcome stays
                    // false, so altSteps is still chosen and the run continues.
                    outcome = evaluateJs(expression);
                } catch (Throwable e) {
                    AppLog.error("StateMachine", "Failed to evaluate expression: \"" + expression + "\"", e);
                    reportFailure(StatemachineRunState.invalidWhen);
                }

                logAuditIfDebug("Branch logic outcome: " + outcome, step.getOrder(), AuditEntry.AuditLevel.Developer);

                if (outcome) {
                    return new ResolutionStepsState(step.getSteps(), StatemachineRunState.isRunning);
                } else {
                    return new ResolutionStepsState(step.getAltSteps(), StatemachineRunState.isRunning);
                }
            }

            return new ResolutionStepsState(whenState);
        } else {
            return new ResolutionStepsState(StatemachineRunState.missingWhen);
        }
    }

    /**
     * Chooses the step after step. A step with a when is branched on after it has run, using the
     * context as its results left it; the returned StepState then carries the branch list and its
     * first step. The loop continues inside that list, so reaching the branch's end finishes the
     * run rather than resuming the outer list. Without a when, the next step in the same list
     * follows, and with no current step the first step of steps starts the run.
     */
    public StepState resolveNextStep(List<Step> steps, Step step) {
        if (step != null && steps != null) {
            if (step.hasWhen()) {
                ResolutionStepsState stepState = evaluateBranch(step);
                if (stepState.getState() != StatemachineRunState.isRunning) {
                    // A failed branch check ends the run with its state and an empty list.
                    return new StepState(new ArrayList<>(), null, stepState.getState());
                }

                List<Step> nextSteps = stepState.getSteps();
                if (nextSteps != null) {
                    if (nextSteps.size() > 0) {
                        StepState branchStepState = resolveNextStep(nextSteps, null);
                        if (branchStepState.getState() == StatemachineRunState.isNormalFinish) {
                            return getNextStepState(steps, step);
                        } else {
                            return branchStepState;
                        }
                    } else {
                        // An empty branch finishes the run.
                        return new StepState(StatemachineRunState.isNormalFinish);
                    }
                } else {
                    return new StepState(StatemachineRunState.isNormalFinish);
                }

            } else {
                return getNextStepState(steps, step);
            }
        } else if (steps != null) {
            return (steps.size() > 0) ? new StepState(steps, steps.get(0), StatemachineRunState.isRunning) : new StepState(steps, null, StatemachineRunState.isNormalFinish);
        }

        // With no step list the run is finished, with no list and no step.
        return new StepState(null, null, StatemachineRunState.isNormalFinish);
    }

    /**
     * Every "includes" in the text becomes "indexOf" and " > -1" is appended. For example,
     * "'abc'.includes('b')" becomes "'abc'.indexOf('b') > -1" and yields true. Other text gets a
     * trailing ";". Script errors, non-Boolean results and a null result (through unboxing) throw
     * to the caller.
     */
    public static boolean evaluateJs(String when) {
        if (when.contains("includes")) {
            String valid = when.replace("includes", "indexOf") + " > -1";
            try (final Duktape duktape = Duktape.create()) {
                return (Boolean) duktape.evaluate(valid);
            }
        }
        try (final Duktape duktape = Duktape.create()) {
            return (Boolean) duktape.evaluate(when + ";");
        }
    }

    /**
     * Returns null when the template cannot be fully resolved against either map on its own. The
     * check is per map, so "{{a}} {{b}}" with a only in dictionary and b only in tempDictionary
     * returns null. Otherwise the template is rendered against the merged maps and the text is run
     * through evaluateString. Plain words therefore come back null, and numbers come back as text:
     * "{{ms}}" with ms=12.0 gives "12".
     */
    public static String unwrapStringValue(String template, Map<String, Object> dictionary, Map<String, Object> tempDictionary) {
        if (template == null || template.isEmpty()) {
            return null;
        }

        if (!isTemplateResolvable(template, dictionary) &&
                !isTemplateResolvable(template, tempDictionary)) {
            return null;
        }

        String result = null;
        try {
            // Uses the default compiler with HTML escaping. A render error is logged and leaves
            // result null, which evaluateString turns into null.
            Template mustache = Mustache.compiler().compile(template);

            result = tempDictionary != null ?
                    mustache.execute(new HashMap<String, Object>(dictionary != null ? dictionary : new HashMap<String, Object>()) {{
                        putAll(tempDictionary);
                    }}) : mustache.execute(dictionary);
        } catch (Throwable e) {
            AppLog.error("StateMachine", "Failed to unwrap string value from: \"" + template + "\"", e);
        }

        return evaluateString(result);
    }

    /**
     * Returns the evaluated action parameters, or a new empty map when the step has no action or
     * no parameters, so the result is not null.
     */
    public static Map<String, Object> buildActionParams(Step step, Map<String, Object> context) {
        Map<String, Object> params = new HashMap<>();

        Action2 action = step.getAction();

        Map<String, Object> actionParams = action != null ? action.getParams() : null;

        if (actionParams != null && actionParams.size() > 0) {
            return evaluateContext(actionParams, context);
        } else {
            return params;
        }
    }

    /**
     * Returns the result key when it is non-empty, otherwise "app_" plus the action name; for
     * example, name CHECK_SSID gives "app_CHECK_SSID". Callers append "_actionStatus" and
     * "_actionError" to form context keys.
     */
    public static String getActionKey(Action2 action) {
        return (action.getResultKey() != null && !action.getResultKey().isEmpty()) ? action.getResultKey() : "app_" + action.getName();
    }

    /**
     * Conditions are tried in the order success, warning, error, and the first that evaluates to
     * true wins; null or failed evaluations count as false. With ui true, a condition is evaluated
     * only if every tempDictionary key appears in its text, so a null tempDictionary skips them
     * all. Example: success "{{ping}} < 50" with ping=30 returns success without looking at
     * warning. No match returns empty.
     */
    public static ResolutionStateMachine.DiagnosticStatus resolveDiagnosticStatus(ModelItem item, boolean ui, Map<String, Object> context, Map<String, Object> tempDictionary) {
        Boolean statusEval;

        // construct a status expression
        String evalSuccess = item.getStatusSuccess();
        if (evalSuccess != null) {
            if (ui) {
                statusEval = containsAllKeys(evalSuccess, tempDictionary) ? evaluateCondition(evalSuccess, context, tempDictionary) : null;
            } else {
                statusEval = evaluateCondition(evalSuccess, context, tempDictionary);
            }

            if (statusEval != null && statusEval) {
                return ResolutionStateMachine.DiagnosticStatus.success;
            }
        }

        String evalWarning = item.getStatusWarning();
        if (evalWarning != null) {
            if (ui) {
                statusEval = containsAllKeys(evalWarning, tempDictionary) ? evaluateCondition(evalWarning, context, tempDictionary) : null;
            } else {
                statusEval = evaluateCondition(evalWarning, context, tempDictionary);
            }

            if (statusEval != null && statusEval) {
                return ResolutionStateMachine.DiagnosticStatus.warning;
            }
        }

        String evalError = item.getStatusError();
        if (evalError != null) {
            if (ui) {
                statusEval = containsAllKeys(evalError, tempDictionary) ? evaluateCondition(evalError, context, tempDictionary) : null;
            } else {
                statusEval = evaluateCondition(evalError, context, tempDictionary);
            }

            if (statusEval != null && statusEval) {
                return ResolutionStateMachine.DiagnosticStatus.error;
            }
        }

        return ResolutionStateMachine.DiagnosticStatus.empty;
    }

    /**
     * mobile tries mobile models and then html ones. lordetoMarkup and html search only their own
     * type. A null list gives null.
     */
    public static resolution.RenderModel findRenderModel(List<RenderModel> list, LordetoRenderType renderType, UserLevel userLevel) {
        if (list == null) {
            return null;
        }

        if (renderType == LordetoRenderType.mobile) {
            RenderModel model = findRenderModelByType(list, renderType.getRawValue(), userLevel.getRawValue());
            if (model != null) {
                return model;
            } else {
                return findRenderModelByType(list, LordetoRenderType.html.getRawValue(), userLevel.getRawValue());
            }
        } else if (renderType == LordetoRenderType.lordetoMarkup || renderType == LordetoRenderType.html) {
            return findRenderModelByType(list, renderType.getRawValue(), userLevel.getRawValue());
        }

        return null;
    }

    /**
     * Makes two passes in list order: first for a model with the same content type and skill
     * level, then for one with the same type and no skill level. Example: [html/advanced,
     * html/blank] with level normal returns html/blank. Null entries are skipped.
     */
    public static resolution.RenderModel findRenderModelByType(List<RenderModel> list, String type, String userLevel) {
        for (RenderModel model : list) {
            if (model != null && type.equalsIgnoreCase(model.getContentType()) && userLevel.equalsIgnoreCase(model.getSkillLevel())) {
                return model;
            }
        }

        for (RenderModel model : list) {
            if (model != null && type.equalsIgnoreCase(model.getContentType()) && (model.getSkillLevel() == null || model.getSkillLevel().isEmpty())) {
                return model;
            }
        }

        return null;
    }

    /**
     * Copies the map, replacing each "cloudDiagnostic." in a key with "cloud_"; for example,
     * "cloudDiagnostic.speed" becomes "cloud_speed". If two keys map to the same new name,
     * whichever is iterated last wins. A null map gives an empty one.
     */
    public static Map<String, Object> sanitizeCloudKeys(Map<String, Object> context) {
        Map<String, Object> cleaned = new HashMap<>();
        if (context != null) {
            for (Map.Entry<String, Object> entry : context.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                cleaned.put(key.replaceAll("cloudDiagnostic\\.", "cloud_"), value);
            }
        }

        return cleaned;
    }
    //MARK: Handling UI

    public void saveDynamicUiStep(Step step, StepCallback callback) {
        if (callback == null) {
            AppLog.debug("StateMachine", "Saving dynamicUIStep has missing callback");
            return;
        }

        this.context.put("ProgressState", ProgressState.pending.getRawValue());
        this.context.put(ListDisplay.runningActions.getRawValue(), 1);

        this.renderer = new ResolutionRenderer(0.2, new Date(), callback, step);
    }

    /**
     * Shows a prompt through the session and maps the answer. A missing dialog_response gives
     * missingRenderInUI, "timeout" gives timeOutFail, and anything else goes through
     * handleDialogResponse. Content comes from the best render model, with missing variables shown
     * as "0".
     */
    public ContextState showPrompt(Step step) {
        if (step.getRender().size() <= 0) {
            AppLog.debug("StateMachine", "Called showPrompt on with no render");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        String content = evaluateTemplateOrNull(step.getRender(), context);
        if (content == null || content.isEmpty()) {
            AppLog.debug("StateMachine", "showPrompt render has no content");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        AppLog.debug("StateMachine", "Delegate show Prompt start");
        Map<String, String> result = null;

        if (session != null) {
            result = session.getContext(content);
        } else {
            result = cancelResponse(Step.StepType.prompt);
        }

        AppLog.debug("StateMachine", "Delegate show Prompt finish " + result);

        // The answer map may be null; both a null map and a missing key end in missingRenderInUI.
        String response = result != null ? result.get(ResponseKey.dialog.getRawValue()) : null;
        if (response == null) {
            AppLog.debug("StateMachine", "Dialog result missing");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        if (response.equals("timeout")) {
            return new ContextState(StatemachineRunState.timeOutFail);
        }

        AppLog.debug("StateMachine", "Called uiDelegate with result: " + result);
        logAuditIfDebug("Prompt dialog-response: " + response, step.getOrder(), AuditEntry.AuditLevel.Developer);

        return handleDialogResponse(result, step);
    }

    /**
     * Works like showPrompt but through session.getDetails. A missing answer is not treated as an
     * error. The audit entry is written on every run and records the step's dialog value rather
     * than the answer.
     */
    public ContextState showSlide(Step step) {
        if (step.getRender().size() <= 0) {
            AppLog.debug("StateMachine", "Called showSlide on step");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        AppLog.debug("StateMachine", "Calling uiDelegate to show slide");
        String content = evaluateTemplateOrNull(step.getRender(), context);

        if (content == null || content.isEmpty()) {
            AppLog.debug("StateMachine", "Render has no content");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        AppLog.debug("StateMachine", "Delegate show slide start");
        Map<String, String> result = null;
        if (session != null) {
            result = session.getDetails(content);
        } else {
            result = cancelResponse(Step.StepType.slide);
        }

        String finish = result != null ? result.toString() : "";
        AppLog.debug("StateMachine", "Delegate show slide finish: " + finish);
        recordAudit("Slide dialog-response: " + step.getDialog(), step.getOrder(), AuditEntry.AuditLevel.Developer);

        return handleDialogResponse(result, step);
    }

    /**
     * Uses renderList, so content can include a JSON list from the context, and asks the session
     * for a normal list.
     */
    public ContextState showList(Step step) {
        if (step.getRender().size() <= 0) {
            AppLog.debug("StateMachine", "Called showList on step with no render");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        AppLog.debug("StateMachine", "Calling uiDelegate to show prompt");
        String content = renderList(step.getRender(), context);
        if (content == null || content.isEmpty()) {
            AppLog.debug("StateMachine", "Render has no content");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        Map<String, String> result = null;
        if (session != null) {
            result = session.getList(content, ListType.normal);
        } else {
            result = cancelResponse(Step.StepType.list);
        }

        AppLog.debug("StateMachine", "Called showList with result: " + result);
        logAuditIfDebug("Default-list response: " + (result != null ? result.get(ResponseKey.dialog.getRawValue()) : null), step.getOrder(), AuditEntry.AuditLevel.Developer);

        return handleDialogResponse(result, step);
    }

    /**
     * Shows a list whose entries are computed per condition. Diagnostic steps are prepared first.
     * The step's context is copied into an insertion-ordered LinkedTreeMap, each entry is resolved
     * by resolveLocalContext, and the results are merged into the shared context before rendering,
     * so the template sees the resolved values. A step without context gives missingContextFile.
     */
    public ContextState showDynamicList(Step step) {
        if (step.getRender().size() <= 0) {
            AppLog.debug("StateMachine", "Called showDynamicList on step with no render");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        if (step.getType().equalsIgnoreCase(Step.StepType.diagnostic.getRawValue())) {
            step.prepareDiagnostic();
        }

        if (step.getContext() == null) {
            AppLog.debug("StateMachine", "Called showDynamicList on step with no render");
            return new ContextState(StatemachineRunState.missingContextFile);
        }

        Map<String, Object> expression = step.getContext();
        Map<String, Object> localContext = new LinkedTreeMap<>();
        // Copying keeps the step's own context map unmodified while resolveLocalContext overwrites
        // values.
        localContext.putAll(expression);

        context.putAll(resolveLocalContext(step, localContext));

        String content = evaluateTemplateOrNull(step.getRender(), context);

        if (content == null || content.isEmpty()) {
            AppLog.debug("StateMachine", "Called showDynamicList has no content");
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        Map<String, String> result = null;
        // A progress step asks for a progress list; any other step asks for a dynamic one.
        ListType type = step.isProgress() ? ListType.progress : ListType.dynamic;

        if (session != null) {
            result = session.getList(content, type);
        } else {
            result = cancelResponse(Step.StepType.list);
        }

        AppLog.debug("StateMachine", "Called showList with result: " + result);
        logAuditIfDebug("Dynamic-list response: " + (result != null ? result.get(ResponseKey.dialog.getRawValue()) : null), step.getOrder(), AuditEntry.AuditLevel.Developer);

        return handleDialogResponse(result, step);
    }

    /**
     * Steps with a dynamic or diagnostic sub type go to showDynamicList. All others, including
     * steps with no sub type, go to showList.
     */
    public ContextState showListOrDynamic(Step step) {
        logAuditIfDebug("Showing list", step.getOrder(), AuditEntry.AuditLevel.Developer);

        if (step.getSubType() != null && step.isDynamicOrDiagnostic()) {
            return showDynamicList(step);
        } else {
            return showList(step);
        }
    }

    /**
     * Drops the current dynamic step so that later refreshes return early, and resets the counter
     * to 1.
     */
    public void clearDynamicUi() {
        this.renderer = null;
        this.context.put(ListDisplay.runningActions.getRawValue(), 1);
    }

    /**
     * Asks the renderer to redraw, with null arguments defaulting to dynamic, 0.1 and 1.0. A
     * dynamic update for a step whose sub type is progress switches the step to dynamic.
     * ProgressState is set to finish for dynamic and to progress for progress; normal only logs.
     * Without a renderer the result is missingRenderInUI.
     */
    public ContextState pushUiUpdate(ListType type, Double selectedAtrw, Double position) {
        ListType t = type != null ? type : ListType.dynamic;
        Double at = selectedAtrw != null ? selectedAtrw : 0.1;
        Double po = position != null ? position : 1.0;

        if (renderer == null) {
            return new ContextState(StatemachineRunState.missingRenderInUI);
        }

        if (t.getValue() == ListType.dynamic.getValue() &&
                renderer.getStep() != null && renderer.getStep().getSubType() != null &&
                renderer.getStep().getSubType().equalsIgnoreCase(ListType.progress.getRawValue())) {
            renderer.getStep().setSubType(ListType.dynamic.getRawValue());
        }

        switch (t) {
            case dynamic:
                context.put("ProgressState", ProgressState.finish.getRawValue());
                break;
            case progress:
                context.put("ProgressState", ProgressState.progress.getRawValue());
                break;
            case normal:
                AppLog.info("StateMachine", "ListType shouldn't be normal during an updateDynamicUI() call");
                break;
            default:
                break;
        }

        return renderer.render(at, t, po);
    }

    /**
     * Stores the download bandwidth divided by MEGABYTE under downloadBandwidthStr and redraws as
     * progress at position 0.0. For example, 10485760 stores 10.0 as a Double.
     */
    public void onDownloadSpeed(SpeedTestResult result, Double selectedAtrw) {
        double bandwidth = result.bandwidth.divide(MEGABYTE).doubleValue();
        context.put("downloadBandwidthStr", bandwidth);
        pushUiUpdate(ListType.progress, selectedAtrw, 0.0);
    }

    /**
     * Same as onDownloadSpeed, for upload, under uploadBandwidthStr.
     */
    public void onUploadSpeed(SpeedTestResult result, Double selectedAtrw) {
        double bandwidth = result.bandwidth.divide(MEGABYTE).doubleValue();
        context.put("uploadBandwidthStr", bandwidth);
        pushUiUpdate(ListType.progress, selectedAtrw, 0.0);
    }

    /**
     * A missing counter is first set to 1, so the result is 2; an existing 3 becomes 4. The stored
     * value must be an Integer, otherwise the cast throws. The redraw that follows uses the
     * pushUiUpdate defaults.
     */
    public void incrementRunningActions(Step step) {
        ListDisplay runningActions = ListDisplay.runningActions;
        if (!context.containsKey(runningActions.getRawValue())) {
            context.put(runningActions.getRawValue(), 1);
        }

        Integer count = (Integer) context.get(runningActions.getRawValue());
        if (count != null) {
            context.put(runningActions.getRawValue(), count + 1);
        }

        pushUiUpdate(null, null, null);
    }

    //MARK: Rendering

    public String renderList(List<resolution.RenderModel> list, Map<String, Object> context) {
        resolution.RenderModel model = findRenderModel(list, this.renderType, this.userLevel);

        if (model == null) {
            return null;
        }

        if (model.getText() == null || model.getText().isEmpty()) {
            AppLog.info("StateMachine", "No text to render as list");
            return null;
        }

        AppLog.debug("StateMachine", model.getText());
        String variable = model.getText();
        String baseUrl = isHtmlOrMobile() ? getBaseUrl() : getImagesUrl();

        String key = StringUtils2.extractTemplateVariable(variable);

        if (key != null && !key.isEmpty() && context != null && context.containsKey(key)) {
            // The value must be a String; any other type makes the cast throw.
            String data = (String) context.get(key);

            Type type = new TypeToken<List<Map<String, Object>>>() {
            }.getType();

            List<Map<String, Object>> devices = StringUtils2.createGson().fromJson(data, type);

            // The parsed list goes into a copy, so the shared context keeps the JSON string.
            Map<String, Object> copy = new HashMap<>(context);
            if (key.equals(CloudActions.Devices.getRawValue())) {
                copy.put(key, sortDevicesByLocal(devices));
            } else {
                copy.put(key, devices);
            }

            variable = Mustache.compiler().compile(variable).execute(copy);
        }

        Template mustache = Mustache.compiler().compile(variable);

        return StringUtils2.fixRelativePaths(mustache.execute(context), baseUrl, isHtmlOrMobile());
    }

    private String getImagesUrl() {
        return "https://" + this.controller.getKey() + "/cms/images?domain=device&";
    }

    /**
     * Entries whose "name" equals the discovery config's device name, ignoring case, get status
     * "Online | Using Now" and move to the front; the others keep their order. Example: [A, B]
     * with B local gives [B, A]. Several matches end up in reverse order, because each is inserted
     * at index 0. A null list gives an empty one, and matched maps are changed in place.
     */
    private List<Map<String, Object>> sortDevicesByLocal(List<Map<String, Object>> affectedDevices) {
        List<Map<String, Object>> result = new ArrayList<>();

        if (affectedDevices == null) {
            AppLog.debug("StateMachine", "Missing devices list in addUsingNow()");
            return result;
        }

        DiscoveryManager discovery = getDiscoveryManager();

        NetworkSummary localId = discovery.getConfig();

        String localDevice = (localId != null && localId.getDeviceName() != null) ? localId.getDeviceName() : "";

        for (Map<String, Object> affectedDevice : affectedDevices) {
            Object name = affectedDevice.get("name");
            String affectedDeviceName = name instanceof String ? (String) name : null;

            boolean isLocal = false;

            if (affectedDeviceName != null && !localDevice.isEmpty() &&
                    affectedDeviceName.equalsIgnoreCase(localDevice)) {
                isLocal = true;

                AppLog.debug("StateMachine", "Affected device: " + affectedDeviceName);
                AppLog.debug("StateMachine", "Local device: " + localDevice);
                affectedDevice.put("status", "Online | Using Now");
            }

            if (isLocal) {
                result.add(0, affectedDevice);
            } else {
                result.add(affectedDevice);
            }
        }

        return result;
    }

    private DiscoveryManager getDiscoveryManager() {
        return controller.getLifecycle();
    }

    //MARK: Helpers

    public String evaluateTemplateOrNull(List<resolution.RenderModel> list, Map<String, Object> dictionary) {
        resolution.RenderModel model = findRenderModel(list, this.renderType, this.userLevel);

        if (model == null) {
            return null;
        }

        if (model.getText() == null || model.getText().isEmpty()) {
            AppLog.info("StateMachine", "No text to render");
            return null;
        }

        AppLog.debug("StateMachine", model.getText());

        Template mustache = Mustache.compiler().defaultValue("0").compile(model.getText());

        String content = mustache.execute(dictionary);

        return StringUtils2.fixRelativePaths(content, getBaseUrl(), isHtmlOrMobile());
    }

    /**
     * The map holds only dialog_response = "cancel", which handleDialogResponse turns into
     * userCancelled.
     */
    private static Map<String, String> cancelResponse(Step.StepType stepType) {
        Map<String, String> map = new HashMap<>();
        map.put(ResponseKey.dialog.getRawValue(), DialogResponse.cancel.getRawValue());
        return map;
    }

    //MARK: ACTIONS

    public ContextState runActionStep(Step step) {
        if (step.getAction() == null) {
            AppLog.info("StateMachine", "Missing action from step");
            return new ContextState(StatemachineRunState.missingActionSteps);
        }

        if (this.resolutionMessage == null) {
            AppLog.info("StateMachine", "Missing orbitResolution from step");
            return new ContextState(StatemachineRunState.missingResolutionFile);
        }

        String runAt = step.getAction().getRunAt();

        RunAtType runAtType = null;
        try {
            runAtType = RunAtType.valueOf(runAt);
        } catch (IllegalArgumentException ex) {
            AppLog.error("StateMachine", "Invalid runAt field of the actionStep: " + runAt, ex);
            return new ContextState(StatemachineRunState.missingResolutionFile);
        }

        if (runAtType == RunAtType.cloud) {
            // A clarification or feedback message turns cloud into cloudClarification or
            // cloudFeedBack.
            runAtType = resolveRunAt(this.resolutionMessage);
        }

        if (runAtType == null) {
            AppLog.debug("StateMachine", "No runAt parameter for action step");
            return new ContextState(StatemachineRunState.missingResolutionFile);
        }

        AppLog.debug("StateMachine", "RunAt parameter is: " + runAtType);
        // For lordetoMarkup, the running counter is raised and the list redrawn before the action
        // runs, unless the session id equals "cancel".
        if (renderType == LordetoRenderType.lordetoMarkup) {
            String lastResponse = session != null ? session.getSessionId() : null;
            if (lastResponse == null || !lastResponse.equalsIgnoreCase(DialogResponse.cancel.getRawValue())) {
                incrementRunningActions(step);
            }
        }

        ContextState result = null;
        switch (runAtType) {
            case app:
                result = runAppAction(step);
                break;

            case cloud:
            case cloudFeedBack:
            case cloudClarification:
            case agent:
                result = runCloudAction(step, runAtType);
                break;
            default:
                result = new ContextState(StatemachineRunState.isRunning);
                break;
        }

        return result;
    }

    /**
     * Tries an externally registered handler first and returns a non-empty result from it as is.
     * Otherwise the action name picks a built-in test or lookup. An unknown name produces
     * "<key>_actionStatus" NotImplemented and "<key>_actionError" values rather than a failure
     * state, so the run continues. Names with no case in the switch below return a plain isRunning
     * state with no values.
     */
    public ContextState runAppAction(Step step) {
        ContextState result = runExternalAppAction(step);
        if (result.getContextGeneric() != null && result.getContextGeneric().size() > 0) {
            return result;
        }

        if (step.getAction() == null) {
            AppLog.debug("StateMachine", "missing action from step");
            return new ContextState(StatemachineRunState.missingActionSteps);
        }

        AppActionName name = null;

        try {
            name = AppActionName.of(step.getAction().getName());
        } catch (IllegalArgumentException ex) {
            AppLog.warn("StateMachine", "Unidentified step action: " + step.getAction().getName());
        }

        if (name == null) {
            AppLog.warn("StateMachine", "App action: \"" + step.getAction().getName() + "\" is not implemented");

            ContextState actionResult = new ContextState(StatemachineRunState.isRunning);

            Action2 action = step.getAction();
            String actionKey = getActionKey(action);

            Map<String, Object> nameValues = new HashMap<>();
            nameValues.put(actionKey + "_actionStatus", CustomActionStatus.NotImplemented.getRawValue());
            nameValues.put(actionKey + "_actionError", "Specified action: \"" + action.getName() + "\" is not implemented");
            actionResult.setContextGeneric(nameValues);

            return actionResult;
        }

        ContextState inner = new ContextState(StatemachineRunState.isRunning);
        AppLog.debug("StateMachine", "Action name: " + name);

        switch (name) {
            case appLatencyTest:
                inner = runLatencyTest(step);
                break;
            case appServiceUploadSpeedTest:
                inner = runUploadSpeedTest(step);
                break;
            case pingDevices:
                inner = runPingDevices(step);
                break;
            case appRouterDevice:
                Map<String, Object> actionParams = buildActionParams(step, context);
                // Router actions go to RouterInteraction with their parameters, evaluated against
                // the context, and with the context itself.
                ContextState actionState = routerInteraction.resolveContext(actionParams, context);

                inner = actionState;
                break;
            case checkSSID:
                inner = runCheckSsid();
                break;
            case contextUpdate:
                inner = runContextUpdate(step, context);
                break;
            case sync:
                inner = runSync(step);
                break;
            case appServiceSpecificSpeedTest:
                inner = runDownloadSpeedTest(step);
                break;
            case finishInteraction:
                inner = finishInteractionAction(step);
                break;
            default:
                break;
        }

        AppLog.debug("StateMachine", "Result of action" + inner.toString());
        return inner;
    }


    /**
     * Copies SERVICE_NAME, DEVICE_NAME and HOUSEHOLD_ID when present and non-null. These travel
     * with a cloud action as device information.
     */
    public Map<String, Object> extractDeviceInfo(Map<String, Object> context) {
        Map<String, Object> map = new HashMap<>();

        if (context.get("SERVICE_NAME") != null) {
            map.put("SERVICE_NAME", context.get("SERVICE_NAME"));
        }

        if (context.get("DEVICE_NAME") != null) {
            map.put("DEVICE_NAME", context.get("DEVICE_NAME"));
        }

        if (context.get("HOUSEHOLD_ID") != null) {
            map.put("HOUSEHOLD_ID", context.get("HOUSEHOLD_ID"));
        }

        return map;
    }

    /**
     * Sends the action to the cloud and blocks for up to 60000 ms for the reply. Parameters are
     * evaluated against the message content's context overlaid with the shared context. A disabled
     * discovery manager gives networkUnavailable. On timeout the result holds TimedOut and an
     * error text under the action key; a failed publish releases the wait at once and returns
     * isRunning with no values.
     */
    public ContextState runCloudAction(Step step, RunAtType runAtType) {
        InteractionMessage response = this.resolutionMessage.getMessageContent();

        Map<String, Object> params = response != null && response.getContext() != null ? response.getContext() : new HashMap<>();
        if (this.context != null && this.context.size() > 0) {
            params.putAll(this.context);
        }

        Map<String, Object> actionParams = buildActionParams(step, params);
        if (step.getAction() == null) {
            AppLog.debug("StateMachine", "Missing action from step");
            return new ContextState(StatemachineRunState.missingActionSteps);
        }

        if (actionParams == null) {
            AppLog.debug("StateMachine", "Could not create action params from step ");
            return new ContextState(StatemachineRunState.missingActionSteps);
        }

        DiscoveryManager discoveryManager = getDiscoveryManager();
        if (!discoveryManager.isEnabled()) {
            return new ContextState(StatemachineRunState.networkUnavailable);
        }

        try {
            Thread.sleep(100);
        } catch (Throwable e) {
            AppLog.error("StateMachine", "Failed waiting for generic cloud response completion", e);
        }

        long timeout = 60000;
        Semaphore semaphore = new Semaphore(0);
        ResolutionAction action = new ResolutionAction(step.getAction().getName(), actionParams);

        InteractionAttempt interactionAttempt = new InteractionAttempt(action, extractDeviceInfo(params));
        InteractionResponse interaction = new InteractionResponse(interactionAttempt, toReceiverType(runAtType), InteractionResponse.MessageType.actionRequest);
        InteractionResponseContainer container = new InteractionResponseContainer(interaction, interactionId, toReceiverType(runAtType), toRunningAt(runAtType));

        ActionResultWaiter callback = new ActionResultWaiter(interactionId, semaphore);

        AppLog.debug("StateMachine", "Sending request of generic cloud response");
        // Subscribes only after a successful publish; otherwise the semaphore is released so the
        // wait below ends right away.
        if (controller.publish(container, runAtType)) {
            controller.subscribe(container, runAtType, callback);
        } else {
            semaphore.release();
        }

        try {
            // tryAcquire returns false only when no release arrived in time.
            if (!semaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS)) {
                ContextState errorState = new ContextState(ResolutionStateMachine.StatemachineRunState.isRunning);
                Map<String, Object> nameValues = new HashMap<>();

                String actionKey = getActionKey(step.getAction());

                nameValues.put(actionKey + "_actionStatus", CustomActionStatus.TimedOut.getRawValue());
                nameValues.put(actionKey + "_actionError", "No response from cloud action: " + action.getName() + " within " + timeout + " milliseconds");

                errorState.setContextGeneric(nameValues);

                AppLog.warn("StateMachine", "Cloud action: \"" + action.getName() + "\" timed out!");

                return errorState;
            }
        } catch (Throwable e) {
            AppLog.error("StateMachine", "Failed waiting for generic cloud response", e);
        }

        return callback.getResult();
    }

    /**
     * agent and app fall through to APPRESOLUTION, like cloud.
     */
    public RunningAt toRunningAt(RunAtType runAtType) {
        switch (runAtType) {
            case cloud:
                return RunningAt.APPRESOLUTION;
            case cloudFeedBack:
                return RunningAt.APPFEEDBACK;
            case cloudClarification:
                return RunningAt.APPCLARIFICATION;
            default:
                return RunningAt.APPRESOLUTION;
        }
    }

    /**
     * Maps each action target to its receiver; null gives null.
     */
    public ResolutionStateMachine.ReceiverType toReceiverType(RunAtType runAtType) {
        if (runAtType == null) {
            return null;
        }

        switch (runAtType) {
            case cloud:
                return ResolutionStateMachine.ReceiverType.CLOUDRESOLUTION;
            case cloudClarification:
                return ResolutionStateMachine.ReceiverType.CLOUDCLARIFICATION;
            case cloudFeedBack:
                return ResolutionStateMachine.ReceiverType.CLOUDFEEDBACK;
            case app:
                return ResolutionStateMachine.ReceiverType.APPRESOLUTION;
            case agent:
                return ResolutionStateMachine.ReceiverType.AGENTRESOLUTION;
            default:
                return null;
        }
    }

    /**
     * Ends the loop normally, so finishResolution runs next. The session is reset first, if there
     * is one.
     */
    public ContextState finishInteractionAction(Step step) {
        ContextState result = new ContextState(StatemachineRunState.isNormalFinish);

        if (session != null) {
            session.reset();
        }

        return result;
    }

    /**
     * Shows content through session.getPage, with a timeout taken from the step's delay, or 3 when
     * the delay is 0. A missing render gives missingRenderInUI and empty content gives
     * missingContextInfo, both with an empty answer map so nothing is merged.
     */
    public ContextState showContent(Step step) {
        Map<String, String> map = new HashMap<>();

        if (step.getRender().size() <= 0) {
            AppLog.debug("StateMachine", "Called showContent on step with no render");

            ContextState result = new ContextState(StatemachineRunState.missingRenderInUI);
            result.setContext(map);

            return result;
        }

        String content = evaluateTemplateOrNull(step.getRender(), context);

        if (content == null || content.isEmpty()) {
            AppLog.debug("StateMachine", "Render has no content");

            ContextState result = new ContextState(StatemachineRunState.missingContextInfo);
            result.setContext(map);

            return result;
        }

        int timeout = (step.getDelay() != 0) ? step.getDelay() : 3;

        AppLog.debug("StateMachine", "Delegate show content start");
        Map<String, String> result = null;

        if (session != null) {
            result = session.getPage(content, timeout);
        } else {
            result = cancelResponse(Step.StepType.content);
        }

        AppLog.debug("StateMachine", "Delegate show content finish " + result);

        recordAudit("Content dialog-response: " + (result != null ? result.get(ResponseKey.dialog.rawValue) : null), step.getOrder(), AuditEntry.AuditLevel.Developer);

        return handleDialogResponse(result, step);
    }

    /**
     * HOUSEHOLD_ID must be a Long, and its sync data becomes the step's values. Without the key
     * the result is timeOutFail, which the loop reports as a failure.
     */
    public ContextState runSync(Step step) {
        if (context.get("HOUSEHOLD_ID") != null) {
            Long householdId = (Long) context.get("HOUSEHOLD_ID");
            Map<String, String> data = new HashMap<>();
            if (householdId != null) {
                data.putAll(this.controller.syncHousehold(householdId));
            }

            ContextState result = new ContextState(StatemachineRunState.isRunning);
            result.setContext(data);

            return result;
        } else {

            return new ContextState(StatemachineRunState.timeOutFail);
        }
    }

    /**
     * Returns the evaluated parameters as values for the loop to merge. Unlike
     * runContextUpdateStep, it does not remove null-valued keys from the context.
     */
    private ContextState runContextUpdate(Step step, Map<String, Object> context) {
        Map<String, Object> params = buildActionParams(step, context);

        ContextState state = new ContextState(StatemachineRunState.isRunning);
        state.setContextGeneric(params);

        return state;
    }

    /**
     * The controller's map becomes the step's values. For html and mobile, an SSID in that map
     * triggers a dynamic refresh.
     */
    public ContextState runCheckSsid() {
        Map<String, String> data = controller.checkSsid();

        ContextState result = new ContextState(StatemachineRunState.isRunning);
        result.setContext(data);

        if (isHtmlOrMobile()) {
            String ssid = data.get(ResolutionFrameworkDelegate.AppActionResult.app_SSID.getRawValue());
            if (ssid != null) {
                refreshDynamicUi(ssid, null);
            }
        }

        return result;
    }

    /**
     * The URL comes from the step's serviceLatencyURL parameter, then the context key of the same
     * name, then fallbackLatencyUrl; the first non-empty one wins. It is parsed only as a check,
     * and the string itself is passed to the controller. A missing or malformed URL gives
     * missingContextInfo, and a failing test leaves isRunning with no values.
     */
    public ContextState runLatencyTest(Step step) {
        String latencyUrl = step.getAction().getStringParam("serviceLatencyURL");

        if (latencyUrl == null || latencyUrl.isEmpty()) {
            if (context != null) {
                latencyUrl = (String) context.get("serviceLatencyURL");
            }
        }

        if (latencyUrl == null || latencyUrl.isEmpty()) {
            latencyUrl = fallbackLatencyUrl;
        }

        if (latencyUrl == null || latencyUrl.isEmpty()) {
            AppLog.debug("StateMachine", "Called runAppLatencyTest with missing serviceLatencyURL in step");
            return new ContextState(StatemachineRunState.missingContextInfo);
        }

        URL url = null;
        try {
            url = new URL(latencyUrl);
        } catch (MalformedURLException e) {
            url = null;

            AppLog.error("StateMachine", "Malformed latency-test URL: " + latencyUrl, e);
        }

        if (url == null) {
            AppLog.debug("StateMachine", "called runAppLatencyTest but could not create URL type from string");
            return new ContextState(StatemachineRunState.missingContextInfo);
        }

        ContextState result = new ContextState(StatemachineRunState.isRunning);

        try {
            Map<String, Object> data = controller.runLatencyTest(latencyUrl);
            result.setContextGeneric(data);

            if (isHtmlOrMobile()) {
                Object latency = data.get(ResolutionFrameworkDelegate.AppActionResult.app_serviceLatencyAverage.getRawValue());
                if (latency != null) {
                    refreshDynamicUi(latency + " ms", data);
                }
            }
        } catch (Throwable e) {
            AppLog.error("StateMachine", "Failed to run latency test", e);
        }

        return result;
    }

    /**
     * Names already starting with "step", in any case, are kept, e.g. "Step 2"; others get a
     * prefix, so "3" becomes "Step 3". The result is stored under stepHeaderTitle.
     */
    private static Map<String, Object> putStepHeader(Map<String, Object> context, String stepName) {
        if (stepName.toUpperCase().startsWith("STEP")) {
            context.put("stepHeaderTitle", stepName);
        } else {
            context.put("stepHeaderTitle", "Step " + stepName);
        }

        return context;
    }

    /**
     * Runs the upload test. Before it starts, the latest-upload key in the context is set to null.
     * Progress callbacks redraw only while the current dynamic step is a progress step. Without
     * serviceUploadBandwidthURL the test runs with a null URL; with one, the URL is checked first,
     * and a malformed URL gives missingContextInfo.
     */
    public ContextState runUploadSpeedTest(Step step) {
        AppLog.debug("StateMachine", "Calling upload speed test");

        ContextState result = new ContextState(StatemachineRunState.isRunning);

        String content = evaluateTemplateOrNull(step.getRender(), context);

        context.put(ResolutionFrameworkDelegate.AppActionResult.app_uploadBandwidthLatest.getRawValue(), null);

        final Map<String, Object> data;
        String speedTestUrl = (String) context.get("serviceUploadBandwidthURL");

        if (speedTestUrl == null) {
            data = controller.runUploadSpeedTest(content, new ExceptionCallback<Exception>() {
                @Override
                public void onSpeedTestResult(SpeedTestResult speedResult, boolean isRealTime, float progressPercentage, Exception e) {
                    if (renderer != null && renderer.getStep() != null && renderer.getStep().isProgress()) {
                        if (renderer.getStep().getProgressRate() != null) {
                            // Uses the step's progress rate when it is set, otherwise 0.1.
                            onUploadSpeed(speedResult, renderer.getStep().getProgressRate());
                        } else {
                            onUploadSpeed(speedResult, 0.1);
                        }
                    }
                }
            }, null);
        } else {
            URL url = null;
            try {
                url = new URL(speedTestUrl);
            } catch (MalformedURLException e) {
                AppLog.error("StateMachine", "Malformed service-specific test URL: " + speedTestUrl, e);
                url = null;
            }

            if (url == null) {
                AppLog.debug("StateMachine", "Called speedTestUrl with missing serviceUploadBandwidthURL in step");
                return new ContextState(StatemachineRunState.missingContextInfo);
            }

            result.setContextGeneric(controller.runUploadSpeedTest(content, new ExceptionCallback<Exception>() {
                @Override
                public void onSpeedTestResult(SpeedTestResult speedResult, boolean isRealTime, float progressPercentage, Exception e) {
                    if (renderer != null && renderer.getStep() != null && renderer.getStep().isProgress()) {
                        onUploadSpeed(speedResult, 0.1);
                    }
                }
            }, url.toString()));

            data = null;
        }

        if (isHtmlOrMobile()) {
            String bandwidthLatest = result.getContextGeneric() != null ? (String) result.getContextGeneric().get("app_uploadBandwidthLatest") : null;
            if (bandwidthLatest != null) {
                refreshDynamicUi(bandwidthLatest, null);
            }
        }

        if (data != null) {
            result.setContextGeneric(data);
        }
        return result;
    }

    /**
     * Runs the download test. A serviceBandwidthURL in the context is checked first; if it is
     * malformed it becomes null and the test still runs. The progress floor is the step's progress
     * rate when that is above 0.05, otherwise 0.1: 0.03 gives 0.1 and 0.2 stays 0.2. For html and
     * mobile, a downloadBandwidthStr string in the controller's result is shown with " Mbps".
     */
    public ContextState runDownloadSpeedTest(Step step) {
        ContextState result = new ContextState(StatemachineRunState.isRunning);

        String content = evaluateTemplateOrNull(step.getRender(), context);

        String speedTestUrl = context != null && context.containsKey("serviceBandwidthURL") ? (String) context.get("serviceBandwidthURL") : null;
        if (speedTestUrl != null && !speedTestUrl.isEmpty()) {
            URL url = null;
            try {
                url = new URL(speedTestUrl);
            } catch (MalformedURLException e) {
                AppLog.error("StateMachine", "Malformed service-specific test URL: " + speedTestUrl, e);

                url = null;
            }

            speedTestUrl = url != null ? url.toString() : null;
        }

        Double speedFloor = null;
        if (renderer != null) {
            speedFloor = renderer.getStep().getProgressRate();
        }

        // Kept in a final local because the anonymous callback below can capture only effectively
        // final variables.
        double finalSpeedFloor = speedFloor != null && speedFloor > 0.05 ? speedFloor : 0.1;
        result.setContextGeneric(controller.runDownloadSpeedTest(content, new ExceptionCallback<Exception>() {
            @Override
            public void onSpeedTestResult(SpeedTestResult speedResult, boolean isRealTime, float progressPercentage, Exception exception) {
                if (renderer != null && renderer.getStep() != null && renderer.getStep().isProgress()) {
                    onDownloadSpeed(speedResult, finalSpeedFloor);
                }
            }
        }, speedTestUrl));

        if (isHtmlOrMobile()) {
            String bandwidthStr = result.getContextGeneric() != null ? (String) result.getContextGeneric().get("downloadBandwidthStr") : null;
            if (bandwidthStr != null) {
                refreshDynamicUi(bandwidthStr + " Mbps", null);
            }
        }

        return result;
    }

    /**
     * The controller's map of local devices becomes the step's values.
     */
    public ContextState runPingDevices(Step step) {
        ContextState result = new ContextState(StatemachineRunState.isRunning);

        Map<String, String> data = new HashMap<>();
        data.putAll(controller.findLocalDevices(10));

        result.setContext(data);
        return result;
    }

    /**
     * Asks the app's messenger for the action by name and result key, then waits up to the
     * action's timeout in ms. The first non-null reply, tagged with Success status under the
     * action key, becomes the values. A timeout gives TimedOut status and an error text. A missing
     * action, config or messenger gives an empty running state, which runAppAction reads as not
     * handled.
     */
    public ContextState runExternalAppAction(Step step) {
        ContextState result = new ContextState(StatemachineRunState.isRunning);

        Action2 action = step.getAction();
        if (action == null) {
            AppLog.debug("StateMachine", "Missing action for step in handleExternalAppActionStep");

            return result;
        }

        ResolutionConfig config = controller.getAction();
        if (config == null) {
            return result;
        }

        Messenger messenger = config.getMessenger();
        if (messenger == null) {
            return result;
        }

        final List<Map<String, Object>> results = new ArrayList<>();
        final String handle = action.getResultKey() != null ? action.getResultKey() : "";
        final String actionKey = getActionKey(action);

        final Semaphore resultSignal = new Semaphore(0);
        messenger.subscribe(action.getName(), handle, new ResultMapCallback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // A null reply still releases the wait but adds no values.
                if (result != null) {
                    result.put(actionKey + "_actionStatus", CustomActionStatus.Success.getRawValue());

                    results.add(result);
                }

                resultSignal.release();
            }
        });

        try {
            if (!resultSignal.tryAcquire(action.getTimeout(), TimeUnit.MILLISECONDS)) {
                AppLog.warn("StateMachine", "App action: \"" + action.getName() + "\" aborted due timeout");

                ContextState uiState = new ContextState(StatemachineRunState.isRunning);
                Map<String, Object> nameValues = new HashMap<>();
                nameValues.put(actionKey + "_actionStatus", CustomActionStatus.TimedOut.getRawValue());
                nameValues.put(actionKey + "_actionError", "No response for action: " + action.getName() + " within " + action.getTimeout() + " milliseconds");

                uiState.setContextGeneric(nameValues);
                return uiState;
            }
        } catch (InterruptedException e) {
            AppLog.error("StateMachine", "Failed wait for the result", e);
        }

        Map<String, Object> output = results.size() > 0 ? results.get(0) : null;
        if (output != null) {
            result.setContextGeneric(output);
        }

        return result;
    }

    /**
     * cancel gives userCancelled. back gives userBackButton when stepStack has an entry to return
     * to, and userCancelled otherwise. Any other answer, or none, continues with isRunning. The
     * answer map becomes the state's context, so the loop merges dialog_response into the shared
     * context, where later when conditions can read it.
     */
    private ContextState handleDialogResponse(Map<String, String> result, Step step) {
        StatemachineRunState outcome = StatemachineRunState.isRunning;

        if (result != null) {
            String dialogs = result.get(ResponseKey.dialog.getRawValue());
            if (dialogs != null) {
                if (dialogs.equals(DialogResponse.cancel.getRawValue())) {
                    outcome = StatemachineRunState.userCancelled;
                } else if (dialogs.equals(DialogResponse.back.getRawValue())) {
                    outcome = stepStack != null && !stepStack.isEmpty() ? StatemachineRunState.userBackButton : StatemachineRunState.userCancelled;
                }
            }
        }

        ContextState state = new ContextState(outcome);
        state.setContext(result);
        return state;
    }

    /**
     * Each value not in the list of plain words below is parsed as a JSON object mapping a
     * condition template to a result. Every condition is evaluated against the shared context:
     * true replaces the entry's value with its result, a render failure replaces it with "-", and
     * false leaves it as it is. Later true conditions overwrite earlier ones. Example: {"{{ping}}
     * < 50":"Good","{{ping}} >= 50":"High"} with ping=30 sets "Good".
     */
    public Map<String, Object> resolveLocalContext(Step step, Map<String, Object> expression) {
        for (Map.Entry<String, Object> entry : expression.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            String[] filters = {
                    "success",
                    "warning",
                    "error",
                    "default",
                    "ms",
                    "Mbps",
                    "db",
                    "Good",
                    "High",
                    "Low",
                    "Online",
                    "Offline",
            };

            // Values that already equal one of these words are not parsed.
            if (new ArrayList<>(Arrays.asList(filters)).contains(value)) {
                continue;
            }

            Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            Map<String, String> parsed = StringUtils2.createGson().fromJson((String) value, type);

            for (Map.Entry<String, String> item : parsed.entrySet()) {
                String statement = item.getKey();
                String result = item.getValue();

                ResponseEvaluateKey evaluate = evaluateDynamicCondition(step, statement, context);
                if (evaluate.equals(ResponseEvaluateKey.valid)) {
                    // For the LinkedTreeMap that showDynamicList passes, replacing the value of an
                    // existing key is not a structural change. Writing during the entry iteration
                    // therefore does not throw ConcurrentModificationException.
                    expression.put(key, result);
                } else if (evaluate.equals(ResponseEvaluateKey.exception)) {
                    expression.put(key, "-");
                }
            }
        }

        AppLog.debug("StateMachine", "LocalContext: " + expression.toString());

        return expression;
    }

    /**
     * Renders the condition against context without escaping; a render failure gives exception.
     * The HTML apostrophe entity "&#39;" is turned back into "'" so quoted strings survive, and
     * the text is run as script. true gives valid, while false or a script failure gives invalid.
     */
    public ResponseEvaluateKey evaluateDynamicCondition(Step step, String when, Map<String, Object> context) {
        Mustache.Compiler compiler = Mustache.compiler();
        Template mustache = compiler.escapeHTML(false).compile(when);

        String result;
        try {
            result = mustache.execute(context);
        } catch (Exception e) {
            return ResponseEvaluateKey.exception;
        }

        AppLog.debug("StateMachine", "DynamicList: " + result);

        result = result.replace("&#39;", "\'");

        AppLog.debug("StateMachine", "DynamicList: " + result);

        boolean response = false;
        try (final Duktape duktape = Duktape.create()) {
            response = (Boolean) duktape.evaluate(result);

            logAuditIfDebug("Dynamic text condition: " + when + ", normalized: " + result + ", evaluation result: " + response, step.getOrder(), AuditEntry.AuditLevel.Developer);
        } catch (Throwable e) {
            AppLog.error("StateMachine", "Failed to evaluate: \"" + result + "\"", e);
        }

        return response ? ResponseEvaluateKey.valid : ResponseEvaluateKey.invalid;
    }

    //MARK: UI steps

    public ContextState showStepUi(Step step) {
        ContextState result = new ContextState(StatemachineRunState.isRunning);

        String stepType = step.getType();

        if (step.getOrder() != null) {
            putStepHeader(context, step.getOrder());
        }

        StepCallback callback = null;
        if (stepType.equalsIgnoreCase(Step.StepType.prompt.getRawValue())) {
            result = showPrompt(step);

            callback = this::showPrompt;
        } else if (stepType.equalsIgnoreCase(Step.StepType.content.getRawValue())) {
            result = showContent(step);

            callback = this::showContent;
        } else if (stepType.equalsIgnoreCase(Step.StepType.slide.getRawValue())) {
            result = showSlide(step);

            callback = this::showSlide;
        } else if (stepType.equalsIgnoreCase(Step.StepType.list.getRawValue())) {
            result = showListOrDynamic(step);

            callback = this::showListOrDynamic;
        } else if (stepType.equalsIgnoreCase(Step.StepType.checklist.getRawValue())) {
            result = showListOrDynamic(step);

            callback = this::showListOrDynamic;
        } else if (stepType.equalsIgnoreCase(Step.StepType.diagnostic.getRawValue())) {
            result = showDynamicList(step);
            // After a cancel no callback is kept, so saveDynamicUiStep leaves the renderer
            // unchanged.
            if (result.getState() != StatemachineRunState.userCancelled) {
                callback = this::showDynamicList;
            }
        } else if (stepType.equalsIgnoreCase(Step.StepType.dynamicList.getRawValue())) {
            result = showDynamicList(step);
            if (result.getState() != StatemachineRunState.userCancelled) {
                callback = this::showDynamicList;
            }
        }

        if (step.isDynamicOrDiagnostic()) {
            saveDynamicUiStep(step, callback);
        } else {
            clearDynamicUi();
        }

        return result;
    }

    //MARK: Clarifications

    public void finishClarification(Map<String, Object> context, StatemachineRunState state, long interactionId) {
        sendClarificationFinished(context);

        if (state == StatemachineRunState.userCancelled) {
            controller.finishInteraction(interactionId);
        }
    }

    /**
     * Same as finishClarification, for feedback.
     */
    public void finishFeedback(Map<String, Object> context, StatemachineRunState state, long interactionId) {
        sendFeedbackFinished(context);

        if (state == StatemachineRunState.userCancelled) {
            controller.finishInteraction(interactionId);
        }
    }

    /**
     * Reports completion with an attempt index that becomes 0 when it is above 1: 0 stays 0, 1
     * stays 1, and 3 becomes 0. The loop calls this with true before the first step.
     */
    public void notifyCompleted(boolean success) {
        int attemptIndex = this.resolutionMessage.getMessageContent().getInteractionsAttempts();

        if (this.session != null) {
            this.session.onCompleted(success, attemptIndex > 1 ? 0 : attemptIndex);
        }
    }

    public void notifyNotCompleted() {
        notifyCompleted(false);
    }

    /**
     * Stores the navigation target in the context, from where it goes out with the final response.
     */
    protected void recordNavigation(String reference, String stepId, boolean external) {
        setExternalTarget(context, reference, stepId, AuditEntry.AuditLevel.Analytics, external);
    }

    /**
     * reference goes under externalTarget. The step id goes under externalTargetStep, or that key
     * is removed when the id is null or empty, so a stale step id does not outlive its target.
     */
    private static void setExternalTarget(Map<String, Object> context, String reference, String stepId, AuditEntry.AuditLevel level, boolean isExternal) {
        if (context == null) {
            return;
        }

        String targetKey = AuditType.externalTarget.getRawValue();
        String stepKey = AuditType.externalTargetStep.getRawValue();

        context.put(targetKey, reference);

        if (stepId != null && !stepId.isEmpty()) {
            context.put(stepKey, stepId);
        } else {
            context.remove(stepKey);
        }
    }

    /**
     * Publishes the context as a finished clarification.
     */
    public ResolutionState sendClarificationFinished(Map<String, Object> context) {
        return sendClarificationRequest(context, ReceiverType.CLOUDCLARIFICATION, RunningAt.APPCLARIFICATION, InteractionResponse.MessageType.clarificationFinished);
    }

    public ResolutionState sendFeedbackFinished(Map<String, Object> context) {
        return sendClarificationRequest(context, ReceiverType.CLOUDFEEDBACK, RunningAt.APPFEEDBACK, InteractionResponse.MessageType.feedBackFinished);
    }

    //MARK: Send Clarification

    private ResolutionState submitFinalResponse(Map<String, Object> context) {
        if (resolutionMessage.isClarification()) {
            return sendClarificationRequest(context, ReceiverType.CLOUDCLARIFICATION, RunningAt.APPCLARIFICATION, InteractionResponse.MessageType.clarificationFinished);
        } else if (resolutionMessage.isFeedbackAttempt()) {
            return sendClarificationRequest(context, ReceiverType.CLOUDFEEDBACK, RunningAt.APPFEEDBACK, InteractionResponse.MessageType.feedBackFinished);
        } else {
            return sendClarificationRequest(context, ReceiverType.CLOUDRESOLUTION, RunningAt.APPRESOLUTION, InteractionResponse.MessageType.resolutionFinished);
        }
    }

    /**
     * A disabled discovery manager reports a failure and sends nothing. Otherwise, clarification
     * and feedback messages send their finish message, and plain resolutions go through
     * finishResolutionOrNext.
     */
    public void finishResolution(ResolutionMessage message, Map<String, Object> context, StatemachineRunState state, long interactionId) {
        if (!getDiscoveryManager().isEnabled()) {
            reportFailure(StatemachineRunState.networkUnavailable);
            return;
        }

        if (resolutionMessage.isClarification()) {
            AppLog.debug("StateMachine", "Finish clarification");
            finishClarification(context, state, interactionId);
        } else if (resolutionMessage.isFeedbackAttempt()) {
            AppLog.debug("StateMachine", "Finish feedback");
            finishFeedback(context, state, interactionId);
        } else {
            AppLog.debug("StateMachine", "Finish resolution or next resolution");
            finishResolutionOrNext(context, state);
        }
    }

    /**
     * For html and mobile, a cancel finishes the interaction and anything else sends the result.
     * For lordetoMarkup, a zero attempt index or a zero attempt count finishes the interaction;
     * otherwise the result is sent, as for index 1 of 3.
     */
    public void finishResolutionOrNext(Map<String, Object> lordetoContext, StatemachineRunState state) {
        int attemptIndex = resolutionMessage.getMessageContent().getInteractionsAttempts();
        int attemptCount = resolutionMessage.getMessageContent().getTotalInteractionsAvailable();

        if (isHtmlOrMobile()) {
            if (state == StatemachineRunState.userCancelled) {
                controller.finishInteraction(interactionId);
            } else {
                sendAfterResolution(lordetoContext, attemptIndex, attemptCount);
            }
        } else {
            if (attemptIndex == 0 || attemptCount == 0) {
                controller.finishInteraction(interactionId);
            } else {
                sendAfterResolution(lordetoContext, attemptIndex, attemptCount);
            }
        }
    }

    /**
     * Sends the context, with cloud keys renamed, marked as a past clarification attempt and
     * addressed to target and runningAt, through the cloud channel. The returned value is
     * attemptsInProgress whether or not the publish succeeds.
     */
    public ResolutionState sendClarificationRequest(Map<String, Object> context, ReceiverType target, RunningAt runningAt, InteractionResponse.MessageType type) {
        ResolutionState errorState = ResolutionState.attemptsInProgress;

        InteractionAttempt interactionAttempt = new InteractionAttempt(sanitizeCloudKeys(context));
        interactionAttempt.setPastClarificationAttempt(Boolean.TRUE);

        InteractionResponse interaction = new InteractionResponse(interactionAttempt, target, type);
        InteractionResponseContainer container = new InteractionResponseContainer(interaction, interactionId, InteractionResponseContainer.ResolutionType.CLARIFICATION, target, runningAt);

        AppLog.debug("StateMachine", "Sending request of form");
        if (controller.publish(container, RunAtType.cloud)) {
            AppLog.debug("StateMachine", "Sending request of form inner if");
        } else {
            AppLog.debug("StateMachine", "Failed to get an action published for request");

        }

        return errorState;
    }

    /**
     * Returns attemptsInProgress when attemptIndex is below attemptCount (2 of 3) and
     * allAttemptsFinished otherwise (3 of 3). The result is published only after the feedback
     * subscription succeeds, so a failed subscription sends nothing. The returned value is
     * computed before either happens.
     */
    public ResolutionState sendAfterResolution(Map<String, Object> lordetoContext, int attemptIndex, int attemptCount) {
        boolean wantsFeedback = attemptIndex < attemptCount;
        ResolutionState errorState = wantsFeedback ? ResolutionState.attemptsInProgress : ResolutionState.allAttemptsFinished;

        InteractionAttempt interactionAttempt = new InteractionAttempt(sanitizeCloudKeys(lordetoContext));
        InteractionResponse interaction = new InteractionResponse(interactionAttempt, ReceiverType.CLOUDRESOLUTION, InteractionResponse.MessageType.resolutionFinished);

        final InteractionResponseContainer container = new InteractionResponseContainer(interaction, this.interactionId, InteractionResponseContainer.ResolutionType.CLOUD, ReceiverType.CLOUDRESOLUTION, RunningAt.APPRESOLUTION);

        AppLog.debug("StateMachine", "After resolution");

        controller.subscribeInteraction(interactionId, RunningAt.APPFEEDBACK, new Callback<Boolean>() {
            @Override
            public void onFailure(Exception ex) {
                AppLog.warn("StateMachine", "Fail to subscribe to Feedback " + ex.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Boolean result) {
                AppLog.debug("StateMachine", "Subscribed to feedback again");

                if (controller.publish(container, RunAtType.cloud)) {
                    AppLog.debug("StateMachine", "Sending request of form inner if");
                } else {
                    AppLog.debug("StateMachine", "Failed to get an action published for request");

                }

            }
        });

        return errorState;
    }

    /**
     * Tells the session, if there is one, that the run failed.
     */
    public void reportFailure(StatemachineRunState state) {
        if (this.session != null) {
            this.session.onFailure();
        }
    }

    //MARK: Interaction loop

    public void startInteraction(double delay, Callback<StatemachineRunState> callback) {
        if (this.session != null) {
            // Registering first lets navigation and connection-loss events reach this instance
            // while the run is in progress.
            this.session.setSubscribeListener(this);
        }

        if (this.resolutionMessage.getSteps() == null) {
            if (callback != null) {
                callback.onSuccess(StatemachineRunState.missingSteps);
            }

            return;
        }

        this.context = this.resolutionMessage.getMessageContent().getContext();
        if (this.context == null) {
            this.context = new HashMap<>();
        }

        if (this.resolutionMessage.getContext() != null) {
            this.context.putAll(this.resolutionMessage.getContext());
        }

        if (this.resolutionMessage.getMessageContent().getResolutionFile().getContext() != null) {
            this.context.putAll(this.resolutionMessage.getMessageContent().getResolutionFile().getContext());
        }

        markRunningActions();
        recordAudit("Interaction started (" + interactionId + ")", resolutionMessage.getResolutionName(), AuditEntry.AuditLevel.Developer);

        if (stepStack != null) {
            stepStack.clear();
        }

        Runnable mainWorkRunnable = () -> runInteractionLoop(callback);
        new Thread(mainWorkRunnable).start();
    }

    @Override
    public void onNavigationRequested(String reference, boolean external) {
        Step step = this.renderer != null ? this.renderer.getStep() : null;

        recordNavigation(reference, step != null ? step.getOrder() : null, external);
    }

    @Override
    public void onConnectionLost() {
        interactionCancelled.put(interactionId, true);

        controller.cancelInteraction(interactionId);
    }

    /**
     * Main loop on the worker thread. Each pass picks the next step (or the previous one after a
     * back answer), runs it, merges its values into a new context map, appends the audit trail and
     * refreshes the UI. It stops when a state other than isRunning or userBackButton comes back or
     * a cancellation is seen, then reports a failure, terminates, or finishes the resolution.
     */
    private void runInteractionLoop(Callback<StatemachineRunState> callback) {
        List<Step> steps = resolutionMessage.getSteps();

        StatemachineRunState result = StatemachineRunState.isRunning;
        Step nextStep = null;

        // The session is told of completion, with success true, before any step runs.
        notifyCompleted(true);

        boolean isUserCancelled = false;
        // Checked once before the first step, so a run cancelled beforehand executes nothing.
        if (interactionCancelled.get(interactionId) != null &&
        interactionCancelled.containsKey(interactionId) && interactionCancelled.get(interactionId)) {
            isUserCancelled = true;
        }
        while ((result == StatemachineRunState.isRunning || result == StatemachineRunState.userBackButton) && !isUserCancelled) {
            StepState stepState = null;
            // Back: the top of the stack is the shown step before the one that answered back.
            // Example: with S1 and S2 pushed and S3 answering back, S2 is popped, S1's saved
            // context is restored, and the step after S1 (S2) runs again. With only S1 on the
            // stack, the pop empties it, the context stays as it is, and the list restarts at its
            // first step.
            if (result == StatemachineRunState.userBackButton && stepStack != null && !stepStack.empty()) {
                stepStack.pop();

                Step previous = null;
                if (!stepStack.empty()) {
                    previous = stepStack.lastElement();

                    Map<String, Object> restored = previous.getSavedContext();
                    if (restored == null) {
                        restored = new HashMap<String, Object>();
                    }
                    context = restored;
                }

                stepState = getNextStepState(steps, previous);
            } else {
                if (stepStack == null) {
                    stepStack = new Stack<>();
                }

                // Only steps that are not actions, context updates or "group" steps are pushed, so
                // back navigation counts shown steps only. The stored map is the current one; step
                // results below are merged into a fresh map and do not change it.
                if (nextStep != null && !nextStep.isAction() && !nextStep.isContextUpdate() && !nextStep.getType().equals("group")) {
                    nextStep.setSavedContext(context);
                    stepStack.push(nextStep);
                }

                stepState = resolveNextStep(steps, nextStep);
            }

            // After a branch, steps holds the branch list.
            steps = stepState.getSteps();
            nextStep = stepState.getStep();

            result = stepState.getState();

            if (nextStep != null) {
                AppLog.debug("StateMachine", "Next step is: " + nextStep.toString() + ", is finished = " + result.toString());
            } else {
                AppLog.debug("StateMachine", "Is finished = " + result.toString());
            }

            if (result == StatemachineRunState.isRunning && nextStep != null) {
                // A step runs only when the state is isRunning and there is a step; a finish from
                // resolveNextStep exits the loop.
                ContextState interimResult = executeStep(nextStep);

                result = interimResult.getState();
                if (result == StatemachineRunState.userCancelled) {
                    clearDynamicUi();
                }

                Map<String, String> resultMap = interimResult.getContext();
                Map<String, Object> contextUpdate = null;

                // The string map takes precedence: generic values are merged only when the step
                // returned no string map.
                if (resultMap == null) {
                    contextUpdate = interimResult.getContextGeneric();
                }

                // Merging into a new map keeps the maps stored with earlier stack entries
                // unchanged.
                if (resultMap != null) {
                    Map<String, Object> updated = new HashMap<>();
                    updated.putAll(this.context);
                    updated.putAll(resultMap);

                    this.context = updated;
                } else if (contextUpdate != null) {
                    //Run context update
                    Map<String, Object> updated = new HashMap<>();
                    updated.putAll(this.context);
                    updated.putAll(contextUpdate);

                    this.context = updated;
                }

                // The audit trail is appended after the merge, so its template can use the step's
                // new values.
                appendAuditTrail(context, nextStep.getAuditMessage(), nextStep.getOrder());

                // Only a running step refreshes the UI. html and mobile use updateUiForStep, whose
                // state can cancel the run, while lordetoMarkup uses updateUiAfterDelay.
                if (result == StatemachineRunState.isRunning) {
                    if (isHtmlOrMobile()) {
                        ContextState updateState = updateUiForStep(nextStep);
                        result = updateState.getState();
                        if (result == StatemachineRunState.userCancelled) {
                            clearDynamicUi();
                        }
                    } else {
                        updateUiAfterDelay(nextStep);
                    }
                }
            }

            // Re-read after every pass, so a cancellation takes effect between steps.
            if (interactionCancelled.get(interactionId) != null) {
                isUserCancelled = interactionCancelled.get(interactionId);
            }
        }

        // These states are failures reported to the session, and nothing is sent to the cloud.
        if (result == StatemachineRunState.timeOutFail ||
                result == StatemachineRunState.networkUnavailable ||
                result == StatemachineRunState.ServerTimedOut ||
                result == StatemachineRunState.invalidActionSteps) {

            AppLog.debug("StateMachine", "Server failure " + result.toString());
            reportFailure(result);

        } else if (result == StatemachineRunState.userCancelled || isUserCancelled) {
            recordAudit("Interaction ended (" + interactionId + ")" + (result == StatemachineRunState.userCancelled ? " - cancelled" : ""), resolutionMessage.getResolutionName(), AuditEntry.AuditLevel.Developer);

            AppLog.debug("StateMachine", "Terminate interaction - userCancelled");
            // The flag goes out with the final response.
            context.put("TERMINATE_INTERACTION", Boolean.TRUE);

            terminateInteraction(context, result, interactionId);

        } else {
            recordAudit("Interaction ended (" + interactionId + ")", resolutionMessage.getResolutionName(), AuditEntry.AuditLevel.Developer);

            // Finishing gets a copy, so later changes to the shared context do not reach the map
            // being sent.
            Map<String, Object> resultContext = new HashMap<>(this.context);
            finishResolution(resolutionMessage, resultContext, result, interactionId);
        }

        // The callback runs last, on the loop thread.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Sends the final context to the receiver chosen by the message type, then finishes the
     * interaction.
     */
    private void terminateInteraction(Map<String, Object> lordetoContext, StatemachineRunState state, long interactionId) {
        submitFinalResponse(lordetoContext);
        controller.finishInteraction(interactionId);
    }

    /**
     * Checks displayable first, then action, then context update. A step that matches none returns
     * isRunning with no values.
     */
    public ContextState executeStep(Step step) {
        recordAudit("Start of execution of step (" + step.getOrder() + ")", step.getOrder(), AuditEntry.AuditLevel.Developer);

        ContextState actionState = new ContextState(StatemachineRunState.isRunning);

        if (step.isDisplayable()) {
            actionState = showStepUi(step);
        } else if (step.isAction()) {
            actionState = runActionStep(step);
        } else if (step.isContextUpdate()) {
            actionState = runContextUpdateStep(step, context);
        }

        logAuditIfDebug("End of execution of step (" + step.getOrder() + ")", step.getOrder(), AuditEntry.AuditLevel.Developer);

        return actionState;
    }

    /**
     * Evaluates the step's parameters against the shared context and removes null-valued keys from
     * it immediately. For html and mobile with a current dynamic step, the new values refresh the
     * list as a temporary dictionary, and the refresh's state, which may be userCancelled, becomes
     * the result. The values are returned for the loop to merge.
     */
    public ContextState runContextUpdateStep(Step step, Map<String, Object> context) {
        Map<String, Object> rawParams = buildActionParams(step, this.context);

        ContextState result = new ContextState(StatemachineRunState.isRunning);

        removeDeletedKeys(rawParams, this.context);

        if (isHtmlOrMobile()) {
            if (renderer != null && renderer.getStep() != null) {
                result = new ContextState(refreshDynamicUi(null, rawParams).getState());
            }
        }

        result.setContextGeneric(rawParams);
        return result;
    }

    /**
     * Used by the loop for lordetoMarkup. After an action or context-update step, it waits the
     * step's delay in ms when not on the main thread, then redraws. Without a current renderer
     * nothing happens.
     */
    private void updateUiAfterDelay(Step step) {
        if (renderer == null) {
            return;
        }

        if (step.isAction() || step.isContextUpdate()) {
            int delay = step.getDelay();
            // API 23 and later provide Looper.isCurrentThread, and older versions compare the
            // threads directly; both keep the sleep off the main thread.
            if (delay > 0 && (
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ?
                            !Looper.getMainLooper().isCurrentThread() : Thread.currentThread() != Looper.getMainLooper().getThread())) {
                try {
                    Thread.sleep(delay);
                } catch (Throwable e) {
                    AppLog.error("StateMachine", "Failed to wait for ui-update", e);
                }
            }

            if (isHtmlOrMobile()) {
                refreshDynamicUi(null, null);
            } else {
                pushUiUpdate(null, null, null);
            }
        }
    }

    /**
     * html and mobile counterpart of updateUiAfterDelay. It returns the refresh state, so a cancel
     * during the redraw reaches the loop.
     */
    private ContextState updateUiForStep(Step step) {
        ContextState result = new ContextState(StatemachineRunState.isRunning);

        if (renderer == null) {
            return result;
        }

        if (step.isAction() || step.isContextUpdate()) {
            int delay = step.getDelay();
            if (delay > 0 && (
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ?
                            !Looper.getMainLooper().isCurrentThread() : Thread.currentThread() != Looper.getMainLooper().getThread())) {
                try {
                    Thread.sleep(delay);
                } catch (Throwable e) {
                    AppLog.error("StateMachine", "Failed to wait for UI update", e);
                }
            }

            if (isHtmlOrMobile()) {
                ContextState dynamicState = refreshDynamicUi(null, null);

                StatemachineRunState state = dynamicState.getState();
                result = new ContextState(state);
            } else {
                pushUiUpdate(null, null, null);
            }
        }

        return result;
    }

    /**
     * Renders the step's audit message against the context; a render failure keeps the raw
     * template. A missing message or path becomes "n/a". A Care-level JSON entry is appended, and
     * the comma-joined summary and path are extended: summary "Checked SSID" plus "Ran test" gives
     * "Checked SSID,Ran test", and path "1" plus "2" gives "1,2".
     */
    private void appendAuditTrail(Map<String, Object> context, String auditMessage, String path) {
        if (context == null) {
            return;
        }

        if (auditMessage == null || auditMessage.isEmpty()) {
            auditMessage = "n/a";
        } else {
            try {
                auditMessage = Mustache.compiler().compile(auditMessage).execute(context);
            } catch (Throwable e) {
                AppLog.error("StateMachine", "Error evaluating mustache expression: " + auditMessage, e);
            }
        }

        if (path == null) {
            path = "n/a";
        }

        addAuditEntry(context, auditMessage, path, AuditEntry.AuditLevel.Care);

        //Simple summary
        String fieldRaw = AuditType.auditSummary.getRawValue();

        String existing = (String) context.get(fieldRaw);
        String summary = auditMessage;
        if (existing != null && !existing.isEmpty()) {
            summary = existing + "," + summary;
        }

        context.put(fieldRaw, summary);

        //Path info
        String pathRaw = AuditType.interactionPath.getRawValue();
        String pathExisting = (String) context.get(pathRaw);

        String pathSummary = path;
        if (pathExisting != null && !pathExisting.isEmpty()) {
            pathSummary = pathExisting + "," + pathSummary;
        }
        context.put(pathRaw, pathSummary);
    }

    /**
     * Appends one entry to the JSON array text stored under auditSummaryJson. An empty message or
     * a null map adds nothing.
     */
    private static void addAuditEntry(Map<String, Object> context, String auditMessage, String pathJson, AuditEntry.AuditLevel auditLevel) {
        if (auditMessage == null || auditMessage.isEmpty() || context == null) {
            return;
        }

        String fieldName = AuditType.auditSummaryJson.getRawValue();

        AuditEntry entry = new AuditEntry(auditMessage, pathJson, auditLevel);
        String serialized = JsonArrayBuilder.appendJson((String) context.get(fieldName), entry);

        context.put(fieldName, serialized);
    }

    /**
     * The loop reads this field at every check, so a replacement map is used from the next check
     * on.
     */
    public void setInteractionCancelled(Map<Long, Boolean> interactionCancelled) {
        this.interactionCancelled = interactionCancelled;
    }

    /**
     * Methods read this field at each use. A null session makes UI steps behave as cancelled.
     */
    public void setSession(ResolutionSession session) {
        this.session = session;
    }
}
