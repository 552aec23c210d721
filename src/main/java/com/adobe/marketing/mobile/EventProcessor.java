package com.adobe.marketing.mobile;

/**
 * EventProcessor is an interface that defines the methods that should be implemented by any class that processes events.
 */
interface EventProcessor {
    /**
     * Prepares the event processor before it can process events.
     */
    void prepare();

    /**
     * Processes the provided event.
     *
     * @param event The event to be processed.
     * @return The processed event.
     */
    Event process(final Event event);
}
