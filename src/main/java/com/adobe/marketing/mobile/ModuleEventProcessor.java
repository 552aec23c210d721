package com.adobe.marketing.mobile;

/**
 * Represents an abstract class that processes events for a specified module.
 *
 * @param <T> The type of module this processor is associated with.
 */
abstract class ModuleEventProcessor<T extends Module> implements EventProcessor {
    /**
     * Fixed at construction; subclasses reach the owning module through this field and it is never
     * reassigned.
     */
    protected final T module;

    /**
     * Constructs a ModuleEventProcessor instance with the given module.
     *
     * @param module The module associated with this event processor.
     */
    protected ModuleEventProcessor(final T module) {
        this.module = module;
    }

    /**
     * This method can be overridden to prepare the event processor before processing events.
     * <p>
     * The default implementation does nothing.
     */
    @Override
    public void prepare() {
        // nothing by default
    }
}
