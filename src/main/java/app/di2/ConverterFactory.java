package app.di2;

import queue.ActionQueue;
import checks.NullChecks;
import inject.Provider;

/**
 * Provider of an ActionQueue, taken from ServiceModule.createNotificationGson.
 */
public final class ConverterFactory implements Provider<ActionQueue> {
  private final ServiceModule module;

  public ConverterFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ActionQueue get() {
    return provideConverter(module);
  }

  public static ActionQueue provideConverter(ServiceModule module) {
    // A null result from the module fails here.
    return NullChecks.checkNotNull(module.createNotificationGson());
  }

  public static ConverterFactory create(ServiceModule module) {
    return new ConverterFactory(module);
  }
}
