/*
 * Holds the collaborators a resolution needs: messenger, discovery transport, optional time
 * source, timeout provider, attribute source, action subscriber, discovery options and error
 * listener. Every field is set once in the constructor and exposed through a getter. A null error
 * listener is replaced with one that ignores both events, so getErrorListener does not return
 * null. The attribute source and discovery options are stored as given, so objects built by the
 * three-argument constructor return null for both.
 */
package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordeto.framework.models.LordetoErrorStatus;

import app.model.ScannedDevice;

import discovery.DiscoveryListener;
import discovery.DiscoveryManager;
import discovery.DiscoveryOptions;

public final class ResolutionConfig {
    @NonNull
    private final DiscoveryManager transport;

    @NonNull
    private final Messenger messenger;

    @NonNull
    private DiscoveryOptions callback;

    @Nullable
    private final ActionSubscriber actionSubscriber;

    @NonNull
    private final AttributeSource attributeSource;

    @Nullable
    private final TimeSource timeSource;

    @Nullable
    private final TimeoutProvider timeoutProvider;

    @NonNull
    private final DiscoveryListener errorListener;


    /**
     * The parameter order puts messenger before transport, the reverse of the three-argument
     * constructor.
     */
    public ResolutionConfig(
            @NonNull Messenger messenger,
            @NonNull DiscoveryManager transport,
            @Nullable TimeSource timeSource,
            @Nullable TimeoutProvider timeoutProvider,
            @Nullable AttributeSource attributeSource,
            @Nullable ActionSubscriber actionSubscriber,
            @Nullable DiscoveryListener errorListener,
            @Nullable DiscoveryOptions callback
    ) {
        this.messenger = messenger;
        this.transport = transport;
        this.actionSubscriber = actionSubscriber;
        this.timeSource = timeSource;
        this.timeoutProvider = timeoutProvider;
        this.attributeSource = attributeSource;
        this.callback = callback;
        // The substitute listener's onError and onDevice have empty bodies, so errors and devices
        // are silently discarded.
        this.errorListener = errorListener != null ? errorListener
                : new DiscoveryListener() {
            @Override
            public void onError(@NonNull LordetoErrorStatus status) {
            }

            @Override
            public void onDevice(@NonNull ScannedDevice deviceState) {

            }


        };
    }

    @NonNull
    public Messenger getMessenger() {
        return messenger;
    }

    /**
     * @return discovery callback
     */
    @Nullable
    public DiscoveryOptions getCallback() {
        return callback;
    }

    /**
     * @return source of attributes
     */
    @NonNull
    public AttributeSource getAttributeSource() {
        return attributeSource;
    }

    @NonNull
    public DiscoveryManager getTransport() {
        return transport;
    }

    @NonNull
    public DiscoveryListener getErrorListener() {
        return errorListener;
    }

    @Nullable
    public ActionSubscriber getActionSubscriber() {
        return actionSubscriber;
    }

    @Nullable
    public TimeSource getTimeSource() {
        return timeSource;
    }

    @Nullable
    public TimeoutProvider getTimeoutProvider() {
        return timeoutProvider;
    }


    /**
     * Passes null for everything except transport, messenger and actionSubscriber.
     */
    public ResolutionConfig(@NonNull DiscoveryManager transport, @NonNull Messenger messenger, @Nullable ActionSubscriber actionSubscriber) {
        this(messenger, transport, null, null, null, actionSubscriber, null, null);
    }
}
