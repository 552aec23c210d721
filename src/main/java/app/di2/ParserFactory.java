package app.di2;

import queue.ActionQueue;
import checks.NullChecks;
import inject.Provider;

/**
 * Provider of an ActionQueue from BoostServiceModule.createGson, separate from the one
 * ConverterFactory provides.
 */
public final class ParserFactory implements Provider<ActionQueue> {
  private final BoostServiceModule module;

  public ParserFactory(BoostServiceModule module) {
    this.module = module;
  }

  @Override
  public ActionQueue get() {
    return provideParser(module);
  }

  public static ActionQueue provideParser(BoostServiceModule module) {
    // A null result from the module fails here.
    return NullChecks.checkNotNull(module.createGson());
  }

  public static ParserFactory create(BoostServiceModule module) {
    return new ParserFactory(module);
  }
}
